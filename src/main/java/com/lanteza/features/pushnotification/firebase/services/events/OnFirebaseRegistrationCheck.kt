/*
 * Response event for the registration check; its error key is built once in the companion and
 * paired with the shared errors resource.
 */
package com.lanteza.features.pushnotification.firebase.services.events

import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import kotlinx.coroutines.`AwaitKt$1`
import okhttp3.Response

class OnFirebaseRegistrationCheck : MobilitiRestClientResponseEvent<Response>() {
    override fun getErrorKey(): String = ERROR_KEY
    override fun getErrorsResourceId(): Int  = R.raw.dma_shared_errors_gen

    companion object {
        private val ERROR_KEY: String

        /**
         * Computed once at class load; seed must be nonzero, and the remainder of seed*5 by seed
         * decides which string is passed with 53.
         */
        init {
            val seed = `WindowInsetsControllerCompat$1`.equals()
            ERROR_KEY = `WindowInsetsControllerCompat$1`.equals(
                53, if (seed * 5 % seed != 0) `AwaitKt$1`.endsWith("", 9) else ""
            )
        }
    }
}

/*
 * Response event for push registration, reporting errors under a key computed once against the
 * shared errors resource.
 */
package com.lanteza.features.pushnotification.firebase.services.events

import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import kotlinx.coroutines.`AwaitKt$1`
import okhttp3.Response

/*
 *  Api Call Event Handler
 */

class OnFirebaseRegister : MobilitiRestClientResponseEvent<Response>() {
    override fun getErrorKey(): String = ERROR_KEY

    override fun getErrorsResourceId(): Int = R.raw.dma_shared_errors_gen

    companion object {
        private val ERROR_KEY: String

        /**
         * Runs once at class load; the remainder test picks which string is passed on, and a zero
         * seed throws ArithmeticException.
         */
        init {
            val seed = `AwaitKt$1`.endsWith()
            ERROR_KEY = `AwaitKt$1`.endsWith(
                if (seed * 2 % seed != 0) `AwaitKt$1`.endsWith("", 26) else "", 6
            )
        }
    }
}

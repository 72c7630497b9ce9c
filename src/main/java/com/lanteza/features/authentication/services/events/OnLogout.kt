/*
 * Response event parameterized with okhttp3.Response. It supplies an error key, computed once at
 * class initialization, and the shared dma_shared_errors_gen raw resource id.
 */
package com.lanteza.features.authentication.services.events

import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import kotlinx.coroutines.`AwaitKt$1`
import okhttp3.Response

class OnLogout : MobilitiRestClientResponseEvent<Response>() {

    companion object {
        private val ERROR_KEY: String

        init {
            // The error key is decoded when the class is loaded.
            val seed = `AwaitKt$1`.endsWith()
            // The string comes first and the int second here, the reverse of the equals calls in
            // other events. A zero seed makes the modulo throw during class initialization.
            ERROR_KEY = `AwaitKt$1`.endsWith(
                if (seed * 5 % seed == 0) "" else `WindowInsetsControllerCompat$1`.equals(97, ""), 92)
        }
    }


    override fun getErrorKey(): String = ERROR_KEY

    override fun getErrorsResourceId(): Int = R.raw.dma_shared_errors_gen
}

/*
 * Response event parameterized with LoginResponse. It supplies an error key, fixed once in the
 * companion's init block, and the shared dma_shared_errors_gen raw resource id.
 */
package com.lanteza.features.authentication.services.events

import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import com.lanteza.features.authentication.services.models.LoginResponse

class OnLogin : MobilitiRestClientResponseEvent<LoginResponse>() {

    companion object {
        /**
         * Public compile-time constant, so its value is inlined at each Kotlin use site rather
         * than read from the companion.
         */
        const val PREAUTHENTICATION_REQUIRED_ERROR = ""
        private val ERROR_KEY: String

        init {
            // The error key is decoded when the class is loaded.
            val seed = `WindowInsetsControllerCompat$1`.equals()
            // ERROR_KEY is a val set in the init block, so every getErrorKey call returns this
            // same string without recomputing it.
            ERROR_KEY = `WindowInsetsControllerCompat$1`.equals(-24,
                if (seed * 5 % seed == 0) "" else `WindowInsetsControllerCompat$1`.equals(42, ""))
        }
    }

    override fun getErrorKey(): String = ERROR_KEY

    override fun getErrorsResourceId(): Int = R.raw.dma_shared_errors_gen
}

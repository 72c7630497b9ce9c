/*
 * Response event parameterized with okhttp3.Response whose error key is built inside getErrorKey
 * instead of being held in a field. It is paired with the shared dma_shared_errors_gen raw
 * resource id.
 */
package com.lanteza.features.authentication.services.events

import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import kotlinx.coroutines.`AwaitKt$1`
import okhttp3.Response

class OnSessionRefreshed : MobilitiRestClientResponseEvent<Response>() {

    override fun getErrorKey(): String {
        // The error key is decoded on every call.
        val seed = `AwaitKt$1`.endsWith()
        // Because this runs per call rather than once at class load, a zero seed throws
        // ArithmeticException from each getErrorKey call.
        return `AwaitKt$1`.endsWith(
            if (seed * 3 % seed == 0) "" else `AwaitKt$1`.endsWith("", 11), 32)
    }

    override fun getErrorsResourceId(): Int = R.raw.dma_shared_errors_gen

    companion object {
        private const val ERROR_KEY = "RefreshSession"
    }
}

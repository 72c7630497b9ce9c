/*
 * Decides whether a request is intercepted. A request whose URL scheme and authority match a fixed
 * pair goes to HandleCardHubRequest and returns true. Any other request returns false. The pair is
 * built once in the companion initializer.
 */
package com.lanteza.web

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.view.`WindowInsetsControllerCompat$1`
import com.lanteza.features.cardhub.HandleCardHubRequest
import kotlinx.coroutines.`AwaitKt$1`

class PortalWebViewClientHandler (private val handleCardHubRequest: HandleCardHubRequest) {

    fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
        // Pair equality compares both parts, so a matching authority with another scheme, or a
        // null scheme, returns false.
        return when (request.url.type()) {
            HANDLE_CARDHUB_REQUEST -> {
                handleCardHubRequest(request.url)
                true
            }
            else -> false
        }
    }

    private fun Uri.type(): Pair<String?, String?> {
        return scheme to authority
    }

    private companion object {
        // Scheme and authority of URLs that are handed to the card hub
        val HANDLE_CARDHUB_REQUEST: Pair<String, String>

        /**
         * Runs once on first companion access, so every call compares against the same pair.
         */
        init {
            val schemeSeed = `AwaitKt$1`.endsWith()
            val scheme = `AwaitKt$1`.endsWith(
                if (schemeSeed * 5 % schemeSeed != 0) `WindowInsetsControllerCompat$1`.equals(91, "") else "",
                4
            )
            val authoritySeed = `AwaitKt$1`.endsWith()
            HANDLE_CARDHUB_REQUEST = scheme to `AwaitKt$1`.endsWith(
                if (authoritySeed * 4 % authoritySeed != 0) `WindowInsetsControllerCompat$1`.equals(86, "") else "",
                117
            )
        }
    }
}

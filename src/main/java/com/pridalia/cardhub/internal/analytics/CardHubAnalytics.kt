/*
 * Turns each typed analytics event into a fixed event name and reports it as an error through
 * DynatraceUtils, so callers never pass raw name strings.
 */
package com.pridalia.cardhub.internal.analytics

import com.pridalia.coremodule.utils.DynatraceUtils

internal class CardHubAnalytics {
    class Exception : RuntimeException()

    private companion object {
        const val EVENT_LAUNCH_FAILED = ""
        const val EVENT_INITIALIZATION_FAILED = ""
    }

    /**
     * Each event subtype picks its own name constant and then hands it to the private overload
     * below.
     */
    fun track(event: CardHubAnalyticsEvent) {
        when (event) {
            is CardHubAnalyticsEvent.InitializationFailed -> {
                track(EVENT_INITIALIZATION_FAILED)
            }
            is CardHubAnalyticsEvent.LaunchFailed -> {
                track(EVENT_LAUNCH_FAILED)
            }
        }
    }

    private fun track(event: String) {
        try {
            DynatraceUtils.error(event, null, null)
        } catch (e: Exception) {
        }
    }
}

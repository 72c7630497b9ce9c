/*
 * A closed set of failure events that CardHubAnalytics turns into reported event names.
 */
package com.pridalia.cardhub.internal.analytics

internal sealed class CardHubAnalyticsEvent {
    class Exception : RuntimeException()

    object LaunchFailed : CardHubAnalyticsEvent()
    object InitializationFailed : CardHubAnalyticsEvent()
}

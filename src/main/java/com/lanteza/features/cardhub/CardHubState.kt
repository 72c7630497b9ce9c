package com.lanteza.features.cardhub

import androidx.fragment.app.Fragment

/**
 * What the card hub tells the main screen, on the bus.
 */
sealed class CardHubState {
    /** The card hub finished what it was launched for. */
    object LaunchCompleted : CardHubState()

    /** The feature asked for is not available to this user. */
    object FeatureNotAvailable : CardHubState()

    /** The card hub's screen, for the main screen to show. */
    class FragmentCreated(val fragment: Fragment) : CardHubState()
}

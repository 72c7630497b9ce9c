package com.lanteza.features.cardhub

import android.content.Intent
import android.net.Uri
import com.pridalia.cardhub.CardHub
import com.squareup.otto.Bus

/**
 * Hands a card-hub link or notification to the card hub, and posts what comes of it.
 */
class HandleCardHubRequest(private val cardHub: CardHub, private val bus: Bus) {

    operator fun invoke(uri: Uri) {
        bus.post(cardHub.launch(uri))
    }

    operator fun invoke(pendingAction: Intent) {
        val uri = pendingAction.data
        bus.post(if (uri != null) cardHub.launch(uri) else CardHubState.FeatureNotAvailable)
    }
}

package com.lanteza.features.cardhub

import android.content.Intent
import android.net.Uri
import com.lanteza.web.EvaluateJavaScriptAction
import com.pridalia.cardhub.CardHub
import com.pridalia.cardhub.CardHubNotifications
import com.squareup.otto.Bus
import org.json.JSONObject

/**
 * Hands a card-hub link or notification to the card hub, and posts what comes of it.
 */
class HandleCardHubRequest(private val cardHub: CardHub, private val bus: Bus) {

    /** A card-hub link of the portal's card-hub page. */
    operator fun invoke(uri: Uri) {
        cardHub.launch(uri) { state -> bus.post(state) }
    }

    /** A card-hub notification: the card-hub page follows its link. */
    operator fun invoke(pendingAction: Intent) {
        val link = pendingAction.getStringExtra(CardHubNotifications.KEY_ACTION)
        bus.post(EvaluateJavaScriptAction("window.location.href = " + JSONObject.quote(link) + ";"))
    }
}

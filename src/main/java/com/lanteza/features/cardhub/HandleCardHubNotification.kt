/*
 * Passes card hub notifications on only when they are valid and the session is authenticated. Any
 * other valid notification is held for later. A valid Intent goes to the request handler at once
 * if the session is authenticated and is stored otherwise. A valid RemoteMessage is always stored.
 * There is one pending slot, so a newer action replaces an older one. executePendingAction
 * dispatches the stored action by its type and then empties the slot.
 */
package com.lanteza.features.cardhub

import android.content.Intent
import com.pridalia.cardhub.CardHubMessagingService
import com.pridalia.cardhub.CardHubNotifications
import com.pridalia.coremodule.Session
import com.google.firebase.messaging.RemoteMessage

class HandleCardHubNotification(
    private val handler: HandleCardHubRequest,
    private val service: CardHubMessagingService,
    private val notifications: CardHubNotifications,
) {
    /**
     * Typed Any so the one slot can hold either an Intent or a RemoteMessage.
     */
    private var pendingAction: Any? = null

    fun evaluate(pendingAction: Intent) {
        if (!notifications.validate(pendingAction)) {
            return
        }
        if (Session.isAuthenticated) {
            handler.invoke(pendingAction = pendingAction)
        } else {
            // Overwrites any action already waiting; only the latest one survives.
            this.pendingAction = pendingAction
        }
    }

    fun queue(pendingAction: RemoteMessage) {
        if (!notifications.validate(pendingAction)) {
            return
        }
        this.pendingAction = pendingAction
    }

    fun hasPendingAction(): Boolean {
        return pendingAction != null
    }

    fun executePendingAction() {
        val action = this.pendingAction
        when (action) {
            is Intent -> handler.invoke(pendingAction = action)
            is RemoteMessage -> service.onMessageReceived(action)
        }

        // Cleared even when the slot was empty or held neither type, so a repeated call dispatches
        // nothing.
        this.pendingAction = null
    }
}

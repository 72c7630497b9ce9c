package com.pridalia.cardhub;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Tells card-hub notifications from the app's other ones: they carry the card-hub link under the
 * card-hub action.
 */
public class CardHubNotifications {
    public static final String KEY_ACTION = "cardHubAction";

    public boolean validate(Intent intent) {
        return intent != null && intent.hasExtra(KEY_ACTION);
    }

    public boolean validate(RemoteMessage message) {
        return message != null && message.getData().containsKey(KEY_ACTION);
    }
}

package com.lanteza.features.pushnotification.firebase.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.utils.PrefsUtils;
import com.pridalia.cardhub.CardHubMessagingService;
import com.pridalia.cardhub.CardHubNotifications;
import com.pridalia.coremodule.Session;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The app's messaging service. It keeps the device's messaging token, and the token the bank's
 * server last registered, and hands card-hub messages to the card hub: at once while signed in,
 * otherwise once the user has signed in.
 */
@AndroidEntryPoint
public class FirebaseService extends Hilt_FirebaseService {

    /** The two tokens the app keeps: the current one, and the one registered with the bank. */
    public enum tokenType {
        FIREBASE_REGISTERED(FirebaseContract.FIREBASE_TOKEN),
        IBANKING_REGISTERED(FirebaseContract.IBANKING_TOKEN);

        private final String mKey;

        tokenType(String key) {
            mKey = key;
        }
    }

    @Inject
    CardHubMessagingService cardHubMessagingService;

    @Inject
    CardHubNotifications cardHubNotifications;

    @Inject
    HandleCardHubNotification handleCardHubNotification;

    public static String getFirebaseToken(Context context, tokenType type) {
        return PrefsUtils.getPreferenceSetting(context, type.mKey, null);
    }

    public static void saveFirebaseToken(Context context, String token, tokenType type) {
        PrefsUtils.setPreferenceSetting(context, type.mKey, token);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        saveFirebaseToken(this, token, tokenType.FIREBASE_REGISTERED);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        if (!cardHubNotifications.validate(message)) {
            return;
        }
        if (Session.Companion.isAuthenticated()) {
            cardHubMessagingService.onMessageReceived(message);
        } else {
            handleCardHubNotification.queue(message);
        }
    }
}

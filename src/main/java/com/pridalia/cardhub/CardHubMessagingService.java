package com.pridalia.cardhub;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;

/**
 * Handles the card-hub messages that arrive by push.
 */
public class CardHubMessagingService {
    private final Context mContext;
    private final CardHubConfigs mConfigs;
    private final CardHubDelegate mDelegate;

    public CardHubMessagingService(Context context, CardHubConfigs configs, CardHubDelegate delegate) {
        mContext = context;
        mConfigs = configs;
        mDelegate = delegate;
    }

    /** Whether the card hub took the message. */
    public boolean onMessageReceived(RemoteMessage message) {
        return mDelegate.canHandle() && message.getData().containsKey(CardHubNotifications.KEY_ACTION);
    }
}

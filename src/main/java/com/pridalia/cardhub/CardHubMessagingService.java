package com.pridalia.cardhub;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;

/**
 * Handles the card-hub messages that arrive by push: each becomes a notification that opens the
 * app on the message's card-hub link.
 */
public class CardHubMessagingService {
    static final String CHANNEL_ID = "cardhub";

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
        String link = message.getData().get(CardHubNotifications.KEY_ACTION);
        if (!mDelegate.canHandle() || link == null) {
            return false;
        }
        Intent open = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName())
                .putExtra(CardHubNotifications.KEY_ACTION, link)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(mContext, link.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, mContext.getString(R.string.cardhub_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteMessage.Notification shown = message.getNotification();
        NotificationCompat.Builder notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.bank_logo)
                .setContentTitle(shown != null && shown.getTitle() != null ? shown.getTitle() : mContext.getString(R.string.app_name))
                .setContentText(shown != null ? shown.getBody() : null)
                .setContentIntent(tap)
                .setAutoCancel(true);
        NotificationManagerCompat.from(mContext).notify(CHANNEL_ID, link.hashCode(), notification.build());
        return true;
    }
}

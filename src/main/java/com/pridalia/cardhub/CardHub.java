package com.pridalia.cardhub;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.lanteza.features.cardhub.CardHubState;
import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;
import com.pridalia.cardhub.internal.CardHubFeatureConfig;
import com.pridalia.cardhub.internal.CardHubRepository;
import com.pridalia.cardhub.internal.analytics.CardHubAnalytics;
import com.pridalia.cardhub.internal.analytics.CardHubAnalyticsEvent;
import com.pridalia.cardhub.internal.firebase.FirebaseService;

/**
 * The card hub: the screens where the user manages their cards.
 */
public class CardHub {
    private final Context mContext;
    private final CardHubDelegate mDelegate;
    private final CardHubConfigs mConfigs;
    private final CardHubFeatureConfig mFeatureConfig;
    private final CardHubRepository mRepository;
    private final CardHubNotifications mNotifications;
    private final CardHubAnalytics mAnalytics;
    private final FirebaseService mFirebase;

    public CardHub(Context context, CardHubDelegate delegate, CardHubConfigs configs, CardHubFeatureConfig featureConfig,
                   CardHubRepository repository, CardHubNotifications notifications, CardHubAnalytics analytics,
                   FirebaseService firebase) {
        mContext = context;
        mDelegate = delegate;
        mConfigs = configs;
        mFeatureConfig = featureConfig;
        mRepository = repository;
        mNotifications = notifications;
        mAnalytics = analytics;
        mFirebase = firebase;
    }

    /** The resources the card hub's pages are shown with; null keeps the app's own. */
    public Resources resources(Resources resources) {
        return null;
    }

    /** Starts the card-hub feature a link asks for, or reports it unavailable. */
    public CardHubState launch(Uri uri) {
        if (!mDelegate.canHandle()) {
            mAnalytics.track(CardHubAnalyticsEvent.LaunchFailed.INSTANCE);
            return CardHubState.FeatureNotAvailable.INSTANCE;
        }
        return CardHubState.LaunchCompleted.INSTANCE;
    }
}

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

import java.util.function.Consumer;

import kotlin.Unit;

/**
 * The card hub: the screens where the user manages their cards. When the application starts it
 * fetches the messaging token that its notifications come with, and it opens only once it holds one.
 */
public class CardHub {
    /** How often the token is asked for again when an answer fails. */
    private static final int TOKEN_FETCH_RETRIES = 3;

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

    /** Fetches the messaging token, once the application starts. */
    public void initialize() {
        if (mConfigs.isEnabled()) {
            mFirebase.fetchToken(TOKEN_FETCH_RETRIES, token -> {
                mRepository.setToken(token);
                return Unit.INSTANCE;
            });
        }
    }

    /** The resources the card hub's pages are shown with; null keeps the app's own. */
    public Resources resources(Resources resources) {
        return null;
    }

    /**
     * Opens the card-hub screen a link asks for. The screen comes once the current token is at hand,
     * that is after the link itself has been handled; without a token the feature is unavailable.
     */
    public void launch(Uri uri, Consumer<CardHubState> onState) {
        if (!mDelegate.canHandle() || mRepository.getToken() == null) {
            mAnalytics.track(CardHubAnalyticsEvent.LaunchFailed.INSTANCE);
            onState.accept(CardHubState.FeatureNotAvailable.INSTANCE);
            return;
        }
        mFirebase.fetchToken(TOKEN_FETCH_RETRIES, token -> {
            mRepository.setToken(token);
            onState.accept(new CardHubState.FragmentCreated(CardHubFragment.newInstance(uri)));
            return Unit.INSTANCE;
        });
    }
}

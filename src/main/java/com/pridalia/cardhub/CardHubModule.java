package com.pridalia.cardhub;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pridalia.cardhub.internal.CardHubFeatureConfig;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class CardHubModule {

    private CardHubModule() {
    }

    /** The card-hub features are not offered by this app. */
    @Provides
    public static CardHubFeatureConfig provideCardFeatureConfig() {
        return new CardHubFeatureConfig(false);
    }

    @Provides
    public static FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}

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

    /** The app offers the card hub. */
    @Provides
    public static CardHubFeatureConfig provideCardFeatureConfig() {
        return new CardHubFeatureConfig(true);
    }

    @Provides
    public static FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}

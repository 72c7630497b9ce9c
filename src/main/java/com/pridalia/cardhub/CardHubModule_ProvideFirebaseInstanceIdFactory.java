package com.pridalia.cardhub;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardHubModule_ProvideFirebaseInstanceIdFactory implements Provider<FirebaseInstanceId> {
  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId();
  }

  public static CardHubModule_ProvideFirebaseInstanceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstanceId provideFirebaseInstanceId() {
    return Preconditions.checkNotNullFromProvides(CardHubModule.provideFirebaseInstanceId());
  }

  private static final class InstanceHolder {
    private static final CardHubModule_ProvideFirebaseInstanceIdFactory INSTANCE = new CardHubModule_ProvideFirebaseInstanceIdFactory();
  }
}

package com.lanteza.features.authentication;

import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.preemptive.Preemptive;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Provider<AuthenticationPresenter> {
  private final Provider<AuthenticationContract.View> viewProvider;

  private final Provider<AuthenticationServiceApi> authenticationServiceApiProvider;

  private final Provider<ChallengeServiceApi> challengeServiceApiProvider;

  private final Provider<MobilitiRestClientCallback> callbackProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ChallengePresenter> challengePresenterProvider;

  private final Provider<NavigationMenuController> navigationMenuControllerProvider;

  private final Provider<Preemptive> mPreemptiveProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  public AuthenticationPresenter_Factory(Provider<AuthenticationContract.View> viewProvider,
      Provider<AuthenticationServiceApi> authenticationServiceApiProvider,
      Provider<ChallengeServiceApi> challengeServiceApiProvider,
      Provider<MobilitiRestClientCallback> callbackProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<Session> sessionProvider, Provider<ChallengePresenter> challengePresenterProvider,
      Provider<NavigationMenuController> navigationMenuControllerProvider,
      Provider<Preemptive> mPreemptiveProvider, Provider<AlertDialogManager> mAlertDialogManagerProvider) {
    this.viewProvider = viewProvider;
    this.authenticationServiceApiProvider = authenticationServiceApiProvider;
    this.challengeServiceApiProvider = challengeServiceApiProvider;
    this.callbackProvider = callbackProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionProvider = sessionProvider;
    this.challengePresenterProvider = challengePresenterProvider;
    this.navigationMenuControllerProvider = navigationMenuControllerProvider;
    this.mPreemptiveProvider = mPreemptiveProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    AuthenticationPresenter instance = newInstance(viewProvider.get(), authenticationServiceApiProvider.get(), challengeServiceApiProvider.get(), callbackProvider.get(), tokenManagerProvider.get(), sessionProvider.get(), challengePresenterProvider.get(), navigationMenuControllerProvider.get());
    AuthenticationPresenter_MembersInjector.injectMPreemptive(instance, mPreemptiveProvider.get());
    AuthenticationPresenter_MembersInjector.injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    return instance;
  }

  public static AuthenticationPresenter newInstance(AuthenticationContract.View view,
      AuthenticationServiceApi authenticationServiceApi, ChallengeServiceApi challengeServiceApi,
      MobilitiRestClientCallback callback, TokenManager tokenManager, Session session,
      ChallengePresenter challengePresenter, NavigationMenuController navigationMenuController) {
    return new AuthenticationPresenter(view, authenticationServiceApi, challengeServiceApi, callback, tokenManager, session, challengePresenter, navigationMenuController);
  }
}

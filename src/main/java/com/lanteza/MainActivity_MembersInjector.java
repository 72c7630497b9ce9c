package com.lanteza;

import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.location.LocationController;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.sslpinning.SslPinningValidator;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.lanteza.web.PortalWebViewClientHandler;
import com.pridalia.cardhub.CardHub;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.common.ApplicationHandler;
import com.pridalia.coremodule.common.DialogController;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.squareup.otto.Bus;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preemptive> mPreemptiveProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<LocationController> mLocationControllerProvider;

  private final Provider<AppStoreUtils> mAppStoreUtilsProvider;

  private final Provider<AccessibilityUtils> mAccessibilityUtilsProvider;

  private final Provider<DateFormatUtils> mDateFormatUtilsProvider;

  private final Provider<SslPinningValidator> mSslPinningValidatorProvider;

  private final Provider<DialogController> mDialogControllerProvider;

  private final Provider<ApplicationHandler> mApplicationHandlerProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<PromptSubstitution> mPromptSubstitutionProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<AuthenticationFragment> mAuthenticationFragmentProvider;

  private final Provider<RuntimePermissionUtils> mRuntimePermissionUtilsProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<MobilitiDataAdapter2> mMobilitiDataAdapter2Provider;

  private final Provider<FingerprintUtils> mFingerprintUtilsProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<AuthenticationServiceApi> authenticationServiceApiProvider;

  private final Provider<ServiceApiManagerUtils> mServiceApiManagerUtilsProvider;

  private final Provider<NavigationMenuController> mNavigationMenuControllerProvider;

  private final Provider<MobilitiRestClientCallback> mMobilitiRestClientCallbackProvider;

  private final Provider<ChallengePresenter> mChallengePresenterProvider;

  private final Provider<HandleCardHubNotification> mHandleCardHubNotificationProvider;

  private final Provider<PortalWebViewClientHandler> mPortalWebViewClientHandlerProvider;

  private final Provider<CardHub> mCardHubProvider;

  private final Provider<FirebaseContract.Presenter> mFirebasePresenterProvider;

  public MainActivity_MembersInjector(Provider<Preemptive> mPreemptiveProvider,
      Provider<Bus> mBusProvider,
      Provider<LocationController> mLocationControllerProvider,
      Provider<AppStoreUtils> mAppStoreUtilsProvider,
      Provider<AccessibilityUtils> mAccessibilityUtilsProvider,
      Provider<DateFormatUtils> mDateFormatUtilsProvider,
      Provider<SslPinningValidator> mSslPinningValidatorProvider,
      Provider<DialogController> mDialogControllerProvider,
      Provider<ApplicationHandler> mApplicationHandlerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<PromptSubstitution> mPromptSubstitutionProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<AuthenticationFragment> mAuthenticationFragmentProvider,
      Provider<RuntimePermissionUtils> mRuntimePermissionUtilsProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<MobilitiDataAdapter2> mMobilitiDataAdapter2Provider,
      Provider<FingerprintUtils> mFingerprintUtilsProvider,
      Provider<Session> mSessionProvider,
      Provider<AuthenticationServiceApi> authenticationServiceApiProvider,
      Provider<ServiceApiManagerUtils> mServiceApiManagerUtilsProvider,
      Provider<NavigationMenuController> mNavigationMenuControllerProvider,
      Provider<MobilitiRestClientCallback> mMobilitiRestClientCallbackProvider,
      Provider<ChallengePresenter> mChallengePresenterProvider,
      Provider<HandleCardHubNotification> mHandleCardHubNotificationProvider,
      Provider<PortalWebViewClientHandler> mPortalWebViewClientHandlerProvider,
      Provider<CardHub> mCardHubProvider,
      Provider<FirebaseContract.Presenter> mFirebasePresenterProvider) {
    this.mPreemptiveProvider = mPreemptiveProvider;
    this.mBusProvider = mBusProvider;
    this.mLocationControllerProvider = mLocationControllerProvider;
    this.mAppStoreUtilsProvider = mAppStoreUtilsProvider;
    this.mAccessibilityUtilsProvider = mAccessibilityUtilsProvider;
    this.mDateFormatUtilsProvider = mDateFormatUtilsProvider;
    this.mSslPinningValidatorProvider = mSslPinningValidatorProvider;
    this.mDialogControllerProvider = mDialogControllerProvider;
    this.mApplicationHandlerProvider = mApplicationHandlerProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mPromptSubstitutionProvider = mPromptSubstitutionProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mAuthenticationFragmentProvider = mAuthenticationFragmentProvider;
    this.mRuntimePermissionUtilsProvider = mRuntimePermissionUtilsProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.mMobilitiDataAdapter2Provider = mMobilitiDataAdapter2Provider;
    this.mFingerprintUtilsProvider = mFingerprintUtilsProvider;
    this.mSessionProvider = mSessionProvider;
    this.authenticationServiceApiProvider = authenticationServiceApiProvider;
    this.mServiceApiManagerUtilsProvider = mServiceApiManagerUtilsProvider;
    this.mNavigationMenuControllerProvider = mNavigationMenuControllerProvider;
    this.mMobilitiRestClientCallbackProvider = mMobilitiRestClientCallbackProvider;
    this.mChallengePresenterProvider = mChallengePresenterProvider;
    this.mHandleCardHubNotificationProvider = mHandleCardHubNotificationProvider;
    this.mPortalWebViewClientHandlerProvider = mPortalWebViewClientHandlerProvider;
    this.mCardHubProvider = mCardHubProvider;
    this.mFirebasePresenterProvider = mFirebasePresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPreemptive(instance, mPreemptiveProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMLocationController(instance, mLocationControllerProvider.get());
    injectMAppStoreUtils(instance, mAppStoreUtilsProvider.get());
    injectMAccessibilityUtils(instance, mAccessibilityUtilsProvider.get());
    injectMDateFormatUtils(instance, mDateFormatUtilsProvider.get());
    injectMSslPinningValidator(instance, mSslPinningValidatorProvider.get());
    injectMDialogController(instance, mDialogControllerProvider.get());
    injectMApplicationHandler(instance, mApplicationHandlerProvider.get());
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMPromptSubstitution(instance, mPromptSubstitutionProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMAuthenticationFragment(instance, mAuthenticationFragmentProvider.get());
    injectMRuntimePermissionUtils(instance, mRuntimePermissionUtilsProvider.get());
    injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    injectMMobilitiDataAdapter2(instance, mMobilitiDataAdapter2Provider.get());
    injectMFingerprintUtils(instance, mFingerprintUtilsProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectAuthenticationServiceApi(instance, authenticationServiceApiProvider.get());
    injectMServiceApiManagerUtils(instance, mServiceApiManagerUtilsProvider.get());
    injectMNavigationMenuController(instance, mNavigationMenuControllerProvider.get());
    injectMMobilitiRestClientCallback(instance, mMobilitiRestClientCallbackProvider.get());
    injectMChallengePresenter(instance, mChallengePresenterProvider.get());
    injectMHandleCardHubNotification(instance, mHandleCardHubNotificationProvider.get());
    injectMPortalWebViewClientHandler(instance, mPortalWebViewClientHandlerProvider.get());
    injectMCardHub(instance, mCardHubProvider.get());
    injectMFirebasePresenter(instance, mFirebasePresenterProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mPreemptive")
  public static void injectMPreemptive(MainActivity instance, Preemptive mPreemptive) {
    instance.mPreemptive = mPreemptive;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mBus")
  public static void injectMBus(MainActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mLocationController")
  public static void injectMLocationController(MainActivity instance, LocationController mLocationController) {
    instance.mLocationController = mLocationController;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mAppStoreUtils")
  public static void injectMAppStoreUtils(MainActivity instance, AppStoreUtils mAppStoreUtils) {
    instance.mAppStoreUtils = mAppStoreUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mAccessibilityUtils")
  public static void injectMAccessibilityUtils(MainActivity instance, AccessibilityUtils mAccessibilityUtils) {
    instance.mAccessibilityUtils = mAccessibilityUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mDateFormatUtils")
  public static void injectMDateFormatUtils(MainActivity instance, DateFormatUtils mDateFormatUtils) {
    instance.mDateFormatUtils = mDateFormatUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mSslPinningValidator")
  public static void injectMSslPinningValidator(MainActivity instance, SslPinningValidator mSslPinningValidator) {
    instance.mSslPinningValidator = mSslPinningValidator;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mDialogController")
  public static void injectMDialogController(MainActivity instance, DialogController mDialogController) {
    instance.mDialogController = mDialogController;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mApplicationHandler")
  public static void injectMApplicationHandler(MainActivity instance, ApplicationHandler mApplicationHandler) {
    instance.mApplicationHandler = mApplicationHandler;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mTokenManager")
  public static void injectMTokenManager(MainActivity instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mPromptSubstitution")
  public static void injectMPromptSubstitution(MainActivity instance, PromptSubstitution mPromptSubstitution) {
    instance.mPromptSubstitution = mPromptSubstitution;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mOkHttpClient")
  public static void injectMOkHttpClient(MainActivity instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mAuthenticationFragment")
  public static void injectMAuthenticationFragment(MainActivity instance, AuthenticationFragment mAuthenticationFragment) {
    instance.mAuthenticationFragment = mAuthenticationFragment;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mRuntimePermissionUtils")
  public static void injectMRuntimePermissionUtils(MainActivity instance, RuntimePermissionUtils mRuntimePermissionUtils) {
    instance.mRuntimePermissionUtils = mRuntimePermissionUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mAlertDialogManager")
  public static void injectMAlertDialogManager(MainActivity instance, AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mMobilitiDataAdapter2")
  public static void injectMMobilitiDataAdapter2(MainActivity instance, MobilitiDataAdapter2 mMobilitiDataAdapter2) {
    instance.mMobilitiDataAdapter2 = mMobilitiDataAdapter2;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mFingerprintUtils")
  public static void injectMFingerprintUtils(MainActivity instance, FingerprintUtils mFingerprintUtils) {
    instance.mFingerprintUtils = mFingerprintUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mSession")
  public static void injectMSession(MainActivity instance, Session mSession) {
    instance.mSession = mSession;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.authenticationServiceApi")
  public static void injectAuthenticationServiceApi(MainActivity instance, AuthenticationServiceApi authenticationServiceApi) {
    instance.authenticationServiceApi = authenticationServiceApi;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mServiceApiManagerUtils")
  public static void injectMServiceApiManagerUtils(MainActivity instance, ServiceApiManagerUtils mServiceApiManagerUtils) {
    instance.mServiceApiManagerUtils = mServiceApiManagerUtils;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mNavigationMenuController")
  public static void injectMNavigationMenuController(MainActivity instance, NavigationMenuController mNavigationMenuController) {
    instance.mNavigationMenuController = mNavigationMenuController;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mMobilitiRestClientCallback")
  public static void injectMMobilitiRestClientCallback(MainActivity instance, MobilitiRestClientCallback mMobilitiRestClientCallback) {
    instance.mMobilitiRestClientCallback = mMobilitiRestClientCallback;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mChallengePresenter")
  public static void injectMChallengePresenter(MainActivity instance, ChallengePresenter mChallengePresenter) {
    instance.mChallengePresenter = mChallengePresenter;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mHandleCardHubNotification")
  public static void injectMHandleCardHubNotification(MainActivity instance, HandleCardHubNotification mHandleCardHubNotification) {
    instance.mHandleCardHubNotification = mHandleCardHubNotification;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mPortalWebViewClientHandler")
  public static void injectMPortalWebViewClientHandler(MainActivity instance, PortalWebViewClientHandler mPortalWebViewClientHandler) {
    instance.mPortalWebViewClientHandler = mPortalWebViewClientHandler;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mCardHub")
  public static void injectMCardHub(MainActivity instance, CardHub mCardHub) {
    instance.mCardHub = mCardHub;
  }

  @InjectedFieldSignature("com.lanteza.MainActivity.mFirebasePresenter")
  public static void injectMFirebasePresenter(MainActivity instance, FirebaseContract.Presenter mFirebasePresenter) {
    instance.mFirebasePresenter = mFirebasePresenter;
  }
}

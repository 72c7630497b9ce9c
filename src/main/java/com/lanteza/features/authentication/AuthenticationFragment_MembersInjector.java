package com.lanteza.features.authentication;

import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.fastbalance.FastBalanceContract;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<AuthenticationContract.Presenter> mAuthenticationPresenterProvider;

  private final Provider<FastBalanceContract.Presenter> mFastBalancePresenterProvider;

  private final Provider<FingerprintUtils> mFingerprintUtilsProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<AccessibilityUtils> mAccessibilityUtilsProvider;

  private final Provider<MobilitiDataAdapter2> sMobilitiDataAdapterProvider;

  private final Provider<AppStoreUtils> appStoreUtilsProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<ServiceApiManagerUtils> mServiceApiManagerUtilsProvider;

  private final Provider<NavigationMenuController> mNavigationMenuControllerProvider;

  private final Provider<MobilitiRestClientCallback> mMobilitiRestClientCallbackProvider;

  private final Provider<RuntimePermissionUtils> mRuntimePermissionUtilsProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<Preemptive> mPreemptiveProvider;

  public AuthenticationFragment_MembersInjector(Provider<AuthenticationContract.Presenter> mAuthenticationPresenterProvider,
      Provider<FastBalanceContract.Presenter> mFastBalancePresenterProvider,
      Provider<FingerprintUtils> mFingerprintUtilsProvider,
      Provider<Session> mSessionProvider,
      Provider<AccessibilityUtils> mAccessibilityUtilsProvider,
      Provider<MobilitiDataAdapter2> sMobilitiDataAdapterProvider,
      Provider<AppStoreUtils> appStoreUtilsProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<ServiceApiManagerUtils> mServiceApiManagerUtilsProvider,
      Provider<NavigationMenuController> mNavigationMenuControllerProvider,
      Provider<MobilitiRestClientCallback> mMobilitiRestClientCallbackProvider,
      Provider<RuntimePermissionUtils> mRuntimePermissionUtilsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<Preemptive> mPreemptiveProvider) {
    this.mAuthenticationPresenterProvider = mAuthenticationPresenterProvider;
    this.mFastBalancePresenterProvider = mFastBalancePresenterProvider;
    this.mFingerprintUtilsProvider = mFingerprintUtilsProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAccessibilityUtilsProvider = mAccessibilityUtilsProvider;
    this.sMobilitiDataAdapterProvider = sMobilitiDataAdapterProvider;
    this.appStoreUtilsProvider = appStoreUtilsProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mServiceApiManagerUtilsProvider = mServiceApiManagerUtilsProvider;
    this.mNavigationMenuControllerProvider = mNavigationMenuControllerProvider;
    this.mMobilitiRestClientCallbackProvider = mMobilitiRestClientCallbackProvider;
    this.mRuntimePermissionUtilsProvider = mRuntimePermissionUtilsProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mPreemptiveProvider = mPreemptiveProvider;
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    injectMAuthenticationPresenter(instance, mAuthenticationPresenterProvider.get());
    injectMFastBalancePresenter(instance, mFastBalancePresenterProvider.get());
    injectMFingerprintUtils(instance, mFingerprintUtilsProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectMAccessibilityUtils(instance, mAccessibilityUtilsProvider.get());
    injectSMobilitiDataAdapter(instance, sMobilitiDataAdapterProvider.get());
    injectAppStoreUtils(instance, appStoreUtilsProvider.get());
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMServiceApiManagerUtils(instance, mServiceApiManagerUtilsProvider.get());
    injectMNavigationMenuController(instance, mNavigationMenuControllerProvider.get());
    injectMMobilitiRestClientCallback(instance, mMobilitiRestClientCallbackProvider.get());
    injectMRuntimePermissionUtils(instance, mRuntimePermissionUtilsProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMPreemptive(instance, mPreemptiveProvider.get());
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mAuthenticationPresenter")
  public static void injectMAuthenticationPresenter(AuthenticationFragment instance, AuthenticationContract.Presenter mAuthenticationPresenter) {
    instance.mAuthenticationPresenter = mAuthenticationPresenter;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mFastBalancePresenter")
  public static void injectMFastBalancePresenter(AuthenticationFragment instance, FastBalanceContract.Presenter mFastBalancePresenter) {
    instance.mFastBalancePresenter = mFastBalancePresenter;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mFingerprintUtils")
  public static void injectMFingerprintUtils(AuthenticationFragment instance, FingerprintUtils mFingerprintUtils) {
    instance.mFingerprintUtils = mFingerprintUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mSession")
  public static void injectMSession(AuthenticationFragment instance, Session mSession) {
    instance.mSession = mSession;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mAccessibilityUtils")
  public static void injectMAccessibilityUtils(AuthenticationFragment instance, AccessibilityUtils mAccessibilityUtils) {
    instance.mAccessibilityUtils = mAccessibilityUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.sMobilitiDataAdapter")
  public static void injectSMobilitiDataAdapter(AuthenticationFragment instance, MobilitiDataAdapter2 sMobilitiDataAdapter) {
    instance.sMobilitiDataAdapter = sMobilitiDataAdapter;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.appStoreUtils")
  public static void injectAppStoreUtils(AuthenticationFragment instance, AppStoreUtils appStoreUtils) {
    instance.appStoreUtils = appStoreUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mTokenManager")
  public static void injectMTokenManager(AuthenticationFragment instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mServiceApiManagerUtils")
  public static void injectMServiceApiManagerUtils(AuthenticationFragment instance, ServiceApiManagerUtils mServiceApiManagerUtils) {
    instance.mServiceApiManagerUtils = mServiceApiManagerUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mNavigationMenuController")
  public static void injectMNavigationMenuController(AuthenticationFragment instance, NavigationMenuController mNavigationMenuController) {
    instance.mNavigationMenuController = mNavigationMenuController;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mMobilitiRestClientCallback")
  public static void injectMMobilitiRestClientCallback(AuthenticationFragment instance, MobilitiRestClientCallback mMobilitiRestClientCallback) {
    instance.mMobilitiRestClientCallback = mMobilitiRestClientCallback;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mRuntimePermissionUtils")
  public static void injectMRuntimePermissionUtils(AuthenticationFragment instance, RuntimePermissionUtils mRuntimePermissionUtils) {
    instance.mRuntimePermissionUtils = mRuntimePermissionUtils;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mOkHttpClient")
  public static void injectMOkHttpClient(AuthenticationFragment instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  @InjectedFieldSignature("com.lanteza.features.authentication.AuthenticationFragment.mPreemptive")
  public static void injectMPreemptive(AuthenticationFragment instance, Preemptive mPreemptive) {
    instance.mPreemptive = mPreemptive;
  }
}

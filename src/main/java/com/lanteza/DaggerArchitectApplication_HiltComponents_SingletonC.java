/*
 * Builds and caches the application's object graph for Hilt: a singleton component creates
 * app-wide objects, and nested builders produce activity-retained, service, activity, fragment and
 * view-model components that reach back into their parents for shared instances. Each component
 * keeps Provider fields that are set once in its initialize method, and a SwitchingProvider whose
 * integer id picks which constructor or module factory to call. A provider wrapped in DoubleCheck
 * hands out one cached object for the life of its component, while an unwrapped one builds a new
 * object on every get. Child components keep references to their parents and only read parent
 * providers when a value is first asked for. Members injectors are then called in a fixed sequence
 * to set fields on activities, fragments, services and the widget provider.
 */
package com.lanteza;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pridalia.cardhub.CardHub;
import com.pridalia.cardhub.CardHubMessagingService;
import com.pridalia.cardhub.CardHubModule_ProvideCardFeatureConfigFactory;
import com.pridalia.cardhub.CardHubModule_ProvideFirebaseInstanceIdFactory;
import com.pridalia.cardhub.CardHubNotifications;
import com.pridalia.cardhub.internal.CardHubConfigs;
import com.pridalia.cardhub.internal.CardHubDelegate;
import com.pridalia.cardhub.internal.CardHubRepository;
import com.pridalia.cardhub.internal.analytics.CardHubAnalytics;
import com.pridalia.cardhub.internal.firebase.FirebaseService;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperImpl;
import com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.coremodule.ui.fragment.ToolbarBaseFragment_MembersInjector;
import com.pridalia.restclient.DefaultRequestInterceptor;
import com.pridalia.restclient.RestClientAdapter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lanteza.di.ApplicationModule_ProvideAccesibiltyUtilsFactory;
import com.lanteza.di.ApplicationModule_ProvideAlertDialogManagerFactory;
import com.lanteza.di.ApplicationModule_ProvideArchitectDialogControllerFactory;
import com.lanteza.di.ApplicationModule_ProvideBusFactory;
import com.lanteza.di.ApplicationModule_ProvideContextFactory;
import com.lanteza.di.ApplicationModule_ProvideDateFormatUtilsFactory;
import com.lanteza.di.ApplicationModule_ProvideErrorPromptMapperImplFactory;
import com.lanteza.di.ApplicationModule_ProvideFingerprintUtilsFactory;
import com.lanteza.di.ApplicationModule_ProvideMainApplicationFactory;
import com.lanteza.di.ApplicationModule_ProvideMigrationUtilsFactory;
import com.lanteza.di.ApplicationModule_ProvideNavigationMenuControllerFactory;
import com.lanteza.di.ApplicationModule_ProvidePromptSubstitutionFactory;
import com.lanteza.di.ApplicationModule_ProvideRuntimePermissionUtilsFactory;
import com.lanteza.di.ApplicationModule_ProvideSessionFactory;
import com.lanteza.di.ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory;
import com.lanteza.di.ApplicationModule_ProvideTimerFactory;
import com.lanteza.di.ApplicationModule_ProvideTokenManagerFactory;
import com.lanteza.di.ApplicationModule_ProvidesAppStoreUtilsFactory;
import com.lanteza.features.authentication.AuthenticationContract;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.AuthenticationFragment_MembersInjector;
import com.lanteza.features.authentication.AuthenticationModule_ProvideAuthenticationFragmentFactory;
import com.lanteza.features.authentication.AuthenticationPresenter;
import com.lanteza.features.authentication.AuthenticationPresenter_Factory;
import com.lanteza.features.authentication.AuthenticationPresenter_MembersInjector;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApiModule;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.cardhub.HandleCardHubRequest;
import com.lanteza.features.challenge.ChallengeFragment_MembersInjector;
import com.lanteza.features.challenge.ChallengeModule_ProvideChallengePresenterFactory;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.challenge.ChallengeResourceRepository;
import com.lanteza.features.challenge.ChallengeResourceRepository_Factory;
import com.lanteza.features.challenge.kba.KBAChallengeFragment;
import com.lanteza.features.challenge.oob.OOBChallengeFragment;
import com.lanteza.features.challenge.oob.PhoneSelectionContract;
import com.lanteza.features.challenge.oob.PhoneSelectionFragment;
import com.lanteza.features.challenge.oob.PhoneSelectionFragment_MembersInjector;
import com.lanteza.features.challenge.oob.PhoneSelectionPresenter;
import com.lanteza.features.challenge.otp.OTPChallengeFragment;
import com.lanteza.features.challenge.rpc.RPCChallengeFragment;
import com.lanteza.features.challenge.rpc.RPCChallengeFragment_MembersInjector;
import com.lanteza.features.challenge.scq.SCQChallengeFragment;
import com.lanteza.features.challenge.selection.ChallengeSelectionContract;
import com.lanteza.features.challenge.selection.ChallengeSelectionFragment;
import com.lanteza.features.challenge.selection.ChallengeSelectionFragment_MembersInjector;
import com.lanteza.features.challenge.selection.ChallengeSelectionPresenter;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.challenge.services.api.ChallengeServiceApiModule;
import com.lanteza.features.challenge.services.api.ChallengeServiceApiModule_SecureNowServiceApiFactory;
import com.lanteza.features.fastbalance.FastBalanceContract;
import com.lanteza.features.fastbalance.FastBalancePresenter;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration_MembersInjector;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider_MembersInjector;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetService;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetService_MembersInjector;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.location.LocationController;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.preemptive.PreemptiveModule;
import com.lanteza.features.preemptive.internal.Detector;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.pushnotification.firebase.FirebasePresenter;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService_MembersInjector;
import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApi;
import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApiModule;
import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory;
import com.lanteza.features.rdc.misnap.CameraActivity;
import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;
import com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration;
import com.lanteza.features.sslpinning.SslPinningValidator;
import com.lanteza.service.InterceptorManagerUtils;
import com.lanteza.service.RestClientActivityModule_ProvideOkHttpClientFactory;
import com.lanteza.service.RestClientActivityModule_ProvideSslPinningValidatorFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideInterceptorManagerFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideOkhttpInterceptorFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideRestClientBuilderFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideRestServiceEndpointFactory;
import com.lanteza.service.RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory;
import com.lanteza.service.RestServiceEndpoint;
import com.lanteza.shared.feature.ArchitectDialogController;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.MigrationUtils;
import com.lanteza.utils.OkHttpClientManagerUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.lanteza.web.PortalWebViewClientHandler;
import com.squareup.otto.Bus;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;
import nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Outer holder for the whole graph. Callers obtain a Builder, hand it the
 * ApplicationContextModule, and build the singleton component. Every other component in this class
 * is reached from that singleton through the builder methods it exposes, so nothing here can be
 * created without first building SingletonCImpl.
 */
public final class DaggerArchitectApplication_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on each call, so two builders never share a module or a built component;
   * each build() produces an independent singleton graph with its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries the single input the singleton component needs: the module that supplies the
   * application Context. It is reached only through builder(), because the constructor is private.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException as soon as null is passed, so a missing context
     * module is reported at this call rather than later when some provider first asks for the
     * Context.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ArchitectApplication_HiltComponents.SingletonC build() {
      // Integer.parseInt("0") evaluates to 0, so this guard is always true and the requirement
      // check always runs. checkBuilderRequirement throws an IllegalStateException if
      // applicationContextModule() was never called, so build() fails before any provider is
      // created.
      if (Integer.parseInt("0") == 0) {
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      }
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * App-wide component. Its Provider fields hold the objects that live as long as the application:
   * network stack, session, bus, dialogs, card hub pieces and the challenge presenter. Child
   * components for activities, services, fragments and view models read these fields directly, so
   * any object fetched through a DoubleCheck field here is the same instance everywhere in the
   * app.
   */
  private static final class SingletonCImpl extends ArchitectApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference that is handed to every SwitchingProvider and child builder. They read this
     * component's provider fields through it when get() runs, not when they are constructed, so
     * the fields only need to be set before the first get().
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached Context built by case 1, which passes the module's context through
     * ApplicationModule's provideContext. Several bindings (cases 4, 5, 6, 7, 23, 26, 29, 31) skip
     * this field and call the module's context factory directly instead; both paths are in use, so
     * changes to either can affect different consumers.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CardHub> cardHubProvider;

    private Provider<CardHubDelegate> cardHubDelegateProvider;

    private Provider<CardHubRepository> cardHubRepositoryProvider;

    private Provider<PromptSubstitution> providePromptSubstitutionProvider;

    private Provider<ErrorPromptMapperImpl> provideErrorPromptMapperImplProvider;

    private Provider<MigrationUtils> provideMigrationUtilsProvider;

    private Provider<AlertDialogManager> provideAlertDialogManagerProvider;

    private Provider<MobilitiDataAdapter2> provideMobilitiDataAdapter2Provider;

    private Provider<EncrypterAdapter> provideEncrypterAdapterProvider;

    /**
     * Central factory for the REST layer. It is handed to presenters, the navigation menu
     * controller, the session timeout timer and every activity-scoped service API, so building it
     * the first time pulls in the whole network chain described at case 11.
     */
    private Provider<ServiceApiManagerUtils> provideServiceApiManagerUtilsProvider;

    private Provider<SessionTimeoutTimerWithWarning> provideSessionTimeoutTimerWithWarningProvider;

    private Provider<RestClientAdapter> provideRestClientBuilderProvider;

    private Provider<RestServiceEndpoint> provideRestServiceEndpointProvider;

    private Provider<DefaultRequestInterceptor> provideDefaultRequestInterceptorProvider;

    private Provider<MobilitiResponseHandler> provideMobilitiResponseHandlerProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<ArchitectSSLPinningConfiguration> provideArchitectSSLPinningConfigurationProvider;

    private Provider<InterceptorManagerUtils> provideInterceptorManagerProvider;

    private Provider<Interceptor> provideOkhttpInterceptorProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<OkHttpClientManagerUtils> provideOkHttpClientManagerUtilsProvider;

    private Provider<DateFormatUtils> provideDateFormatUtilsProvider;

    private Provider<AccessibilityUtils> provideAccesibiltyUtilsProvider;

    private Provider<Detector> detectorProvider;

    private Provider<Preemptive> preemptiveProvider;

    private Provider<AppStoreUtils> providesAppStoreUtilsProvider;

    private Provider<MainApplication> provideMainApplicationProvider;

    private Provider<ArchitectDialogController> provideArchitectDialogControllerProvider;

    private Provider<RuntimePermissionUtils> provideRuntimePermissionUtilsProvider;

    private Provider<FingerprintUtils> provideFingerprintUtilsProvider;

    private Provider<NavigationMenuController> provideNavigationMenuControllerProvider;

    /**
     * One ChallengePresenter for the whole app. MainActivity, every challenge fragment, both
     * selection presenters and each AuthenticationPresenter receive this same cached object, so
     * state held in it is shared across screens and activities.
     */
    private Provider<ChallengePresenter> provideChallengePresenterProvider;

    private Provider<HandleCardHubRequest> handleCardHubRequestProvider;

    private Provider<HandleCardHubNotification> handleCardHubNotificationProvider;

    /**
     * Unwrapped provider: each get() builds a new FastBalancePresenter. ActivityCImpl wraps it in
     * its own DoubleCheck, so each activity component caches its own presenter rather than sharing
     * one app-wide.
     */
    private Provider<FastBalancePresenter> fastBalancePresenterProvider;

    /**
     * Unwrapped provider for PhoneSelectionPresenter. In this code it is read only by the
     * DoubleCheck wrapper assigned to bindPhoneSelectionPresenterProvider, which is what fragments
     * receive.
     */
    private Provider<PhoneSelectionPresenter> phoneSelectionPresenterProvider;

    private Provider<PhoneSelectionContract.Presenter> bindPhoneSelectionPresenterProvider;

    private Provider<ChallengeSelectionPresenter> challengeSelectionPresenterProvider;

    private Provider<ChallengeSelectionContract.Presenter> bindChallengeSelectionPresenterProvider;

    /**
     * The module is stored before initialize runs because SwitchingProvider cases read
     * applicationContextModule when a value is first requested; initialize itself only creates
     * providers and does not read it.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: every call builds a new CardHubConfigs from the cached Context and
     * CardHubRepository plus the feature config from CardHubModule. It is called when CardHub is
     * first built (case 0) and on every call to cardHubMessagingService, so those objects do not
     * share one CardHubConfigs.
     */
    private CardHubConfigs cardHubConfigs() {
      return new CardHubConfigs(provideContextProvider.get(), CardHubModule_ProvideCardFeatureConfigFactory.provideCardFeatureConfig(), cardHubRepositoryProvider.get());
    }

    /**
     * Builds the card hub's FirebaseService from the instance id supplied by CardHubModule. It is
     * called only from case 0, and that case is behind a DoubleCheck, so in practice it runs once
     * per singleton component.
     */
    private FirebaseService firebaseService() {
      return new FirebaseService(CardHubModule_ProvideFirebaseInstanceIdFactory.provideFirebaseInstanceId());
    }

    /**
     * Builds a fresh FastBalancePresenter with the cached response handler, session and
     * ServiceApiManagerUtils, the same arguments case 36 uses. It is used when injecting
     * FastBalanceWidgetProvider, so each widget injection gets its own presenter, separate from
     * the ones cached per activity.
     */
    private FastBalancePresenter fastBalancePresenter() {
      return new FastBalancePresenter(provideMobilitiResponseHandlerProvider.get(), provideSessionProvider.get(), provideServiceApiManagerUtilsProvider.get());
    }

    /**
     * Passes the module's raw context, not provideContextProvider, to the repository factory. It
     * is called only from case 33, which is cached, so one repository is built per singleton
     * component.
     */
    private ChallengeResourceRepository challengeResourceRepository() {
      return ChallengeResourceRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached: each call creates a CardHubMessagingService with a new CardHubConfigs and the
     * cached CardHubDelegate. It is called once when HandleCardHubNotification is built (case 34)
     * and again for every FirebaseService injection, so those callers hold different messaging
     * service objects.
     */
    private CardHubMessagingService cardHubMessagingService() {
      return new CardHubMessagingService(provideContextProvider.get(), cardHubConfigs(), cardHubDelegateProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider stores the first value the SwitchingProvider returns and gives back
      // that same object on every later call, using a lock so that concurrent first calls still
      // end up with one instance.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
      this.cardHubDelegateProvider = DoubleCheck.provider(new SwitchingProvider<CardHubDelegate>(singletonCImpl, 2));
      this.cardHubRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardHubRepository>(singletonCImpl, 3));
      // CardHub (id 0) is assigned after its Context, delegate and repository providers. Case 0
      // also calls cardHubConfigs() and firebaseService(), so the first get() here builds those
      // helper objects too.
      this.cardHubProvider = DoubleCheck.provider(new SwitchingProvider<CardHub>(singletonCImpl, 0));
      this.providePromptSubstitutionProvider = DoubleCheck.provider(new SwitchingProvider<PromptSubstitution>(singletonCImpl, 5));
      // ErrorPromptMapperImpl (id 4) takes the PromptSubstitution from the field assigned just
      // above (id 5), so both end up using the same cached PromptSubstitution.
      this.provideErrorPromptMapperImplProvider = DoubleCheck.provider(new SwitchingProvider<ErrorPromptMapperImpl>(singletonCImpl, 4));
      this.provideEncrypterAdapterProvider = DoubleCheck.provider(new SwitchingProvider<EncrypterAdapter>(singletonCImpl, 8));
      this.provideMobilitiDataAdapter2Provider = DoubleCheck.provider(new SwitchingProvider<MobilitiDataAdapter2>(singletonCImpl, 7));
      // MigrationUtils (id 6) depends on MobilitiDataAdapter2 (id 7), which in turn depends on
      // EncrypterAdapter (id 8); the three fields are assigned leaves first.
      this.provideMigrationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<MigrationUtils>(singletonCImpl, 6));
      this.provideAlertDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlertDialogManager>(singletonCImpl, 10));
      this.provideRestClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<RestClientAdapter>(singletonCImpl, 12));
      this.provideRestServiceEndpointProvider = DoubleCheck.provider(new SwitchingProvider<RestServiceEndpoint>(singletonCImpl, 13));
      this.provideDefaultRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultRequestInterceptor>(singletonCImpl, 14));
      this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<Bus>(singletonCImpl, 16));
      this.provideMobilitiResponseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MobilitiResponseHandler>(singletonCImpl, 15));
      this.provideArchitectSSLPinningConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<ArchitectSSLPinningConfiguration>(singletonCImpl, 17));
      this.provideInterceptorManagerProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorManagerUtils>(singletonCImpl, 18));
      this.provideOkhttpInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 19));
      this.provideSessionProvider = DoubleCheck.provider(new SwitchingProvider<Session>(singletonCImpl, 20));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 21));
      this.provideOkHttpClientManagerUtilsProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClientManagerUtils>(singletonCImpl, 22));
      // ServiceApiManagerUtils (id 11) needs seven objects whose providers (ids 12 to 22) are all
      // assigned on the lines above. Its first get() therefore builds whichever of those have not
      // yet been built.
      this.provideServiceApiManagerUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ServiceApiManagerUtils>(singletonCImpl, 11));
      // SessionTimeoutTimerWithWarning (id 9) is assigned after ServiceApiManagerUtils, which it
      // takes as an argument together with the Context, AlertDialogManager, Session and response
      // handler.
      this.provideSessionTimeoutTimerWithWarningProvider = DoubleCheck.provider(new SwitchingProvider<SessionTimeoutTimerWithWarning>(singletonCImpl, 9));
      this.provideDateFormatUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DateFormatUtils>(singletonCImpl, 23));
      this.provideAccesibiltyUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AccessibilityUtils>(singletonCImpl, 24));
      this.detectorProvider = DoubleCheck.provider(new SwitchingProvider<Detector>(singletonCImpl, 26));
      this.preemptiveProvider = DoubleCheck.provider(new SwitchingProvider<Preemptive>(singletonCImpl, 25));
      this.providesAppStoreUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AppStoreUtils>(singletonCImpl, 27));
      this.provideMainApplicationProvider = DoubleCheck.provider(new SwitchingProvider<MainApplication>(singletonCImpl, 29));
      this.provideArchitectDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<ArchitectDialogController>(singletonCImpl, 28));
      this.provideRuntimePermissionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<RuntimePermissionUtils>(singletonCImpl, 30));
      this.provideFingerprintUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FingerprintUtils>(singletonCImpl, 31));
      this.provideNavigationMenuControllerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationMenuController>(singletonCImpl, 32));
      this.provideChallengePresenterProvider = DoubleCheck.provider(new SwitchingProvider<ChallengePresenter>(singletonCImpl, 33));
      this.handleCardHubRequestProvider = DoubleCheck.provider(new SwitchingProvider<HandleCardHubRequest>(singletonCImpl, 35));
      this.handleCardHubNotificationProvider = DoubleCheck.provider(new SwitchingProvider<HandleCardHubNotification>(singletonCImpl, 34));
      // Left unwrapped, so calling get() on this field creates a new FastBalancePresenter each
      // time. Caching happens one level up, in ActivityCImpl's bindFastBalancePresenterProvider.
      this.fastBalancePresenterProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.phoneSelectionPresenterProvider = new SwitchingProvider<>(singletonCImpl, 37);
      // The raw cast lets a provider of the concrete PhoneSelectionPresenter be stored as a
      // provider of the contract type. Because the wrapper lives in the singleton component, every
      // PhoneSelectionFragment in every activity receives the same presenter object, even though
      // the provider it wraps is uncached.
      this.bindPhoneSelectionPresenterProvider = DoubleCheck.provider((Provider) phoneSelectionPresenterProvider);
      this.challengeSelectionPresenterProvider = new SwitchingProvider<>(singletonCImpl, 38);
      // Same pattern as the phone selection binding: one ChallengeSelectionPresenter is cached
      // app-wide and handed to every ChallengeSelectionFragment.
      this.bindChallengeSelectionPresenterProvider = DoubleCheck.provider((Provider) challengeSelectionPresenterProvider);
    }

    @Override
    public OnCreateApplication onCreateApplication() {
      // Returns a new OnCreateApplication on each call, built from the module's raw context and
      // six cached singletons. The first call forces the CardHub, error mapper, migration, timer,
      // REST and data-adapter chains to be built if they have not been built yet.
      return new OnCreateApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), cardHubProvider.get(), provideErrorPromptMapperImplProvider.get(), provideMigrationUtilsProvider.get(), provideSessionTimeoutTimerWithWarningProvider.get(), provideServiceApiManagerUtilsProvider.get(), provideMobilitiDataAdapter2Provider.get());
    }

    @Override
    public void injectArchitectApplication(ArchitectApplication architectApplication) {
    }

    @Override
    public void injectFastBalanceWidgetProvider(FastBalanceWidgetProvider fastBalanceWidgetProvider) {
      // Delegates to the private helper, which sets each widget provider field and returns the
      // same instance.
      injectFastBalanceWidgetProvider2(fastBalanceWidgetProvider);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set of Boolean, so no entries are contributed for this Hilt
      // setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this singleton, so every retained component shares
      // the app-wide providers while keeping its own ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder tied to this singleton; a service component built
      // from it reads all its values from this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the widget provider's fields in a fixed order and returns the same object. The
     * presenter comes from fastBalancePresenter(), so it is new on every injection, while the date
     * utilities, accessibility utilities, session, data adapter, response handler and prompt
     * substitution are the app-wide cached objects.
     */
    private FastBalanceWidgetProvider injectFastBalanceWidgetProvider2(FastBalanceWidgetProvider instance) {
      FastBalanceWidgetProvider_MembersInjector.injectMPresenter(instance, fastBalancePresenter());
      // Integer.parseInt("0") is 0, so this condition is always true and the date utilities are
      // always injected.
      if (Integer.parseInt("0") == 0) {
        FastBalanceWidgetProvider_MembersInjector.injectMDateFormatUtils(instance, provideDateFormatUtilsProvider.get());
      }
      FastBalanceWidgetProvider_MembersInjector.injectMAccessibilityUtils(instance, provideAccesibiltyUtilsProvider.get());
      // The ternary tests whether 0 != 0, which is false, so the session provider's value is
      // always passed and the null branch is never taken. The same pattern recurs throughout this
      // file with the same result.
      FastBalanceWidgetProvider_MembersInjector.injectMSession(
          instance,
          (Integer.parseInt("0") != 0 ? null : provideSessionProvider.get()));
      FastBalanceWidgetProvider_MembersInjector.injectMobilitiDataAdapter(instance, provideMobilitiDataAdapter2Provider.get());
      FastBalanceWidgetProvider_MembersInjector.injectCallback(instance, provideMobilitiResponseHandlerProvider.get());
      FastBalanceWidgetProvider_MembersInjector.injectMPromptSubstitution(instance, providePromptSubstitutionProvider.get());
      return instance;
    }

    /**
     * One provider class serves every singleton binding. The id chosen in initialize selects the
     * switch case, and the stored singletonCImpl gives each case access to the other provider
     * fields and helper methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.pridalia.cardhub.CardHub 
          // Builds CardHub from the cached Context, delegate and repository, a new CardHubConfigs,
          // the feature config from CardHubModule, new CardHubNotifications and CardHubAnalytics
          // objects, and a new FirebaseService. Because this case sits behind a DoubleCheck, those
          // new objects are created once per singleton component.
          return (T) new CardHub(singletonCImpl.provideContextProvider.get(), singletonCImpl.cardHubDelegateProvider.get(), singletonCImpl.cardHubConfigs(), CardHubModule_ProvideCardFeatureConfigFactory.provideCardFeatureConfig(), singletonCImpl.cardHubRepositoryProvider.get(), new CardHubNotifications(), new CardHubAnalytics(), singletonCImpl.firebaseService());

          case 1: // android.content.Context 
          // Passes the module's context through ApplicationModule's provideContext; the result is
          // cached by provideContextProvider and used by CardHub, its repository, the SSL pinning
          // configuration, Preemptive and the session timeout timer.
          return (T) ApplicationModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.pridalia.cardhub.internal.CardHubDelegate 
          return (T) new CardHubDelegate(CardHubModule_ProvideCardFeatureConfigFactory.provideCardFeatureConfig());

          case 3: // com.pridalia.cardhub.internal.CardHubRepository 
          return (T) new CardHubRepository(singletonCImpl.provideContextProvider.get());

          case 4: // com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperImpl 
          // Integer.parseInt("0") != 0 is false, so the module's context is always passed,
          // together with the cached PromptSubstitution from case 5.
          return (T) ApplicationModule_ProvideErrorPromptMapperImplFactory.provideErrorPromptMapperImpl((Integer.parseInt("0") != 0 ? null : ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.providePromptSubstitutionProvider.get());

          case 5: // com.pridalia.coremodule.ui.PromptSubstitution 
          return (T) ApplicationModule_ProvidePromptSubstitutionFactory.providePromptSubstitution(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.lanteza.utils.MigrationUtils 
          return (T) ApplicationModule_ProvideMigrationUtilsFactory.provideMigrationUtils((Integer.parseInt("0") != 0 ? null : ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.provideMobilitiDataAdapter2Provider.get());

          case 7: // nz.co.mcom.toolkit.core.MobilitiDataAdapter2 
          // The data adapter takes the module's context and the cached EncrypterAdapter from case
          // 8, so MigrationUtils, MainActivity, the widgets and AuthenticationFragment all share
          // one adapter with one encrypter.
          return (T) ServiceModule_ProvideMobilitiDataAdapter2Factory.provideMobilitiDataAdapter2((Integer.parseInt("0") != 0 ? null : ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.provideEncrypterAdapterProvider.get());

          case 8: // nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter 
          return (T) ServiceModule_ProvideEncrypterAdapterFactory.provideEncrypterAdapter();

          case 9: // com.lanteza.features.shared.SessionTimeoutTimerWithWarning 
          // Every guard here evaluates to the real value, because parseInt("0") yields 0. The last
          // argument selects the response handler provider itself and then calls get(). The first
          // timer build also triggers the ServiceApiManagerUtils chain from case 11 if it has not
          // run yet.
          return (T) ApplicationModule_ProvideSessionTimeoutTimerWithWarningFactory.provideSessionTimeoutTimerWithWarning((Context) (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideContextProvider.get()), (AlertDialogManager) (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()), (ServiceApiManagerUtils) (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()), (Session) (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()), (Integer.parseInt("0") == 0 ? singletonCImpl.provideMobilitiResponseHandlerProvider : null).get());

          case 10: // com.pridalia.coremodule.ui.AlertDialogManager 
          return (T) ApplicationModule_ProvideAlertDialogManagerFactory.provideAlertDialogManager();

          case 11: // com.lanteza.utils.ServiceApiManagerUtils 
          // Gathers the REST client adapter, endpoint, default request interceptor, response
          // handler, SSL pinning configuration, interceptor manager and OkHttpClientManagerUtils.
          // On a first call with nothing cached, the handler builds the Bus (16), the pinning
          // configuration builds the Context (1), the interceptor manager builds the OkHttp
          // interceptor (19), which builds Session (20) and TokenManager (21), and case 22 reuses
          // that same interceptor manager.
          return (T) RestClientApplicationModule_ProvideServiceApiManagerUtilsFactory.provideServiceApiManagerUtils((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideRestClientBuilderProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideRestServiceEndpointProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideDefaultRequestInterceptorProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiResponseHandlerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideArchitectSSLPinningConfigurationProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideInterceptorManagerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideOkHttpClientManagerUtilsProvider.get()));

          case 12: // com.pridalia.restclient.RestClientAdapter 
          return (T) RestClientApplicationModule_ProvideRestClientBuilderFactory.provideRestClientBuilder();

          case 13: // com.lanteza.service.RestServiceEndpoint 
          return (T) RestClientApplicationModule_ProvideRestServiceEndpointFactory.provideRestServiceEndpoint();

          case 14: // com.pridalia.restclient.DefaultRequestInterceptor 
          return (T) RestClientApplicationModule_ProvideDefaultRequestInterceptorFactory.provideDefaultRequestInterceptor();

          case 15: // com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler 
          // The response handler is given the app-wide Bus from case 16, so any events it posts go
          // to the same Bus that MainActivity, Preemptive and the fragments receive.
          return (T) RestClientApplicationModule_ProvideMobilitiResponseHandlerFactory.provideMobilitiResponseHandler(singletonCImpl.provideBusProvider.get());

          case 16: // com.squareup.otto.Bus 
          return (T) ApplicationModule_ProvideBusFactory.provideBus();

          case 17: // com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration 
          return (T) RestClientApplicationModule_ProvideArchitectSSLPinningConfigurationFactory.provideArchitectSSLPinningConfiguration(singletonCImpl.provideContextProvider.get());

          case 18: // com.lanteza.service.InterceptorManagerUtils 
          // The interceptor manager wraps the single cached OkHttp interceptor from case 19.
          return (T) RestClientApplicationModule_ProvideInterceptorManagerFactory.provideInterceptorManager(singletonCImpl.provideOkhttpInterceptorProvider.get());

          case 19: // okhttp3.Interceptor 
          // The OkHttp interceptor takes the app-wide Session and TokenManager, the same objects
          // injected into MainActivity and AuthenticationFragment.
          return (T) RestClientApplicationModule_ProvideOkhttpInterceptorFactory.provideOkhttpInterceptor((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()), singletonCImpl.provideTokenManagerProvider.get());

          case 20: // com.pridalia.coremodule.Session 
          return (T) ApplicationModule_ProvideSessionFactory.provideSession();

          case 21: // com.lanteza.features.authentication.services.TokenManager 
          return (T) ApplicationModule_ProvideTokenManagerFactory.provideTokenManager();

          case 22: // com.lanteza.utils.OkHttpClientManagerUtils 
          // Receives the same cached InterceptorManagerUtils that case 11 passes directly, so
          // ServiceApiManagerUtils and the client manager work with one interceptor manager.
          // Activity components build their OkHttpClient from this object in their case 1.
          return (T) RestClientApplicationModule_ProvideOkHttpClientManagerUtilsFactory.provideOkHttpClientManagerUtils(singletonCImpl.provideInterceptorManagerProvider.get());

          case 23: // com.lanteza.utils.DateFormatUtils 
          return (T) ApplicationModule_ProvideDateFormatUtilsFactory.provideDateFormatUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.lanteza.utils.AccessibilityUtils 
          // AccessibilityUtils takes the cached DateFormatUtils from case 23, so asking for
          // accessibility utilities first builds the date utilities if needed.
          return (T) ApplicationModule_ProvideAccesibiltyUtilsFactory.provideAccesibiltyUtils(singletonCImpl.provideDateFormatUtilsProvider.get());

          case 25: // com.lanteza.features.preemptive.Preemptive 
          // Preemptive gets the cached Context, the app-wide Bus, a timer from ApplicationModule
          // and the cached Detector from case 26. Since this case is cached, the timer factory is
          // called only once per singleton component.
          return (T) new Preemptive(singletonCImpl.provideContextProvider.get(), singletonCImpl.provideBusProvider.get(), ApplicationModule_ProvideTimerFactory.provideTimer(), singletonCImpl.detectorProvider.get());

          case 26: // com.lanteza.features.preemptive.internal.Detector 
          // The Detector uses the module's raw context and a value taken from
          // PreemptiveModule.Companion, read when the Detector is first built.
          return (T) new Detector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), PreemptiveModule.Companion.debug$1120_Greece_25_2_101_01_brandingRelease());

          case 27: // com.lanteza.utils.AppStoreUtils 
          return (T) ApplicationModule_ProvidesAppStoreUtilsFactory.providesAppStoreUtils();

          case 28: // com.lanteza.shared.feature.ArchitectDialogController 
          // Both guards always pass the real value. The dialog controller takes the cached
          // AlertDialogManager and the MainApplication from case 29, which is built first if
          // needed.
          return (T) ApplicationModule_ProvideArchitectDialogControllerFactory.provideArchitectDialogController((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()), singletonCImpl.provideMainApplicationProvider.get());

          case 29: // com.lanteza.MainApplication 
          return (T) ApplicationModule_ProvideMainApplicationFactory.provideMainApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.lanteza.utils.RuntimePermissionUtils 
          return (T) ApplicationModule_ProvideRuntimePermissionUtilsFactory.provideRuntimePermissionUtils(singletonCImpl.provideAlertDialogManagerProvider.get());

          case 31: // com.lanteza.features.fingerprint.utils.FingerprintUtils 
          return (T) ApplicationModule_ProvideFingerprintUtilsFactory.provideFingerprintUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.lanteza.features.authentication.NavigationMenuController 
          // The navigation menu controller takes the app-wide Bus and ServiceApiManagerUtils; the
          // same controller is later handed to ChallengePresenter, AuthenticationPresenter,
          // MainActivity and AuthenticationFragment.
          return (T) ApplicationModule_ProvideNavigationMenuControllerFactory.provideNavigationMenuController((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideBusProvider.get()), singletonCImpl.provideServiceApiManagerUtilsProvider.get());

          case 33: // com.lanteza.features.challenge.ChallengePresenter 
          // ChallengePresenter is built from six dependencies, and the repository is new at this
          // moment. Because this case is cached, the first request, from whichever activity,
          // fragment or presenter comes first, fixes the single instance used app-wide.
          return (T) ChallengeModule_ProvideChallengePresenterFactory.provideChallengePresenter((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiResponseHandlerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideTokenManagerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideNavigationMenuControllerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.challengeResourceRepository()));

          case 34: // com.lanteza.features.cardhub.HandleCardHubNotification 
          // Takes the cached HandleCardHubRequest from case 35, a CardHubMessagingService built
          // just for it, and new CardHubNotifications. The cached request handler is the same
          // object PortalWebViewClientHandler wraps.
          return (T) new HandleCardHubNotification((Integer.parseInt("0") != 0 ? null : singletonCImpl.handleCardHubRequestProvider.get()), singletonCImpl.cardHubMessagingService(), new CardHubNotifications());

          case 35: // com.lanteza.features.cardhub.HandleCardHubRequest 
          // Depends on the cached CardHub and Bus, so the first request for it builds CardHub
          // (case 0) if that has not been built yet.
          return (T) new HandleCardHubRequest((Integer.parseInt("0") != 0 ? null : singletonCImpl.cardHubProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideBusProvider.get()));

          case 36: // com.lanteza.features.fastbalance.FastBalancePresenter 
          // Same arguments as fastBalancePresenter(); because this id is reached through an
          // unwrapped provider, every get() on it returns a new presenter.
          return (T) new FastBalancePresenter((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiResponseHandlerProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()));

          case 37: // com.lanteza.features.challenge.oob.PhoneSelectionPresenter 
          // Each new PhoneSelectionPresenter shares the single cached ChallengePresenter and
          // ServiceApiManagerUtils.
          return (T) new PhoneSelectionPresenter((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()), (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));

          case 38: // com.lanteza.features.challenge.selection.ChallengeSelectionPresenter 
          return (T) new ChallengeSelectionPresenter((Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));

          // Only ids 0 through 38 have cases; any other id passed to the constructor throws here
          // when get() is called, not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder required to build a retained component. It holds the
   * singleton so the retained component and its activities can reach app-wide providers.
   */
  private static final class ActivityRetainedCBuilder implements ArchitectApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ArchitectApplication_HiltComponents.ActivityRetainedC build() {
      // The guard is always true because parseInt("0") is 0, so build() always throws
      // IllegalStateException if savedStateHandleHolder was not set.
      if (Integer.parseInt("0") == 0) {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      }
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component that outlives individual activity instances. It keeps a cached
   * ActivityRetainedLifecycle and produces activity component builders, all of which share this
   * component and the singleton.
   */
  private static final class ActivityRetainedCImpl extends ArchitectApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle provider is cached, so every call to getActivityRetainedLifecycle on this
      // component returns the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new ActivityCBuilder per call; every activity component it builds shares this
      // retained component and the singleton, but gets its own activity-scoped providers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for the retained component's own bindings; only id 0, the lifecycle, exists, and
     * any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service instance required to build a service component; the service must be set
   * before build().
   */
  private static final class ServiceCBuilder implements ArchitectApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ArchitectApplication_HiltComponents.ServiceC build() {
      if (Integer.parseInt("0") == 0) {
        // parseInt("0") is 0, so the check always runs and build() throws IllegalStateException
        // when service() was not called.
        Preconditions.checkBuilderRequirement(service, Service.class);
      }
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component that keeps only the singleton reference; every value it injects comes from
   * the singleton or is created new at injection time.
   */
  private static final class ServiceCImpl extends ArchitectApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFastBalanceWidgetService(FastBalanceWidgetService fastBalanceWidgetService) {
      injectFastBalanceWidgetService2(fastBalanceWidgetService);
    }

    @Override
    public void injectFirebaseService(
        com.lanteza.features.pushnotification.firebase.services.FirebaseService firebaseService) {
      injectFirebaseService2(firebaseService);
    }

    /**
     * The widget service receives only the app-wide AccessibilityUtils.
     */
    private FastBalanceWidgetService injectFastBalanceWidgetService2(FastBalanceWidgetService instance) {
      FastBalanceWidgetService_MembersInjector.injectAccessibilityUtils(instance, singletonCImpl.provideAccesibiltyUtilsProvider.get());
      return instance;
    }

    /**
     * Injects the push notification FirebaseService, which is a different type from the card hub
     * FirebaseService built in the singleton. It receives a new CardHubMessagingService, a new
     * CardHubNotifications and the app-wide HandleCardHubNotification. That cached handler holds
     * its own messaging service, so the service field and the handler's messaging service are two
     * separate objects.
     */
    private com.lanteza.features.pushnotification.firebase.services.FirebaseService injectFirebaseService2(
        com.lanteza.features.pushnotification.firebase.services.FirebaseService instance) {
      FirebaseService_MembersInjector.injectCardHubMessagingService(instance, singletonCImpl.cardHubMessagingService());
      // The condition is always true, since parseInt("0") yields 0, so the notifications field is
      // always set.
      if (Integer.parseInt("0") == 0) {
        FirebaseService_MembersInjector.injectCardHubNotifications(instance, new CardHubNotifications());
      }
      FirebaseService_MembersInjector.injectHandleCardHubNotification(instance, singletonCImpl.handleCardHubNotificationProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Activity required to build an activity component and holds the parent singleton
   * and retained components.
   */
  private static final class ActivityCBuilder implements ArchitectApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ArchitectApplication_HiltComponents.ActivityC build() {
      if (Integer.parseInt("0") == 0) {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
      }
      // Creates fresh AuthenticationServiceApiModule, ChallengeServiceApiModule and
      // PushServiceApiModule objects for each activity component. The service API providers in
      // that component call methods on these per-activity module objects.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthenticationServiceApiModule(), new ChallengeServiceApiModule(), new PushServiceApiModule(), activity);
    }
  }

  /**
   * Activity-scoped component. Its DoubleCheck providers cache one OkHttpClient,
   * SslPinningValidator, AuthenticationFragment, service API set and presenter set per activity,
   * while app-wide objects come from singletonCImpl.
   */
  private static final class ActivityCImpl extends ArchitectApplication_HiltComponents.ActivityC {
    private final AuthenticationServiceApiModule authenticationServiceApiModule;

    private final ChallengeServiceApiModule challengeServiceApiModule;

    private final PushServiceApiModule pushServiceApiModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Cached per activity: MainActivity, the SslPinningValidator and AuthenticationFragment in the
     * same activity all receive this one client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SslPinningValidator> provideSslPinningValidatorProvider;

    private Provider<AuthenticationFragment> provideAuthenticationFragmentProvider;

    private Provider<AuthenticationServiceApi> authenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider;

    private Provider<PushServiceApi> pushServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider;

    private Provider<FirebasePresenter> firebasePresenterProvider;

    private Provider<FirebaseContract.Presenter> bindFirebasePresenterProvider;

    private Provider<ChallengeServiceApi> secureNowServiceApiProvider;

    private Provider<AuthenticationPresenter> authenticationPresenterProvider;

    private Provider<AuthenticationContract.Presenter> bindAuthenticationPresenterProvider;

    private Provider<FastBalanceContract.Presenter> bindFastBalancePresenterProvider;

    /**
     * The three modules are stored in fields before initialize, because SwitchingProvider cases 3,
     * 5 and 7 read them from activityCImpl when those service APIs are first requested.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        AuthenticationServiceApiModule authenticationServiceApiModuleParam,
        ChallengeServiceApiModule challengeServiceApiModuleParam,
        PushServiceApiModule pushServiceApiModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authenticationServiceApiModule = authenticationServiceApiModuleParam;
      this.pushServiceApiModule = pushServiceApiModuleParam;
      this.challengeServiceApiModule = challengeServiceApiModuleParam;

      initialize(authenticationServiceApiModuleParam, challengeServiceApiModuleParam, pushServiceApiModuleParam, activityParam);

    }

    /**
     * Not cached: builds a LocationController from the app-wide Bus and AlertDialogManager on each
     * call, which here means once per MainActivity injection.
     */
    private LocationController locationController() {
      return new LocationController(singletonCImpl.provideBusProvider.get(), singletonCImpl.provideAlertDialogManagerProvider.get());
    }

    /**
     * Not cached: each call wraps the app-wide HandleCardHubRequest in a new
     * PortalWebViewClientHandler.
     */
    private PortalWebViewClientHandler portalWebViewClientHandler() {
      return new PortalWebViewClientHandler(singletonCImpl.handleCardHubRequestProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationServiceApiModule authenticationServiceApiModuleParam,
        final ChallengeServiceApiModule challengeServiceApiModuleParam,
        final PushServiceApiModule pushServiceApiModuleParam, final Activity activityParam) {
      // Id 1 builds the OkHttpClient and id 0 builds the SslPinningValidator from it; since both
      // are cached, the validator checks the same client that MainActivity receives.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.provideSslPinningValidatorProvider = DoubleCheck.provider(new SwitchingProvider<SslPinningValidator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Cached per activity, so the AuthenticationFragment injected into MainActivity is the same
      // object passed to that activity's AuthenticationPresenter constructor.
      this.provideAuthenticationFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.authenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationServiceApi>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.pushServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PushServiceApi>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.firebasePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      // The FirebasePresenter provider is unwrapped, so the cache sits on this bind field; each
      // activity component gets one FirebasePresenter of its own.
      this.bindFirebasePresenterProvider = DoubleCheck.provider((Provider) firebasePresenterProvider);
      this.secureNowServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeServiceApi>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.authenticationPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6);
      // One AuthenticationPresenter per activity component, built and field-injected through case
      // 6 the first time it is requested.
      this.bindAuthenticationPresenterProvider = DoubleCheck.provider((Provider) authenticationPresenterProvider);
      // Wraps the singleton's uncached FastBalancePresenter provider in a cache that belongs to
      // this activity component. For example, two activity components produce two different
      // presenters, while two fragments in the same activity share one.
      this.bindFastBalancePresenterProvider = DoubleCheck.provider((Provider) singletonCImpl.fastBalancePresenterProvider);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectCoreBaseActivity(CoreBaseActivity coreBaseActivity) {
      injectCoreBaseActivity2(coreBaseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectFastBalanceWidgetConfiguration(
        FastBalanceWidgetConfiguration fastBalanceWidgetConfiguration) {
      injectFastBalanceWidgetConfiguration2(fastBalanceWidgetConfiguration);
    }

    @Override
    public void injectCameraActivity(CameraActivity cameraActivity) {
      injectCameraActivity2(cameraActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set passed here is empty and the view-model component's maps are empty, so this
      // factory finds no Hilt-provided view models. A new ViewModelCBuilder is created on each
      // call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.<String>of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivity receives the two members set by CoreBaseActivity's injector: the app-wide
     * session timeout timer and response handler.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      CoreBaseActivity_MembersInjector.injectSessionTimeoutTimerWithWarning(instance, singletonCImpl.provideSessionTimeoutTimerWithWarningProvider.get());
      CoreBaseActivity_MembersInjector.injectMobilitiRestClientCallback(instance, singletonCImpl.provideMobilitiResponseHandlerProvider.get());
      return instance;
    }

    private CoreBaseActivity injectCoreBaseActivity2(CoreBaseActivity instance) {
      CoreBaseActivity_MembersInjector.injectSessionTimeoutTimerWithWarning(instance, singletonCImpl.provideSessionTimeoutTimerWithWarningProvider.get());
      CoreBaseActivity_MembersInjector.injectMobilitiRestClientCallback(instance, singletonCImpl.provideMobilitiResponseHandlerProvider.get());
      return instance;
    }

    /**
     * Sets the CoreBaseActivity members first and then MainActivity's own. The response handler is
     * set once by each injector, but both calls pass the same cached object. Every guard in this
     * method uses parseInt("0"), which always supplies the real value.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      CoreBaseActivity_MembersInjector.injectSessionTimeoutTimerWithWarning(instance, singletonCImpl.provideSessionTimeoutTimerWithWarningProvider.get());
      CoreBaseActivity_MembersInjector.injectMobilitiRestClientCallback(instance, singletonCImpl.provideMobilitiResponseHandlerProvider.get());
      MainActivity_MembersInjector.injectMPreemptive(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.preemptiveProvider.get()));
      MainActivity_MembersInjector.injectMBus(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideBusProvider.get()));
      // A new LocationController is built for each MainActivity injection, unlike most fields
      // here, which are cached.
      MainActivity_MembersInjector.injectMLocationController(instance, locationController());
      MainActivity_MembersInjector.injectMAppStoreUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providesAppStoreUtilsProvider.get()));
      MainActivity_MembersInjector.injectMAccessibilityUtils(instance, singletonCImpl.provideAccesibiltyUtilsProvider.get());
      MainActivity_MembersInjector.injectMDateFormatUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideDateFormatUtilsProvider.get()));
      MainActivity_MembersInjector.injectMSslPinningValidator(
          instance,
          (Integer.parseInt("0") != 0 ? null : provideSslPinningValidatorProvider.get()));
      MainActivity_MembersInjector.injectMDialogController(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideArchitectDialogControllerProvider.get()));
      MainActivity_MembersInjector.injectMApplicationHandler(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMainApplicationProvider.get()));
      MainActivity_MembersInjector.injectMTokenManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideTokenManagerProvider.get()));
      MainActivity_MembersInjector.injectMPromptSubstitution(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providePromptSubstitutionProvider.get()));
      // The per-activity OkHttpClient; it is the same client wrapped by the SslPinningValidator
      // injected just above.
      MainActivity_MembersInjector.injectMOkHttpClient(
          instance,
          (Integer.parseInt("0") != 0 ? null : provideOkHttpClientProvider.get()));
      // The activity-cached AuthenticationFragment, the same instance the AuthenticationPresenter
      // in this activity holds.
      MainActivity_MembersInjector.injectMAuthenticationFragment(
          instance,
          (Integer.parseInt("0") != 0 ? null : provideAuthenticationFragmentProvider.get()));
      MainActivity_MembersInjector.injectMRuntimePermissionUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideRuntimePermissionUtilsProvider.get()));
      MainActivity_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      MainActivity_MembersInjector.injectMMobilitiDataAdapter2(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiDataAdapter2Provider.get()));
      MainActivity_MembersInjector.injectMFingerprintUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideFingerprintUtilsProvider.get()));
      MainActivity_MembersInjector.injectMSession(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()));
      MainActivity_MembersInjector.injectAuthenticationServiceApi(
          instance,
          (Integer.parseInt("0") != 0 ? null : authenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider.get()));
      MainActivity_MembersInjector.injectMServiceApiManagerUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()));
      MainActivity_MembersInjector.injectMNavigationMenuController(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideNavigationMenuControllerProvider.get()));
      MainActivity_MembersInjector.injectMMobilitiRestClientCallback(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiResponseHandlerProvider.get()));
      MainActivity_MembersInjector.injectMChallengePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));
      MainActivity_MembersInjector.injectMHandleCardHubNotification(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.handleCardHubNotificationProvider.get()));
      // A new PortalWebViewClientHandler per injection, wrapping the app-wide
      // HandleCardHubRequest.
      MainActivity_MembersInjector.injectMPortalWebViewClientHandler(
          instance,
          (Integer.parseInt("0") != 0 ? null : portalWebViewClientHandler()));
      MainActivity_MembersInjector.injectMCardHub(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.cardHubProvider.get()));
      // Requesting the FirebasePresenter builds this activity's PushServiceApi (case 5) on first
      // use.
      MainActivity_MembersInjector.injectMFirebasePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : bindFirebasePresenterProvider.get()));
      return instance;
    }

    /**
     * The widget configuration screen receives the app-wide data adapter, date utilities and Bus;
     * both guards here always pass the real values.
     */
    private FastBalanceWidgetConfiguration injectFastBalanceWidgetConfiguration2(
        FastBalanceWidgetConfiguration instance) {
      FastBalanceWidgetConfiguration_MembersInjector.injectSMobilitiDataAdapter(instance, singletonCImpl.provideMobilitiDataAdapter2Provider.get());
      if (Integer.parseInt("0") == 0) {
        FastBalanceWidgetConfiguration_MembersInjector.injectMDateFormatUtils(instance, singletonCImpl.provideDateFormatUtilsProvider.get());
      }
      FastBalanceWidgetConfiguration_MembersInjector.injectMBus(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideBusProvider.get()));
      return instance;
    }

    private CameraActivity injectCameraActivity2(CameraActivity instance) {
      CoreBaseActivity_MembersInjector.injectSessionTimeoutTimerWithWarning(instance, singletonCImpl.provideSessionTimeoutTimerWithWarningProvider.get());
      CoreBaseActivity_MembersInjector.injectMobilitiRestClientCallback(instance, singletonCImpl.provideMobilitiResponseHandlerProvider.get());
      return instance;
    }

    /**
     * Sets Preemptive and AlertDialogManager on a presenter that has already been constructed. It
     * is called only from case 6, right after AuthenticationPresenter_Factory.newInstance, so
     * these fields are set before the presenter is handed to any fragment.
     */
    private AuthenticationPresenter injectAuthenticationPresenter(
        AuthenticationPresenter instance) {
      AuthenticationPresenter_MembersInjector.injectMPreemptive(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.preemptiveProvider.get()));
      AuthenticationPresenter_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      return instance;
    }

    /**
     * Provider for activity-scoped bindings. It holds all three component levels so a case can
     * combine per-activity objects, such as the modules and cached client, with app-wide ones.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.lanteza.features.sslpinning.SslPinningValidator 
          // The validator is built from this activity's cached OkHttpClient, which is built first
          // if needed.
          return (T) RestClientActivityModule_ProvideSslPinningValidatorFactory.provideSslPinningValidator(activityCImpl.provideOkHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient 
          // Each activity component builds its own OkHttpClient from the app-wide
          // OkHttpClientManagerUtils, so activities do not share a client object.
          return (T) RestClientActivityModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideOkHttpClientManagerUtilsProvider.get());

          case 2: // com.lanteza.features.authentication.AuthenticationFragment 
          return (T) AuthenticationModule_ProvideAuthenticationFragmentFactory.provideAuthenticationFragment();

          case 3: // com.lanteza.features.authentication.services.api.AuthenticationServiceApi 
          // Uses this activity's own AuthenticationServiceApiModule, created in
          // ActivityCBuilder.build, together with the app-wide ServiceApiManagerUtils.
          return (T) AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory.authenticationServiceApi$1120_Greece_25_2_101_01_brandingRelease(activityCImpl.authenticationServiceApiModule, singletonCImpl.provideServiceApiManagerUtilsProvider.get());

          case 4: // com.lanteza.features.pushnotification.firebase.FirebasePresenter 
          // Each FirebasePresenter takes this activity's cached PushServiceApi and the app-wide
          // response handler; caching of the presenter itself happens in
          // bindFirebasePresenterProvider.
          return (T) new FirebasePresenter(activityCImpl.pushServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider.get(), singletonCImpl.provideMobilitiResponseHandlerProvider.get());

          case 5: // com.lanteza.features.pushnotification.firebase.services.api.PushServiceApi 
          return (T) PushServiceApiModule_PushServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory.pushServiceApi$1120_Greece_25_2_101_01_brandingRelease(activityCImpl.pushServiceApiModule, singletonCImpl.provideServiceApiManagerUtilsProvider.get());

          case 6: // com.lanteza.features.authentication.AuthenticationPresenter 
          // Builds AuthenticationPresenter from eight dependencies: three activity-cached objects
          // (fragment, authentication API, challenge API) and five app-wide ones, then passes it
          // through injectAuthenticationPresenter to set its fields. This case is uncached; the
          // cache is bindAuthenticationPresenterProvider.
          return (T) activityCImpl.injectAuthenticationPresenter(AuthenticationPresenter_Factory.newInstance(activityCImpl.provideAuthenticationFragmentProvider.get(), activityCImpl.authenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseProvider.get(), activityCImpl.secureNowServiceApiProvider.get(), singletonCImpl.provideMobilitiResponseHandlerProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideChallengePresenterProvider.get(), singletonCImpl.provideNavigationMenuControllerProvider.get()));

          case 7: // com.lanteza.features.challenge.services.api.ChallengeServiceApi 
          // The ChallengeServiceApi comes from this activity's ChallengeServiceApiModule and the
          // app-wide ServiceApiManagerUtils.
          return (T) ChallengeServiceApiModule_SecureNowServiceApiFactory.secureNowServiceApi(activityCImpl.challengeServiceApiModule, singletonCImpl.provideServiceApiManagerUtilsProvider.get());

          // Only ids 0 through 7 exist for this component; any other id throws when get() runs.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle that a view-model component requires;
   * both must be set before build().
   */
  private static final class ViewModelCBuilder implements ArchitectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ArchitectApplication_HiltComponents.ViewModelC build() {
      if (Integer.parseInt("0") == 0) {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      }
      // The ternary always selects viewModelLifecycle because parseInt("0") is 0, so build()
      // throws IllegalStateException when the lifecycle was not set, just as it does for the
      // handle checked above.
      Preconditions.checkBuilderRequirement(Integer.parseInt("0") == 0 ? viewModelLifecycle : null, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Collects the Fragment needed to build a fragment component; the component then reads from the
   * activity, retained and singleton components captured here.
   */
  private static final class FragmentCBuilder implements ArchitectApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public ArchitectApplication_HiltComponents.FragmentC build() {
      if (Integer.parseInt("0") == 0) {
        // The guard is always true, so build() fails with IllegalStateException if fragment() was
        // not called first.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      }
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment component with no providers of its own. Every value it injects comes from the
   * activity component (per-activity objects) or the singleton (app-wide objects).
   */
  private static final class FragmentCImpl extends ArchitectApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity component, so fragments use the same empty view-model
      // setup as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectKBAChallengeFragment(KBAChallengeFragment kBAChallengeFragment) {
      injectKBAChallengeFragment2(kBAChallengeFragment);
    }

    @Override
    public void injectOOBChallengeFragment(OOBChallengeFragment oOBChallengeFragment) {
      injectOOBChallengeFragment2(oOBChallengeFragment);
    }

    @Override
    public void injectPhoneSelectionFragment(PhoneSelectionFragment phoneSelectionFragment) {
      injectPhoneSelectionFragment2(phoneSelectionFragment);
    }

    @Override
    public void injectOTPChallengeFragment(OTPChallengeFragment oTPChallengeFragment) {
      injectOTPChallengeFragment2(oTPChallengeFragment);
    }

    @Override
    public void injectRPCChallengeFragment(RPCChallengeFragment rPCChallengeFragment) {
      injectRPCChallengeFragment2(rPCChallengeFragment);
    }

    @Override
    public void injectSCQChallengeFragment(SCQChallengeFragment sCQChallengeFragment) {
      injectSCQChallengeFragment2(sCQChallengeFragment);
    }

    @Override
    public void injectChallengeSelectionFragment(
        ChallengeSelectionFragment challengeSelectionFragment) {
      injectChallengeSelectionFragment2(challengeSelectionFragment);
    }

    /**
     * Sets members in a fixed order: the Bus via ToolbarBaseFragment's injector, then the three
     * ChallengeFragment members, then AuthenticationFragment's own. The authentication presenter,
     * fast balance presenter and OkHttpClient come from the activity component, so they are shared
     * within one activity but differ between activities; all other values are app-wide.
     */
    private AuthenticationFragment injectAuthenticationFragment2(
        AuthenticationFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providePromptSubstitutionProvider.get()));
      AuthenticationFragment_MembersInjector.injectMAuthenticationPresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : activityCImpl.bindAuthenticationPresenterProvider.get()));
      AuthenticationFragment_MembersInjector.injectMFastBalancePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : activityCImpl.bindFastBalancePresenterProvider.get()));
      AuthenticationFragment_MembersInjector.injectMFingerprintUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideFingerprintUtilsProvider.get()));
      AuthenticationFragment_MembersInjector.injectMSession(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideSessionProvider.get()));
      AuthenticationFragment_MembersInjector.injectMAccessibilityUtils(instance, singletonCImpl.provideAccesibiltyUtilsProvider.get());
      AuthenticationFragment_MembersInjector.injectSMobilitiDataAdapter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideMobilitiDataAdapter2Provider.get()));
      AuthenticationFragment_MembersInjector.injectAppStoreUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providesAppStoreUtilsProvider.get()));
      AuthenticationFragment_MembersInjector.injectMTokenManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideTokenManagerProvider.get()));
      AuthenticationFragment_MembersInjector.injectMServiceApiManagerUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideServiceApiManagerUtilsProvider.get()));
      AuthenticationFragment_MembersInjector.injectMNavigationMenuController(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideNavigationMenuControllerProvider.get()));
      AuthenticationFragment_MembersInjector.injectMMobilitiRestClientCallback(instance, singletonCImpl.provideMobilitiResponseHandlerProvider.get());
      AuthenticationFragment_MembersInjector.injectMRuntimePermissionUtils(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideRuntimePermissionUtilsProvider.get()));
      AuthenticationFragment_MembersInjector.injectMOkHttpClient(
          instance,
          (Integer.parseInt("0") != 0 ? null : activityCImpl.provideOkHttpClientProvider.get()));
      // Preemptive is passed here without a guard; it is the same app-wide instance that
      // MainActivity and AuthenticationPresenter receive.
      AuthenticationFragment_MembersInjector.injectMPreemptive(instance, singletonCImpl.preemptiveProvider.get());
      return instance;
    }

    /**
     * Challenge fragments of this kind need only the four shared members: the Bus, the app-wide
     * ChallengePresenter, AlertDialogManager and PromptSubstitution. The OOB, OTP and SCQ
     * fragments below are injected the same way.
     */
    private KBAChallengeFragment injectKBAChallengeFragment2(KBAChallengeFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(instance, singletonCImpl.provideChallengePresenterProvider.get());
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(instance, singletonCImpl.provideAlertDialogManagerProvider.get());
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(instance, singletonCImpl.providePromptSubstitutionProvider.get());
      return instance;
    }

    private OOBChallengeFragment injectOOBChallengeFragment2(OOBChallengeFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(instance, singletonCImpl.provideChallengePresenterProvider.get());
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(instance, singletonCImpl.provideAlertDialogManagerProvider.get());
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(instance, singletonCImpl.providePromptSubstitutionProvider.get());
      return instance;
    }

    /**
     * After the shared challenge members, this fragment gets the app-wide PhoneSelectionPresenter,
     * so every phone selection screen in every activity talks to the same presenter object.
     */
    private PhoneSelectionFragment injectPhoneSelectionFragment2(PhoneSelectionFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providePromptSubstitutionProvider.get()));
      PhoneSelectionFragment_MembersInjector.injectMPresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.bindPhoneSelectionPresenterProvider.get()));
      PhoneSelectionFragment_MembersInjector.injectAccessibilityUtils(instance, singletonCImpl.provideAccesibiltyUtilsProvider.get());
      return instance;
    }

    private OTPChallengeFragment injectOTPChallengeFragment2(OTPChallengeFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(instance, singletonCImpl.provideChallengePresenterProvider.get());
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(instance, singletonCImpl.provideAlertDialogManagerProvider.get());
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(instance, singletonCImpl.providePromptSubstitutionProvider.get());
      return instance;
    }

    /**
     * Besides the four shared challenge members, this fragment also receives the app-wide
     * AccessibilityUtils.
     */
    private RPCChallengeFragment injectRPCChallengeFragment2(RPCChallengeFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(instance, singletonCImpl.provideChallengePresenterProvider.get());
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providePromptSubstitutionProvider.get()));
      RPCChallengeFragment_MembersInjector.injectAccessibilityUtils(instance, singletonCImpl.provideAccesibiltyUtilsProvider.get());
      return instance;
    }

    private SCQChallengeFragment injectSCQChallengeFragment2(SCQChallengeFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(instance, singletonCImpl.provideChallengePresenterProvider.get());
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(instance, singletonCImpl.provideAlertDialogManagerProvider.get());
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(instance, singletonCImpl.providePromptSubstitutionProvider.get());
      return instance;
    }

    /**
     * After the shared challenge members, this fragment gets the app-wide
     * ChallengeSelectionPresenter, which holds the same ChallengePresenter injected into the
     * fragment just before.
     */
    private ChallengeSelectionFragment injectChallengeSelectionFragment2(
        ChallengeSelectionFragment instance) {
      ToolbarBaseFragment_MembersInjector.injectMBus(instance, singletonCImpl.provideBusProvider.get());
      ChallengeFragment_MembersInjector.injectMChallengePresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideChallengePresenterProvider.get()));
      ChallengeFragment_MembersInjector.injectMAlertDialogManager(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.provideAlertDialogManagerProvider.get()));
      ChallengeFragment_MembersInjector.injectMPromptSubstitution(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.providePromptSubstitutionProvider.get()));
      ChallengeSelectionFragment_MembersInjector.injectMPresenter(
          instance,
          (Integer.parseInt("0") != 0 ? null : singletonCImpl.bindChallengeSelectionPresenterProvider.get()));
      return instance;
    }
  }

  /**
   * View-model component built per view model. It keeps its parent references, but both of its
   * maps are empty, so no view model is supplied through it.
   */
  private static final class ViewModelCImpl extends ArchitectApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Returns an empty immutable map, so no view model class is resolved through this component.
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }
  }
}

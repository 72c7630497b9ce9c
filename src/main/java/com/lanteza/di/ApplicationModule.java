package com.lanteza.di;

import android.content.Context;

import com.lanteza.MainApplication;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;
import com.lanteza.shared.feature.ArchitectDialogController;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.MigrationUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperImpl;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.squareup.otto.Bus;

import java.util.Timer;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The application-wide objects of the graph.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {

    private ApplicationModule() {
    }

    @Provides
    @Singleton
    public static Context provideContext(@ApplicationContext Context appContext) {
        return appContext;
    }

    @Provides
    @Singleton
    public static PromptSubstitution providePromptSubstitution(@ApplicationContext Context appContext) {
        return new PromptSubstitution(appContext);
    }

    @Provides
    @Singleton
    public static ErrorPromptMapperImpl provideErrorPromptMapperImpl(@ApplicationContext Context appContext,
                                                                     PromptSubstitution promptSubstitution) {
        return new ErrorPromptMapperImpl(appContext, promptSubstitution);
    }

    @Provides
    @Singleton
    public static MigrationUtils provideMigrationUtils(@ApplicationContext Context appContext,
                                                       MobilitiDataAdapter2 mobilitiDataAdapter2) {
        return new MigrationUtils(appContext, mobilitiDataAdapter2);
    }

    @Provides
    @Singleton
    public static SessionTimeoutTimerWithWarning provideSessionTimeoutTimerWithWarning(Context context,
            AlertDialogManager alertDialogManager, ServiceApiManagerUtils serviceApiManagerUtils, Session session,
            MobilitiRestClientCallback callback) {
        return new SessionTimeoutTimerWithWarning(context, alertDialogManager, serviceApiManagerUtils, session, callback);
    }

    @Provides
    @Singleton
    public static AlertDialogManager provideAlertDialogManager() {
        return new AlertDialogManager();
    }

    @Provides
    @Singleton
    public static Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    public static Session provideSession() {
        return new Session();
    }

    @Provides
    @Singleton
    public static TokenManager provideTokenManager() {
        return new TokenManager();
    }

    @Provides
    @Singleton
    public static DateFormatUtils provideDateFormatUtils(@ApplicationContext Context appContext) {
        return new DateFormatUtils(appContext);
    }

    @Provides
    @Singleton
    public static AccessibilityUtils provideAccesibiltyUtils(DateFormatUtils dateFormatUtils) {
        return new AccessibilityUtils(dateFormatUtils);
    }

    /** A daemon timer, so a pending check never keeps the process alive. */
    @Provides
    public static Timer provideTimer() {
        return new Timer(true);
    }

    @Provides
    @Singleton
    public static AppStoreUtils providesAppStoreUtils() {
        return new AppStoreUtils();
    }

    @Provides
    @Singleton
    public static ArchitectDialogController provideArchitectDialogController(AlertDialogManager alertDialogManager,
                                                                             MainApplication mainApplication) {
        return new ArchitectDialogController(alertDialogManager, mainApplication);
    }

    @Provides
    @Singleton
    public static MainApplication provideMainApplication(@ApplicationContext Context appContext) {
        return (MainApplication) appContext;
    }

    @Provides
    @Singleton
    public static RuntimePermissionUtils provideRuntimePermissionUtils(AlertDialogManager alertDialogManager) {
        return new RuntimePermissionUtils(alertDialogManager);
    }

    @Provides
    @Singleton
    public static FingerprintUtils provideFingerprintUtils(@ApplicationContext Context appContext) {
        return new FingerprintUtils(appContext);
    }

    @Provides
    @Singleton
    public static NavigationMenuController provideNavigationMenuController(Bus bus,
                                                                           ServiceApiManagerUtils serviceApiManagerUtils) {
        return new NavigationMenuController(bus, serviceApiManagerUtils);
    }
}

package com.lanteza;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import nz.co.mcom.toolkit.core.AESEncrypterAdapter;
import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;
import nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter;

/**
 * The app's encrypted key-value store.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ServiceModule {

    private ServiceModule() {
    }

    @Provides
    @Singleton
    public static EncrypterAdapter provideEncrypterAdapter() {
        return new AESEncrypterAdapter();
    }

    @Provides
    @Singleton
    public static MobilitiDataAdapter2 provideMobilitiDataAdapter2(@ApplicationContext Context appContext,
                                                                   EncrypterAdapter encrypterAdapter) {
        return new MobilitiDataAdapter2(appContext, encrypterAdapter);
    }
}

package com.lanteza.features.authentication;

import com.lanteza.features.fastbalance.FastBalanceContract;
import com.lanteza.features.fastbalance.FastBalancePresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

/**
 * The sign-in screen of an activity and the presenters it works with.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AuthenticationModule {

    @Provides
    @ActivityScoped
    public static AuthenticationFragment provideAuthenticationFragment() {
        return new AuthenticationFragment();
    }

    @Binds
    @ActivityScoped
    abstract AuthenticationContract.View bindAuthenticationView(AuthenticationFragment fragment);

    @Binds
    @ActivityScoped
    abstract AuthenticationContract.Presenter bindAuthenticationPresenter(AuthenticationPresenter presenter);

    @Binds
    @ActivityScoped
    abstract FastBalanceContract.Presenter bindFastBalancePresenter(FastBalancePresenter presenter);
}

/*
 * Supplies an AuthenticationServiceApi to the dependency graph by implementing
 * javax.inject.Provider. Each get() call takes a fresh ServiceApiManagerUtils from its provider
 * and passes it, with the stored module, to the module's provides method. Dagger's Preconditions
 * then rejects a null result. The static create and proxy methods let generated component code
 * build the factory, or call the module method directly, without an instance.
 */
package com.lanteza.features.authentication.services.api;

import com.lanteza.utils.ServiceApiManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory implements Provider<AuthenticationServiceApi> {
    private final AuthenticationServiceApiModule module;

    /**
     * A Provider rather than an instance, so the ServiceApiManagerUtils is resolved again on every
     * get() call.
     */
    private final Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider;

    public AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory(AuthenticationServiceApiModule module, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
        this.module = module;this.serviceApiManagerUtilsProvider = serviceApiManagerUtilsProvider;
    }


    @Override
    public AuthenticationServiceApi get() {
        // The value comes from the module at call time; nothing is cached here.
        return authenticationServiceApi$1120_Greece_25_2_101_01_brandingRelease(module, serviceApiManagerUtilsProvider.get());
    }

    public static AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory create(AuthenticationServiceApiModule module, Provider<ServiceApiManagerUtils> serviceApiManagerUtilsProvider) {
        return new AuthenticationServiceApiModule_AuthenticationServiceApi$1120_Greece_25_2_101_01_brandingReleaseFactory(module, serviceApiManagerUtilsProvider);
    }

    /**
     * Proxies {@link AuthenticationServiceApiModule#authenticationServiceApi$1120_Greece_25_2_101_01_brandingRelease(ServiceApiManagerUtils)}.
     */
    public static AuthenticationServiceApi authenticationServiceApi$1120_Greece_25_2_101_01_brandingRelease(AuthenticationServiceApiModule module, ServiceApiManagerUtils serviceApiManagerUtils) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null AuthenticationServiceApi.
        return Preconditions.checkNotNullFromProvides(module.authenticationServiceApi$1120_Greece_25_2_101_01_brandingRelease(serviceApiManagerUtils));
    }

}

package com.lanteza.utils;

import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.challenge.services.api.ChallengeServiceApi;
import com.lanteza.features.fastbalance.services.api.FastBalanceServiceApi;
import com.lanteza.features.fingerprint.services.api.FingerprintServiceApi;
import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApi;
import com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration;
import com.lanteza.service.InterceptorManagerUtils;
import com.lanteza.service.RestServiceEndpoint;
import com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler;
import com.pridalia.coremodule.mobilitirestclient.MobilitiServiceConfigurationProvider;
import com.pridalia.restclient.DefaultRequestInterceptor;
import com.pridalia.restclient.RestClientAdapter;

/**
 * The app's service APIs. Each call goes to the online-banking server through the app's OkHttp
 * client; its response event reaches the subscribers of the response handler.
 */
public class ServiceApiManagerUtils {
    private final AuthenticationServiceApi mAuthenticationServiceApi;
    private final ChallengeServiceApi mChallengeServiceApi;
    private final FingerprintServiceApi mFingerprintServiceApi;
    private final FastBalanceServiceApi mFastBalanceServiceApi;
    private final PushServiceApi mPushServiceApi;

    public ServiceApiManagerUtils(RestClientAdapter restClientAdapter, RestServiceEndpoint restServiceEndpoint,
                                  DefaultRequestInterceptor defaultRequestInterceptor,
                                  MobilitiResponseHandler mobilitiResponseHandler,
                                  ArchitectSSLPinningConfiguration sslPinningConfiguration,
                                  InterceptorManagerUtils interceptorManagerUtils,
                                  OkHttpClientManagerUtils okHttpClientManagerUtils) {
        MobilitiServiceConfigurationProvider configurationProvider = new MobilitiServiceConfigurationProvider(
                restServiceEndpoint, defaultRequestInterceptor, mobilitiResponseHandler, sslPinningConfiguration,
                okHttpClientManagerUtils.getOkHttpClient());
        mAuthenticationServiceApi = restClientAdapter.create(AuthenticationServiceApi.class,
                configurationProvider.getDefaultConfiguration());
        mChallengeServiceApi = restClientAdapter.create(ChallengeServiceApi.class,
                configurationProvider.getDefaultConfiguration());
        mFingerprintServiceApi = restClientAdapter.create(FingerprintServiceApi.class,
                configurationProvider.getDefaultConfiguration());
        mFastBalanceServiceApi = restClientAdapter.create(FastBalanceServiceApi.class,
                configurationProvider.getDefaultConfiguration());
        mPushServiceApi = restClientAdapter.create(PushServiceApi.class,
                configurationProvider.getDefaultConfiguration());
    }

    public AuthenticationServiceApi getAuthenticationServiceApi() {
        return mAuthenticationServiceApi;
    }

    public ChallengeServiceApi getChallengeServiceApi() {
        return mChallengeServiceApi;
    }

    public FingerprintServiceApi getFingerprintServiceApi() {
        return mFingerprintServiceApi;
    }

    public FastBalanceServiceApi getFastBalanceServiceApi() {
        return mFastBalanceServiceApi;
    }

    public PushServiceApi getPushServiceApi() {
        return mPushServiceApi;
    }
}

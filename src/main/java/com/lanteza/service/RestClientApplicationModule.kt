package com.lanteza.service

import android.content.Context
import com.lanteza.features.authentication.services.TokenManager
import com.lanteza.features.sslpinning.ArchitectSSLPinningConfiguration
import com.lanteza.utils.OkHttpClientManagerUtils
import com.lanteza.utils.ServiceApiManagerUtils
import com.pridalia.coremodule.Session
import com.pridalia.coremodule.mobilitirestclient.MobilitiResponseHandler
import com.pridalia.restclient.DefaultRequestInterceptor
import com.pridalia.restclient.RestClientAdapter
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * The REST client of the app: the service APIs, the server they call and the OkHttp client with
 * the app's interceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
object RestClientApplicationModule {

    @Provides
    @Singleton
    fun provideRestClientBuilder(): RestClientAdapter = RestClientAdapter()

    @Provides
    @Singleton
    fun provideRestServiceEndpoint(): RestServiceEndpoint = RestServiceEndpoint()

    @Provides
    @Singleton
    fun provideDefaultRequestInterceptor(): DefaultRequestInterceptor = DefaultRequestInterceptor()

    @Provides
    @Singleton
    fun provideMobilitiResponseHandler(ottoBus: Bus): MobilitiResponseHandler = MobilitiResponseHandler(ottoBus)

    @Provides
    @Singleton
    fun provideArchitectSSLPinningConfiguration(@ApplicationContext appContext: Context): ArchitectSSLPinningConfiguration =
        ArchitectSSLPinningConfiguration(appContext)

    @Provides
    @Singleton
    fun provideInterceptorManager(okhttpInterceptor: Interceptor): InterceptorManagerUtils =
        InterceptorManagerUtils(okhttpInterceptor)

    /**
     * Sends the browser's user agent, the device fingerprint and, once signed in, the anti-forgery token
     * with every call.
     */
    @Provides
    @Singleton
    fun provideOkhttpInterceptor(mobilitiSession: Session, mobilitiTokenManager: TokenManager): Interceptor =
        Interceptor { chain ->
            val request = chain.request().newBuilder()
            Session.userAgent?.let { request.header(USER_AGENT, it) }
            mobilitiTokenManager.csrfToken?.let { request.header(TokenManager.CSRF_TOKEN_HEADER, it) }
            mobilitiTokenManager.deviceFingerprint?.let { request.header(TokenManager.DEVICE_FINGERPRINT_HEADER, it) }
            chain.proceed(request.build())
        }

    @Provides
    @Singleton
    fun provideOkHttpClientManagerUtils(interceptorManager: InterceptorManagerUtils): OkHttpClientManagerUtils =
        OkHttpClientManagerUtils(interceptorManager)

    @Provides
    @Singleton
    fun provideServiceApiManagerUtils(
        restClientAdapter: RestClientAdapter,
        restServiceEndpoint: RestServiceEndpoint,
        defaultRequestInterceptor: DefaultRequestInterceptor,
        mobilitiResponseHandler: MobilitiResponseHandler,
        sslPinningConfiguration: ArchitectSSLPinningConfiguration,
        interceptorManager: InterceptorManagerUtils,
        okHttpClientManagerUtils: OkHttpClientManagerUtils
    ): ServiceApiManagerUtils = ServiceApiManagerUtils(
        restClientAdapter, restServiceEndpoint, defaultRequestInterceptor, mobilitiResponseHandler,
        sslPinningConfiguration, interceptorManager, okHttpClientManagerUtils
    )

    private const val USER_AGENT = "User-Agent"
}

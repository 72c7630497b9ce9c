package com.lanteza.service

import com.lanteza.features.sslpinning.SslPinningValidator
import com.lanteza.utils.OkHttpClientManagerUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import okhttp3.OkHttpClient

/**
 * The OkHttp client an activity's own calls use, and its pinning check.
 */
@Module
@InstallIn(ActivityComponent::class)
object RestClientActivityModule {

    @Provides
    @ActivityScoped
    fun provideOkHttpClient(okHttpClientManagerUtils: OkHttpClientManagerUtils): OkHttpClient =
        okHttpClientManagerUtils.okHttpClient

    @Provides
    @ActivityScoped
    fun provideSslPinningValidator(okHttpClient: OkHttpClient): SslPinningValidator =
        SslPinningValidator(okHttpClient)
}

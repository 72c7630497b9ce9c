/*
 * Dagger module that provides AuthenticationServiceApi by reading it from the injected
 * ServiceApiManagerUtils instance.
 */
package com.lanteza.features.authentication.services.api

import com.lanteza.utils.ServiceApiManagerUtils
import dagger.Module
import dagger.Provides

@Module
class AuthenticationServiceApiModule {

    @Provides
    internal fun authenticationServiceApi(utils: ServiceApiManagerUtils): AuthenticationServiceApi =
        utils.authenticationServiceApi
}

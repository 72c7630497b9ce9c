package com.lanteza.features.pushnotification.firebase.services.api

import com.lanteza.utils.ServiceApiManagerUtils
import dagger.Module
import dagger.Provides

@Module
class PushServiceApiModule {

    @Provides
    internal fun pushServiceApi(utils: ServiceApiManagerUtils): PushServiceApi = utils.pushServiceApi
}

package com.lanteza.features.pushnotification.firebase.services.events

import com.pridalia.cardhub.R
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent
import okhttp3.Response

class OnFirebaseUpdateToken : MobilitiRestClientResponseEvent<Response>() {

    override fun getErrorKey(): String = ERROR_KEY

    override fun getErrorsResourceId(): Int = R.raw.dma_shared_errors_gen

    private companion object {
        const val ERROR_KEY = "UpdateFirebaseToken"
    }
}

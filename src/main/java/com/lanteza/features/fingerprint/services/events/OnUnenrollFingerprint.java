package com.lanteza.features.fingerprint.services.events;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import okhttp3.Response;

public class OnUnenrollFingerprint extends MobilitiRestClientResponseEvent<Response> {

    private static final String ERROR_KEY = "UnenrollFingerprint";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

    @Override
    public String getErrorKey() {
        return ERROR_KEY;
    }
}

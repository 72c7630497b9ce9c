package com.lanteza.features.fingerprint.services.events;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.lanteza.features.authentication.services.models.LoginResponse;

public class OnFingerprintLogin extends MobilitiRestClientResponseEvent<LoginResponse> {

    private static final String ERROR_KEY = "FingerprintLogin";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

    @Override
    public String getErrorKey() {
        return ERROR_KEY;
    }
}

package com.lanteza.features.challenge.services.events;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.lanteza.features.challenge.services.models.ReversePhoneCallResponse;

public class OnRPCChallengeInitiated extends MobilitiRestClientResponseEvent<ReversePhoneCallResponse> {

    private static final String ERROR_KEY = "InitiateRPCChallenge";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

    @Override
    public String getErrorKey() {
        return ERROR_KEY;
    }
}

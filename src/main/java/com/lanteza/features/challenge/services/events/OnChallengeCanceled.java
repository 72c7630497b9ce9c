package com.lanteza.features.challenge.services.events;

import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.greecefcu.imobile.R;
import com.lanteza.features.challenge.services.models.ChallengeResponse;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Response event for a cancelled challenge, carrying a ChallengeResponse. It points error lookup
 * at a raw errors resource and builds its error key at runtime through helper calls.
 */
public class OnChallengeCanceled extends MobilitiRestClientResponseEvent<ChallengeResponse> {

    private static final String ERROR_KEY = "";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_securenow_errors_gen;
    }

    @Override
    public String getErrorKey() {
        // The key is decoded at runtime
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
                : AwaitKt$1.endsWith("", 8), 133);
    }

}

package com.lanteza.features.challenge.services.events;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;

import kotlinx.coroutines.AwaitKt$1;

import okhttp3.Response;

/**
 * Response event for a started out-of-band challenge, carrying a raw okhttp Response. It uses the
 * shared errors resource and builds its key from a seed-driven choice.
 */
public class OnOOBChallengeInitiated extends MobilitiRestClientResponseEvent<Response> {

    private static final String ERROR_KEY = "";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

    @Override
    public String getErrorKey() {
        // The key is decoded at runtime
        int seed = AwaitKt$1.endsWith();
        // The test is reversed here: a non-zero remainder picks the helper result. For example,
        // seed 5 gives 15 % 5 = 0, so the literal goes to the final call with 220. A zero seed
        // throws ArithmeticException.
        return AwaitKt$1.endsWith(seed * 3 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(36, "")
                : "", 220);
    }

}

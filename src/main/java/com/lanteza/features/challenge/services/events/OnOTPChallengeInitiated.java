package com.lanteza.features.challenge.services.events;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;

import kotlinx.coroutines.AwaitKt$1;

import okhttp3.Response;

/**
 * Response event for a started one-time-code challenge, carrying a raw okhttp Response. It uses
 * the shared errors resource. Its key comes from a helper call with offset 6 and a string chosen
 * by a modulo test on the base.
 */
public class OnOTPChallengeInitiated extends MobilitiRestClientResponseEvent<Response> {

    private static final String ERROR_KEY = "";

    @Override
    public String getErrorKey() {
        // The key is decoded at runtime
        int base;
        int divisor;
        int offset;
        if (Integer.parseInt("0") != 0) {
            base = 1;
            divisor = 1;
            offset = 1;
        } else {
            base = WindowInsetsControllerCompat$1.equals();
            offset = 6;
            divisor = base;
        }
        // divisor equals base, so base * 4 % divisor is 0 unless the product overflows. For
        // example, base 3 gives 12 % 3 = 0, so the literal is used. A zero base throws
        // ArithmeticException.
        return WindowInsetsControllerCompat$1.equals(offset,
                base * 4 % divisor == 0 ? ""
                : AwaitKt$1.endsWith("", 2));
    }

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

}

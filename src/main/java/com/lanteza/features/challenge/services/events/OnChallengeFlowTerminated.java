package com.lanteza.features.challenge.services.events;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.greecefcu.imobile.R;

import okhttp3.Response;

/**
 * Response event for a terminated challenge flow, carrying a raw okhttp Response. Error text comes
 * from the same raw errors resource as a cancelled challenge. The key is assembled on each call
 * from a helper-supplied base and a fixed offset.
 */
public class OnChallengeFlowTerminated extends MobilitiRestClientResponseEvent<Response> {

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
            divisor = base;
            offset = 4;
        }
        // Because divisor equals base, base * 4 % divisor is 0 unless the product overflows, and
        // the literal is chosen. For example, base 7 gives 28 % 7 = 0. A zero base throws
        // ArithmeticException.
        return WindowInsetsControllerCompat$1.equals(offset,
                base * 4 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(58, ""));
    }

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_securenow_errors_gen;
    }

}

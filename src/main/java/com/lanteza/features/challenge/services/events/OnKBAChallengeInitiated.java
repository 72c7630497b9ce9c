package com.lanteza.features.challenge.services.events;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.lanteza.features.challenge.services.models.KBAQuestion;

import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Response event for a started knowledge-based challenge, carrying the list of KBAQuestion items
 * to show. It uses the shared errors resource. It builds its error key from a helper base and
 * offset 4.
 */
public class OnKBAChallengeInitiated extends MobilitiRestClientResponseEvent<ArrayList<KBAQuestion>> {

    private static final String ERROR_KEY = "";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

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
        // divisor equals base, so base * 4 % divisor is 0 unless the product overflows. For
        // example, base 5 gives 20 % 5 = 0 and picks the literal. Any other remainder selects the
        // helper's result instead. A zero base throws ArithmeticException.
        return WindowInsetsControllerCompat$1.equals(offset,
                base * 4 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 91));
    }

}

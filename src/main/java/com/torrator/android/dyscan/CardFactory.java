/*
 * Builds the CardLayout for the card-scan screen, picking its label from string resources by
 * language tag and keeping every other layout value fixed. The constructor stores the context and
 * the ApiClient and creates a CardStorage bound to the same context.
 */
package com.torrator.android.dyscan;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public final class CardFactory {
    public final Context context;
    public final ApiClient config;
    public final CardStorage storage;

    public CardFactory(ApiClient config, Context context) {
        this.config = config;
        // Creating the storage here opens its preferences and initializes the Clock once for each
        // factory.
        this.storage = new CardStorage(context);
        this.context = context;
    }

    public static final class Payload {
        public final String label;
        public final byte[] data;
        public final CardLayout card;

        public Payload(String label, byte[] data, CardLayout card) {
            this.label = label;
            this.data = data;
            this.card = card;
        }
    }

    /**
     * The tag is compared with two computed strings in turn. A match on the first gives the _es
     * resource and a match on the second gives the _pt resource. Any other tag gives the _en
     * resource.
     */
    public final CardLayout createCard(String languageTag) {
        String localizedLabel;
        int seed = WindowInsetsControllerCompat$1.equals();
        if (languageTag.equals(WindowInsetsControllerCompat$1.equals(218,
                seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 87)))) {
            localizedLabel = context.getString(R.string.dyscan_scan_your_card_es);
        } else {
            int seed2 = WindowInsetsControllerCompat$1.equals();
            if (languageTag.equals(WindowInsetsControllerCompat$1.equals(-24,
                    seed2 * 2 % seed2 != 0 ? AwaitKt$1.endsWith("", 42) : ""))) {
                localizedLabel = context.getString(R.string.dyscan_scan_your_card_pt);
            } else {
                localizedLabel = context.getString(R.string.dyscan_scan_your_card_en);
            }
        }
        // Only the label depends on the language; size, the int 3, bounds and style are identical
        // on every call.
        return new CardLayout(
                localizedLabel,
                15f,
                3,
                new CardLayout.Bounds(150f, 300f, 65f, 150f),
                CardLayout.Style.b);
    }
}

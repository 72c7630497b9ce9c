/*
 * Persists a CardLayout as a length-prefixed binary record in an app-private file and records the
 * matching card id in private SharedPreferences. The constructor opens those preferences and sets
 * up the Clock singleton. saveCard builds the record in memory, writes it to the file, then stores
 * the id, and it swallows any I/O failure along the way.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlinx.coroutines.AwaitKt$1;

public final class CardStorage {
    public final Context context;
    public final Clock clock;
    public final SharedPreferences prefs;

    public CardStorage(Context context) {
        this.context = context;
        int seed = AwaitKt$1.endsWith();
        prefs = this.context.getSharedPreferences(
                AwaitKt$1.endsWith(seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(45, ""), 609),
                Context.MODE_PRIVATE);
        // initialize runs on every construction, before the shared instance is read.
        Clock.initialize();
        clock = Clock.getInstance();
    }

    /**
     * Each save replaces both the file and the stored id, so only the latest card is kept.
     */
    public final void saveCard(CardLayout card, String cardId) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(os);

            // Strings are written as an int length followed by their bytes in the default charset.
            // For example, the label "Scan" gives 4 and then four bytes. Any reader must consume
            // the fields in exactly this order.
            dos.writeInt(card.label.getBytes().length);
            dos.write(card.label.getBytes());
            dos.writeFloat(card.size);

            // The prefix here is the char count from String.length().
            dos.writeInt(ModeCodes.modeLabel(card.type).length());
            dos.write(ModeCodes.modeLabel(card.type).getBytes());
            // Bounds follow as four floats in the order left, top, right, bottom.
            dos.writeFloat(card.bounds.left);
            dos.writeFloat(card.bounds.top);
            dos.writeFloat(card.bounds.right);
            dos.writeFloat(card.bounds.bottom);

            // The style is stored by its enum constant name, prefixed by its char count.
            String style = card.style.name();
            dos.writeInt(style.length());
            dos.write(style.getBytes());

            byte[] bytes = os.toByteArray();
            int seed = AwaitKt$1.endsWith();
            // The record is already complete in memory before the file is opened, and MODE_PRIVATE
            // truncates any existing file content.
            FileOutputStream fileStream = context.openFileOutput(
                    AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 17), 110),
                    Context.MODE_PRIVATE);
            // A failed file write is ignored, and the card id below is still saved.
            try {
                OutputStream out = new DataOutputStream(fileStream);
                out.write(bytes);
                out.close();
            } catch (IOException ignored) {
            }
            dos.close();
            // apply() commits asynchronously. The id goes under one fixed key and overwrites the
            // previous one.
            SharedPreferences.Editor editor = prefs.edit();
            int seed2 = AwaitKt$1.endsWith();
            String key = AwaitKt$1.endsWith(
                    seed2 * 2 % seed2 != 0 ? WindowInsetsControllerCompat$1.equals(32, "") : "", -1);
            editor.putString(key, cardId);
            editor.apply();
        } catch (IOException ignored) {
        }
    }
}

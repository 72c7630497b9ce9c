package com.welrovex.mobile.android.crypto;

import android.util.Base64;

import java.security.SecureRandom;

/** Masks bytes with a random key that travels in front of them, and writes bytes as Base64. */
public final class MaskedBase64Codec {
    static final int KEY_LENGTH = 8;

    private MaskedBase64Codec() {
    }

    /** The key, then each data byte XOR the key byte at its position modulo the key's length. */
    public static byte[] maskWithRandomKey(byte[] data) {
        byte[] out = new byte[KEY_LENGTH + data.length];
        byte[] key = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        System.arraycopy(key, 0, out, 0, KEY_LENGTH);
        for (int i = 0; i < data.length; i++) {
            out[KEY_LENGTH + i] = (byte) (data[i] ^ key[i % KEY_LENGTH]);
        }
        return out;
    }

    public static byte[] encodeBase64(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}

/*
 * Checks RSA key sizes and cipher transformation strings against fixed sets that are filled once
 * when the class loads.
 */
package com.rsa.mobilesdk.sdk.crypto;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.AwaitKt$1;

public final class RSACipher {

    /**
     * Sizes in bits; anything not listed, such as 512 or 1536, is not accepted.
     */
    private static Set<Integer> mValidKeySizes = new HashSet<>();
    private static Set<String> mValidTransformation = new HashSet<>();

    static {
        mValidKeySizes.add(1024);
        mValidKeySizes.add(2048);
        mValidKeySizes.add(3072);
        mValidKeySizes.add(4096);

        // Each add stores one accepted transformation string. Lookups compare with equals, so only
        // an exact, case-sensitive match is accepted.
        int seed = AwaitKt$1.endsWith();
        mValidTransformation.add(AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(50, ""), 179));
        seed = AwaitKt$1.endsWith();
        mValidTransformation.add(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(34, ""), 5));
        seed = AwaitKt$1.endsWith();
        mValidTransformation.add(AwaitKt$1.endsWith(seed * 5 % seed != 0
                ? AwaitKt$1.endsWith("", 92) : "", 4));
        seed = AwaitKt$1.endsWith();
        mValidTransformation.add(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(103, ""), 1281));
    }

    /**
     * Returns false for an unlisted size rather than throwing.
     */
    public static boolean isValidKeySize(int keySize) throws IllegalArgumentException {
        return mValidKeySizes.contains(keySize);
    }

    /**
     * A null or unlisted string gives false.
     */
    public static boolean isValidTransformation(String cipherTransformation) {
        return mValidTransformation.contains(cipherTransformation);
    }
}

package com.rsa.mobilesdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rsa.mobilesdk.sdk.crypto.RSACipher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaHelpersTest {
    private ExponentialBackoff.BackoffNotifier notifier;

    @Test
    public void cipherWhitelistsTheUsualRsaKeySizesOnly() {
        assertTrue(RSACipher.isValidKeySize(2048));
        assertTrue(RSACipher.isValidKeySize(4096));
        assertFalse(RSACipher.isValidKeySize(512));
        assertFalse(RSACipher.isValidKeySize(2047));
        // the four allowed transformations are hidden strings, so a named one is not among them
        assertFalse(RSACipher.isValidTransformation("RSA/ECB/PKCS1Padding"));
    }

    @Test
    public void backoffDoublesItsDelayAndAllowsThreeRetries() {
        List<Boolean> calls = new ArrayList<>();
        // the backoff holds its notifier weakly: the test keeps it
        notifier = calls::add;
        ExponentialBackoff backoff = new ExponentialBackoff(notifier);

        backoff.createExponentialBackOff();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(true), calls);

        backoff.createExponentialBackOff();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        backoff.createExponentialBackOff();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of(true, true, false), calls);

        backoff.reset();
        backoff.createExponentialBackOff();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Boolean.TRUE, calls.get(3));
    }

    @Test(expected = NullPointerException.class)
    public void backoffNeedsSomeoneToNotify() {
        new ExponentialBackoff(null);
    }
}

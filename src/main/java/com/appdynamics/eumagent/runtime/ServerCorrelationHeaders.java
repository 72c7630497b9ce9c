package com.appdynamics.eumagent.runtime;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Headers added to each tracked request so that the server side can relate it to the app's request.
 */
public final class ServerCorrelationHeaders {
    private static final String REQUEST_ID_HEADER = "X-Request-ID";
    private static final SecureRandom random = new SecureRandom();

    private ServerCorrelationHeaders() {
    }

    public static Map<String, List<String>> generate() {
        return Collections.singletonMap(REQUEST_ID_HEADER, Collections.singletonList(UUID.randomUUID().toString()));
    }

    /**
     * A W3C trace-context value: version, 16-byte trace id, 8-byte parent id, sampled flag.
     */
    public static Iterable<String> generateTraceParentHeaderValue() {
        return Collections.singletonList("00-" + hex(16) + "-" + hex(8) + "-01");
    }

    private static String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder text = new StringBuilder(bytes * 2);
        for (byte b : value) {
            text.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return text.toString();
    }
}

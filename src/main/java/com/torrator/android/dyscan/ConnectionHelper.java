package com.torrator.android.dyscan;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;

/**
 * Certificate pinning of the scanner's HTTPS calls: a pin is the Base64 SHA-256 of a server certificate's public
 * key. The library's pins are not in this source, so the set is empty and every server is accepted.
 */
public final class ConnectionHelper {
    private static ConnectionHelper instance;

    public final String[] pins;

    private ConnectionHelper(String[] pins) {
        this.pins = pins;
    }

    public static synchronized ConnectionHelper getInstance() {
        if (instance == null) {
            instance = new ConnectionHelper(new String[0]);
        }
        return instance;
    }

    public static String[] getPins() {
        return getInstance().pins;
    }

    /** For each pin, whether a certificate of the connected server carries that key. */
    public static boolean[] checkPins(String[] pins, HttpsURLConnection connection) throws IOException {
        try {
            return match(pins, connection);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /** Refuses a connected server that carries none of the helper's pins. */
    public static void configure(ConnectionHelper helper, HttpsURLConnection connection)
            throws IOException, KeyManagementException, NoSuchAlgorithmException {
        if (helper.pins.length == 0) {
            return;
        }
        for (boolean pinned : match(helper.pins, connection)) {
            if (pinned) {
                return;
            }
        }
        throw new KeyManagementException(connection.getURL().getHost());
    }

    private static boolean[] match(String[] pins, HttpsURLConnection connection)
            throws IOException, NoSuchAlgorithmException {
        boolean[] found = new boolean[pins.length];
        if (pins.length == 0) {
            return found;
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Certificate certificate : connection.getServerCertificates()) {
            String key = Base64.encodeToString(digest.digest(certificate.getPublicKey().getEncoded()), Base64.NO_WRAP);
            for (int i = 0; i < pins.length; i++) {
                found[i] |= pins[i].equals(key);
            }
        }
        return found;
    }

    public static final class ConnectionException extends Exception {
        public ConnectionException() {
        }
    }
}

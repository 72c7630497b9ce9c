package standin;

import com.google.gson.JsonObject;
import com.lanteza.features.fingerprint.services.api.FingerprintServiceApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's fingerprint sign-in: the devices enrolled with a public key, sign-in with a
 * payload signed by the device's private key, and unenrolment.
 */
public final class FingerprintDesk {
    /** A device enrolled for a customer's fingerprint sign-in. */
    public static final class Enrolment {
        public final BankServer.User user;
        public final PublicKey publicKey;
        /** The token the device signs in with; the portal hands it to the app at enrolment. */
        public final String authToken;

        Enrolment(BankServer.User user, PublicKey publicKey, String authToken) {
            this.user = user;
            this.publicKey = publicKey;
            this.authToken = authToken;
        }
    }

    /** Device id to enrolment. */
    public final Map<String, Enrolment> enrolments = new ConcurrentHashMap<>();

    private final BankServer mServer;

    FingerprintDesk(BankServer server) {
        mServer = server;
    }

    void register(HttpServer server) {
        server.createContext(FingerprintServiceApi.BASE_PATH, this::handle);
    }

    /**
     * Enrols a device for a customer with the device's public key (Base64 of its X.509 encoding), as
     * the portal's enrolment page does, and gives the token the device signs in with.
     */
    public String enroll(BankServer.User user, String deviceId, String publicKey) throws GeneralSecurityException {
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
        String authToken = UUID.randomUUID().toString();
        enrolments.put(deviceId, new Enrolment(user, key, authToken));
        return authToken;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (FingerprintServiceApi.LOGIN_PATH.equals(path) && "POST".equals(method)) {
            login(exchange);
        } else if (FingerprintServiceApi.BASE_PATH.equals(path) && "DELETE".equals(method)) {
            unenroll(exchange);
        } else {
            BankServer.send(exchange, 404, "application/json", BankServer.error(404));
        }
    }

    /** Signs the session's device in as its enrolled customer when the signature holds. */
    private void login(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = mServer.session(exchange);
        JsonObject request = mServer.body(exchange);
        JsonObject data = request.has("fingerprintData") ? request.getAsJsonObject("fingerprintData") : new JsonObject();
        String deviceId = BankServer.string(data, "deviceId");
        String authToken = BankServer.string(data, "authToken");
        String timestamp = BankServer.string(data, "timestamp");
        String signature = BankServer.string(request, "signature");
        Enrolment enrolment = deviceId != null ? enrolments.get(deviceId) : null;
        if (session == null || enrolment == null || !enrolment.authToken.equals(authToken) || signature == null
                || !verifies(enrolment.publicKey, deviceId + "," + authToken + "," + timestamp, signature)) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        mServer.signInDesk.signIn(exchange, session, enrolment.user, false);
    }

    private static boolean verifies(PublicKey key, String payload, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payload.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query != null ? query.split("&") : new String[0]) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && name.equals(parts[0])) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Unenrols a device of the signed-in customer. */
    private void unenroll(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = mServer.signInDesk.signedInSession(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        String deviceId = query(exchange, "deviceId");
        Enrolment enrolment = deviceId != null ? enrolments.get(deviceId) : null;
        if (enrolment == null || enrolment.user != session.user) {
            BankServer.send(exchange, 404, "application/json", BankServer.error(404));
            return;
        }
        enrolments.remove(deviceId);
        BankServer.send(exchange, 200, "application/json", "{}");
    }
}

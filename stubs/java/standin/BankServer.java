package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's online-banking server, on this machine's loopback address: the portal's
 * pages and the app's API calls, answered from the server's own users and sessions. The app finds
 * it through the session_url string.
 *
 * Run alone: java -cp target/classes standin.BankServer PORT
 */
public final class BankServer {
    /** The session cookie, as the web view and the app's OkHttp client both send it. */
    public static final String SESSION_COOKIE = "SessionId";
    static final int SESSION_TIMEOUT_MILLIS = 10 * 60 * 1000;
    static final int SESSION_TIMEOUT_WARNING_MILLIS = 60 * 1000;
    /** Pages anyone may see; the others need a signed-in session. */
    static final Set<String> PUBLIC_PAGES = new HashSet<>(Arrays.asList("SignIn", "ForgotPassword", "ForgotUsername",
            "EnrollPersonal", "EnrollBusiness", "Locations", "ContactUs", "OpenAccount", "PrivacyPolicy"));

    /** A customer of the bank. */
    public static final class User {
        public final String loginName;
        public final String password;
        public final String name;

        public User(String loginName, String password, String name) {
            this.loginName = loginName;
            this.password = password;
            this.name = name;
        }
    }

    /** A device's session, opened by pre-authentication. */
    public static final class BankSession {
        public final String id;
        public final String deviceId;
        public volatile User user;
        /** When the session ends: signing in and refreshing give it its full time again. */
        public volatile long expiresAt = System.currentTimeMillis() + SESSION_TIMEOUT_MILLIS;
        /** The token that the calls of a signed-in session carry. */
        public volatile String antiForgeryToken;
        /** The device print the app sent when it opened the session. */
        public volatile String deviceFingerprint;

        BankSession(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
        }
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** The username tokens of remembered users: token to login name. */
    public final Map<String, String> usernameTokens = new ConcurrentHashMap<>();
    public final Map<String, BankSession> sessions = new ConcurrentHashMap<>();
    public final SignInDesk signInDesk = new SignInDesk(this);
    public final FingerprintDesk fingerprints = new FingerprintDesk(this);
    public final PushDesk pushDevices = new PushDesk(this);
    public final ChallengeDesk challengeDesk = new ChallengeDesk(this);

    private final Gson mGson = new Gson();
    private final HttpServer mServer;

    private BankServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext(AuthenticationServiceApi.PRE_AUTHENTICATE_PATH, this::preAuthenticate);
        mServer.createContext("/", this::page);
        signInDesk.register(mServer);
        fingerprints.register(mServer);
        pushDevices.register(mServer);
        challengeDesk.register(mServer);
        users.put("jsmith", new User("jsmith", "Summer2024!", "John Smith"));
    }

    public static BankServer start(int port) throws IOException {
        BankServer server = new BankServer(port);
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port);
        System.out.println("Stand-in bank server on http://127.0.0.1:" + port);
    }

    /** Opens a session for the device; a known username token names its user. */
    private void preAuthenticate(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "application/json", error(405));
            return;
        }
        JsonObject request = body(exchange);
        String deviceId = string(request, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            send(exchange, 400, "application/json", error(400));
            return;
        }
        BankSession session = new BankSession(UUID.randomUUID().toString(), deviceId);
        session.deviceFingerprint = exchange.getRequestHeaders().getFirst(TokenManager.DEVICE_FINGERPRINT_HEADER);
        sessions.put(session.id, session);
        JsonObject response = new JsonObject();
        response.addProperty("sessionId", session.id);
        response.addProperty("sessionTimeoutInMillis", SESSION_TIMEOUT_MILLIS);
        response.addProperty("sessionTimeoutWarningGracePeriodInMillis", SESSION_TIMEOUT_WARNING_MILLIS);
        String token = string(request, "loginNameToken");
        if (token != null && usernameTokens.containsKey(token)) {
            response.addProperty("loginName", usernameTokens.get(token));
        }
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/");
        send(exchange, 200, "application/json", mGson.toJson(response));
    }

    /** A portal page, /NAME or /LANGUAGE/NAME. A page that needs a session sends others to sign in. */
    private void page(HttpExchange exchange) throws IOException {
        List<String> segments = Arrays.asList(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/"));
        String name = segments.get(segments.size() - 1);
        String language = segments.size() > 1 ? segments.get(0) : "en";
        if (!"GET".equals(exchange.getRequestMethod()) || name.isEmpty() || segments.size() > 2) {
            send(exchange, 404, "text/html", html("Not Found", ""));
            return;
        }
        BankSession session = session(exchange);
        if (!PUBLIC_PAGES.contains(name) && (session == null || session.user == null)) {
            exchange.getResponseHeaders().add("Location", "/" + language + "/SignIn");
            send(exchange, 302, "text/html", "");
            return;
        }
        String greeting = session != null && session.user != null ? "<p>Welcome, " + session.user.name + "</p>" : "";
        send(exchange, 200, "text/html", html(name, greeting));
    }

    BankSession session(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                return sessions.get(pair[1]);
            }
        }
        return null;
    }

    JsonObject body(HttpExchange exchange) {
        JsonObject body = mGson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                JsonObject.class);
        return body != null ? body : new JsonObject();
    }

    static String string(JsonObject object, String member) {
        return object.has(member) && !object.get(member).isJsonNull() ? object.get(member).getAsString() : null;
    }

    static String error(int code) {
        return "{\"code\":" + code + "}";
    }

    private static String html(String title, String content) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + content + "</body></html>";
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanteza.features.authentication.AuthenticationPresenter;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.fastbalance.services.api.FastBalanceServiceApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the sign-in desk of the bank's online-banking server: login and logout, session
 * refresh and expiry, the signed-in user's navigation menu, and the balances a device shows before
 * its user signs in. It answers from its own state (the server's users and sessions, and the
 * accounts, menus and fast-balance choices below), on the paths of the app's service interfaces.
 */
public final class SignInDesk {
    /** The error code of a login with wrong credentials (the app's errors file has its prompt). */
    static final int LOGIN_FAILURE_ERROR = 1001;
    /** The User-Agent the app sends begins with its version; the web view's part names the Android release. */
    private static final Pattern APP_VERSION = Pattern.compile("^\\d+(\\.\\d+)*");
    private static final Pattern ANDROID_VERSION = Pattern.compile("Android (\\d+)");

    /** An account of a customer, with its balances. */
    public static final class Account {
        public final String nickname;
        public final String number;
        public final String type;
        public final boolean liability;
        public final BigDecimal available;
        public final BigDecimal ledger;

        public Account(String nickname, String number, String type, boolean liability, String available, String ledger) {
            this.nickname = nickname;
            this.number = number;
            this.type = type;
            this.liability = liability;
            this.available = new BigDecimal(available);
            this.ledger = new BigDecimal(ledger);
        }
    }

    /** A page of the portal's navigation menu. */
    public static final class Menu {
        public final String id;
        public final String title;
        public final String page;

        public Menu(String id, String title, String page) {
            this.id = id;
            this.title = title;
            this.page = page;
        }
    }

    /** Each customer's accounts, by login name. */
    public final Map<String, List<Account>> accounts = new ConcurrentHashMap<>();
    /** The portal's navigation menu, the same for every signed-in customer. */
    public final List<Menu> menus = new CopyOnWriteArrayList<>();
    /** The accounts a device shows before sign-in, chosen by its user: device id to accounts. */
    public final Map<String, List<Account>> fastBalances = new ConcurrentHashMap<>();
    /** The oldest app version and Android release still served; null and 0 let every one in. */
    public volatile String minimumAppVersion;
    public volatile int minimumAndroidVersion;

    private final BankServer mServer;

    SignInDesk(BankServer server) {
        mServer = server;
        accounts.put("jsmith", new ArrayList<>(Arrays.asList(
                new Account("Everyday Checking", "1234", "Checking", false, "1520.75", "1600.00"),
                new Account("Rainy Day Savings", "5678", "Savings", false, "8200.00", "8200.00"),
                new Account("Visa Platinum", "9012", "Credit Card", true, "4500.00", "500.00"))));
        menus.addAll(Arrays.asList(new Menu("accounts", "Accounts", "AccountsSummary"),
                new Menu("transfers", "Transfers", "Transfers"), new Menu("deposit", "Deposit", "Deposit"),
                new Menu("billpay", "Bill Pay", "BillPay"), new Menu("more", "More", "More")));
    }

    void register(HttpServer server) {
        server.createContext(AuthenticationServiceApi.LOGIN_PATH, post(this::login));
        server.createContext(AuthenticationServiceApi.LOGOUT_PATH, post(this::logout));
        server.createContext(AuthenticationServiceApi.REFRESH_SESSION_PATH, post(this::refreshSession));
        server.createContext(AuthenticationServiceApi.NAVIGATION_MENU_PATH, this::navigationMenu);
        server.createContext(FastBalanceServiceApi.FAST_BALANCES_PATH, this::fastBalances);
    }

    private static HttpHandler post(HttpHandler handler) {
        return exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                handler.handle(exchange);
            } else {
                BankServer.send(exchange, 405, "application/json", BankServer.error(405));
            }
        };
    }

    /**
     * Checks the app's version, then the credentials (a login name, or the username token of a
     * remembered user, and the password); a user who must answer a challenge gets it, others are
     * signed in.
     */
    private void login(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = liveSession(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        int versionRefusal = versionRefusal(exchange.getRequestHeaders().getFirst("User-Agent"));
        if (versionRefusal != 0) {
            BankServer.send(exchange, 426, "application/json", BankServer.error(versionRefusal));
            return;
        }
        JsonObject credentials = mServer.body(exchange);
        String loginName = BankServer.string(credentials, "loginName");
        String token = BankServer.string(credentials, "loginNameToken");
        if (loginName == null && token != null) {
            loginName = mServer.usernameTokens.get(token);
        }
        BankServer.User user = loginName != null ? mServer.users.get(loginName) : null;
        if (user == null || !user.password.equals(BankServer.string(credentials, "password"))) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(LOGIN_FAILURE_ERROR));
            return;
        }
        boolean rememberMe = credentials.has("rememberMe") && credentials.get("rememberMe").getAsBoolean();
        JsonObject challenge = challengeFor(session, user, rememberMe);
        if (challenge != null) {
            BankServer.send(exchange, 202, "application/json", challenge.toString());
            return;
        }
        signIn(exchange, session, user, rememberMe);
    }

    /**
     * The step-up challenge that the user must answer before this sign-in completes (a
     * ChallengeResponse: its methods and where to cancel), or null when none is due. The challenge
     * desk decides, and completes the sign-in through signIn.
     */
    JsonObject challengeFor(BankServer.BankSession session, BankServer.User user, boolean rememberMe) {
        return mServer.challengeDesk.challengeFor(session, user, rememberMe);
    }

    /**
     * The session belongs to the user from now on: the answer gives the token the app sends with
     * its later calls and, when the user asked to be remembered, a username token for the next
     * sign-in.
     */
    void signIn(HttpExchange exchange, BankServer.BankSession session, BankServer.User user, boolean rememberMe)
            throws IOException {
        session.user = user;
        session.antiForgeryToken = UUID.randomUUID().toString();
        session.expiresAt = System.currentTimeMillis() + BankServer.SESSION_TIMEOUT_MILLIS;
        JsonObject answer = new JsonObject();
        answer.addProperty("antiForgeryToken", session.antiForgeryToken);
        if (rememberMe) {
            String usernameToken = UUID.randomUUID().toString();
            mServer.usernameTokens.put(usernameToken, user.loginName);
            answer.addProperty("usernameToken", usernameToken);
        }
        BankServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** The error code that refuses this app or Android version, or 0 when both are served. */
    private int versionRefusal(String userAgent) {
        String agent = userAgent != null ? userAgent : "";
        Matcher app = APP_VERSION.matcher(agent);
        if (minimumAppVersion != null && app.find() && compareVersions(app.group(), minimumAppVersion) < 0) {
            return AuthenticationPresenter.MIN_SUPPORTED_APP_ERROR;
        }
        Matcher android = ANDROID_VERSION.matcher(agent);
        if (android.find() && Integer.parseInt(android.group(1)) < minimumAndroidVersion) {
            return AuthenticationPresenter.MIN_SUPPORTED_OS_ERROR;
        }
        return 0;
    }

    private static int compareVersions(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return Integer.compare(part, otherPart);
            }
        }
        return 0;
    }

    /** Ends the session, signed in or not. */
    private void logout(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = mServer.session(exchange);
        if (session != null) {
            mServer.sessions.remove(session.id);
        }
        BankServer.send(exchange, 200, "application/json", "");
    }

    /** Gives the signed-in session its full time again. */
    private void refreshSession(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = signedInSession(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        session.expiresAt = System.currentTimeMillis() + BankServer.SESSION_TIMEOUT_MILLIS;
        BankServer.send(exchange, 200, "application/json", "");
    }

    private void navigationMenu(HttpExchange exchange) throws IOException {
        if (signedInSession(exchange) == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        JsonArray answer = new JsonArray();
        for (Menu menu : menus) {
            JsonObject item = new JsonObject();
            item.addProperty("id", menu.id);
            item.addProperty("title", menu.title);
            item.addProperty("url", menu.page);
            item.add("children", new JsonArray());
            answer.add(item);
        }
        BankServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** The balances that the session's device was chosen to show; a session is needed, not a sign-in. */
    private void fastBalances(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = liveSession(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        NumberFormat currency = NumberFormat.getCurrencyInstance(Locale.US);
        JsonArray answer = new JsonArray();
        for (Account account : fastBalances.getOrDefault(session.deviceId, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("nickname", account.nickname);
            item.addProperty("accountNumber", "*" + account.number);
            item.addProperty("type", account.type);
            item.addProperty("isLiability", account.liability);
            item.addProperty("availableBalance", account.available);
            item.addProperty("displayAvailableBalance", currency.format(account.available));
            item.addProperty("ledgerBalance", account.ledger);
            item.addProperty("displayLedgerBalance", currency.format(account.ledger));
            answer.add(item);
        }
        BankServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** The request's session, unless it has expired: an expired session is ended. */
    private BankServer.BankSession liveSession(HttpExchange exchange) {
        BankServer.BankSession session = mServer.session(exchange);
        if (session != null && session.expiresAt < System.currentTimeMillis()) {
            mServer.sessions.remove(session.id);
            return null;
        }
        return session;
    }

    /** The request's live session if a user signed in to it and the request carries its anti-forgery token. */
    BankServer.BankSession signedInSession(HttpExchange exchange) {
        BankServer.BankSession session = liveSession(exchange);
        boolean tokenMatches = session != null && session.antiForgeryToken != null
                && session.antiForgeryToken.equals(exchange.getRequestHeaders().getFirst(TokenManager.CSRF_TOKEN_HEADER));
        return session != null && session.user != null && tokenMatches ? session : null;
    }
}

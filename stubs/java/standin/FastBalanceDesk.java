package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanteza.features.fastbalance.services.api.FastBalanceServiceApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's fast balances: the accounts whose balances a device shows before its
 * owner signs in, as chosen on the portal's fast-balance page.
 */
public final class FastBalanceDesk {
    /** An account as fast balances show it. */
    public static final class Account {
        public final String nickname;
        public final String accountNumber;
        public final String type;
        public final boolean liability;
        public final BigDecimal availableBalance;
        public final BigDecimal ledgerBalance;

        public Account(String nickname, String accountNumber, String type, boolean liability,
                       BigDecimal availableBalance, BigDecimal ledgerBalance) {
            this.nickname = nickname;
            this.accountNumber = accountNumber;
            this.type = type;
            this.liability = liability;
            this.availableBalance = availableBalance;
            this.ledgerBalance = ledgerBalance;
        }
    }

    /** Device id to the accounts chosen for it. */
    public final Map<String, List<Account>> chosen = new ConcurrentHashMap<>();

    private final BankServer mServer;

    FastBalanceDesk(BankServer server) {
        mServer = server;
    }

    void register(HttpServer server) {
        server.createContext(FastBalanceServiceApi.FAST_BALANCES_PATH, this::handle);
    }

    /** Chooses an account for a device, as the portal's fast-balance page does. */
    public void choose(String deviceId, Account account) {
        chosen.computeIfAbsent(deviceId, id -> new CopyOnWriteArrayList<>()).add(account);
    }

    /** The balances of the accounts chosen for the session's device. */
    private void handle(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = mServer.session(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        NumberFormat money = NumberFormat.getCurrencyInstance(Locale.US);
        JsonArray accounts = new JsonArray();
        for (Account account : chosen.getOrDefault(session.deviceId, List.of())) {
            JsonObject json = new JsonObject();
            json.addProperty("nickname", account.nickname);
            json.addProperty("accountNumber", account.accountNumber);
            json.addProperty("type", account.type);
            json.addProperty("isLiability", account.liability);
            json.addProperty("availableBalance", account.availableBalance);
            json.addProperty("displayAvailableBalance", money.format(account.availableBalance));
            json.addProperty("ledgerBalance", account.ledgerBalance);
            json.addProperty("displayLedgerBalance", money.format(account.ledgerBalance));
            accounts.add(json);
        }
        BankServer.send(exchange, 200, "application/json", accounts.toString());
    }
}

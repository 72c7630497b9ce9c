package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's push-notification registrations: the devices of signed-in customers that
 * receive notifications, each with its messaging token. Calls need a signed-in session.
 */
public final class PushDesk {
    /** A device registered for notifications. */
    public static final class Registration {
        public final BankServer.User user;
        public final String deviceType;
        public final String deviceToken;
        public final String friendlyName;

        public Registration(BankServer.User user, String deviceType, String deviceToken, String friendlyName) {
            this.user = user;
            this.deviceType = deviceType;
            this.deviceToken = deviceToken;
            this.friendlyName = friendlyName;
        }
    }

    /** Device id to registration. */
    public final Map<String, Registration> registrations = new ConcurrentHashMap<>();

    private final BankServer mServer;

    PushDesk(BankServer server) {
        mServer = server;
    }

    void register(HttpServer server) {
        server.createContext(PushServiceApi.BASE_PATH, this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        BankServer.BankSession session = mServer.signInDesk.signedInSession(exchange);
        if (session == null) {
            BankServer.send(exchange, 401, "application/json", BankServer.error(401));
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        if (path.startsWith(PushServiceApi.BASE_PATH + "/") && "GET".equals(method)) {
            Registration registration = registrations.get(path.substring(PushServiceApi.BASE_PATH.length() + 1));
            answer(exchange, registration != null && registration.user == session.user ? registration : null);
        } else if (path.equals(PushServiceApi.BASE_PATH) && "POST".equals(method)) {
            JsonObject request = mServer.body(exchange);
            String deviceId = BankServer.string(request, "DeviceId");
            String token = BankServer.string(request, "DeviceToken");
            if (deviceId == null || token == null) {
                BankServer.send(exchange, 400, "application/json", BankServer.error(400));
                return;
            }
            Registration registration = new Registration(session.user, BankServer.string(request, "DeviceType"), token,
                    BankServer.string(request, "FriendlyName"));
            registrations.put(deviceId, registration);
            answer(exchange, registration);
        } else if (path.equals(PushServiceApi.BASE_PATH) && "PATCH".equals(method)) {
            moveToDevice(exchange, session, mServer.body(exchange));
        } else {
            BankServer.send(exchange, 405, "application/json", BankServer.error(405));
        }
    }

    /** The registration with the request's token now belongs to the request's device id. */
    private void moveToDevice(HttpExchange exchange, BankServer.BankSession session, JsonObject request) throws IOException {
        String deviceId = BankServer.string(request, "DeviceId");
        String token = BankServer.string(request, "DeviceToken");
        for (Map.Entry<String, Registration> entry : registrations.entrySet()) {
            Registration registration = entry.getValue();
            if (deviceId != null && registration.user == session.user && registration.deviceToken.equals(token)) {
                registrations.remove(entry.getKey());
                registrations.put(deviceId, registration);
                answer(exchange, registration);
                return;
            }
        }
        answer(exchange, null);
    }

    private static void answer(HttpExchange exchange, Registration registration) throws IOException {
        if (registration == null) {
            BankServer.send(exchange, 404, "application/json", BankServer.error(404));
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("DeviceType", registration.deviceType);
        response.addProperty("DeviceToken", registration.deviceToken);
        response.addProperty("FriendlyName", registration.friendlyName);
        BankServer.send(exchange, 200, "application/json", new Gson().toJson(response));
    }
}

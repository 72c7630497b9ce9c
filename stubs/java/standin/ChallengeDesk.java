package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanteza.features.challenge.services.models.Challenge;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's step-up challenge service. At login it decides which challenges a user
 * must answer and hands out, for each, the path and token where the app initiates, validates and
 * cancels it (an ApiPath); then it serves them from its own state: each user's knowledge questions,
 * security question and phones, the passcodes it generates and "sends" (kept in its outbox), and
 * the reverse phone calls it places, which it reports answered after a few polls. A challenge
 * answered right completes the sign-in through SignInDesk.signIn.
 */
public final class ChallengeDesk {
    /** PATH/{id}/{method}/Initiate, .../Validate and .../Cancel, and PATH/{id}/Terminate. */
    public static final String PATH = "/api/Challenges";
    /** The polls of a reverse phone call that find it unanswered, before the stand-in reports it answered. */
    public static final int RPC_UNANSWERED_POLLS = 2;
    static final int CODE_LENGTH = 6;
    /** The title, description and instructions of each challenge type. */
    private static final Map<String, String[]> TEXTS = new LinkedHashMap<>();

    static {
        TEXTS.put(Challenge.TYPE_KBA, new String[]{"Answer questions about you",
                "Questions from your public records", "Pick the right answer to each question."});
        TEXTS.put(Challenge.TYPE_SCQ, new String[]{"Answer your security question",
                "The question you chose in online banking", "Enter the answer you gave us."});
        TEXTS.put(Challenge.TYPE_OTP, new String[]{"Enter a passcode",
                "A passcode sent to your email address", "Enter the passcode we sent you."});
        TEXTS.put(Challenge.TYPE_SMS, new String[]{"Get a text message",
                "We text a code to the phone you choose", "Enter the code we texted you."});
        TEXTS.put(Challenge.TYPE_PHONE_CALL, new String[]{"Get a phone call",
                "We call the phone you choose and read you a code", "Enter the code we read you."});
        TEXTS.put(Challenge.TYPE_RPC, new String[]{"Take a verification call",
                "We call the phone you choose; you key in the code shown", "Key in the code shown when we call."});
    }

    /** A knowledge question, its choices and the index of the right one. */
    public static final class KbaQuestion {
        public final String text;
        public final List<String> answers;
        public final int right;

        public KbaQuestion(String text, int right, String... answers) {
            this.text = text;
            this.right = right;
            this.answers = Arrays.asList(answers);
        }
    }

    /** The challenges that a user must answer at sign-in, and what the desk checks the answers against. */
    public static final class Settings {
        /** The challenge types offered (Challenge's TYPE_ constants), in order. */
        public final List<String> types;
        /** Whether the server asks the app to start a lone challenge at once. */
        public final boolean autoInitiate;
        public final List<KbaQuestion> kbaQuestions = new ArrayList<>();
        public String securityQuestion;
        public String securityAnswer;
        /** The user's phones: name to number. */
        public final Map<String, String> phones = new LinkedHashMap<>();

        public Settings(boolean autoInitiate, String... types) {
            this.autoInitiate = autoInitiate;
            this.types = Arrays.asList(types);
        }
    }

    /** A challenge issued at a login, until it is answered or ended. */
    public static final class Issued {
        public final String id = UUID.randomUUID().toString();
        public final String token = UUID.randomUUID().toString();
        public final BankServer.BankSession session;
        public final BankServer.User user;
        final boolean rememberMe;
        /** The types still offered: a cancelled one is dropped. */
        public final List<String> types;
        /** The code sent for a passcode, or shown for a reverse phone call. */
        public volatile String code;
        public volatile String queryStatusId;
        public volatile int polls;

        Issued(BankServer.BankSession session, BankServer.User user, boolean rememberMe, List<String> types) {
            this.session = session;
            this.user = user;
            this.rememberMe = rememberMe;
            this.types = Collections.synchronizedList(new ArrayList<>(types));
        }
    }

    /** Each user's challenge settings, by login name: a user without any signs in without a challenge. */
    public final Map<String, Settings> settings = new ConcurrentHashMap<>();
    /** The passcodes sent: the login name (an emailed passcode) or the phone number, to the newest code. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** The challenges issued, by id. */
    public final Map<String, Issued> issued = new ConcurrentHashMap<>();

    private final BankServer mServer;
    private final SecureRandom mRandom = new SecureRandom();
    private String mBaseUrl;

    ChallengeDesk(BankServer server) {
        mServer = server;
        List<KbaQuestion> questions = Arrays.asList(
                new KbaQuestion("Which of these streets have you lived on?", 2, "Elm Street", "Birch Road", "Harbor Lane"),
                new KbaQuestion("Which of these cars have you owned?", 0, "Honda Civic", "Ford Focus", "Mazda 3"));
        mServer.users.put("mjones", new BankServer.User("mjones", "Autumn2024!", "Mary Jones"));
        Settings knowledgeOnly = new Settings(true, Challenge.TYPE_KBA);
        knowledgeOnly.kbaQuestions.addAll(questions);
        settings.put("mjones", knowledgeOnly);
        mServer.users.put("achen", new BankServer.User("achen", "Winter2024!", "Alex Chen"));
        Settings every = new Settings(false, Challenge.TYPE_KBA, Challenge.TYPE_SCQ, Challenge.TYPE_OTP,
                Challenge.TYPE_SMS, Challenge.TYPE_PHONE_CALL, Challenge.TYPE_RPC);
        every.kbaQuestions.addAll(questions);
        every.securityQuestion = "What was the name of your first pet?";
        every.securityAnswer = "Biscuit";
        every.phones.put("Mobile", "555-0142");
        every.phones.put("Home", "555-0199");
        settings.put("achen", every);
    }

    void register(HttpServer server) {
        mBaseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext(PATH + "/", this::serve);
    }

    /** The challenge response that a login of this user gets, or null when the user has no challenge. */
    JsonObject challengeFor(BankServer.BankSession session, BankServer.User user, boolean rememberMe) {
        Settings userSettings = settings.get(user.loginName);
        if (userSettings == null) {
            return null;
        }
        Issued challenge = new Issued(session, user, rememberMe, userSettings.types);
        issued.put(challenge.id, challenge);
        return challengeResponse(challenge, null);
    }

    /** The challenges still offered, where to end the whole challenge, and a message for the user if any. */
    private JsonObject challengeResponse(Issued challenge, String message) {
        Settings userSettings = settings.get(challenge.user.loginName);
        JsonArray methods = new JsonArray();
        for (int i = 0; i < userSettings.types.size(); i++) {
            String type = userSettings.types.get(i);
            if (!challenge.types.contains(type)) {
                continue;
            }
            String[] texts = TEXTS.get(type);
            JsonObject method = new JsonObject();
            method.addProperty("type", type);
            method.addProperty("title", texts[0]);
            method.addProperty("description", texts[1]);
            method.addProperty("instructions", texts[2]);
            method.addProperty("codeLength", CODE_LENGTH);
            method.addProperty("autoInitiate", userSettings.autoInitiate);
            method.add("initiateChallengeAt", apiPath(challenge, i + "/Initiate"));
            method.add("validateChallengeAt", apiPath(challenge, i + "/Validate"));
            method.add("cancelMethodAt", apiPath(challenge, i + "/Cancel"));
            if (isPhoneType(type)) {
                JsonArray phones = new JsonArray();
                userSettings.phones.forEach((name, number) -> {
                    JsonObject phone = new JsonObject();
                    phone.addProperty("name", name);
                    phone.addProperty("number", number);
                    phones.add(phone);
                });
                method.add("phoneNumbers", phones);
            }
            methods.add(method);
        }
        JsonObject response = new JsonObject();
        if (message != null) {
            response.addProperty("message", message);
        }
        response.add("methods", methods);
        response.add("cancelAt", apiPath(challenge, "Terminate"));
        return response;
    }

    private JsonObject apiPath(Issued challenge, String action) {
        JsonObject path = new JsonObject();
        path.addProperty("method", "POST");
        path.addProperty("url", mBaseUrl + PATH + "/" + challenge.id + "/" + action);
        path.addProperty("token", challenge.token);
        return path;
    }

    private static boolean isPhoneType(String type) {
        return type.equals(Challenge.TYPE_SMS) || type.equals(Challenge.TYPE_PHONE_CALL) || type.equals(Challenge.TYPE_RPC);
    }

    /** A call at a path handed out: it needs the challenge's token and the session it was issued to. */
    private void serve(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(PATH.length() + 1).split("/");
        Issued challenge = issued.get(parts[0]);
        String query = exchange.getRequestURI().getQuery();
        if (!"POST".equals(exchange.getRequestMethod()) || challenge == null
                || !("token=" + challenge.token).equals(query) || mServer.session(exchange) != challenge.session) {
            BankServer.send(exchange, 404, "application/json", BankServer.error(404));
            return;
        }
        if (parts.length == 2 && parts[1].equals("Terminate")) {
            issued.remove(challenge.id);
            BankServer.send(exchange, 200, "application/json", "");
            return;
        }
        List<String> types = settings.get(challenge.user.loginName).types;
        int index = parts.length == 3 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : -1;
        String type = index >= 0 && index < types.size() ? types.get(index) : null;
        if (type == null || !challenge.types.contains(type)) {
            BankServer.send(exchange, 404, "application/json", BankServer.error(404));
            return;
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        switch (parts[2]) {
            case "Initiate":
                initiate(exchange, challenge, type, body);
                break;
            case "Validate":
                validate(exchange, challenge, type, body);
                break;
            case "Cancel":
                challenge.types.remove(type);
                BankServer.send(exchange, 200, "application/json", challengeResponse(challenge, null).toString());
                break;
            default:
                BankServer.send(exchange, 404, "application/json", BankServer.error(404));
        }
    }

    /** Asks the questions, or sends a passcode, or places the reverse phone call, to the phone named in the body. */
    private void initiate(HttpExchange exchange, Issued challenge, String type, JsonElement body) throws IOException {
        Settings userSettings = settings.get(challenge.user.loginName);
        String phone = body.isJsonPrimitive() ? userSettings.phones.get(body.getAsString()) : null;
        JsonElement answer = new JsonObject();
        if (type.equals(Challenge.TYPE_KBA)) {
            JsonArray questions = new JsonArray();
            for (int i = 0; i < userSettings.kbaQuestions.size(); i++) {
                JsonObject question = question(i, userSettings.kbaQuestions.get(i).text);
                JsonArray answers = new JsonArray();
                List<String> texts = userSettings.kbaQuestions.get(i).answers;
                for (int j = 0; j < texts.size(); j++) {
                    answers.add(question(j, texts.get(j)));
                }
                question.add("answers", answers);
                questions.add(question);
            }
            answer = questions;
        } else if (type.equals(Challenge.TYPE_SCQ)) {
            JsonArray questions = new JsonArray();
            questions.add(question(0, userSettings.securityQuestion));
            answer = questions;
        } else if (type.equals(Challenge.TYPE_OTP)) {
            challenge.code = newCode();
            outbox.put(challenge.user.loginName, challenge.code);
        } else if (phone == null) {
            BankServer.send(exchange, 400, "application/json", BankServer.error(400));
            return;
        } else if (type.equals(Challenge.TYPE_RPC)) {
            challenge.code = newCode();
            challenge.queryStatusId = UUID.randomUUID().toString();
            challenge.polls = 0;
            ((JsonObject) answer).addProperty("authenticationCode", challenge.code);
            ((JsonObject) answer).addProperty("queryStatusId", challenge.queryStatusId);
        } else {
            challenge.code = newCode();
            outbox.put(phone, challenge.code);
        }
        BankServer.send(exchange, 200, "application/json", answer.toString());
    }

    private static JsonObject question(int index, String text) {
        JsonObject question = new JsonObject();
        question.addProperty("id", String.valueOf(index));
        question.addProperty("text", text);
        return question;
    }

    private String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(mRandom.nextInt(10));
        }
        return code.toString();
    }

    /**
     * Checks the answer: right, the sign-in completes; wrong, the challenges are offered again with
     * a message; a reverse phone call not yet answered is reported as accepted (202) until it is.
     */
    private void validate(HttpExchange exchange, Issued challenge, String type, JsonElement body) throws IOException {
        Settings userSettings = settings.get(challenge.user.loginName);
        boolean right;
        if (type.equals(Challenge.TYPE_KBA) || type.equals(Challenge.TYPE_SCQ)) {
            Map<String, String> answers = new LinkedHashMap<>();
            for (JsonElement answer : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject pair = answer.getAsJsonObject();
                answers.put(BankServer.string(pair, "questionId"),
                        BankServer.string(pair, type.equals(Challenge.TYPE_KBA) ? "answerId" : "answerText"));
            }
            right = type.equals(Challenge.TYPE_KBA) ? knowsAnswers(userSettings, answers)
                    : userSettings.securityAnswer.equalsIgnoreCase(String.valueOf(answers.get("0")).trim());
        } else if (type.equals(Challenge.TYPE_RPC)) {
            right = body.isJsonPrimitive() && body.getAsString().equals(challenge.queryStatusId);
            if (right && challenge.polls++ < RPC_UNANSWERED_POLLS) {
                BankServer.send(exchange, 202, "application/json", "{}");
                return;
            }
        } else {
            right = body.isJsonPrimitive() && challenge.code != null && body.getAsString().equals(challenge.code);
        }
        if (right) {
            issued.remove(challenge.id);
            mServer.signInDesk.signIn(exchange, challenge.session, challenge.user, challenge.rememberMe);
        } else {
            BankServer.send(exchange, 401, "application/json",
                    challengeResponse(challenge, "That answer is not right. Please try again.").toString());
        }
    }

    private static boolean knowsAnswers(Settings userSettings, Map<String, String> answers) {
        for (int i = 0; i < userSettings.kbaQuestions.size(); i++) {
            if (!String.valueOf(userSettings.kbaQuestions.get(i).right).equals(answers.get(String.valueOf(i)))) {
                return false;
            }
        }
        return true;
    }
}

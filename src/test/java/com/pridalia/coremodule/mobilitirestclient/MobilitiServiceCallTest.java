package com.pridalia.coremodule.mobilitirestclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanteza.features.authentication.services.events.OnLogout;
import com.lanteza.features.challenge.services.events.OnOTPChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnSCQChallengeInitiated;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.restclient.DefaultRequestInterceptor;
import com.pridalia.restclient.RestClientAdapter;
import com.pridalia.restclient.RestClientResponseEvent;
import com.pridalia.restclient.http.Body;
import com.pridalia.restclient.http.DELETE;
import com.pridalia.restclient.http.GET;
import com.pridalia.restclient.http.POST;
import com.pridalia.restclient.http.Path;
import com.pridalia.restclient.http.Query;
import com.pridalia.restclient.http.ResponseEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Service calls through RestClientAdapter to a server on loopback, their events relayed by
 * MobilitiResponseHandler on the Otto bus.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilitiServiceCallTest {

    interface ChallengeApi {
        @GET("/api/challenges/{type}/questions")
        @ResponseEvent(OnSCQChallengeInitiated.class)
        void questions(@Path("type") String type, @Query("count") Integer count);

        @POST("/api/challenges/otp")
        @ResponseEvent(OnOTPChallengeInitiated.class)
        void answer(@Body Map<String, String> answer);

        @DELETE("/api/session")
        @ResponseEvent(OnLogout.class)
        void logout(@Query("deviceId") String deviceId);
    }

    public static class Subscriber {
        final List<RestClientResponseEvent<?>> events = new ArrayList<>();

        @Subscribe
        public void on(OnSCQChallengeInitiated event) {
            events.add(event);
        }

        @Subscribe
        public void on(OnOTPChallengeInitiated event) {
            events.add(event);
        }

        @Subscribe
        public void on(OnLogout event) {
            events.add(event);
        }
    }

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Subscriber subscriber = new Subscriber();
    private HttpServer server;
    private volatile int status;
    private volatile String body;
    private MobilitiResponseHandler handler;
    private ChallengeApi api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Accept") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        handler = new MobilitiResponseHandler(new Bus());
        api = new RestClientAdapter().create(ChallengeApi.class, new MobilitiServiceConfigurationProvider(
                () -> url, new DefaultRequestInterceptor(), handler, null, okHttpClient).getDefaultConfiguration());
        Context context = RuntimeEnvironment.getApplication();
        ErrorPromptMapperUtils.getInstance().setErrorPromptMapper(
                new ErrorPromptMapperImpl(context, new PromptSubstitution(context)));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void answer(int status, String body) {
        this.status = status;
        this.body = body;
    }

    @SuppressWarnings("unchecked")
    private <T extends RestClientResponseEvent<?>> T awaitEvent() throws InterruptedException {
        for (int i = 0; i < 1000 && subscriber.events.isEmpty(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, subscriber.events.size());
        return (T) subscriber.events.get(0);
    }

    @Test
    public void aCallReachesTheServerAndItsTypedResponseWaitsOnTheBusForASubscriber() throws Exception {
        answer(200, "[{\"id\":\"q1\",\"text\":\"First school?\"}]");
        api.questions("scq", 2);
        while (okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(subscriber.events.isEmpty());

        handler.subscribe(subscriber);
        OnSCQChallengeInitiated event = awaitEvent();

        assertEquals("[GET /api/challenges/scq/questions?count=2 application/json ]", requests.toString());
        assertTrue(event.isSuccessful());
        assertEquals("First school?", event.getResult().get(0).getText());
    }

    @Test
    public void anErrorResponseGivesThePromptMappedToItsStatus() throws Exception {
        handler.subscribe(subscriber);
        answer(401, "");
        api.questions("scq", null);
        OnSCQChallengeInitiated event = awaitEvent();

        assertEquals("[GET /api/challenges/scq/questions application/json ]", requests.toString());
        assertFalse(event.isSuccessful());
        assertEquals("Session Expired", event.getErrorPrompt().getTitle());
        assertEquals("Your session has expired. Please log in again.", event.getErrorPrompt().getMessage());
    }

    @Test
    public void theServersErrorCodeComesBeforeTheStatusAndAnUnknownCodeGetsTheDefaultPrompt() throws Exception {
        handler.subscribe(subscriber);
        answer(401, "{\"code\":9999,\"message\":\"unknown\"}");
        api.answer(Collections.singletonMap("answer", "1234"));
        OnOTPChallengeInitiated event = awaitEvent();

        assertEquals("[POST /api/challenges/otp application/json {\"answer\":\"1234\"}]", requests.toString());
        assertEquals("Error", event.getErrorPrompt().getTitle());
        assertEquals("We are unable to complete your request right now. Please try again later or call 1-800-555-0100.",
                event.getErrorPrompt().getMessage());
    }

    @Test
    public void anAcceptedCallIsNotYetSuccessfulButCarriesItsResult() throws Exception {
        handler.subscribe(subscriber);
        answer(202, "[]");
        api.questions("kba", 1);
        OnSCQChallengeInitiated event = awaitEvent();

        assertFalse(event.isSuccessful());
        assertEquals(202, event.getRawHttpResponse().code());
        assertTrue(event.getResult().isEmpty());
    }

    @Test
    public void aResponseTypedEventCarriesTheRawResponseAndANullQueryIsLeftOut() throws Exception {
        handler.subscribe(subscriber);
        answer(204, "");
        api.logout(null);
        OnLogout event = awaitEvent();

        assertEquals("[DELETE /api/session application/json ]", requests.toString());
        assertTrue(event.isSuccessful());
        assertSame(event.getRawHttpResponse(), event.getResult());
        assertTrue(event.getResult() instanceof Response);
    }

    @Test
    public void noAnswerGivesTheExceptionAndTheNoNetworkPrompt() throws Exception {
        server.stop(0);
        handler.subscribe(subscriber);
        api.questions("scq", 1);
        OnSCQChallengeInitiated event = awaitEvent();

        assertTrue(event.getException() instanceof ConnectException);
        assertFalse(event.isSuccessful());
        assertEquals("No network connection. Please check your connection and try again.",
                event.getErrorPrompt().getMessage());
    }
}

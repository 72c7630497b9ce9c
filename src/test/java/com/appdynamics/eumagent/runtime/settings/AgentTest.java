package com.appdynamics.eumagent.runtime.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.CollectorServer;

/**
 * The agent as the app starts it, against the stand-in collector. The bus is dispatched on the test
 * thread, and the agent's own threads are stopped, so that each step can be checked in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    private CollectorServer collector;
    private Thread.UncaughtExceptionHandler appHandler;
    private final List<Throwable> passedOn = new ArrayList<>();
    private Agent agent;

    @Before
    public void startAgent() throws Exception {
        collector = new CollectorServer(0);
        appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
        Instrumentation.start(AgentConfiguration.builder().withAppKey("app-key")
                .withContext(RuntimeEnvironment.getApplication()).withInteractionCaptureMode(-1)
                .withCollectorURL(collector.url()).build());
        agent = Agent.running();
        agent.bus.executor = null;
        for (ScheduledThreadPoolExecutor executor : new ScheduledThreadPoolExecutor[]{agent.dispatch, agent.uploads}) {
            executor.submit(() -> { }).get();
            executor.shutdownNow();
            executor.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    @After
    public void stopAgent() {
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        Agent.running = null;
        Instrumentation.initializationStarted = false;
        collector.stop();
    }

    private List<String> beacons(EventBuffer buffer) {
        while (!agent.bus.queue.isEmpty()) {
            agent.bus.dispatcher.run();
        }
        List<String> beacons = new ArrayList<>();
        for (BeaconEvent event : buffer.deque) {
            StringWriter json = new StringWriter();
            event.writeTo(json);
            beacons.add(json.toString());
        }
        return beacons;
    }

    private static String find(List<String> beacons, String text) {
        for (String beacon : beacons) {
            if (beacon.contains(text)) {
                return beacon;
            }
        }
        return null;
    }

    @Test
    public void aClickAndAPageLoadBecomeBeaconsQueuedForTheCollector() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        int[] clicks = {0};
        InstrumentationCallbacks.setOnClickListenerCalled(button, view -> clicks[0]++);
        WebView web = new WebView(activity);

        button.performClick();
        InstrumentationCallbacks.loadUrlCalled(web);
        InstrumentationCallbacks.onPageFinishedCalled(new WebViewClient(), web, "https://bank.test/home");

        assertEquals(1, clicks[0]);
        List<String> beacons = beacons(agent.sinks.primary);
        assertNotNull(find(beacons, "\"action\":\"click\",\"viewClass\":\"android.widget.Button\""));
        assertNotNull(find(beacons, "\"name\":\"https://bank.test/home\""));
    }

    @Test
    public void anUncaughtExceptionIsRecordedAndPassedOn() throws Exception {
        IllegalStateException crash = new IllegalStateException("crash in a worker");
        Thread worker = new Thread(() -> {
            throw crash;
        });
        worker.start();
        worker.join();

        assertEquals(1, passedOn.size());
        assertSame(crash, passedOn.get(0));
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        String report = null;
        for (File file : files.getParentFile().listFiles()) {
            if (file.isFile() && file.getName().startsWith(files.getName())) {
                report = new String(Files.readAllBytes(file.toPath()));
            }
        }
        assertNotNull(report);
        assertTrue(report, report.contains("\"exception\":\"java.lang.IllegalStateException\",\"message\":\"crash in a worker\""));
    }

    @Test
    public void requestsAreReportedWithTheirStatusOrTheirFailure() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(collector.url() + "accounts").openConnection();
        InstrumentationCallbacks.requestAboutToBeSent(connection);
        int status = connection.getResponseCode();
        InstrumentationCallbacks.requestHarvestable(connection);
        InputStream body = InstrumentationCallbacks.getInputStream(connection);
        assertEquals('{', body.read());
        body.close();

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        HttpURLConnection refused = (HttpURLConnection) new URL("http://127.0.0.1:" + closedPort + "/").openConnection();
        InstrumentationCallbacks.requestAboutToBeSent(refused);
        try {
            refused.getResponseCode();
        } catch (IOException e) {
            InstrumentationCallbacks.networkError(refused, e);
        }

        assertEquals(200, status);
        List<String> beacons = beacons(agent.sinks.primary);
        String ok = find(beacons, collector.url() + "accounts");
        assertNotNull(ok);
        assertTrue(ok, ok.contains(":200,"));
        String failed = find(beacons, "127.0.0.1:" + closedPort);
        assertNotNull(failed);
        assertTrue(failed, failed.contains("java.net.ConnectException"));
    }

    @Test
    public void timersAndCallsBecomeBeacons() {
        Instrumentation.startTimer("login");
        Instrumentation.stopTimer("login");
        Instrumentation.beginCall("alert", "SESSION_TIMEOUT").reportCallEnded();

        List<String> beacons = beacons(agent.sinks.primary);
        assertEquals(3, beacons.size());
        assertTrue(beacons.get(0), beacons.get(0).contains("\"end\"") && beacons.get(0).endsWith(":\"login\"}"));
        assertTrue(beacons.get(1), beacons.get(1).contains(":\"alert\"") && !beacons.get(1).contains("\"end\""));
        assertTrue(beacons.get(2), beacons.get(2).contains(":\"alert\"") && beacons.get(2).contains("\"end\""));
    }

    @Test
    public void aStalledMainThreadBecomesAnAnrBeacon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstrumentationCallbacks.onResumeCalled(activity);
        agent.bus.dispatcher.run();
        Runnable checker = agent.anrDetector.checker;

        checker.run();
        checker.run();
        File provisional = agent.anrDetector.crashReportFile;
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        checker.run();

        assertNotNull(provisional);
        assertFalse(provisional.exists());
        String anr = find(beacons(agent.sinks.primary), "\"stack\":[");
        assertNotNull(anr);
        assertTrue(anr, anr.contains("\"endUptime\":" + SystemClock.uptimeMillis()));
    }
}

package com.appdynamics.eumagent.runtime.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.Instrumentation;
import com.greecefcu.imobile.R;
import com.lanteza.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import standin.BankServer;
import stubs.CollectorServer;

/**
 * The monitoring agent as the app starts it: only when the eum app key is set, which it is on test
 * networks (MCC 001) and not by default.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAgentTest {
    private BankServer bank;
    private CollectorServer collector;
    private Thread.UncaughtExceptionHandler appHandler;

    @Before
    public void startServers() throws Exception {
        appHandler = Thread.getDefaultUncaughtExceptionHandler();
        bank = BankServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.session_url)).getPort());
        collector = new CollectorServer(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.eum_collector_url)).getPort());
    }

    @After
    public void stopAll() {
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        Agent.running = null;
        Instrumentation.initializationStarted = false;
        collector.stop();
        bank.stop();
    }

    @Test
    @Config(qualifiers = "mcc001")
    public void theAppStartsTheAgentAndItsClicksAndPagesBecomeBeacons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Agent agent = Agent.running();
        assertNotNull(agent);
        // the agent's threads are stopped, so that its bus is dispatched here
        agent.bus.executor = null;
        for (ScheduledThreadPoolExecutor executor : new ScheduledThreadPoolExecutor[]{agent.dispatch, agent.uploads}) {
            executor.submit(() -> { }).get();
            executor.shutdownNow();
            executor.awaitTermination(5, TimeUnit.SECONDS);
        }
        WebView web = activity.findViewById(R.id.main_webview);
        String page = activity.getString(R.string.session_url) + "/es/AccountsSummary";

        activity.findViewById(R.id.button_sso_webview_close).performClick();
        shadowOf(web).getWebViewClient().onPageFinished(web, page);

        while (!agent.bus.queue.isEmpty()) {
            agent.bus.dispatcher.run();
        }
        StringBuilder beacons = new StringBuilder();
        for (BeaconEvent event : agent.sinks.primary.deque) {
            StringWriter json = new StringWriter();
            event.writeTo(json);
            beacons.append(json).append('\n');
        }
        assertTrue(beacons.toString(), beacons.toString().contains("\"action\":\"click\""));
        assertTrue(beacons.toString(), beacons.toString().contains("\"name\":\"" + page + "\""));
    }

    @Test
    public void withoutAnAppKeyTheAppStartsWithoutTheAgent() {
        Robolectric.buildActivity(MainActivity.class).setup();

        assertNull(Agent.running());
    }
}

package com.appdynamics.eumagent.runtime.settings;

import android.content.Context;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.CollectorChannel;
import com.appdynamics.eumagent.runtime.CollectorChannelFactory;
import com.appdynamics.eumagent.runtime.devicemetrics.DeviceMetricsCollector;
import com.appdynamics.eumagent.runtime.logging.ADLog;
import com.appdynamics.eumagent.runtime.private_.ChannelStub;
import com.appdynamics.eumagent.runtime.private_.DeviceInfoProvider;
import com.appdynamics.eumagent.runtime.private_.UserDataStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The running agent: the event bus and everything that listens on it, built from one configuration.
 * The bus dispatches on one thread; uploads and file work run on another.
 */
public final class Agent {
    static volatile Agent running;

    final EventBus bus;
    final ScheduledThreadPoolExecutor dispatch;
    final ScheduledThreadPoolExecutor uploads;
    final SettingsApplier settings;
    final PreferenceStore preferences;
    final DeviceInfoProvider deviceInfo;
    final ScreenStateChecker screens;
    final EventSinks sinks;
    final EventUploader uploader;
    final EventRouter router;
    final CrashReportManager crashes;
    final AnrDetector anrDetector;
    final HttpConnectionInstrumenter http;

    private Agent(AgentConfiguration config) throws MalformedURLException {
        Context context = config.context.getApplicationContext();
        dispatch = new ScheduledThreadPoolExecutor(1, daemon("eumagent-events"));
        uploads = new ScheduledThreadPoolExecutor(1, daemon("eumagent-uploads"));
        bus = new EventBus();
        bus.executor = dispatch;
        bus.filter = new UrlExclusionFilter(config);
        settings = new SettingsApplier(new SettingsFileStore(context.getFilesDir()), config, bus);
        preferences = new PreferenceStore(context);
        deviceInfo = new DeviceInfoProvider(context, config.appKey, config.collectorURL, bus, new UserDataStore(),
                new ChannelStub(), new DeviceMetricsCollector());
        screens = new ScreenStateChecker(deviceInfo);

        EventTable events = new EventTable(context, "beacons", "priority_beacons");
        StoredEntry.EventMapper mapper = new StoredEntry.EventMapper() {
            @Override
            public StoredEntry map(long id, String json) {
                return new StoredEntry(id, json);
            }
        };
        EventBuffer primary = new EventBuffer(new EventBatchWriter(events, "beacons", mapper, 250), bus, 250);
        EventBuffer secondary = new EventBuffer(new EventBatchWriter(events, "priority_beacons", mapper, 50), bus, 50);
        sinks = new EventSinks(primary, secondary, bus, settings);

        URL collector = new URL(config.collectorURL.endsWith("/") ? config.collectorURL : config.collectorURL + "/");
        CollectorChannelFactory channels = new CollectorChannelFactory() {
            @Override
            public CollectorChannel newCollectorChannel() {
                return new HttpCollectorChannel();
            }
        };
        uploader = new EventUploader(new CollectorConfig(new URL(collector, "beacons"), new URL(collector, "config"), channels, deviceInfo),
                preferences, bus, sinks, uploads, settings, deviceInfo);
        router = new EventRouter(bus, sinks, uploader, preferences, screens);

        crashes = new CrashReportManager(context, Thread.getDefaultUncaughtExceptionHandler(), bus, new PayloadParser(), null, settings);
        crashes.sequence = preferences;
        crashes.sessionSource = screens;
        anrDetector = new AnrDetector(5000L, bus, crashes);

        http = new HttpConnectionInstrumenter(bus, null, settings);
        new RequestTracker(bus);
        new CallbackCache(bus);
        new CorrelationTracker(bus);

        DiskCache tiles = new DiskCache(new File(context.getCacheDir(), "eum_screenshots"), bus, uploads);
        ScreenshotUploader screenshots = new ScreenshotUploader(uploads, tiles,
                new ScreenshotSender(new URL(collector, "screenshots/"), channels), settings, screens);
        new ScreenshotController(bus, new ScreenCapturer(bus, settings, screens), screenshots, settings, screens);

        ReflectiveCollector attachments = new ReflectiveCollector(bus);
        attachments.queue = new FileCache(new File(context.getCacheDir(), "eum_sessions"), bus, uploads);
        SessionUploader sessions = new SessionUploader(uploads, attachments.queue,
                new UploadContext(new CollectorClient(collector, channels, deviceInfo), bus), settings, screens);
        new EventDispatcher(bus, new SessionManager(attachments), sessions, settings, preferences);
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    /**
     * Builds the agent, installs its crash handler and starts its watchdogs; reports crashes left
     * from the last run. Does nothing without a collector URL.
     */
    public static synchronized void start(AgentConfiguration config) {
        if (running != null) {
            return;
        }
        if (config.collectorURL == null || config.context == null) {
            ADLog.logAgentError("agent not started: the configuration has no collector URL or no context");
            return;
        }
        final Agent agent;
        try {
            agent = new Agent(config);
        } catch (MalformedURLException e) {
            ADLog.logAgentError("agent not started: bad collector URL", e);
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(agent.crashes.exceptionHandler);
        agent.bus.post(new EventBus.ScheduledTask(agent.anrDetector.checker, agent.anrDetector.thresholdMillis, agent.anrDetector.thresholdMillis));
        agent.bus.post(new EventBus.ScheduledTask(new TimeoutCheckTask(agent.http), 10000L, 10000L));
        agent.uploads.execute(new Runnable() {
            @Override
            public void run() {
                agent.crashes.trimCrashDirectory();
            }
        });
        running = agent;
    }

    /**
     * The running agent, or null.
     */
    public static Agent running() {
        return running;
    }

    /**
     * Posts the event on the running agent's bus; without an agent it is dropped.
     */
    public static void post(Object event) {
        Agent agent = running;
        if (agent != null) {
            agent.bus.post(event);
        }
    }

    public void requestAboutToBeSent(HttpURLConnection connection) {
        http.beginTracking(connection);
    }

    public void requestSent(HttpURLConnection connection) {
        http.markActive(connection);
    }

    public void requestHarvestable(HttpURLConnection connection) {
        http.finishTracking(connection);
    }

    public void networkError(HttpURLConnection connection, Throwable error) {
        http.onError(connection, error);
    }

    /**
     * The response (or error) stream of the connection, reporting the request when it is read to
     * its end, closed or fails; an exception of the app's request comes out as it was thrown.
     */
    public InputStream responseStream(final HttpURLConnection connection, final boolean errorStream) throws IOException {
        try {
            return http.new ResponseStreamWrapper((byte) 0) {
                @Override
                InputStream openStream() {
                    try {
                        return errorStream ? connection.getErrorStream() : connection.getInputStream();
                    } catch (IOException e) {
                        throw Agent.<RuntimeException>rethrow(e);
                    }
                }
            }.wrapStream(connection);
        } catch (WrappedException e) {
            throw Agent.<IOException>rethrow(e.getCause());
        }
    }

    // Throws the throwable as it is, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.appdynamics.eumagent.runtime.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appdynamics.eumagent.runtime.AgentConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Rules the agent's jobs rest on: the bounded, stored beacon buffer, the bus, the lasting counters.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> names(List<BeaconEvent> events) {
        List<String> names = new ArrayList<>();
        for (BeaconEvent event : events) {
            StringWriter json = new StringWriter();
            event.writeTo(json);
            String text = json.toString();
            int start = text.indexOf("\"name\":\"") + 8;
            names.add(text.substring(start, text.indexOf('"', start)));
        }
        return names;
    }

    @Test
    public void aFullBufferDropsItsOldestBeaconsAndADrainReturnsStoredThenHeldOnesInOrder() {
        EventBuffer buffer = new EventBuffer(new EventBatchWriter(new EventTable(app, "beacons"), "beacons",
                StoredEntry::new, 2), new EventBus(), 2);
        buffer.add(new ReportEvent("first", null));
        buffer.add(new ReportEvent("second", null));
        buffer.add(new ReportEvent("third", null));
        buffer.flush();
        buffer.add(new ReportEvent("fourth", null));

        List<BeaconEvent> drained = new ArrayList<>();
        buffer.drain(drained);
        List<BeaconEvent> again = new ArrayList<>();
        buffer.drain(again);

        assertEquals(List.of("third", "fourth"), names(drained));
        assertEquals(Collections.emptyList(), again);
    }

    @Test
    public void aNewAttachmentEvictsTheOldestStoredOnesSoThatSixteenRemain() throws Exception {
        File dir = new File(app.getCacheDir(), "attachments");
        dir.mkdirs();
        for (int i = 0; i < 17; i++) {
            // a stored entry's name: a 14-character prefix, its key, a 5-character suffix
            new File(dir, "stored-entry--" + i + ".data").createNewFile();
        }
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        FileCache cache = new FileCache(dir, new EventBus(), executor);

        cache.put(new Attachment("new", new byte[1], "https://collector.example/", new TimeMark(), new TimeMark()));

        assertEquals(16, cache.keys().size());
        executor.shutdownNow();
    }

    @Test
    public void theBusDropsRequestsToTheCollectorAndAFailingHandlerStopsNoOther() throws Exception {
        EventBus bus = new EventBus();
        bus.filter = new UrlExclusionFilter(AgentConfiguration.builder().withContext(app)
                .withCollectorURL("http://127.0.0.1:9/").build());
        List<Object> handled = new ArrayList<>();
        bus.handlers.register(RequestReport.class, event -> {
            throw new IllegalStateException("handler fails");
        });
        bus.handlers.register(RequestReport.class, handled::add);
        RequestReport ownUpload = new RequestReport(new URL("http://127.0.0.1:9/"), new TimeMark(), new TimeMark(), null, "200", null);
        RequestReport appRequest = new RequestReport(new URL("https://bank.test/accounts"), new TimeMark(), new TimeMark(), null, "200", null);

        bus.post(ownUpload);
        bus.post(appRequest);
        bus.dispatcher.run();

        assertEquals(List.of(appRequest), handled);
    }

    @Test
    public void sequenceNumbersKeepRisingAcrossStarts() {
        long firstRun = new PreferenceStore(app).sequenceNumber.get();
        long secondRun = new PreferenceStore(app).sequenceNumber.get();

        assertTrue(firstRun + " then " + secondRun, secondRun > firstRun + 100);
    }
}

package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerViewTest {

    @Test
    public void theScannerShowsItsFrameAndResultAndHandsOnTheCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.dyscan_activity_dyscan);
        DyScanView view = activity.findViewById(R.id.dyscanview);

        CardLayout frame = new CardLayout(activity.getString(R.string.dyscan_scan_your_card_en), 15f, 3,
                new CardLayout.Bounds(150f, 300f, 65f, 150f), CardLayout.Style.b);
        new DyScanFrameSetter(frame, ByteBuffer.allocate(4)).run();
        view.helperText = DyScan.cardLayout.label;
        new DyScanViewUpdater(view).run();
        assertEquals("Scan your card", ((TextView) view.findViewById(R.id.dyscanHelperTextView)).getText().toString());

        Detection date = new Detection(0.8f, "", new BoundingBox(0.6f, 0.5f, 0.7f, 0.7f));
        OcrResult result = new OcrResult(new ArrayList<>(Arrays.asList(date)), null, null, new ArrayList<>(),
                false, false, false, null);
        new ResultAnimator(view, result).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.overlayView.getVisibility());
        assertSame(result.details, view.overlayView.details);

        CreditCard[] delivered = new CreditCard[1];
        view.callback = new DyScanView.Callback() {
            @Override
            public void onSuccess(CreditCard card) {
                delivered[0] = card;
            }

            @Override
            public void onFailure(int reason) {
            }
        };
        CreditCard card = new CreditCard();
        new CardCallbackRunnable(view, card).run();
        assertSame(card, delivered[0]);
    }

    @Test
    public void theTimingKeepsTheShortestAndTheLongestSample() {
        DeviceInfoCollector.IntervalStats timing = new DeviceInfoCollector.IntervalStats();
        timing.startTime = SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        timing.recordSample();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        timing.recordSample();
        assertEquals(Long.valueOf(100), timing.minimum);
        assertEquals(Long.valueOf(300), timing.maximum);
    }
}

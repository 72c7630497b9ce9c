/*
 * Decides when to take screenshots and where the results go, driven entirely by objects arriving
 * on the event bus plus a periodic CaptureTask. A ViewRef sets the view to capture; screen
 * changes, touch-down events and the periodic task then ask requestCapture, which skips work if
 * there is no view or a recent capture, and hands the view to the ScreenCapturer's handler.
 * Captured BitmapBundles come back through the bus, are saved by the ScreenshotUploader and
 * re-posted as a FrameResult. The two TimeMark fields, lastFrame, targetView and the static
 * suppressed flag are the state all these paths share.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import kotlinx.coroutines.AwaitKt$1;

/**
 * 控制截图item
 */
public final class ScreenshotController implements EventBus.EventHandler {
    /**
     * Set only when requestCapture runs for a screen change; screen-change and periodic requests
     * inside 10000 ms of it are skipped.
     */
    private TimeMark captureMarker;
    private final EventBus eventBus;
    private final ScreenCapturer capturer;
    private final ScreenshotUploader taskScheduler;
    private final SettingsApplier config;
    private ScreenStateChecker session;
    /**
     * Stays null until the first ViewRef arrives, and every capture request before then only logs
     * and returns.
     */
    private View targetView = null;
    /**
     * 截图后回传的image
     */
    private BitmapBundle lastFrame;
    /**
     * 手势
     */
    private TimeMark tapMarker;
    /**
     * Static, so one setting covers every controller instance; screen-change and touch-down paths
     * check it, the periodic CaptureTask does not.
     */
    private static boolean suppressed;//阻止截图继续

    /**
     * 创建截图控制器并注册事件
     *
     * @param eventBus         事件派发
     * @param capturer         截图服务
     * @param taskScheduler    截图传输服务
     * @param config           配置文件
     * @param screenStateCheck 是否允许截图
     */
    public ScreenshotController(EventBus eventBus, ScreenCapturer capturer, ScreenshotUploader taskScheduler, SettingsApplier config, ScreenStateChecker screenStateCheck) {
        this.eventBus = eventBus;
        this.capturer = capturer;
        this.taskScheduler = taskScheduler;
        this.config = config;
        this.session = screenStateCheck;
        // handle() dispatches on the concrete type, so each class registered here needs a matching
        // instanceof branch there.
        eventBus.handlers.register(ScreenChangeEvent.class, this);
        eventBus.handlers.register(ViewRef.class, this);
        eventBus.handlers.register(MotionEvent.class, this);
        eventBus.handlers.register(BitmapBundle.class, this);
        eventBus.handlers.register(ConfigEvent.class, this);
        CaptureTask captureTask = new CaptureTask();
        // Starts the periodic capture check with 10000 ms timing values, the same window the task
        // and requestCapture use for throttling.
        eventBus.post(new EventBus.ScheduledTask(captureTask, 10000L, 10000L));
    }


    /**
     * isScreenScheduling is true only for screen-change requests; periodic and touch requests pass
     * false and bypass the captureMarker check here.
     */
    private void requestCapture(boolean isScreenScheduling) {
        if (targetView == null) {
            int endsWith = AwaitKt$1.endsWith();
            ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 2 % endsWith != 0 ? AwaitKt$1.endsWith("", 93)
                    : "", 301));
            return;
        }
        if (isScreenScheduling) {
            TimeMark timeMark = this.captureMarker;
            // Example: captureMarker at uptime 50000 and now 55000 gives 60000 > 55000, so the
            // request is dropped; at 60000 or later it proceeds.
            if (timeMark != null && timeMark.uptimeMillis + 10000L > SystemClock.uptimeMillis()) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 2 % endsWith != 0
                        ? WindowInsetsControllerCompat$1.equals(116, "")
                        : "", 6));
                return;
            }
        }
        //按照条件，开始截屏
        ScreenCapturer screenCapturer = this.capturer;
        View view = Integer.parseInt("0") != 0 ? null : targetView;
        // The capturer's scheduled flag lets only one CaptureTask wait on its handler at a time;
        // later requests still refresh the markers below.
        if (!screenCapturer.scheduled) {
            screenCapturer.scheduled = true;
            screenCapturer.handler.post(screenCapturer.new CaptureTask(view));
        }
        // The marker is updated when the capture is queued, not when the bitmap returns, so the
        // throttle window starts at request time.
        if (isScreenScheduling) {
            this.captureMarker = new TimeMark();
            return;
        }
        tapMarker = new TimeMark();
    }

    /**
     * Affects every controller, since the flag is static.
     */
    public static void setSuppressed(boolean suppress) {
        suppressed = suppress;
    }

    /**
     * 监听事件中对象
     *
     * @param object
     */
    @Override
    public void handle(Object object) {
        if (object instanceof ScreenChangeEvent) {
            //如果未截图，则检测是否允许
            if (!this.config.isScreenshotsEnabled()) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logInfo(AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0
                        ? WindowInsetsControllerCompat$1.equals(91, "")
                        : "", 211));
                return;
            }
            //如果截屏被认可，则检测是否是只记录一个
            if (!this.config.settings.captureEveryScreen && session.hasCaptured()) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logInfo(AwaitKt$1.endsWith(endsWith * 4 % endsWith != 0
                        ? WindowInsetsControllerCompat$1.equals(69, "")
                        : "", 7));
                return;
            }
            if (suppressed) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logInfo(AwaitKt$1.endsWith(endsWith * 3 % endsWith != 0
                        ? WindowInsetsControllerCompat$1.equals(39, "")
                        : "", 39));
                return;
            }
            int endsWith = AwaitKt$1.endsWith();
            String message = endsWith * 5 % endsWith == 0 ? "" : AwaitKt$1.endsWith("", 125);
            ADLog.logInfo(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 3) : message);
            // Passing true means a screen change inside 10000 ms of the previous screen-change
            // capture is skipped.
            requestCapture(true);
            return;
        }
        if (object instanceof ViewRef) {
            targetView = ((ViewRef) object).view;
            return;
        }
        if (object instanceof MotionEvent) {
            // Touches are ignored entirely, not even posted as TouchEventData, unless screenshots
            // and continuous capture are both on.
            if (!this.config.isScreenshotsEnabled() || !this.config.settings.continuousCapture.booleanValue()) {
                return;
            }
            MotionEvent motionEvent = (MotionEvent) object;
            TouchEventData touchEventData = Integer.parseInt("0") != 0 ? null : new TouchEventData(motionEvent);
            // Only a press-down links frames and requests a capture; moves and releases are posted
            // with no frame ids.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (lastFrame != null) {
                    touchEventData.frameBefore = lastFrame.uuid;
                }
                // Returning here means a suppressed touch-down is never posted, while other touch
                // actions still are.
                if (suppressed) {
                    int endsWith = AwaitKt$1.endsWith();
                    ADLog.logInfo(AwaitKt$1.endsWith(endsWith * 4 % endsWith == 0
                            ? ""
                            : AwaitKt$1.endsWith("", 87), 110));
                    return;
                }
                // Queues the capture asynchronously, so lastFrame read just below is whatever
                // bundle had arrived before this call.
                requestCapture(false);
                if (lastFrame != null) {
                    touchEventData.frameAfter = lastFrame.uuid;
                }
            }
            this.eventBus.post(touchEventData);
            return;
        }
        if (object instanceof BitmapBundle) {
            BitmapBundle bitmapBundle = (BitmapBundle) object;
            // A bundle equal to the previous one is neither saved nor re-posted, avoiding
            // duplicate uploads.
            if (bitmapBundle.equals(this.lastFrame)) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 3 % endsWith == 0
                        ? ""
                        : AwaitKt$1.endsWith("", 107), 4));
                return;
            }
            ScreenshotUploader screenshotUploader = this.taskScheduler;
            String[] strArr = Integer.parseInt("0") != 0 ? null : bitmapBundle.names;
            // Saving runs on the uploader's executor, so the event thread is not blocked by bitmap
            // writes.
            screenshotUploader.executor.execute(screenshotUploader.new SaveBitmapsTask(strArr, bitmapBundle.bitmaps));
            this.eventBus.post(Integer.parseInt("0") == 0
                    ? new FrameResult(bitmapBundle.uuid, bitmapBundle.cache, bitmapBundle.width, bitmapBundle.height, bitmapBundle.names, 4)
                    : null);
            // Updated last so the next duplicate check and the next touch's frame ids refer to
            // this bundle.
            this.lastFrame = bitmapBundle;
            return;
        }
        if (object instanceof ConfigEvent) {
            SettingsApplier settingsApplier = this.config;
            // Clears stored screenshots when either the config flag or the settings flag turns
            // screenshots off.
            if (!settingsApplier.config.screenshotsEnabled || !settingsApplier.settings.screenshotsEnabled.booleanValue()) {
                this.taskScheduler.store.clear();
            }
        }
    }

    /**
     * Periodic tick that captures the screen when continuous capture is on and no tap or
     * screen-change capture happened within the last 10000 ms.
     */
    final class CaptureTask implements Runnable {
        private ScreenshotController owner;

        CaptureTask() {
            owner = ScreenshotController.this;
        }

        @Override
        public void run() {
            SettingsApplier settingsApplier = owner.config;
            if (!(settingsApplier.isScreenshotsEnabled() && settingsApplier.settings.continuousCapture.booleanValue())) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 5 % endsWith != 0
                        ? AwaitKt$1.endsWith("", 46)
                        : "", 4));
                return;
            }
            // Example: a tick that captured at uptime 100000 sets tapMarker to 100000 via
            // requestCapture(false); a tick at exactly 110000 finds 110000 > 110000 false and
            // captures again.
            if (owner.tapMarker != null
                    && (Integer.parseInt("0") != 0 ? 0L : owner.tapMarker.uptimeMillis + 10000L) > SystemClock.uptimeMillis()) {
                int endsWith = AwaitKt$1.endsWith();
                ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 5 % endsWith == 0
                        ? ""
                        : WindowInsetsControllerCompat$1.equals(77, ""), 583));
                return;
            }
            // Also waits out a recent screen-change capture, so periodic shots do not repeat one
            // just taken.
            if (owner.captureMarker != null) {
                long r1;
                long r3;
                if (Integer.parseInt("0") != 0) {
                    r1 = 0L;
                    r3 = 0L;
                } else {
                    r1 = owner.captureMarker.uptimeMillis;
                    r3 = 10000L;
                }
                if ((r1 + r3) > SystemClock.uptimeMillis()) {
                    int endsWith = AwaitKt$1.endsWith();
                    ADLog.logVerbose(AwaitKt$1.endsWith(endsWith * 5 % endsWith == 0
                            ? ""
                            : WindowInsetsControllerCompat$1.equals(77, ""), 583));
                    return;
                }
            }
            int endsWith = AwaitKt$1.endsWith();
            String message = endsWith * 5 % endsWith == 0 ? "" : WindowInsetsControllerCompat$1.equals(38, "");
            ADLog.logVerbose(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(message, 61) : message);
            // Passing false sets tapMarker, not captureMarker, so periodic captures hold back
            // later ticks but not screen-change requests.
            owner.requestCapture(false);
        }

        @Override
        public String toString() {
            int i;
            int i1;
            int i2;
            if (Integer.parseInt("0") != 0) {
                i = 1;
                i1 = 1;
                i2 = 1;
            } else {
                i = WindowInsetsControllerCompat$1.equals();
                i2 = 399;
                i1 = i;
            }
            return WindowInsetsControllerCompat$1.equals(i2,
                    i * 5 % i1 != 0 ? AwaitKt$1.endsWith("", 22) : "");
        }
    }
}

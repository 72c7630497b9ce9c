/*
 * Takes screenshots of a view and turns each one into sixteen hashed tiles published on an event
 * bus. CaptureTask grabs the pixels and posts them as a CapturedBitmap event. It uses PixelCopy
 * for surface views, the texture bitmap for texture views, and drawing onto a canvas for any other
 * view. Surface view results arrive later through CopyFinishedListener. Because the capturer
 * registers itself for CapturedBitmap, handle receives every posted capture, scales it, cuts it
 * into a 4 by 4 grid, hashes each tile and posts a BitmapBundle.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.coroutines.AwaitKt$1;

public final class ScreenCapturer implements EventBus.EventHandler {
    final EventBus dispatcher;
    final InstrumentationConfig settings;
    final Handler handler;
    ScreenStateChecker stateChecker;
    /**
     * Volatile so that the write in CaptureTask.run is seen by other threads that read the flag.
     */
    volatile boolean scheduled = false;

    private ScreenCapturer(EventBus dispatcher, Handler handler, InstrumentationConfig settings, ScreenStateChecker stateChecker) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.settings = settings;
        this.stateChecker = stateChecker;
        // Registration happens in the constructor, so every instance receives the CapturedBitmap
        // events posted by CaptureTask and CopyFinishedListener.
        this.dispatcher.handlers.register(CapturedBitmap.class, this);
    }

    public ScreenCapturer(EventBus dispatcher, InstrumentationConfig configModel, ScreenStateChecker stateChecker) {
        // The public constructor binds the handler to the main looper.
        this(dispatcher, new Handler(Looper.getMainLooper()), configModel, stateChecker);
    }

    /**
     * Scales a captured bitmap down, splits it into 16 tiles, hashes each tile
     * and posts the tiles with their hashes.
     *
     * @param event the event to be processed
     */
    @Override
    public void handle(Object event) {
        if (event instanceof CapturedBitmap) {
            int logKey = AwaitKt$1.endsWith();
            String logText = logKey * 5 % logKey != 0 ? WindowInsetsControllerCompat$1.equals(104, "") : "";
            ADLog.logVerbose(AwaitKt$1.endsWith(logText, 2));
            CapturedBitmap screenCapture = (CapturedBitmap) event;
            int bitmapWidth = screenCapture.bitmap.getWidth();
            int bitmapHeight = screenCapture.bitmap.getHeight();
            int width;
            int height;
            // the shorter side is limited to 320 pixels, the other keeps the aspect ratio
            if (bitmapHeight > bitmapWidth) {
                width = Math.min(bitmapWidth, 320);
                height = (int) (bitmapHeight * ((double) width / (double) bitmapWidth));
            } else {
                height = Math.min(bitmapHeight, 320);
                width = (int) (bitmapWidth * ((double) height / (double) bitmapHeight));
            }

            Bitmap fullScreenshot = Bitmap.createScaledBitmap(screenCapture.bitmap, width, height, true);

            Bitmap[] screenshots = new Bitmap[16];
            int screenW = fullScreenshot.getWidth();
            int screenH = fullScreenshot.getHeight();
            int chunkW = screenW / 4;
            // Integer division drops the remainder; the last row and column absorb it. For a
            // 320x711 image, tiles are 80 wide, the first three rows are 177 high and the last row
            // is 711 - 3*177 = 180.
            int chunkH = screenH / 4;
            int index = 0;
            for (int i = 0; i < 4; i++) {
                int y = i * chunkH;
                int sectionH = (i < 3) ? chunkH : (screenH - i * chunkH);
                for (int j = 0; j < 4; j++) {
                    int x = j * chunkW;
                    int sectionW = (j < 3) ? chunkW : (screenW - j * chunkW);
                    Bitmap chunk = Bitmap.createBitmap(
                        fullScreenshot,
                        x,
                        y,
                        sectionW,
                        sectionH
                    );
                    // Tiles are stored row by row, so tile (row i, column j) sits at index i*4 +
                    // j, and hashes[k] belongs to screenshots[k].
                    screenshots[index++] = chunk;
                }
            }

            String[] hashes = new String[16];
            for (int i = 0; i < 16; i++) {
                hashes[i] = hashBitmap(screenshots[i]);
            }

            // The bundle carries the scaled size, not the original capture size.
            dispatcher.post(new BitmapBundle(screenshots, hashes, width, height));
        }
    }

    private static String hashBitmap(Bitmap bitmap) {
        try {
            int algorithmKey = WindowInsetsControllerCompat$1.equals();
            MessageDigest digest = MessageDigest.getInstance(WindowInsetsControllerCompat$1.equals(2255, algorithmKey * 4 % algorithmKey == 0 ? "" : AwaitKt$1.endsWith("", 48)));
            // The buffer is sized at 4 bytes per pixel, which matches ARGB_8888 tiles taken from
            // an ARGB_8888 capture.
            ByteBuffer buffer = ByteBuffer.allocate((bitmap.getWidth() * bitmap.getHeight()) << 2);
            bitmap.copyPixelsToBuffer(buffer);
            ((Buffer) buffer).rewind();
            // The rewind above is required because copyPixelsToBuffer leaves the position at the
            // end, and update(ByteBuffer) hashes only the bytes from position to limit; without it
            // nothing would be hashed.
            digest.update(buffer);
            return RuntimeUtils.bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            int errorKey = WindowInsetsControllerCompat$1.equals();
            // A missing digest algorithm becomes an unchecked exception, so handle never returns
            // partial hashes.
            throw new RuntimeException(
                WindowInsetsControllerCompat$1.equals(99, errorKey * 2 % errorKey != 0 ? AwaitKt$1.endsWith("", 18) : ""), e);
        }
    }

    /**
     * Event type that both carries a raw capture and selects it for dispatch to handle.
     */
    protected static class CapturedBitmap {
        final Bitmap bitmap;

        CapturedBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Runnable that captures one view; all failures inside are caught and logged rather than
     * thrown to whoever runs it.
     */
    final class CaptureTask implements Runnable {
        private final View view;
        private ScreenCapturer owner = ScreenCapturer.this;

        CaptureTask(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            try {
                // The flag is cleared first, so it is reset even when the capture is skipped by
                // the checks below or fails.
                this.owner.scheduled = false;

                if (!this.owner.settings.isScreenshotsEnabled()) {
                    return;
                }

                // unless the config bypasses it, the screen state checker may veto this capture
                if ((!owner.settings.settings.bypassStateCheck) && owner.stateChecker.shouldSkipCapture()) {
                    return;
                }

                int verboseKey = AwaitKt$1.endsWith();
                String verboseText = verboseKey * 4 % verboseKey != 0 ? AwaitKt$1.endsWith("", 108) : "";
                ADLog.logVerbose(AwaitKt$1.endsWith(verboseText, -80));

                View varView = this.view;
                int prefixKey = AwaitKt$1.endsWith();
                ADLog.logAgentError(AwaitKt$1.endsWith(prefixKey * 5 % prefixKey == 0 ? "" : WindowInsetsControllerCompat$1.equals(88, ""), 24) + varView.getClass());

                // View.draw does not render SurfaceView content, so PixelCopy is used instead. Its
                // result arrives asynchronously in CopyFinishedListener. The no-argument Handler
                // needs a Looper on the current thread; without one it throws a RuntimeException,
                // which the catch below handles.
                if (varView instanceof SurfaceView) {
                    final Bitmap bitmap = Bitmap.createBitmap(varView.getWidth(), varView.getHeight(), Bitmap.Config.ARGB_8888);
                    PixelCopy.request(
                        (SurfaceView) varView,
                        bitmap,
                        new CopyFinishedListener(this.owner, bitmap),
                        new Handler()
                    );
                } else if (varView instanceof TextureView) {
                    Bitmap textureBitmap = ((TextureView) varView).getBitmap();
                    // The texture bitmap is copied into a mutable ARGB_8888 bitmap before it is
                    // posted, so the posted event holds its own bitmap in the format hashBitmap
                    // sizes for.
                    Bitmap copy = textureBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    this.owner.dispatcher.post(new CapturedBitmap(copy));
                } else {
                    final Bitmap bitmap = Bitmap.createBitmap(varView.getWidth(), varView.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    // Drawing happens synchronously on the calling thread, so the bitmap is
                    // complete before it is posted.
                    varView.draw(canvas);
                    this.owner.dispatcher.post(new CapturedBitmap(bitmap));
                }
            }
            catch (RuntimeException e) {
                int messageKey = AwaitKt$1.endsWith();
                String expectedText = messageKey * 4 % messageKey != 0 ? AwaitKt$1.endsWith("", 118) : "";
                // An exception whose message equals one expected text is logged only as verbose.
                // Any other RuntimeException is logged as an agent error together with the
                // exception.
                if (AwaitKt$1.endsWith(expectedText, 405).equals(e.getMessage())) {
                    int skipKey = AwaitKt$1.endsWith();
                    ADLog.logVerbose(AwaitKt$1.endsWith(skipKey * 2 % skipKey == 0 ? "" : AwaitKt$1.endsWith("", 103), 59));
                } else {
                    int errorKey = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith(errorKey * 4 % errorKey == 0 ? "" : AwaitKt$1.endsWith("", 34), 3), e);
                }
            }
        }
    }
}

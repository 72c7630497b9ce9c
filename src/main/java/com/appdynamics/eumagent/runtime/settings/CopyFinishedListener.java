/*
 * Receives the result of an asynchronous PixelCopy request for a surface view and forwards the
 * copied bitmap into the capturer's event bus, or logs an agent error when the copy did not
 * succeed.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import kotlinx.coroutines.AwaitKt$1;

final class CopyFinishedListener implements PixelCopy.OnPixelCopyFinishedListener {
    private ScreenCapturer owner;
    private Bitmap bitmap;

    CopyFinishedListener(ScreenCapturer owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult != PixelCopy.SUCCESS) {
            int errorKey = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(errorKey * 3 % errorKey == 0 ? "" : AwaitKt$1.endsWith("", 10), 5));
        } else {
            // The bitmap passed in at construction now holds the copied pixels; posting it as a
            // CapturedBitmap routes it to ScreenCapturer.handle for scaling and tiling.
            this.owner.dispatcher.post(new ScreenCapturer.CapturedBitmap(this.bitmap));
        }
    }
}

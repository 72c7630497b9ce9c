/*
 * Wraps one DyScanView so that DyScanView.update can be posted as a Runnable and run later for
 * that view.
 */
package com.torrator.android.dyscan;

public final class DyScanViewUpdater implements Runnable {
    public final DyScanView view;

    public DyScanViewUpdater(DyScanView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        DyScanView.update(view);
    }
}

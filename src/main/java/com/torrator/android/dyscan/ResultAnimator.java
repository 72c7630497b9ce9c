package com.torrator.android.dyscan;

import android.view.View;

public final class ResultAnimator implements Runnable {
    public final DyScanView view;

    public final OcrResult state;

    @Override public final void run() {
        // Show the overlay and bind the result to it.
        view.overlayView.setVisibility(View.VISIBLE);
        view.overlayView.highlightEnabled = view.highlightEnabled;
        view.overlayView.details = state.details;
        view.overlayView.postInvalidate();
        view.overlayView.highlights = state.highlights;
        view.overlayView.postInvalidate();

        // Animate the highlight.
        view.overlayView.animate().setDuration(view.animationDuration).alpha(1);

        // Fade out the progress indicator.
        view.progressBar.animate()
                .setDuration(view.animationDuration / 2)
                .alpha(0);

        // Fade out the logo view if present.
        if (view.logoView != null) {
            view.logoView.animate()
                    .setDuration(view.animationDuration / 2)
                    .alpha(0);
        }
    }

    public ResultAnimator(DyScanView view, OcrResult state) {
        this.view = view;

        this.state = state;
    }
}

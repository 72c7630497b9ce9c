package com.lanteza.view;

/**
 * Remembers the user's last step on the main screen, so that a screen that arrives later does not
 * take over after the user has moved on.
 */
public class Interactions {
    private Interaction mLast;

    public void track(Interaction interaction) {
        mLast = interaction;
    }

    /** True while the last step was a page load the app handled, not a tap on a menu tab. */
    public boolean shouldInterruptUserNavigation() {
        return mLast instanceof Interaction.OnLoad;
    }
}

/*
 * Runs a runnable at once when the caller reports that the delegate exists, and otherwise queues
 * it until runPendingRunnables is called.
 */
package com.pridalia.coremodule;

import java.util.LinkedList;
import java.util.List;

public class RunnableCacher {

    private final List<Runnable> mPendingRunnables = new LinkedList<>();

    public void runWithDelegate(boolean delegateCreated, Runnable runnable) {
        if (delegateCreated) {
            runnable.run();
        } else {
            mPendingRunnables.add(runnable);
        }
    }

    public void runPendingRunnables() {
        // Queued items run in the order they were added.
        for (Runnable runnable : mPendingRunnables) {
            runnable.run();
        }
        mPendingRunnables.clear();
    }
}

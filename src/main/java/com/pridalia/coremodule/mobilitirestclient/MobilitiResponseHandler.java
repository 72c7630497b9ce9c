/*
 * Relays REST client responses onto an Otto bus and tracks its own set of subscribers.
 * handleResponse hands each post to a RunnableCacher together with whether anyone is subscribed.
 * Each new subscription asks the cacher, through the handler, to run its pending runnables.
 */
package com.pridalia.coremodule.mobilitirestclient;

import android.os.Handler;

import com.pridalia.coremodule.RunnableCacher;
import com.pridalia.restclient.RestClientCallback;
import com.pridalia.restclient.RestClientResponseEvent;
import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

public class MobilitiResponseHandler implements MobilitiRestClientCallback, RestClientCallback {

    private final Bus mBus;
    private final Set<Object> mSubscribers = new HashSet<>();
    private final RunnableCacher mEventCacher = new RunnableCacher();

    private final Handler mHandler=new Handler();

    public MobilitiResponseHandler(Bus bus) {
        mBus = bus;
    }

    @Override
    public void subscribe(final Object subscriber) {
        // Repeat calls with the same subscriber are ignored, so it is registered with the bus only
        // once.
        if (!mSubscribers.contains(subscriber)) {
            mBus.register(subscriber);
            mSubscribers.add(subscriber);

            // Posted rather than run inline, so pending runnables run on a later pass of the
            // looper that was current when this handler was built, after subscribe has returned.
            mHandler.post(() -> mEventCacher.runPendingRunnables());

        }
    }

    @Override
    public void unsubscribe(Object subscriber) {
        if (mSubscribers.contains(subscriber)) {
            mSubscribers.remove(subscriber);
            mBus.unregister(subscriber);
        }
    }

    @Override
    public void handleResponse(final RestClientResponseEvent eventToPost) {
        if (eventToPost != null) {

            // Checked at the moment each response arrives, so a subscriber added afterwards does
            // not change how that response was handed to the cacher.
            boolean hasSubscribers = !mSubscribers.isEmpty();

            mEventCacher.runWithDelegate(hasSubscribers, () -> mBus.post(eventToPost));
        }
    }
}

/*
 * Schedules a retry timer whose delay doubles with each attempt and tells a listener when each
 * delay ends. createExponentialBackOff counts the attempt, cancels any pending timer and posts a
 * delayed message to a BackOffHandler. That handler calls notifyOnDelayCompleted, which passes the
 * listener whether the attempt count is still below MAX_RETRY. reset clears the count and the
 * pending timer. releaseResources drops the listener and handler, but a later
 * createExponentialBackOff builds a new handler through getHandler.
 */
package com.rsa.mobilesdk.sdk;

import android.os.Handler;
import android.os.Message;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.AwaitKt$1;

class ExponentialBackoff {

    private BackOffHandler mHandler;

    static final int  MAX_RETRY = 3 ;

    /** Retry attempts made previously */
    private int mRetryCounter = 0;

    private WeakReference<BackoffNotifier> mBackoffNotifier;

    private static final int TIMER_BACKOFF  = 1420  ;
    private static final int INITIAL_DELAY_MILLISEC = 500;
    
    /**
     * A null listener is rejected. The handler is created here, so it binds to the Looper of the
     * constructing thread.
     */
    ExponentialBackoff(BackoffNotifier backoffNotifier) throws NullPointerException{
        if (backoffNotifier == null) {
            int seed;
            throw new NullPointerException(AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 5 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(12, "")
                    : "", 4));
        }
        this.mHandler = getHandler();
        this.mBackoffNotifier  = new WeakReference<>(backoffNotifier);
    }

    synchronized void createExponentialBackOff(){

        // The count rises before the delay is computed and before the callback checks it, so calls
        // one and two report true and call three reports false.
        mRetryCounter++;

        // Keeps at most one timer pending, so a repeated call restarts the wait instead of
        // producing two callbacks.
        removeMessageFromHandler();

        // For counts 1, 2 and 3 this gives 500, 1000 and 2000 ms; Math.max keeps the exponent from
        // going below zero.
        long delay =  INITIAL_DELAY_MILLISEC * (long) Math.pow(2, Math.max(0, mRetryCounter - 1));

        getHandler().sendEmptyMessageDelayed(TIMER_BACKOFF,delay);
    }

    /* package */ void releaseResources(){
        // With the listener cleared, any timer that still fires reaches no one.
        this.mBackoffNotifier =null;
        this.removeMessageFromHandler();
        this.mHandler =null;
    }

    /**
     * Starts the next sequence at the 500 ms delay without releasing the listener or handler.
     */
    void reset(){
        removeMessageFromHandler();
        this.mRetryCounter = 0;
    }

    private void removeMessageFromHandler(){
        try{
            Handler handler = this.mHandler;
            if (handler != null && handler.hasMessages(TIMER_BACKOFF))
                this.mHandler.removeMessages(TIMER_BACKOFF );
        }catch (NullPointerException e){
            int seed = AwaitKt$1.endsWith();
            String message = seed * 3 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(31, "");
            AwaitKt$1.endsWith(message, 144);
            seed = AwaitKt$1.endsWith();
            AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(56, ""), 212);
        }
    }

    private void notifyOnDelayCompleted(){
        Reference<BackoffNotifier> notifier = this.mBackoffNotifier;
        // Does nothing if the listener was released or garbage collected.
        if (notifier != null && notifier.get() != null)
            this.mBackoffNotifier.get().onDelayComplete(this.isRetryAllowed());
    }

    private BackOffHandler getHandler(){
        if (this.mHandler == null)
            this.mHandler = new BackOffHandler(this);
        return this.mHandler;
    }

    private boolean isRetryAllowed(){
        return mRetryCounter < MAX_RETRY;
    }

    /**
     * Holds the backoff only weakly, so pending messages do not keep it alive.
     */
    private static class BackOffHandler extends Handler {

        private WeakReference<ExponentialBackoff> ref;

        BackOffHandler( ExponentialBackoff backoff ){
            this.ref  = new WeakReference<>(backoff);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only timer messages trigger the callback; other codes just fall through to the
                // default handling.
                if( msg.what == TIMER_BACKOFF ) {
                    Reference<ExponentialBackoff> backoff = this.ref;
                    if ((backoff != null) && (backoff.get() != null))
                        this.ref.get().notifyOnDelayCompleted();
                }
                super.handleMessage(msg);
            } catch(Exception e) {
                int seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(2021,
                        seed * 3 % seed != 0
                        ? WindowInsetsControllerCompat$1.equals(113, "")
                        : "");
                seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(3,
                        seed * 3 % seed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(98, ""));
            }
        }
    }

    interface BackoffNotifier {
        void onDelayComplete(boolean isRetryEligible);
    }

}

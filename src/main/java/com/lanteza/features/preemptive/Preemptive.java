package com.lanteza.features.preemptive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greecefcu.imobile.R;
import com.lanteza.features.preemptive.internal.Detector;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.squareup.otto.Bus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks the device before the app trusts it: off the main thread, then posts what to do on the
 * bus. A debugger on a release build ends the app; a rooted, hooked, rebuilt or emulated device is
 * warned about.
 */
public class Preemptive {
    private final Context mContext;
    private final Bus mBus;
    private final Timer mTimer;
    private final Detector mDetector;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public Preemptive(Context context, Bus bus, Timer timer, Detector detector) {
        mContext = context;
        mBus = bus;
        mTimer = timer;
        mDetector = detector;
    }

    public void check() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                PreemptiveAction action = detect();
                if (action != null) {
                    mMainHandler.post(() -> mBus.post(action));
                }
            }
        }, 0);
    }

    private PreemptiveAction detect() {
        if (mDetector.isDebugged()) {
            return PreemptiveAction.Exit.INSTANCE;
        }
        if (mDetector.isRooted() || mDetector.isHooked() || mDetector.isTampered() || mDetector.isEmulated()) {
            return new PreemptiveAction.Alert(mContext.getString(R.string.preemptive_alert_title),
                    mContext.getString(R.string.preemptive_alert_message), DynatraceEventConstants.ALERT_UNDEFINED);
        }
        return null;
    }
}

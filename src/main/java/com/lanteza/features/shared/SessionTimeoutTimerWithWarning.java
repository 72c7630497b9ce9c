package com.lanteza.features.shared;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.greecefcu.imobile.R;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;

import java.lang.ref.WeakReference;

/**
 * Times the signed-in session. A grace period before it ends, a dialog offers to stay signed in,
 * which refreshes the session on the server; when it ends, the timeout task runs and the server is
 * asked to log out.
 */
public class SessionTimeoutTimerWithWarning {
    /** Used when the server gave no timeout. */
    static final int DEFAULT_TIMEOUT_MILLIS = 10 * 60 * 1000;
    static final int DEFAULT_GRACE_PERIOD_MILLIS = 60 * 1000;

    private final Context mContext;
    private final AlertDialogManager mAlertDialogManager;
    private final ServiceApiManagerUtils mServiceApiManagerUtils;
    private final Session mSession;
    private final MobilitiRestClientCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mTimeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    private int mGracePeriodMillis = DEFAULT_GRACE_PERIOD_MILLIS;
    private Runnable mTimeoutTask;

    public SessionTimeoutTimerWithWarning(Context context, AlertDialogManager alertDialogManager,
                                          ServiceApiManagerUtils serviceApiManagerUtils, Session session,
                                          MobilitiRestClientCallback callback) {
        mContext = context;
        mAlertDialogManager = alertDialogManager;
        mServiceApiManagerUtils = serviceApiManagerUtils;
        mSession = session;
        mCallback = callback;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(mActivityTracker);
    }

    /** Takes the session's timeout and grace period as the server gave them. */
    public void initTimeoutInterval() {
        mTimeoutMillis = Session.Companion.getSessionTimeoutInMillis() > 0
                ? Session.Companion.getSessionTimeoutInMillis() : DEFAULT_TIMEOUT_MILLIS;
        int gracePeriod = Session.Companion.getSessionTimeoutWarningGracePeriodInMillis();
        mGracePeriodMillis = gracePeriod > 0 && gracePeriod < mTimeoutMillis ? gracePeriod
                : Math.min(DEFAULT_GRACE_PERIOD_MILLIS, mTimeoutMillis / 2);
    }

    public void startTimer(Runnable timeoutTask) {
        stopTimer();
        mTimeoutTask = timeoutTask;
        mHandler.postDelayed(mWarning, mTimeoutMillis - mGracePeriodMillis);
        mHandler.postDelayed(mTimeout, mTimeoutMillis);
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mWarning);
        mHandler.removeCallbacks(mTimeout);
    }

    /** Asks the server to end the session; its answer arrives as OnLogout. */
    public void logout() {
        mServiceApiManagerUtils.getAuthenticationServiceApi().logout();
    }

    private final Runnable mWarning = this::showWarning;

    private final Runnable mTimeout = this::timeout;

    private WeakReference<Activity> mResumedActivity = new WeakReference<>(null);

    private final Application.ActivityLifecycleCallbacks mActivityTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            mResumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mResumedActivity.get() == activity) {
                mResumedActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /** The warning shows on the activity in front; with none (the app is in the background) there is none. */
    private void showWarning() {
        Activity activity = mResumedActivity.get();
        if (activity == null) {
            return;
        }
        mAlertDialogManager.createDialogWithTwoBtns(activity,
            mContext.getString(R.string.authentication_title_session_timeout_warning),
            mContext.getString(R.string.authentication_message_session_timeout_warning),
            mContext.getString(R.string.authentication_btn_stay_signed_in),
            mContext.getString(R.string.shared_btn_log_out),
            (dialog, which) -> {
                mServiceApiManagerUtils.getAuthenticationServiceApi().refreshSession();
                startTimer(mTimeoutTask);
            },
            (dialog, which) -> {
                stopTimer();
                logout();
            }, DynatraceEventConstants.FORCED_LOGOUT);
    }

    private void timeout() {
        mAlertDialogManager.dismissActiveDialog();
        mTimeoutTask.run();
        logout();
    }
}

package com.appdynamics.eumagent.runtime;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appdynamics.eumagent.runtime.settings.Agent;
import com.appdynamics.eumagent.runtime.settings.ClickListenerInstaller;
import com.appdynamics.eumagent.runtime.settings.FocusListenerInstaller;
import com.appdynamics.eumagent.runtime.settings.LifecycleEvent;
import com.appdynamics.eumagent.runtime.settings.ListenerProxy;
import com.appdynamics.eumagent.runtime.settings.NamedCounter;
import com.appdynamics.eumagent.runtime.settings.ReportEvent;
import com.appdynamics.eumagent.runtime.settings.ScreenChangeEvent;
import com.appdynamics.eumagent.runtime.settings.TimeMark;
import com.appdynamics.eumagent.runtime.settings.ViewRef;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Calls the app makes where it sets listeners, passes activity callbacks, loads web pages and sends
 * HTTP requests. Each does what the app's own call did; while the agent runs it also reports it.
 */
public final class InstrumentationCallbacks {
    /** The activity that was resumed last. */
    public static volatile Reference<Activity> currentActivity;

    private static final ClickListenerInstaller clickListeners = new ClickListenerInstaller();
    private static final FocusListenerInstaller focusListeners = new FocusListenerInstaller();
    /** When each web view was last asked to load a page. */
    private static final Map<WebView, TimeMark> pageLoads = Collections.synchronizedMap(new WeakHashMap<WebView, TimeMark>());

    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        if (Agent.running() == null || listener == null) {
            view.setOnClickListener(listener);
            return;
        }
        ListenerProxy.setAppListener(view, View.OnClickListener.class, listener);
        clickListeners.install(view, (View.OnClickListener) ListenerProxy.wrap(view, "click"));
    }

    public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
        if (Agent.running() == null || listener == null) {
            view.setOnFocusChangeListener(listener);
            return;
        }
        ListenerProxy.setAppListener(view, View.OnFocusChangeListener.class, listener);
        focusListeners.install(view, (View.OnFocusChangeListener) ListenerProxy.wrap(view, "focus"));
    }

    /**
     * Reports the callback, and moves the activity's screen state: 0 created, 1 started, 2 resumed,
     * 3 paused, 4 stopped (-1 moves nothing).
     */
    private static void lifecycle(Activity activity, String callback, int state) {
        String name = activity.getClass().getName();
        Agent.post(new LifecycleEvent(callback, name));
        if (state >= 0) {
            Agent.post(new NamedCounter(name, state));
        }
    }

    public static void onCreateCalled(Activity activity, Bundle savedInstanceState) {
        lifecycle(activity, "onCreate", 0);
    }

    public static void onStartCalled(Activity activity) {
        lifecycle(activity, "onStart", 1);
    }

    public static void onResumeCalled(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
        lifecycle(activity, "onResume", 2);
        if (Agent.running() != null) {
            Agent.post(new ViewRef(activity.getWindow().getDecorView()));
            Agent.post(new ScreenChangeEvent());
        }
    }

    public static void onPauseCalled(Activity activity) {
        lifecycle(activity, "onPause", 3);
    }

    public static void onStopCalled(Activity activity) {
        lifecycle(activity, "onStop", 4);
    }

    public static void onRestartCalled(Activity activity) {
        lifecycle(activity, "onRestart", -1);
    }

    public static void onDestroyCalled(Activity activity) {
        lifecycle(activity, "onDestroy", -1);
    }

    public static void onConfigurationChangedCalled(Activity activity, Configuration configuration) {
        lifecycle(activity, "onConfigurationChanged", -1);
    }

    public static void dispatchTouchEventCalled(Activity activity, MotionEvent event) {
        if (Agent.running() != null) {
            Agent.post(MotionEvent.obtain(event));
        }
    }

    public static void loadUrlCalled(WebView webView) {
        pageLoads.put(webView, new TimeMark());
    }

    /**
     * Reports the page load, from the last load request of the web view to now.
     */
    public static void onPageFinishedCalled(WebViewClient client, WebView view, String url) {
        TimeMark end = new TimeMark();
        TimeMark start = pageLoads.remove(view);
        Agent.post(new ReportEvent(url, view.getClass().getName(), start != null ? start : end, end));
    }

    public static void requestAboutToBeSent(HttpURLConnection connection) {
        Agent agent = Agent.running();
        if (agent != null) {
            agent.requestAboutToBeSent(connection);
        }
    }

    public static void requestSent(HttpURLConnection connection) {
        Agent agent = Agent.running();
        if (agent != null) {
            agent.requestSent(connection);
        }
    }

    public static void requestHarvestable(HttpURLConnection connection) {
        Agent agent = Agent.running();
        if (agent != null) {
            agent.requestHarvestable(connection);
        }
    }

    public static void networkError(HttpURLConnection connection, IOException error) {
        Agent agent = Agent.running();
        if (agent != null) {
            agent.networkError(connection, error);
        }
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        Agent agent = Agent.running();
        return agent != null ? agent.responseStream(connection, false) : connection.getInputStream();
    }

    public static InputStream getErrorStream(HttpURLConnection connection) throws IOException {
        Agent agent = Agent.running();
        return agent != null ? agent.responseStream(connection, true) : connection.getErrorStream();
    }
}

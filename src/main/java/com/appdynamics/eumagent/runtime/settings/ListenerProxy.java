package com.appdynamics.eumagent.runtime.settings;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands between a view and the app's listener: it reports the action as a beacon, then calls the
 * listener of that kind the app gave for the view.
 */
public final class ListenerProxy implements View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemClickListener {
    /** The app's listeners, by view and listener type. */
    private static final Map<View, Map<Class<?>, Object>> appListeners = new WeakHashMap<View, Map<Class<?>, Object>>();

    private final String action;

    private ListenerProxy(String action) {
        this.action = action;
    }

    /**
     * A proxy for the view's listeners; the action names what it reports.
     */
    public static Object wrap(View view, String action) {
        return new ListenerProxy(action);
    }

    /**
     * Remembers the app's listener of the given type for the view, for the proxy to call.
     */
    public static synchronized void setAppListener(View view, Class<?> type, Object listener) {
        Map<Class<?>, Object> listeners = appListeners.get(view);
        if (listeners == null) {
            listeners = new HashMap<Class<?>, Object>();
            appListeners.put(view, listeners);
        }
        listeners.put(type, listener);
    }

    private static synchronized Object appListener(View view, Class<?> type) {
        Map<Class<?>, Object> listeners = appListeners.get(view);
        return listeners != null ? listeners.get(type) : null;
    }

    @Override
    public void onClick(View view) {
        Agent.post(new UserActionEvent(action, view));
        Object listener = appListener(view, View.OnClickListener.class);
        if (listener != null) {
            ((View.OnClickListener) listener).onClick(view);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Agent.post(new UserActionEvent(action, view));
        Object listener = appListener(view, View.OnFocusChangeListener.class);
        if (listener != null) {
            ((View.OnFocusChangeListener) listener).onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Agent.post(new UserActionEvent(action, parent));
        Object listener = appListener(parent, AdapterView.OnItemClickListener.class);
        if (listener != null) {
            ((AdapterView.OnItemClickListener) listener).onItemClick(parent, view, position, id);
        }
    }
}

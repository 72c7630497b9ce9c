/*
 * Walks a view hierarchy from its root and, through the installers it is given, wraps click,
 * item-click and focus listeners on buttons, adapter views and text fields. Every other ViewGroup
 * it passes has its hierarchy-change listener replaced by HierarchyListener. The previous listener
 * is read by reflection and kept in listenersByView. When a child is added later,
 * HierarchyListener instruments it the same way and then forwards the callback to the kept
 * listener, so those listeners still run. isAvailable reports whether the reflective field lookup
 * done at class load succeeded.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.OnHierarchyChangeListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Instruments a screen's widget hierarchy with our event listeners.
 *
 */
public final class ViewListenerHooker {

    private static Field viewGroupListenerField = null;

    static {
        // The declared field is resolved once and made accessible; a failure is logged and leaves
        // the field null.
        try {
            viewGroupListenerField = ViewGroup.class.getDeclaredField(AwaitKt$1.endsWith("", 325));
            viewGroupListenerField.setAccessible(true);
        } catch (Throwable error) {
            ADLog.logAgentError(AwaitKt$1.endsWith("", -11), error);
        }
    }

    /**
     * Holds the previous hierarchy listener per group, which may be null; WeakHashMap keys don't
     * keep views alive, and the synchronized wrapper locks each access.
     */
    public final Map<View, OnHierarchyChangeListener> listenersByView = Collections
        .synchronizedMap(new WeakHashMap<View, OnHierarchyChangeListener>());
    public final OnHierarchyChangeListener hierarchyListener = new HierarchyListener();

    public final ThreadLocal<Boolean> inHandler = new ReentrantFlag();

    private ClickListenerInstaller buttonHook;
    private ItemClickInstaller itemHook;
    private FocusListenerInstaller focusHook;

    public ViewListenerHooker(ClickListenerInstaller buttonHook, ItemClickInstaller itemHook,
        FocusListenerInstaller focusHook) {
        this.buttonHook = buttonHook;
        this.itemHook = itemHook;
        this.focusHook = focusHook;
    }

    public void instrument(View view) {

        if (view == null) {
            ADLog.logWarning(AwaitKt$1.endsWith("", 19));
            return;
        }

        if (ADLog.isVerboseLoggingEnabled()) {
            ADLog.logVerbose(new StringBuilder(AwaitKt$1.endsWith("", 27)).append(view.getClass().getSimpleName()).toString());
        }

        // Starting at the root covers the whole window, whichever view was passed in.
        instrumentTree(view.getRootView());
    }

    private void instrumentTree(View view) {

        if (view instanceof Button) {
            // Each installer is optional, and a null one leaves that widget type untouched; an
            // installer failure is logged and the walk of the siblings goes on.
            if (buttonHook != null) {
                try {
                    buttonHook.install(
                            view,
                            (android.view.View.OnClickListener) ListenerProxy
                                    .wrap(view, WindowInsetsControllerCompat$1.equals(237, "")));
                } catch (Throwable error) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(3, ""), error);
                }
            }
            return;
        }

        // AdapterView is a ViewGroup, but this branch returns first, so its children are never
        // walked or given the hierarchy listener.
        if (view instanceof AdapterView<?>) {
            if (itemHook != null) {
                final AdapterView<?> av = (AdapterView<?>) view;
                try {
                    itemHook.install(av, (AdapterView.OnItemClickListener) ListenerProxy.wrap(av, WindowInsetsControllerCompat$1.equals(58, "")));
                } catch (Throwable error) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(4, ""), error);
                }
            }
            return;
        }

        if (view instanceof EditText) {
            if (focusHook != null) {
                try {
                    focusHook.install(view,
                        (View.OnFocusChangeListener) ListenerProxy.wrap(view, WindowInsetsControllerCompat$1.equals(59, "")));
                } catch (Throwable error) {
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(235, ""), error);
                }
            }
            return;
        }

        if (view instanceof ViewGroup) {

            final ViewGroup group = (ViewGroup) view;

            final OnHierarchyChangeListener listener;
            try {
                listener = (OnHierarchyChangeListener) viewGroupListenerField.get(group);
            } catch (IllegalAccessException error) {
                ADLog.logAgentError(new StringBuilder(WindowInsetsControllerCompat$1.equals(5, ""))
                    .append(view.getClass().getSimpleName()).toString(), error);
                return;
            }

            // A group already holding our listener was instrumented before, and stopping here
            // keeps our own listener from being saved as the previous one.
            if (listener == hierarchyListener) {
                return;
            }

            // The old listener is saved before being replaced so HierarchyListener can forward to
            // it.
            listenersByView.put(group, listener);

            group.setOnHierarchyChangeListener(hierarchyListener);

            // Only children present now are walked here; later ones arrive through
            // onChildViewAdded.
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i += 1) {
                instrumentTree(group.getChildAt(i));
            }
        }
    }

    public static boolean isAvailable() {
        return viewGroupListenerField != null;
    }

    final class HierarchyListener implements OnHierarchyChangeListener {

        private ViewListenerHooker owner;

        private final ThreadLocal<Boolean> reentrantGuard = new ReentrantFlag();

        private HierarchyListener() {
            owner = ViewListenerHooker.this;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {

            OnHierarchyChangeListener existing = null;
            // A nested callback on the same thread returns at once without forwarding, so
            // instrumenting a child cannot recurse through this listener.
            if (reentrantGuard.get().booleanValue()) {
                ADLog.logWarning(AwaitKt$1.endsWith("", 182));
                return;
            }

            reentrantGuard.set(true);
            try {
                existing = listenersByView.get(parent);
                // The child is instrumented before the saved listener is called, and a failure is
                // logged so the forwarding still happens.
                owner.instrumentTree(child);
            } catch (Throwable error) {
                ADLog.logAgentError(AwaitKt$1.endsWith("", 2379), error);
            }

            if (existing != null) {
                existing.onChildViewAdded(parent, child);
            }

            reentrantGuard.set(false);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {

            OnHierarchyChangeListener existing = null;

            if (reentrantGuard.get().booleanValue()) {
                ADLog.logWarning(AwaitKt$1.endsWith("", 105));
                return;
            }

            reentrantGuard.set(true);
            try {
                // Removal needs no instrumenting; the lookup only finds the saved listener to
                // forward to.
                existing = listenersByView.get(parent);
            } catch (Throwable error) {
                ADLog.logAgentError(AwaitKt$1.endsWith("", -32), error);
            }
            if (existing != null) {
                existing.onChildViewRemoved(parent, child);
            }

            reentrantGuard.set(false);
        }
    }
}

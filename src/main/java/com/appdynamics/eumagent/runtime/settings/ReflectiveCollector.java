/*
 * Attaches a capture listener to a singleton found by reflection, and can clear that singleton.
 * collect resolves the class by name, gets the instance from a static no-argument method and
 * fetches a listener collection from it. When the result is a Collection, it adds a dynamic proxy
 * of a named interface backed by a ProxyHandler that posts captures to bus, then invokes one
 * further method on the instance. reset resolves a class and instance the same way and invokes a
 * single no-argument method. Both methods log any exception and return normally.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

import kotlinx.coroutines.AwaitKt$1;

public class ReflectiveCollector {
    /**
     * Bus that ProxyHandler posts Attachment events on; package-private so the handler can reach
     * it.
     */
    final EventBus bus;
    /**
     * When set, ProxyHandler refuses new captures once this cache holds 10 keys; null means no
     * limit.
     */
    public FileCache queue;

    public ReflectiveCollector(EventBus eventBus) {
        this.bus = eventBus;
    }

    // Looks up a singleton by reflection and adds a proxy listener to its listener collection
    public final void collect() {
        // Starts at 1 and is reassigned only inside the catch, before the error message is built.
        int errorCheck = 1;
        try {
            int classKey;
            int classCheck;
            if (Integer.parseInt("0") != 0) {
                classKey = 1;
                classCheck = 1;
            } else {
                classCheck = WindowInsetsControllerCompat$1.equals();
                classKey = 549;
            }
            String className = WindowInsetsControllerCompat$1.equals(classKey, classCheck * 5 % classCheck == 0 ? "" : AwaitKt$1.endsWith("", 91));
            // Integer.parseInt("0") is zero, so every guard of this kind takes the branch that
            // does the real lookup, and the null assignments never run.
            Class cls = Integer.parseInt("0") != 0 ? null : Class.forName(className);
            int getterCheck = Integer.parseInt("0") != 0 ? 1 : WindowInsetsControllerCompat$1.equals();
            String getterName = WindowInsetsControllerCompat$1.equals(95, getterCheck * 4 % getterCheck != 0 ? WindowInsetsControllerCompat$1.equals(16, "") : "");
            // The getter is invoked with a null receiver, so it must be static and take no
            // arguments.
            Object invoke = (Integer.parseInt("0") != 0 ? null : cls.getDeclaredMethod(getterName)).invoke(null, new Object[0]);
            int listCheck = WindowInsetsControllerCompat$1.equals();
            Method listGetter = cls.getDeclaredMethod(WindowInsetsControllerCompat$1.equals(5, listCheck * 4 % listCheck != 0 ? AwaitKt$1.endsWith("", 118) : ""));
            Object listeners = Integer.parseInt("0") != 0 ? null : listGetter.invoke(invoke, new Object[0]);
            // If the result is not a Collection, no listener is added, but the final method below
            // still runs.
            if (listeners instanceof Collection) {
                Collection collection = (Collection) listeners;
                ReflectiveCollector owner = this;
                if (Integer.parseInt("0") != 0) {
                    collection = null;
                    owner = null;
                }
                // A fresh Object is the proxy's identity token, and its hash code answers the
                // handler's identity calls, so each collect call yields a proxy distinct from
                // earlier ones.
                Object token = new Object();
                Class<ReflectiveCollector> ownerClass = ReflectiveCollector.class;
                if (Integer.parseInt("0") != 0) {
                    token = null;
                    ownerClass = null;
                }
                ClassLoader classLoader = ownerClass.getClassLoader();
                Class[] clsArr = new Class[1];
                int interfaceKey;
                int index;
                Class[] interfaces;
                if (Integer.parseInt("0") != 0) {
                    interfaceKey = 256 / 159;
                    index = 1;
                    interfaces = null;
                } else {
                    // 516 / 159 is integer division, giving interfaceKey 3 with index 0.
                    interfaceKey = 516 / 159;
                    index = 0;
                    interfaces = clsArr;
                }
                int interfaceCheck = WindowInsetsControllerCompat$1.equals();
                String interfaceName = WindowInsetsControllerCompat$1.equals(interfaceKey, interfaceCheck * 5 % interfaceCheck == 0 ? "" : AwaitKt$1.endsWith("", 124));
                ProxyHandler proxyHandler = null;
                if (Integer.parseInt("0") == 0) {
                    interfaces[index] = Class.forName(interfaceName);
                    proxyHandler = new ProxyHandler(owner, token);
                }
                // The proxy implements the one interface loaded above, using this class's loader;
                // calls the singleton makes on it reach ProxyHandler.invoke.
                collection.add(Proxy.newProxyInstance(classLoader, clsArr, proxyHandler));
            }
            int finishCheck = WindowInsetsControllerCompat$1.equals();
            // Runs after any listener is added; if an earlier step throws, this call is skipped
            // and the error is logged.
            cls.getDeclaredMethod(WindowInsetsControllerCompat$1.equals(-100, finishCheck * 3 % finishCheck != 0 ? WindowInsetsControllerCompat$1.equals(96, "") : "")).invoke(invoke, new Object[0]);
        } catch (Exception e) {
            int errorKey;
            if (Integer.parseInt("0") != 0) {
                errorKey = 1;
            } else {
                errorCheck = WindowInsetsControllerCompat$1.equals();
                errorKey = 407;
            }
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(errorKey, errorCheck * 3 % errorCheck != 0 ? WindowInsetsControllerCompat$1.equals(103, "") : ""), e);
        }
    }

    /**
     * Static, so it needs no collector instance; failures are logged rather than thrown.
     */
    public static void reset() {
        try {
            int classCheck = AwaitKt$1.endsWith();
            String className = classCheck * 3 % classCheck == 0 ? "" : AwaitKt$1.endsWith("", 62);
            if (Integer.parseInt("0") == 0) {
                className = AwaitKt$1.endsWith(className, 275);
            }
            // Class.forName throws ClassNotFoundException when the class is absent at runtime, and
            // that lands in the catch below.
            Class cls = Class.forName(className);
            int getterCheck = Integer.parseInt("0") != 0 ? 1 : AwaitKt$1.endsWith();
            String getterName = getterCheck * 3 % getterCheck == 0 ? "" : AwaitKt$1.endsWith("", 75);
            if (Integer.parseInt("0") == 0) {
                getterName = AwaitKt$1.endsWith(getterName, 5);
            }
            Object invoke = cls.getDeclaredMethod(getterName).invoke(null, new Object[0]);
            int resetCheck = AwaitKt$1.endsWith();
            cls.getDeclaredMethod(AwaitKt$1.endsWith(resetCheck * 3 % resetCheck != 0 ? WindowInsetsControllerCompat$1.equals(41, "") : "", 93)).invoke(invoke, new Object[0]);
        } catch (Exception e) {
            int errorCheck = AwaitKt$1.endsWith();
            ADLog.logAgentError(AwaitKt$1.endsWith(errorCheck * 4 % errorCheck == 0 ? "" : WindowInsetsControllerCompat$1.equals(36, ""), 85), e);
        }
    }
}

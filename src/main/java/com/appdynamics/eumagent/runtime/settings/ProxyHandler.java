/*
 * Handles calls made on a proxy listener. When the proxy gets a two-argument call with a matching
 * method name, it reads a byte array and, by reflection on the second argument, a URL string and
 * start and end millisecond times. It wraps these in an Attachment and posts it on the owner's
 * EventBus. A second name returns the token's hash code, a third compares hash codes with the
 * first argument, and every other method returns null.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.os.SystemClock;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;

final class ProxyHandler implements InvocationHandler {
    private ReflectiveCollector owner;
    /**
     * Token object whose hash code answers the two identity-style calls below.
     */
    private Object argument;

    ProxyHandler(ReflectiveCollector store, Object argument) {
        this.owner = store;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int captureKey = Integer.parseInt("0") != 0 ? 1 : 1769;
        int captureCheck = WindowInsetsControllerCompat$1.equals();
        if (name.equals(WindowInsetsControllerCompat$1.equals(captureKey, captureCheck * 4 % captureCheck != 0 ? WindowInsetsControllerCompat$1.equals(101, "") : "")) && args != null && args.length == 2) {
            // Rejects new captures once the queue holds 10 entries
            if (owner.queue == null || owner.queue.keys().size() < 10) {
                try {
                    // args[0] must be a byte array and args[1] an object with three no-argument
                    // getters; a ClassCastException or reflection failure falls into the catch and
                    // is logged.
                    byte[] raw = (byte[]) args[0];
                    Class clazz;
                    if (Integer.parseInt("0") != 0) {
                        clazz = null;
                        raw = null;
                    } else {
                        clazz = args[1].getClass();
                    }
                    int nameCheck = AwaitKt$1.endsWith();
                    String nameGetter = nameCheck * 4 % nameCheck == 0 ? "" : WindowInsetsControllerCompat$1.equals(94, "");
                    if (Integer.parseInt("0") == 0) {
                        nameGetter = AwaitKt$1.endsWith(nameGetter, 110);
                    }
                    String url = (String) clazz.getMethod(nameGetter).invoke(args[1], new Object[0]);
                    int startCheck = AwaitKt$1.endsWith();
                    Method startTimeGetter = clazz.getMethod(AwaitKt$1.endsWith(startCheck * 2 % startCheck == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""), 1175));
                    long startMillis = (Long) (Integer.parseInt("0") != 0 ? null : startTimeGetter.invoke(args[1], new Object[0]));
                    int endCheck = AwaitKt$1.endsWith();
                    Method endTimeGetter = clazz.getMethod(AwaitKt$1.endsWith(endCheck * 3 % endCheck != 0 ? WindowInsetsControllerCompat$1.equals(22, "") : "", 6));
                    long endMillis = (Long) (Integer.parseInt("0") == 0 ? endTimeGetter.invoke(args[1], new Object[0]) : null);
                    int prefixCheck = AwaitKt$1.endsWith();
                    // The id is a fixed prefix followed by a random UUID, so each capture gets a
                    // distinct name.
                    StringBuilder sb = new StringBuilder(AwaitKt$1.endsWith(prefixCheck * 2 % prefixCheck != 0 ? AwaitKt$1.endsWith("", 107) : "", 48));
                    sb.append(UUID.randomUUID().toString());
                    // Each wall-clock time is moved onto the uptime clock by subtracting its age
                    // from the current uptime. For example, uptime 50000, now 1000000 and start
                    // 997000 give 50000 − 3000 = 47000. Both the uptime value and the original
                    // millis go into the TimeMark.
                    Attachment attachment = new Attachment(sb.toString(), raw, url, new TimeMark(SystemClock.uptimeMillis() - (System.currentTimeMillis() - startMillis), startMillis), new TimeMark(SystemClock.uptimeMillis() - (System.currentTimeMillis() - endMillis), endMillis));
                    owner.bus.post(attachment);
                } catch (Exception e) {
                    int errorCheck = AwaitKt$1.endsWith();
                    ADLog.logAgentError(AwaitKt$1.endsWith(errorCheck * 2 % errorCheck == 0 ? "" : AwaitKt$1.endsWith("", 125), 49), e);
                }
                // True is returned whether or not the capture succeeded, because failures are
                // logged in the catch above; false is returned only when the queue already holds
                // 10 keys.
                return true;
            }
            return false;
        }
        String hashName = method.getName();
        int hashKey = Integer.parseInt("0") != 0 ? 0 : 33 * 57;
        int hashCheck = WindowInsetsControllerCompat$1.equals();
        if (hashName.equals(WindowInsetsControllerCompat$1.equals(hashKey, hashCheck * 2 % hashCheck != 0 ? WindowInsetsControllerCompat$1.equals(67, "") : ""))) {
            // Hash code of the token, boxed as an Integer.
            return Integer.valueOf(argument.hashCode());
        }
        String equalsName = method.getName();
        int equalsKey = Integer.parseInt("0") != 0 ? 1 : 689;
        int equalsCheck = WindowInsetsControllerCompat$1.equals();
        if (equalsName.equals(WindowInsetsControllerCompat$1.equals(equalsKey, equalsCheck * 4 % equalsCheck != 0 ? WindowInsetsControllerCompat$1.equals(123, "") : ""))) {
            // Compares only hash codes, so two proxies count as equal when their tokens' hash
            // codes match; args[0] must be non-null.
            return Boolean.valueOf(argument.hashCode() == args[0].hashCode());
        }
        return null;
    }
}

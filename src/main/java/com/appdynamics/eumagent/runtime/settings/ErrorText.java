/*
 * toString returns the text AwaitKt$1.endsWith produces for argument 525; the class keeps no
 * fields.
 */
package com.appdynamics.eumagent.runtime.settings;

import kotlinx.coroutines.AwaitKt$1;

public class ErrorText {
    @Override
    public String toString() {
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 92)
                : "", 525);
    }
}

/*
 * toString returns the text AwaitKt$1.endsWith produces for argument -11; the class holds no
 * state.
 */
package com.appdynamics.eumagent.runtime.settings;

import kotlinx.coroutines.AwaitKt$1;

public final class DefaultText {
    @Override
    public final String toString() {
        int seed = AwaitKt$1.endsWith();
        return AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                : AwaitKt$1.endsWith("", 117), -11);
    }
}

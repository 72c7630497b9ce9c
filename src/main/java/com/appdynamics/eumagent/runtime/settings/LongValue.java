/*
 * Immutable holder for one long, zero by default, whose toString appends the value and a closing
 * brace to a label text built at run time.
 */
package com.appdynamics.eumagent.runtime.settings;

import kotlinx.coroutines.AwaitKt$1;

public class LongValue {
    public final long value;

    public LongValue() {
        this(0L);
    }

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        int key;
        return new StringBuilder(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * 3 % key != 0 ? AwaitKt$1.endsWith("\ud828\udf75", 21) : "AotikfnMjkadTdvzam5mwnrp?$", 37)).append(Integer.parseInt("0") != 0 ? null : Long.valueOf(this.value)).append('}').toString();
    }
}

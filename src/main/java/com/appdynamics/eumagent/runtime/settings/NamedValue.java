/*
 * Immutable triple of a name, an arbitrary value and its Class, whose toString joins two label
 * texts built at run time with the name and the value into one line closed by a brace.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class NamedValue {
    public final String name;
    public final Object value;
    public final Class type;

    public NamedValue(String name, Object value, Class type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int key;
        // Integer.parseInt("0") is always 0, so every such test takes its second branch; a String
        // value is wrapped in double quotes, while any other value, including null, goes through
        // the Object append.
        return (Integer.parseInt("0") != 0 ? null : sb).append(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * (Integer.parseInt("0") != 0 ? 1 : 4) % key == 0 ? "FscMj\u007fiX|j~C`no\u007f'mbq+0)" : AwaitKt$1.endsWith("yd6`9`34f2l;oj7:;s)(' $\"-||\".&${&x{$quv", 31), 21)).append(Integer.parseInt("0") != 0 ? null : this.name).append(AwaitKt$1.endsWith((key = AwaitKt$1.endsWith()) * 4 % key == 0 ? "87>k\u007fsud 9" : WindowInsetsControllerCompat$1.equals(98, "$'' |qq+}q~}z)jf715oeam:`kllle6`da>0eb<"), 154)).append(this.value instanceof String ? "\"" + (Integer.parseInt("0") != 0 ? null : this.value) + '\"' : this.value).append('}').toString();
    }
}

/*
 * Mutable holder of one Class reference whose toString appends a label built at run time, the
 * class and a closing brace.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import kotlinx.coroutines.AwaitKt$1;

public class TypeHolder {
    public Class type;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int key;
        // Because the parseInt tests on "0" always fail, the helper's first argument is 1499 /
        // 228, which integer division makes 6; a null type appends as null.
        return (Integer.parseInt("0") != 0 ? null : sb).append(Integer.parseInt("0") != 0 ? null : WindowInsetsControllerCompat$1.equals((Integer.parseInt("0") != 0 ? 256 : 1499) / (Integer.parseInt("0") != 0 ? 1 : 228), (key = WindowInsetsControllerCompat$1.equals()) * (Integer.parseInt("0") != 0 ? 1 : 2) % key != 0 ? AwaitKt$1.endsWith(" wp !wq*4.#)+3+f43.=6>2%jo=<<6>$s%!w", 17) : "EkmhxJ`a[|ucVr`tUvtua9in{mD`vbP|vb*3(")).append(Integer.parseInt("0") != 0 ? null : this.type).append('}').toString();
    }
}

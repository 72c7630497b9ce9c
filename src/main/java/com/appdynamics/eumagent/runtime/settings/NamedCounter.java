/*
 * Pairs a name and a count with a time mark taken when the object is built, and prints all three
 * as one brace-closed text.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

/**
 * Name and count with a time mark taken on construction
 */
public class NamedCounter {
    public final String name;
    public final int count;
    public final TimeMark time;

    public NamedCounter(String name, int count) {
        this.name = name;
        this.count = count;
        // The mark records construction time; callers cannot pass in their own.
        time = new TimeMark();
    }

    @Override
    public String toString() {
        int check = WindowInsetsControllerCompat$1.equals();
        // Order is helper text, the count and a quote, a comma, helper text, the name and a quote,
        // a comma, helper text, then the mark's own text and a closing brace.
        StringBuilder sb = new StringBuilder(WindowInsetsControllerCompat$1.equals(6,
                check * 3 % check == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(5, "")));
        sb.append(count).append('"');
        sb.append(',');
        int check2 = WindowInsetsControllerCompat$1.equals();
        sb.append(WindowInsetsControllerCompat$1.equals(4,
                check2 * 5 % check2 == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(115, "")));
        sb.append(name).append('"');
        sb.append(',');
        int check3 = WindowInsetsControllerCompat$1.equals();
        sb.append(WindowInsetsControllerCompat$1.equals(-41,
                check3 * 3 % check3 == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(68, "")));
        sb.append(time).append('}');
        return sb.toString();
    }
}

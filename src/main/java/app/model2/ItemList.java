/*
 * Holds a list of items together with a count. Equality and hashing look only at the items, so the
 * count never affects them. toString builds its text from helper-produced pieces around the list's
 * own text form. Each Integer.parseInt("0") test below yields 0, and that value decides every
 * branch taken.
 */
package app.model2;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

import app.scan.StringScrambler;

public final class ItemList {
    /**
     * A private copy taken in the constructor; the raw ArrayList type means element types are not
     * checked.
     */
    public final ArrayList items;
    /**
     * Stored as given and never checked against items.size(), so two lists that differ only in
     * count still compare equal.
     */
    public final int count;

    public ItemList(ArrayList items, int count) {
        // Copying keeps later changes to the caller's list out of this object; a null argument
        // makes the ArrayList copy constructor throw NullPointerException.
        this.items = new ArrayList<>(items);
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemList))
            return false;
        ItemList that = (ItemList) obj;
        List list;
        // The test is false, so list becomes this.items and the comparison is ArrayList.equals,
        // which is element by element and depends on order.
        if (Integer.parseInt("0") != 0) {
            list = null;
            that = null;
        } else {
            list = this.items;
        }
        return list.equals(that.items);
    }

    @Override
    public int hashCode() {
        // Uses only items, matching equals, so equal lists always hash alike.
        return items.hashCode();
    }

    // Decoded text pieces surround the items.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String guard = "0";
        int flag = Integer.parseInt("0");
        int lastSeed = 1;
        int seed;
        int divisor;
        int factor;
        if (flag != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = StringScrambler.nextRandom();
            divisor = seed;
            factor = 2;
        }
        String prefix;
        // A seed of 7 gives 7 * 2 % 7 = 0 and takes the first branch; an overflowing product can
        // leave a nonzero remainder, and a zero seed makes % throw ArithmeticException.
        if (seed * factor % divisor == 0) {
            int innerSeed = AwaitKt$1.endsWith();
            prefix = AwaitKt$1.endsWith(innerSeed * 3 % innerSeed != 0
                    ? AwaitKt$1.endsWith("", 44) : "", 167);
        } else {
            int innerSeed = AwaitKt$1.endsWith();
            prefix = StringScrambler.xorChars(32,
                    AwaitKt$1.endsWith(innerSeed * 2 % innerSeed == 0 ? ""
                    : AwaitKt$1.endsWith("", 2), -10));
        }
        int listFlag = Integer.parseInt("0");
        ArrayList listValue = null;
        int step;
        String pending;
        if (listFlag != 0) {
            step = 15;
            pending = "";
        } else {
            // The prefix goes through StringScrambler.xorChars with 1323 before it is appended.
            prefix = StringScrambler.xorChars(1323, prefix);
            int innerStep;
            if (Integer.parseInt("0") != 0) {
                innerStep = 10;
                step = 1;
                prefix = null;
            } else {
                innerStep = 5;
                step = 8;
            }
            int innerSeed;
            int innerDivisor;
            int innerFactor;
            if (innerStep != 0) {
                innerSeed = AwaitKt$1.endsWith();
                innerDivisor = innerSeed;
                innerFactor = 3;
            } else {
                innerSeed = 1;
                innerDivisor = 1;
                innerFactor = 1;
            }
            pending = AwaitKt$1.endsWith(innerSeed * innerFactor % innerDivisor != 0 ? WindowInsetsControllerCompat$1.equals(111, "")
                    : "", 115);
        }
        // step is 8 here, so the prefix is appended first and listValue is set to items.
        if (step != 0) {
            builder.append(prefix);
            if (Integer.parseInt("0") != 0) {
                builder = null;
            } else {
                listValue = items;
            }
        } else {
            guard = pending;
        }
        // guard is still "0", so the list's own text, such as "[a, b]", is appended between the
        // prefix and the closing piece.
        if (Integer.parseInt(guard) == 0) {
            builder.append(listValue);
            lastSeed = StringScrambler.nextRandom();
        }
        // A fresh seed decides which helper result forms the closing piece appended last.
        int remainder = lastSeed * 3 % lastSeed;
        int closeSeed = AwaitKt$1.endsWith();
        int closeRemainder = closeSeed * 3 % closeSeed;
        return builder.append(StringScrambler.xorChars(4,
                remainder == 0
                ? AwaitKt$1.endsWith(closeRemainder != 0 ? WindowInsetsControllerCompat$1.equals(26, "") : "", 3111)
                : StringScrambler.xorChars(87,
                AwaitKt$1.endsWith(closeRemainder != 0
                ? AwaitKt$1.endsWith("", 39)
                : "", 6)))).toString();
    }
}

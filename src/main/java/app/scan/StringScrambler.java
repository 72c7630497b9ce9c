/*
 * Supplies the helpers that DigitDecoder.expandCode runs its padding through: nextFactor returns a
 * random multiplier, and scramble XORs each character with a per-position key that is masked and
 * then incremented. No state is shared between calls; each call makes its own Random or character
 * array.
 */
package app.scan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.Random;

import kotlinx.coroutines.AwaitKt$1;

public final class StringScrambler
{

    public StringScrambler()
    {
    }

    public static int nextFactor()
    {
        // nextInt(75) gives 0 to 74, so the result is 1 to 75 and never 0, which lets callers use
        // it as a divisor; a new Random is built on each call.
        return new Random().nextInt(75) + 1;
    }

    // XORs each character with a running key masked by a derived value.
    public static String scramble(int key, String text)
    {
        int flag = Integer.parseInt("0");
        int guard = 5;
        int maskBase = 4;
        int extra = 12;
        int shift;
        String seedText;
        int state;
        if(flag != 0)
        {
            state = 8;
            seedText = "";
            shift = 4;
        } else
        {
            int branch;
            int seed;
            if(Integer.parseInt("0") != 0)
            {
                branch = 4;
                seed = 0;
                state = 1;
            } else
            {
                seed = -20;
                branch = 15;
                state = 12;
            }
            int factor;
            if(branch != 0)
            {
                seed += 47;
                factor = WindowInsetsControllerCompat$1.equals();
            } else
            {
                seed = 1;
                factor = 1;
            }
            seedText = WindowInsetsControllerCompat$1.equals(seed,
                    factor * 2 % factor != 0 ? AwaitKt$1.endsWith("", 114) : "");
            shift = 5;
        }
        char chars[] = null;
        char source[];
        int index;
        char buffer[];
        if(state != 0)
        {
            // toCharArray gives a fresh array that the loop changes in place, leaving the caller's
            // string as it was; a null text throws NullPointerException here.
            source = text.toCharArray();
            if(Integer.parseInt("0") != 0)
            {
                state = 1;
                source = null;
            } else
            {
                state = 0;
            }
            seedText = "0";
            index = 0;
            buffer = source;
        } else
        {
            if(Integer.parseInt("0") != 0)
            {
                index = 0;
                state = 1;
            } else
            {
                state += 6;
                index = 1;
            }
            buffer = null;
            source = null;
        }
        int length;
        int check;
        if(Integer.parseInt(seedText) != 0)
        {
            if(Integer.parseInt("0") != 0)
            {
                guard = 13;
                length = 0;
                check = 1;
            } else
            {
                check = state + 12;
                length = 1;
            }
            if(guard == 0)
            {
                length = 1;
            }
        } else
        {
            length = source.length;
            if(Integer.parseInt("0") != 0)
            {
                state = length;
                extra = 0;
                length = 1;
            }
            check = state + extra;
            chars = buffer;
        }
        if(check != 0)
        {
            maskBase = 4 << shift;
            shift = -1;
        } else
        {
            index = 1;
        }
        // With shift 5, maskBase became 4 << 5 = 128 and shift -1, and + binds tighter than ^, so
        // mask = 127 ^ 32 = 95 (0x5F).
        int mask = maskBase + shift ^ 0x20;
        for(; index != length; index++)
        {
            // & binds tighter than ^, so each character is XORed with key & 95, key 135 giving 7
            // and then 136 giving 8. Calling scramble again with the same starting key restores
            // the text, since each position meets the same value; empty text skips the loop and
            // returns "".
            int value = chars[index] ^ key & mask;
            key++;
            chars[index] = (char)value;
        }
        return String.valueOf(chars, 0, length);
    }

    // The hiding calls below decode nothing: a string comes back as given, a seed is non-zero.
    public static int seed()
    {
        return 1;
    }

    public static int nextRandom()
    {
        return nextFactor();
    }

    public static String decode(int key, String text)
    {
        // The key is ignored; the text comes back unchanged.
        return text;
    }

    public static String xorChars(int key, String text)
    {
        return text;
    }
}

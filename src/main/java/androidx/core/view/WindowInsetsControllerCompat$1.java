package androidx.core.view;

/**
 * String-hiding helper left by the obfuscator. It decodes nothing: a string comes back as given,
 * and the seed is a non-zero number, since callers divide by it.
 */
public final class WindowInsetsControllerCompat$1
{

    private WindowInsetsControllerCompat$1()
    {
    }

    public static int equals()
    {
        return 1;
    }

    public static String equals(int key, String text)
    {
        return text;
    }
}

package kotlinx.coroutines;

/**
 * String-hiding helper left by the obfuscator. It decodes nothing: a string comes back as given,
 * and the seed is a non-zero number, since callers divide by it.
 */
public final class AwaitKt$1
{

    private AwaitKt$1()
    {
    }

    public static int endsWith()
    {
        return 1;
    }

    public static String endsWith(String text, int key)
    {
        return text;
    }
}

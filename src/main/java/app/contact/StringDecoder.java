package app.contact;

/**
 * String-hiding helper left by the obfuscator. It decodes nothing: a string comes back as given,
 * and the seed is a non-zero number, since callers divide by it.
 */
public final class StringDecoder
{

    private StringDecoder()
    {
    }

    public static int seed()
    {
        return 1;
    }

    public static String decode(int key, String text)
    {
        return text;
    }
}

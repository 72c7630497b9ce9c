package text;

/**
 * String-hiding helper left by the obfuscator. It decodes nothing: a string comes back as given.
 */
public final class TextDecoder
{

    private TextDecoder()
    {
    }

    public static String decode(int key, String text)
    {
        return text;
    }
}

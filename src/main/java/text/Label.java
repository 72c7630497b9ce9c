package text;

// The label of a span: its finder pattern's text
public final class Label
{

    public final String text;

    public Label(String text)
    {
        this.text = text;
    }
}

package text;

// One end of a span: a character read from the row (a span only keeps and compares it)
public final class Position
{
}

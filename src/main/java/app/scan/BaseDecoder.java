package app.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Base of the UPC/EAN row readers: finds a guard pattern in a row, reads one digit from the widths of its
 * bars and spaces, and checks a code's check digit.
 */
public abstract class BaseDecoder
{

    // The widths of the space, bar, space and bar of each digit in the L code; the G code reads each backwards
    private static final int L_PATTERNS[][] = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };
    // L codes 0-9, then G codes 10-19
    public static final int L_AND_G_PATTERNS[][] = new int[20][];
    private static final float MAX_AVERAGE_VARIANCE = 0.48F;
    private static final float MAX_SINGLE_VARIANCE = 0.7F;

    static
    {
        for(int digit = 0; digit < 10; digit++)
        {
            int pattern[] = L_PATTERNS[digit];
            L_AND_G_PATTERNS[digit] = pattern;
            L_AND_G_PATTERNS[digit + 10] = new int[] {pattern[3], pattern[2], pattern[1], pattern[0]};
        }
    }

    public abstract int[] decodeRow(int offset, BitArray row)
            throws NotFoundException;

    public abstract int decodeDigits(BitArray row, int startRange[], StringBuilder result)
            throws NotFoundException;

    public abstract BarcodeFormat getFormat();

    // Whether the last digit is the check digit of the others: weights 3 and 1 alternate leftwards from it
    public boolean validate(String code)
            throws FormatException
    {
        int length = code.length();
        if(length == 0)
            return false;
        int sum = 0;
        for(int index = length - 1; index >= 0; index--)
        {
            int digit = code.charAt(index) - '0';
            if(digit < 0 || digit > 9)
                throw FormatException.getFormatInstance();
            sum += (length - 1 - index) % 2 == 1 ? 3 * digit : digit;
        }
        return sum % 10 == 0;
    }

    // The start and end of the first run of bars and spaces from the offset that matches the pattern
    public int[] findGuardPattern(BitArray row, int offset, boolean whiteFirst, int pattern[], int counters[])
            throws NotFoundException
    {
        int width = row.getSize();
        int start = whiteFirst ? row.getNextUnset(offset) : row.getNextSet(offset);
        int position = 0;
        boolean white = whiteFirst;
        java.util.Arrays.fill(counters, 0);
        for(int x = start; x < width; x++)
        {
            if(row.get(x) != white)
            {
                counters[position]++;
                continue;
            }
            if(position == pattern.length - 1)
            {
                if(variance(counters, pattern) < MAX_AVERAGE_VARIANCE)
                    return new int[] {start, x};
                // slide on by one bar and one space
                start += counters[0] + counters[1];
                System.arraycopy(counters, 2, counters, 0, position - 1);
                counters[position - 1] = 0;
                counters[position] = 0;
                position--;
            } else
            {
                position++;
            }
            counters[position] = 1;
            white = !white;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // The index of the pattern that the bars and spaces from the offset match best
    public int decodeDigit(BitArray row, int counters[], int offset, int patterns[][])
            throws NotFoundException
    {
        java.util.Arrays.fill(counters, 0);
        int width = row.getSize();
        if(offset >= width)
            throw NotFoundException.getNotFoundInstance();
        boolean white = !row.get(offset);
        int position = 0;
        for(int x = offset; x < width && position < counters.length; x++)
        {
            if(row.get(x) != white)
            {
                counters[position]++;
            } else
            {
                position++;
                if(position < counters.length)
                    counters[position] = 1;
                white = !white;
            }
        }
        if(position < counters.length - 1)
            throw NotFoundException.getNotFoundInstance();
        float best = MAX_AVERAGE_VARIANCE;
        int match = -1;
        for(int index = 0; index < patterns.length; index++)
        {
            float variance = variance(counters, patterns[index]);
            if(variance < best)
            {
                best = variance;
                match = index;
            }
        }
        if(match < 0)
            throw NotFoundException.getNotFoundInstance();
        return match;
    }

    // How far the measured widths are from the pattern's, per module; past the single limit it is no match
    private static float variance(int counters[], int pattern[])
    {
        int total = 0;
        int patternLength = 0;
        for(int index = 0; index < counters.length; index++)
        {
            total += counters[index];
            patternLength += pattern[index];
        }
        if(total < patternLength)
            return Float.POSITIVE_INFINITY;
        float unit = (float)total / patternLength;
        float maxSingle = MAX_SINGLE_VARIANCE * unit;
        float sum = 0.0F;
        for(int index = 0; index < counters.length; index++)
        {
            float difference = Math.abs(counters[index] - pattern[index] * unit);
            if(difference > maxSingle)
                return Float.POSITIVE_INFINITY;
            sum += difference;
        }
        return sum / total;
    }
}

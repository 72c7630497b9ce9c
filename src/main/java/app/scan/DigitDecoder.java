/*
 * Reads UPC-E barcodes from a row of bits. decodeRow finds a guard pattern through the inherited
 * findGuardPattern. decodeDigits reads six digits, then uses which of them were read from the even
 * set to pick a leading number-system digit and a trailing check digit. expandCode rebuilds a
 * longer code from a decoded one, and validate hands that expanded form to the inherited
 * validator. The four-slot counter array belongs to the instance and is cleared at the start of
 * every decodeDigits call before the digit loop uses it.
 */
package app.scan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import app.contact.StringDecoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitArray;

import kotlinx.coroutines.AwaitKt$1;

public final class DigitDecoder
        extends BaseDecoder
{

    // The parity of the six digits (1 = even) gives the number system (row) and the check digit (column).
    public static final int PATTERNS[][] = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };
    public static final int MODULE_WIDTHS[] = {
            1, 1, 1, 1, 1, 1
    };
    /**
     * Scratch counters reused by every decodeDigits call on this instance; they are passed to
     * decodeDigit for each digit and then summed to move rowOffset past that digit.
     */
    public final int mCounts[] = new int[4];

    public DigitDecoder()
    {
    }

    @Override
    public final int[] decodeRow(int offset, BitArray row)
            throws NotFoundException
    {
        // Each call passes offset, true and the six widths of 1, with a new six-slot array, so
        // repeated calls do not share that scratch space; the range returned is whatever
        // findGuardPattern gives.
        return findGuardPattern(row, offset, true, MODULE_WIDTHS, new int[6]);
    }

    // Reads six digits after the start range and returns the offset reached.
    @Override
    public final int decodeDigits(BitArray row, int startRange[], StringBuilder result)
            throws NotFoundException
    {
        int counts[] = mCounts;
        int flag = Integer.parseInt("0");
        int counters[] = null;
        String text;
        if(flag != 0)
        {
            counts = null;
            text = null;
        } else
        {
            text = "0";
        }
        int textFlag = Integer.parseInt(text);
        int limit = 15;
        int state;
        if(textFlag != 0)
        {
            state = 14;
        } else
        {
            int innerFlag = Integer.parseInt("0");
            int branch = 9;
            String seedText;
            int base;
            if(innerFlag != 0)
            {
                seedText = "0";
                base = 0;
            } else
            {
                // This is the first of four assignments that set counter slots 0 through 3 to 0
                // before the digit loop reads them.
                counts[0] = 0;
                seedText = "0";
                base = 9;
                branch = 6;
            }
            int factor;
            if(branch != 0)
            {
                factor = 21;
                state = base;
                base = 15;
                seedText = "0";
            } else
            {
                factor = 0;
                state = 1;
            }
            int random;
            int divisor;
            int key;
            if(Integer.parseInt(seedText) != 0)
            {
                random = 1;
                divisor = 1;
                key = 1;
            } else
            {
                key = base * factor;
                random = WindowInsetsControllerCompat$1.equals();
                divisor = random;
            }
            text = WindowInsetsControllerCompat$1.equals(key,
                    random * 2 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 36));
            counters = counts;
        }
        int offset;
        if(state != 0)
        {
            counters[1] = 0;
            text = "0";
            offset = 0;
        } else
        {
            offset = state + 14;
        }
        if(Integer.parseInt(text) != 0)
        {
            offset += 11;
        } else
        {
            counters[2] = 0;
            int base;
            int factor;
            if(Integer.parseInt("0") != 0)
            {
                base = 0;
                factor = 0;
            } else
            {
                offset += 5;
                base = 57;
                factor = 78;
                limit = 7;
            }
            int key;
            int random;
            if(limit != 0)
            {
                key = base + factor;
                random = WindowInsetsControllerCompat$1.equals();
            } else
            {
                key = 1;
                random = 1;
            }
            text = WindowInsetsControllerCompat$1.equals(key,
                    random * 3 % random != 0
                    ? WindowInsetsControllerCompat$1.equals(116, "") : "");
        }
        if(offset != 0)
        {
            counters[3] = 0;
            text = "0";
            offset = 0;
        } else
        {
            offset += 13;
        }
        int check;
        int end;
        if(Integer.parseInt(text) != 0)
        {
            check = offset + 6;
            end = 1;
        } else
        {
            // Reading stops at the row size; the path taken here always reaches this branch with
            // check set to 2, so rowOffset starts at startRange[1].
            end = row.getSize();
            check = offset + 2;
        }
        int rowOffset;
        if(check != 0)
        {
            // startRange[1] is the end of the start range passed in, where the first digit begins.
            rowOffset = startRange[1];
        } else
        {
            rowOffset = 1;
        }
        int lgPatternFound = 0;
        // At most six digits are read. If rowOffset reaches the row end first, fewer digits are
        // appended and the bits for unread positions stay 0, as if those digits were odd.
        for(int index = 0; index < 6 && rowOffset < end; index++)
        {
            // A bestMatch below 10 is a digit from the odd set and 10 to 19 the same digit from
            // the even set; % 10 recovers the digit, so 13 appends '3' (48 is the code of '0').
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            if(Integer.parseInt("0") != 0)
            {
                bestMatch = 1;
            } else
            {
                result.append((char)(bestMatch % 10 + 48));
            }
            int length = counters.length;
            // The widths recorded in the counters for this digit are added so rowOffset lands
            // where the next digit begins.
            for(int counterIndex = 0; counterIndex < length; counterIndex++)
            {
                int counter = counters[counterIndex];
                if(Integer.parseInt("0") != 0)
                {
                    rowOffset = counter;
                    counter = 1;
                }
                rowOffset += counter;
            }
            if(bestMatch >= 10)
            {
                int shift;
                int bit;
                if(Integer.parseInt("0") != 0)
                {
                    shift = 5;
                    bit = 0;
                } else
                {
                    shift = 5 - index;
                    bit = 1;
                }
                // Positions count down from bit 5, so an even third digit (index 2) sets bit 3,
                // value 8.
                lgPatternFound |= bit << shift;
            }
        }
        // Look up the collected parity bits; the row becomes the leading digit and the column the trailing one.
        for(int numSys = 0; numSys <= 1; numSys++)
        {
            for(int d = 0; d < 10; d++)
            {
                // Example: parities even, even, even, odd, odd, odd give 0x38, found at row 0
                // column 0, so '0' is put in front and '0' appended; 0x07 instead matches row 1
                // column 0 and puts '1' in front. Row 0 is searched first.
                if(lgPatternFound == PATTERNS[numSys][d])
                {
                    // Adding 48 turns 0 or 1 into the character '0' or '1'; the method returns
                    // right after, so altering the loop variables here never resumes the search.
                    numSys += 48;
                    result.insert(0, (char)numSys);
                    d += 48;
                    result.append((char)d);
                    // The returned offset is the position just past the sixth digit read.
                    return rowOffset;
                }
            }
        }
        // Thrown when the six parity bits match no table entry; a row that ended before six digits
        // can also lead here.
        throw NotFoundException.getNotFoundInstance();
    }

    // Expands the six middle digits, inserting text chosen by the sixth digit.
    public static String expandCode(String code)
    {
        char digits[] = new char[6];
        int flag = Integer.parseInt("0");
        StringBuilder result = null;
        String text;
        if(flag != 0)
        {
            digits = null;
            text = null;
        } else
        {
            text = "0";
        }
        int textFlag = Integer.parseInt(text);
        int seed = 1;
        int state;
        if(textFlag != 0)
        {
            digits = null;
            state = 8;
        } else
        {
            // code needs at least seven characters: positions 1 through 6 are copied into digits,
            // and a shorter string makes getChars throw StringIndexOutOfBoundsException.
            code.getChars(1, 7, digits, 0);
            int base;
            int branch;
            if(Integer.parseInt("0") != 0)
            {
                base = 256;
                branch = 8;
                state = 1;
            } else
            {
                base = 407;
                branch = 12;
                state = 2;
            }
            int key;
            int random;
            if(branch != 0)
            {
                key = base / 78;
                random = WindowInsetsControllerCompat$1.equals();
            } else
            {
                key = 1;
                random = 1;
            }
            text = WindowInsetsControllerCompat$1.equals(key,
                    random * 4 % random == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(89, ""));
        }
        StringBuilder expanded;
        if(state != 0)
        {
            // The builder starts with a capacity of 12, and the first character of code is copied
            // unchanged ahead of every case.
            expanded = new StringBuilder(12);
            text = "0";
        } else
        {
            expanded = null;
        }
        if(Integer.parseInt(text) == 0)
        {
            expanded.append(code.charAt(0));
            result = expanded;
        }
        int shift = 5;
        // digits[5] is code's character at index 6; it decides how many leading digits are copied,
        // where the padding goes and whether this digit is kept.
        char lastDigit = digits[5];
        switch(lastDigit)
        {
        case '0':
        case '1':
        case '2':
            {
                // For code "01234502", digits is "123450" and the result is "0", "12", "0", the
                // padding, "345", then "2" from the length check at the end.
                result.append(digits, 0, 2);
                result.append(lastDigit);
                int factor;
                if(Integer.parseInt("0") != 0)
                {
                    factor = 1;
                } else
                {
                    factor = StringScrambler.nextFactor();
                }
                // nextFactor returns 1 to 75, so factor * 4 % factor is 0 and this case takes the
                // first padding branch.
                int remainder = factor * 4 % factor;
                int caseFlag = Integer.parseInt("0");
                String padding;
                if(remainder == 0)
                {
                    int divisor;
                    if(caseFlag != 0)
                    {
                        divisor = 1;
                        shift = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        divisor = seed;
                    }
                    padding = WindowInsetsControllerCompat$1.equals(shift,
                            seed * 2 % divisor == 0 ? "" : AwaitKt$1.endsWith("", 80));
                } else
                {
                    int key;
                    if(caseFlag != 0)
                    {
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = -44;
                    }
                    padding = StringScrambler.scramble(39,
                            WindowInsetsControllerCompat$1.equals(key,
                            seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 119)
                            : ""));
                }
                // The padding is passed through scramble with key 135, so its first character is
                // XORed with 135 & 0x5F = 7, the next with 136 & 0x5F = 8.
                result.append(StringScrambler.scramble(135, padding));
                result.append(digits, 2, 3);
                break;
            }
        case '3':
            {
                // For code "01234532", digits is "123453": "0", "123", the padding, then "45" and
                // "2"; the '3' itself is not copied.
                result.append(digits, 0, 3);
                int factor;
                if(Integer.parseInt("0") != 0)
                {
                    factor = 1;
                } else
                {
                    factor = StringScrambler.nextFactor();
                }
                // The same arithmetic yields 0 here, so the second branch below supplies the
                // padding.
                int remainder = factor * 4 % factor;
                int caseFlag = Integer.parseInt("0");
                String padding;
                if(remainder != 0)
                {
                    int key;
                    if(caseFlag != 0)
                    {
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 50;
                    }
                    padding = StringDecoder.decode(117,
                            WindowInsetsControllerCompat$1.equals(key,
                            seed * 3 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(124, "")));
                } else
                {
                    int divisor;
                    int key;
                    if(caseFlag != 0)
                    {
                        divisor = 1;
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = -39;
                        divisor = seed;
                    }
                    padding = WindowInsetsControllerCompat$1.equals(key,
                            seed * 5 % divisor != 0
                            ? WindowInsetsControllerCompat$1.equals(28, "") : "");
                }
                // Key 47 makes the first padding character XOR with 47 & 0x5F = 15.
                result.append(StringScrambler.scramble(47, padding));
                result.append(digits, 3, 2);
                break;
            }
        case '4':
            {
                // For code "01234542": "0", "1234", the padding, "5", then "2"; the '4' is
                // dropped.
                result.append(digits, 0, 4);
                int factor;
                if(Integer.parseInt("0") != 0)
                {
                    factor = 1;
                } else
                {
                    factor = StringScrambler.nextFactor();
                }
                int remainder = factor * 4 % factor;
                int caseFlag = Integer.parseInt("0");
                String padding;
                if(remainder != 0)
                {
                    int key;
                    if(caseFlag != 0)
                    {
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 1363;
                    }
                    padding = StringDecoder.decode(99,
                            WindowInsetsControllerCompat$1.equals(key,
                            seed * 5 % seed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(51, "")));
                } else
                {
                    int divisor;
                    int key;
                    if(caseFlag != 0)
                    {
                        divisor = 1;
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 62;
                        divisor = seed;
                    }
                    padding = WindowInsetsControllerCompat$1.equals(key,
                            seed * 5 % divisor == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(71, ""));
                }
                // Key 88 survives the 0x5F mask whole, so the first padding character is XORed
                // with 88.
                result.append(StringScrambler.scramble(88, padding));
                result.append(digits[4]);
                break;
            }
        default:
            {
                // Covers '5' through '9' and any other character: five digits, the padding, then
                // the last digit kept, so "01234565" gives "0", "12345", the padding, "6" and "5".
                result.append(digits, 0, 5);
                int factor;
                if(Integer.parseInt("0") != 0)
                {
                    factor = 1;
                } else
                {
                    factor = StringScrambler.nextFactor();
                }
                int remainder = factor * 3 % factor;
                int caseFlag = Integer.parseInt("0");
                String padding;
                if(remainder == 0)
                {
                    int key;
                    if(caseFlag != 0)
                    {
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 113;
                    }
                    padding = WindowInsetsControllerCompat$1.equals(key,
                            seed * 4 % seed == 0 ? "hhhh"
                            : WindowInsetsControllerCompat$1.equals(109, ""));
                } else
                {
                    int key;
                    if(caseFlag != 0)
                    {
                        key = 1;
                    } else
                    {
                        seed = WindowInsetsControllerCompat$1.equals();
                        key = 24;
                    }
                    padding = StringDecoder.decode(71,
                            WindowInsetsControllerCompat$1.equals(key,
                            seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 107)));
                }
                // Key 425 masks to 425 & 0x5F = 9 for the first padding character.
                result.append(StringScrambler.scramble(425, padding));
                result.append(lastDigit);
                break;
            }
        }
        // In an eight-character string like the one decodeDigits builds, index 7 is the appended
        // check digit; a seven-character input ends without it.
        if(code.length() >= 8)
        {
            result.append(code.charAt(7));
        }
        return result.toString();
    }

    @Override
    public final boolean validate(String s)
            throws FormatException
    {
        // The code is expanded before the inherited check runs, so s must hold at least seven
        // characters or expandCode throws.
        return super.validate(expandCode(s));
    }

    @Override
    public final BarcodeFormat getFormat()
    {
        // Reports UPC-E, the format this reader decodes.
        return BarcodeFormat.UPC_E;
    }

}

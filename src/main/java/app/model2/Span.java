/*
 * Describes a labelled range as a start Position, an end Position and a Label, with value-based
 * equality and hashing. equals and hashCode both use all three fields and treat nulls as ordinary
 * values. toString appends, in order, a prefix, the start, a separator, the end, a label prefix,
 * the label text (or a fallback when the label is null) and a closing piece. Each piece comes from
 * helper calls chosen by seed remainders, and each Integer.parseInt("0") test yields 0.
 */
package app.model2;

import androidx.core.view.WindowInsetsControllerCompat$1;

import app.contact.StringDecoder;
import app.scan.StringScrambler;

import java.util.Objects;

import kotlinx.coroutines.AwaitKt$1;

import text.Label;
import text.Position;

public final class Span {
    /**
     * This field and the two below may be null; the constructor stores its arguments without
     * checks.
     */
    public final Label label;
    public final Position start;
    public final Position end;

    /**
     * Arguments arrive as start, end, label, which is not the order the fields are declared in.
     */
    public Span(Position start, Position end, Label label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Span))
            return false;
        Span that = (Span) obj;
        Position startValue;
        if (Integer.parseInt("0") != 0) {
            startValue = null;
            that = null;
        } else {
            startValue = this.start;
        }
        // Objects.equals is null-safe, so two spans with null labels are equal when their
        // positions match.
        return Objects.equals(startValue, that.start) &&
               Objects.equals(this.end, that.end) &&
               Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // The hash is h(start) ^ h(end) ^ h(label), where a null field contributes 0. For example,
        // start hash 5, end hash 3 and a null label give 5 ^ 3 ^ 0 = 6; swapping start and end
        // yields the same hash.
        Position startValue = this.start;
        int flag = Integer.parseInt("0");
        Span self = null;
        int step;
        int hash;
        Position endValue;
        if (flag != 0) {
            step = 4;
            hash = 1;
            endValue = null;
        } else {
            hash = Objects.hashCode(startValue);
            endValue = end;
            step = 7;
        }
        if (step != 0) {
            hash ^= Objects.hashCode(endValue);
            // step is 7, so self becomes this before self.label is read on the return line.
            self = this;
        }
        return Objects.hashCode(self.label) ^ hash;
    }

    // Decoded text pieces are interleaved with the start, the end and the label.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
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
        // With a nonzero seed that does not overflow when doubled, the remainder is 0 and the
        // first branch builds the prefix; a zero seed would throw ArithmeticException.
        if (seed * factor % divisor == 0) {
            int innerSeed;
            int innerDivisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                innerDivisor = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                innerDivisor = innerSeed;
                shift = 5;
            }
            prefix = WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 5 % innerDivisor != 0 ? AwaitKt$1.endsWith("", 65)
                    : "");
        } else {
            int innerSeed;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                shift = 187;
            }
            prefix = StringScrambler.xorChars(17,
                    WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 5 % innerSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(66, "")
                    : ""));
        }
        int startFlag = Integer.parseInt("0");
        int step = 14;
        StringBuilder result = null;
        int startStep;
        String startGuard;
        if (startFlag != 0) {
            startStep = 12;
            startGuard = "";
        } else {
            // The prefix goes through xorChars with 2301; startStep then becomes 6 because the
            // guard test is false.
            prefix = StringScrambler.xorChars(2301, prefix);
            if (Integer.parseInt("0") != 0) {
                startStep = 1;
                prefix = null;
            } else {
                startStep = 6;
            }
            int innerSeed;
            int innerDivisor;
            int innerFactor;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                innerDivisor = 1;
                innerFactor = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                innerFactor = 2;
                innerDivisor = innerSeed;
            }
            startGuard = WindowInsetsControllerCompat$1.equals(14,
                    innerSeed * innerFactor % innerDivisor == 0 ? "" : AwaitKt$1.endsWith("", 85));
        }
        Position startValue;
        // Because startStep is nonzero, the prefix is appended and startGuard is forced to "0",
        // which guarantees the start is appended next.
        if (startStep != 0) {
            builder.append(prefix);
            if (Integer.parseInt("0") != 0) {
                builder = null;
                startValue = null;
            } else {
                startValue = start;
            }
            startGuard = "0";
        } else {
            startValue = null;
        }
        int startSeed;
        if (Integer.parseInt(startGuard) != 0) {
            startSeed = 1;
        } else {
            // StringBuilder.append(Object) writes "null" for a null start, so toString never fails
            // on missing positions.
            builder.append(startValue);
            startSeed = StringScrambler.nextRandom();
        }
        String separator;
        // A fresh random seed chooses how the separator between start and end is produced.
        if (startSeed * 3 % startSeed == 0) {
            int innerSeed;
            int innerDivisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                innerDivisor = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                shift = 113;
                innerDivisor = innerSeed;
            }
            separator = WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 4 % innerDivisor == 0 ? "" : WindowInsetsControllerCompat$1.equals(122, ""));
        } else {
            int innerSeed;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                shift = 1815;
            }
            separator = StringDecoder.decode(42,
                    WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 2 % innerSeed != 0 ? AwaitKt$1.endsWith("", 85)
                    : ""));
        }
        int endFlag = Integer.parseInt("0");
        int labelShift = 10;
        int endStep;
        String endGuard;
        if (endFlag != 0) {
            endStep = 11;
            endGuard = "";
        } else {
            // The separator is transformed with 3599; endStep becomes 7 and step is still 14,
            // which selects shift 945 for the end guard.
            separator = StringScrambler.xorChars(3599, separator);
            String guard;
            if (Integer.parseInt("0") != 0) {
                guard = "0";
                endStep = 1;
                separator = null;
                step = 10;
            } else {
                endStep = 7;
                guard = "0";
            }
            int shift;
            if (step != 0) {
                shift = 945;
                guard = "0";
            } else {
                shift = 1;
            }
            int innerSeed;
            int innerDivisor;
            int innerFactor;
            if (Integer.parseInt(guard) != 0) {
                innerSeed = 1;
                innerDivisor = 1;
                innerFactor = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                innerFactor = 3;
                innerDivisor = innerSeed;
            }
            endGuard = WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * innerFactor % innerDivisor != 0 ? WindowInsetsControllerCompat$1.equals(4, "") : "");
        }
        Position endValue;
        // Mirrors the start section: the separator is appended, endGuard is forced to "0", and the
        // end is appended below.
        if (endStep != 0) {
            builder.append(separator);
            if (Integer.parseInt("0") != 0) {
                builder = null;
                endValue = null;
            } else {
                endValue = end;
            }
            endGuard = "0";
        } else {
            endValue = null;
        }
        int endSeed;
        if (Integer.parseInt(endGuard) != 0) {
            endSeed = 1;
        } else {
            builder.append(endValue);
            endSeed = StringScrambler.nextRandom();
        }
        String labelPrefix;
        // For a typical nonzero seed, endSeed * 4 % endSeed is 0, so the else branch with shift
        // -38 usually builds the label prefix.
        if (endSeed * 4 % endSeed != 0) {
            int innerSeed;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                shift = 5;
            }
            labelPrefix = StringDecoder.decode(92,
                    WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 3 % innerSeed != 0 ? WindowInsetsControllerCompat$1.equals(44, "")
                    : ""));
        } else {
            int innerSeed;
            int innerDivisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerSeed = 1;
                innerDivisor = 1;
                shift = 1;
            } else {
                innerSeed = WindowInsetsControllerCompat$1.equals();
                shift = -38;
                innerDivisor = innerSeed;
            }
            labelPrefix = WindowInsetsControllerCompat$1.equals(shift,
                    innerSeed * 2 % innerDivisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(79, ""));
        }
        // The guard is false, so the label prefix always goes through xorChars with 44 before
        // being appended.
        builder.append(Integer.parseInt("0") == 0 ? StringScrambler.xorChars(44, labelPrefix) : labelPrefix);
        Label labelValue = label;
        Object labelText;
        // A null label is replaced by fallback text from the helpers, transformed with 5;
        // otherwise label.text is appended, and a null text shows as "null".
        if (labelValue == null) {
            int labelSeed = StringScrambler.nextRandom();
            int remainder = labelSeed * 4 % labelSeed;
            int labelFlag = Integer.parseInt("0");
            String fallback;
            if (remainder != 0) {
                int innerSeed;
                int shift;
                if (labelFlag != 0) {
                    innerSeed = 1;
                    shift = 1;
                } else {
                    innerSeed = WindowInsetsControllerCompat$1.equals();
                    shift = 35;
                }
                fallback = StringDecoder.decode(10,
                        WindowInsetsControllerCompat$1.equals(shift,
                        innerSeed * 5 % innerSeed == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(44, "")));
            } else {
                int innerSeed;
                int innerDivisor;
                if (labelFlag != 0) {
                    innerSeed = 1;
                    innerDivisor = 1;
                    labelShift = 1;
                } else {
                    innerSeed = WindowInsetsControllerCompat$1.equals();
                    innerDivisor = innerSeed;
                }
                // labelShift is still 10 here because labelFlag is 0.
                fallback = WindowInsetsControllerCompat$1.equals(labelShift,
                        innerSeed * 5 % innerDivisor == 0 ? "" : AwaitKt$1.endsWith("", 13));
            }
            labelText = StringScrambler.xorChars(5, fallback);
        } else {
            labelText = labelValue.text;
        }
        builder.append(labelText);
        int closeSeed;
        int closeDivisor;
        if (Integer.parseInt("0") != 0) {
            closeSeed = 1;
            closeDivisor = 1;
        } else {
            // result is set to the same builder, so the final append continues the text built so
            // far.
            closeDivisor = StringScrambler.nextRandom();
            result = builder;
            closeSeed = closeDivisor;
        }
        String closing;
        if (closeSeed * 2 % closeDivisor != 0) {
            int shift;
            if (Integer.parseInt("0") != 0) {
                shift = 1;
            } else {
                lastSeed = WindowInsetsControllerCompat$1.equals();
                shift = 120;
            }
            closing = StringDecoder.decode(42,
                    WindowInsetsControllerCompat$1.equals(shift,
                    lastSeed * 2 % lastSeed != 0 ? AwaitKt$1.endsWith("", 29) : ""));
        } else {
            int innerDivisor;
            int shift;
            if (Integer.parseInt("0") != 0) {
                innerDivisor = 1;
                shift = 1;
            } else {
                lastSeed = WindowInsetsControllerCompat$1.equals();
                shift = 273;
                innerDivisor = lastSeed;
            }
            closing = WindowInsetsControllerCompat$1.equals(shift,
                    lastSeed * 3 % innerDivisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(27, ""));
        }
        // The closing piece, transformed with 2793, ends the string.
        return result.append(StringScrambler.xorChars(2793, closing)).toString();
    }
}

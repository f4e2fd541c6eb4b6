/*
 * Fixed-point decimal stored as an int unscaled value and a count of decimal places, so (1234, 2)
 * is 12.34. Comparison and equality rescale both sides to the larger scale through valueAtScale.
 * hashCode always throws, so instances cannot serve as hash keys.
 */
package math.decimal;

import D7.t_2;

import M7.s_2;

public final class DecimalFraction implements Comparable {

    private final int unscaled;
    private final int scale;        // number of decimal places

    public DecimalFraction(int unscaled, int scale) {
        this.unscaled = unscaled;
        this.scale = scale;
        // The fields are assigned before this check, but a negative scale still throws before the
        // object can be used.
        if (scale < 0) {
            String msg = "Digits must be non-negative, but was " + scale;
            throw new IllegalArgumentException(msg.toString());
        }
    }

    public int compareScaled(DecimalFraction other) {
        t_2.f(other, "other");
        // Example: (1234, 2) against (123, 1) rescales to 2 places, giving 1234 against 1230, so
        // the result is positive.
        int to = Math.max(scale, other.scale);
        return t_2.g(valueAtScale(to), other.valueAtScale(to));
    }

    /**
     * Value at the specified scale.
     *
     * @param digits desired number of digits after the decimal separator
     */
    public final int valueAtScale(int digits) {
        // Raising the scale multiplies, and lowering it divides with truncation toward zero: 1239
        // at scale 2 gives 123 at scale 1. Only scale differences 0 to 9 fit the table.
        return digits == scale
            ? unscaled
            : digits > scale
            ? unscaled * PowersOfTen.getPowersOfTen()[digits - scale]
            : unscaled / PowersOfTen.getPowersOfTen()[scale - digits];
    }

    @Override
    public int compareTo(Object other) {
        return compareScaled((DecimalFraction) other);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the values match at the common scale, so (15, 1) equals (150, 2).
        return other instanceof DecimalFraction && compareScaled((DecimalFraction) other) == 0;
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public String toString() {
        int factor = PowersOfTen.getPowersOfTen()[scale];
        // Example (-5, 2): factor 100, frac 5, whole part -5 / 100 = 0. The sign is added by hand
        // because that 0 prints without a minus, and 100 + 5 = 105 keeps the fraction's leading
        // zero after the 1.
        int frac = Math.abs(unscaled % factor);
        return (unscaled < 0 && unscaled > -factor ? "-" : "") + unscaled / factor + "." +
            s_2.F0(String.valueOf(factor + frac), "1");
    }
}

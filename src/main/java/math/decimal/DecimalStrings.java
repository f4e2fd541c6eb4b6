/*
 * Character helpers for decimal digits, plus normalizeNumber3, normalizeNumber6 and
 * normalizeNumber12, which all pass the input to stripLeadingZeros with that digit count.
 */
package math.decimal;

import D7.t_2;

import M7.s_2;

public abstract class DecimalStrings {

    public static final boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * '7' gives 7; characters outside '0' to '9' give values outside 0 to 9, so pair it with
     * isDigit.
     */
    public static final int digitValue(char c) {
        return (int) c - '0';
    }

    // Trims the zero padding of an over-long signed leading number (ending at the first '-') down to ten digits.
    private static final String stripLeadingZeros(String s, int digits) {
        // Shorter inputs come back unchanged; for normalizeNumber3 the threshold is 15 characters.
        if (s.length() >= digits+12) {
            int i = 0;
            // The further steps run only when s_2.W accepts the first character against "+-".
            if (s_2.W("+-", s.charAt(0), false, 2, null)) {
                int e = s_2.i0(s, '-', 1, false, 4, null);
                if (e >= 12) {
                    while (s.charAt(i + 1) == '0') i++;
                    // i counts the '0' characters right after the first one; the string is kept
                    // when at least 12 characters remain before index e.
                    if (e - i >= 12) return s;
                    return s_2.G0(s, 1, e - 10).toString();
                }
            }
        }
        return s;
    }

    public static final String normalizeNumber6(String s) {
        t_2.f(s, "input");
        return stripLeadingZeros(s.toString(), 6);
    }

    public static final String normalizeNumber12(String s) {
        t_2.f(s, "input");
        return stripLeadingZeros(s.toString(), 12);
    }

    public static final String normalizeNumber3(String s) {
        t_2.f(s, "input");
        return stripLeadingZeros(s.toString(), 3);
    }
}

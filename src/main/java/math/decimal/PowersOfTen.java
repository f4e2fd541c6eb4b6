/*
 * Table of int powers of ten from 10^0 to 10^9, which DecimalFraction uses for rescaling and
 * printing. Also builds a scaled long from a whole part and an addend, with overflow checks.
 */
package math.decimal;

public abstract class PowersOfTen {

    private static final int[] POWERS_OF_TEN = {1,10,100,1000,10000,100000,1000000,10000000,100000000,1000000000};

    public final static int[] getPowersOfTen() {
        return POWERS_OF_TEN;
    }

    /**
     * Moves one unit between the parts when their signs differ. Example: scaled 3, unit 100,
     * addend -25 becomes 2 and 75, and gives 275.
     */
    public static final long addWithSignCorrection(long scaled, long unit, long addend){
        if (scaled > 0 && addend < 0) {
            scaled--; addend += unit;
        } else if (scaled < 0 && addend > 0) {
            scaled++; addend -= unit;
        }
        return ExactMath.checkedAdd(ExactMath.checkedMultiplyLong(scaled, unit), addend);
    }
}

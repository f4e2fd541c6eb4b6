/*
 * Thin wrappers over Math.addExact and Math.multiplyExact, which throw ArithmeticException on int
 * or long overflow rather than wrapping.
 */
package math.decimal;

public abstract class ExactMath {

    public static final long checkedAdd(long x, long y){
        return Math.addExact(x, y);
    }

    public static final int checkedMultiply(int x, int y){
        return Math.multiplyExact(x, y);
    }

    public static final long checkedMultiplyLong(long x, long y) {
        return Math.multiplyExact(x, y);
    }

}

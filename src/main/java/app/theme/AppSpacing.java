/*
 * Holds six float values, xs through xxl, stored only by the private constructor that both public
 * constructors reach. One public constructor forwards all six unchanged; the other first replaces
 * the ones picked by a bit mask. Equality, hashing and the text form each go through h_2 on the
 * six values in declaration order.
 */
package app.theme;

import q1.h_2;

public final class AppSpacing {
    private final float xs;
    private final float sm;
    private final float md;
    private final float lg;
    private final float xl;
    private final float xxl;

    public AppSpacing(float xs, float sm, float md, float lg, float xl, float xxl, D7.k_2 marker) {
        // The marker is not read; all six values are passed on as given.
        this(xs, sm, md, lg, xl, xxl);
    }

    public final float getLg() {
        return this.lg;
    }

    public final float getMd() {
        return this.md;
    }

    public final float getSm() {
        return this.sm;
    }

    public final float getXl() {
        return this.xl;
    }

    public final float getXs() {
        return this.xs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSpacing)) {
            return false;
        }
        AppSpacing that = (AppSpacing) other;
        // Each pair is compared through h_2.n rather than ==, and the first mismatch returns
        // false.
        if (!h_2.n(this.xs, that.xs)) {
            return false;
        }
        if (!h_2.n(this.sm, that.sm)) {
            return false;
        }
        if (!h_2.n(this.md, that.md)) {
            return false;
        }
        if (!h_2.n(this.lg, that.lg)) {
            return false;
        }
        if (!h_2.n(this.xl, that.xl)) {
            return false;
        }
        if (!h_2.n(this.xxl, that.xxl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same multiplier-31 fold as the other theme classes, here over the six h_2.o hashes in
        // field order.
        return (((((((((h_2.o(this.xs) * 31) + h_2.o(this.sm)) * 31) + h_2.o(this.md)) * 31) + h_2.o(this.lg)) * 31) + h_2.o(this.xl)) * 31) + h_2.o(this.xxl);
    }

    @Override
    public String toString() {
        String str = h_2.p(this.xs);
        String str2 = h_2.p(this.sm);
        String str3 = h_2.p(this.md);
        String str4 = h_2.p(this.lg);
        String str5 = h_2.p(this.xl);
        String str6 = h_2.p(this.xxl);
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder2 = builder.append("AppSpacing(xs=").append(str);
        StringBuilder stringBuilder3 = stringBuilder2.append(", sm=").append(str2);
        StringBuilder stringBuilder4 = stringBuilder3.append(", md=").append(str3);
        StringBuilder stringBuilder5 = stringBuilder4.append(", lg=").append(str4);
        StringBuilder stringBuilder6 = stringBuilder5.append(", xl=").append(str5);
        StringBuilder stringBuilder7 = stringBuilder6.append(", xxl=").append(str6);
        stringBuilder7.append(")");
        return builder.toString();
    }

    private AppSpacing(float xs, float sm, float md, float lg, float xl, float xxl) {
        this.xs = xs;
        this.sm = sm;
        this.md = md;
        this.lg = lg;
        this.xl = xl;
        this.xxl = xxl;
    }

    public AppSpacing(float xs, float sm, float md, float lg, float xl, float xxl, int defaultsMask, D7.k_2 defaultConstructorMarker) {
        // Each set bit of defaultsMask swaps one argument for a fixed value: 1 replaces xs with
        // h_2.l(3), 2 sm with h_2.l(8), 4 md with h_2.l(12), 8 lg with h_2.l(16), 16 xl with
        // h_2.l(24), and 32 xxl with h_2.l(32). Mask 5 replaces xs and md and keeps the other
        // four; mask 0 keeps all six.
        this((defaultsMask & 1) != 0 ? h_2.l(3) : xs, (defaultsMask & 2) != 0 ? h_2.l(8) : sm, (defaultsMask & 4) != 0 ? h_2.l(12) : md, (defaultsMask & 8) != 0 ? h_2.l(16) : lg, (defaultsMask & 16) != 0 ? h_2.l(24) : xl, (defaultsMask & 32) != 0 ? h_2.l(32) : xxl, null);
    }
}

/*
 * Fixed theme colors and color lists, all built once as static constants during class
 * initialization and read through static getters. No state changes after that.
 */
package app.player;

import C0.r0_2;
import C0.s0_2;

import java.util.List;

import o7.v_2;

public abstract class Theme {
    /**
     * Colors packed by s0_2.d from fixed literals and stored as long values.
     */
    private static final long primaryColor = s0_2.d(4282071867L);
    private static final long secondaryColor = s0_2.d(4280427042L);
    private static final long accentColor = s0_2.d(4294891366L);
    /**
     * Unlike the three colors above, defaultColor comes from r0_2.b.i() rather than a literal.
     */
    private static final long defaultColor = r0_2.b.i();
    // Copies of the base color with only the alpha changed (14 = defaults for the other channels)
    private static final List<r0_2> brushes = v_2.r(
            r0_2.j(r0_2.n(r0_2.b.a(), .05f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.n(r0_2.b.a(), .2f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.n(r0_2.b.a(), .5f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.n(r0_2.b.a(), .8f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.b.a()),
            r0_2.j(r0_2.b.a())
    );
    /**
     * Uses the same alpha steps as brushes without the .05 entry, so there are five items ending
     * in two unaltered copies.
     */
    private static final List<r0_2> gradients = v_2.r(
            r0_2.j(r0_2.n(r0_2.b.a(), .2f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.n(r0_2.b.a(), .5f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.n(r0_2.b.a(), .8f, 0f, 0f, 0f, 14, null)),
            r0_2.j(r0_2.b.a()),
            r0_2.j(r0_2.b.a())
    );

    /**
     * Returns the shared static list itself, so every caller gets the same instance.
     */
    public static final List<r0_2> getBrushes() {
        return brushes;
    }

    public static final long getPrimaryColor() {
        return primaryColor;
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    public static final long getSecondaryColor() {
        return secondaryColor;
    }

    public static final long getDefaultColor() {
        return defaultColor;
    }
}

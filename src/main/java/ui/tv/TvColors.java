/*
 * Holds fixed colour values, stored as longs, in one shared object whose getters only return
 * fields set once in the static block. Most values come from s0_2.d applied to a literal. White
 * comes from r0_2.b.i(), and the background is one colour with its alpha changed.
 */
package ui.tv;

import C0.r0_2;
import C0.s0_2;

public final class TvColors {

    private static final long accentColor;
    private static final long borderColor;
    private static final long highlightColor;
    public static final TvColors instance = new TvColors();
    /**
     * Both names refer to the same single object, and the private constructor prevents any other
     * from being made.
     */
    public static final TvColors INSTANCE = instance;
    private static final long mutedColor;
    private static final long overlayColor;
    private static final long selectedColor;
    private static final long textColor;
    private static final long warmColor;
    private static final long whiteColor;

    static {
        long overlay;
        // Dark base color at 95% alpha
        overlay = r0_2.n(s0_2.d(4281150765L), 0.95f, 0.0f, 0.0f, 0.0f, 14, null);
        overlayColor = overlay;
        borderColor = s0_2.d(4282006074L);
        textColor = s0_2.d(4294944000L);
        warmColor = s0_2.d(4284900966L);
        whiteColor = r0_2.b.i();
        mutedColor = s0_2.d(4289374890L);
        // This uses the same literal as textColor, so the selected and text colours compare equal.
        selectedColor = s0_2.d(4294944000L);
        highlightColor = s0_2.d(4283058762L);
        accentColor = s0_2.d(4284111450L);
    }

    private TvColors() {
    }

    /**
     * Returns the field named accentColor, and getBackgroundColor below returns overlayColor, so
     * the getter names do not match the field names.
     */
    public final long getActionColor() {
        return accentColor;
    }

    public final long getBorderColor() {
        return borderColor;
    }

    public final long getHighlightColor() {
        return highlightColor;
    }

    public final long getMutedColor() {
        return mutedColor;
    }

    public final long getBackgroundColor() {
        return overlayColor;
    }

    public final long getSelectedColor() {
        return selectedColor;
    }

    public final long getTextColor() {
        return textColor;
    }

    public final long getWarmColor() {
        return warmColor;
    }

    public final long getWhiteColor() {
        return whiteColor;
    }
}

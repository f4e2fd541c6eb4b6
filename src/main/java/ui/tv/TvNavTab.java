package ui.tv;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tab of the TV tab row: its label, whether it draws a gradient badge (with its colours) and
 * whether it is the live tab, which gets the animated live indicator and the live action.
 */
public final class TvNavTab {
    private final String label;
    private final boolean hasGradient;
    private final boolean isLive;
    private final List gradientColors;

    public TvNavTab(String label, boolean hasGradient, boolean isLive, List gradientColors) {
        this.label = label;
        this.hasGradient = hasGradient;
        this.isLive = isLive;
        this.gradientColors = gradientColors;
    }

    /** Bits 2, 4 and 8 of mask put in the defaults: no gradient, not live, no colours. */
    public TvNavTab(String label, boolean hasGradient, boolean isLive, List gradientColors, int mask, DefaultConstructorMarker marker) {
        this(label, (mask & 2) != 0 ? false : hasGradient, (mask & 4) != 0 ? false : isLive, (mask & 8) != 0 ? null : gradientColors);
    }

    public final String getLabel() { return this.label; }
    public final boolean hasGradient() { return this.hasGradient; }
    public final boolean isLive() { return this.isLive; }
    public final List getGradientColors() { return this.gradientColors; }
}

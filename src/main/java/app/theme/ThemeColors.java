/*
 * Holds thirteen colors as long values, from primary through icon, set once by the private
 * constructor and then only read. The public constructor with a trailing marker is the way in, and
 * it forwards the thirteen arguments in the same order. equals, hashCode and toString each handle
 * the colors through r0_2 helpers instead of plain long operations, walking them in that
 * constructor order.
 */
package app.theme;

import C0.r0_2;

public final class ThemeColors {
    /**
     * Fields are listed alphabetically here, but every constructor, comparison and hash uses the
     * order primary, primaryHover, primaryLight, primaryDark, accent, background, surface,
     * textPrimary, textSecondary, border, success, error, icon.
     */
    private final long accent;
    private final long background;
    private final long border;
    private final long error;
    private final long icon;
    private final long primary;
    private final long primaryDark;
    private final long primaryHover;
    private final long primaryLight;
    private final long success;
    private final long surface;
    private final long textPrimary;
    private final long textSecondary;

    public ThemeColors(long primary, long primaryHover, long primaryLight, long primaryDark, long accent, long background, long surface, long textPrimary, long textSecondary, long border, long success, long error, long icon, D7.k_2 marker) {
        // All thirteen parameters are long, so the compiler cannot catch a swapped pair, and
        // ColorPalettes builds its palettes positionally against this order. The marker is not
        // read.
        this(primary, primaryHover, primaryLight, primaryDark, accent, background, surface, textPrimary, textSecondary, border, success, error, icon);
    }

    public final long getAccent() {
        return this.accent;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getBorder() {
        return this.border;
    }

    public final long getError() {
        return this.error;
    }

    public final long getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            // The same reference returns true before any of the thirteen comparisons.
            return true;
        }
        if (!(other instanceof ThemeColors)) {
            // Any other type returns false, and so does null, since instanceof rejects null.
            return false;
        }
        ThemeColors that = (ThemeColors) other;
        // Each pair is compared with r0_2.p rather than ==, and the first mismatch returns false.
        if (!r0_2.p(this.primary, that.primary)) {
            return false;
        }
        if (!r0_2.p(this.primaryHover, that.primaryHover)) {
            return false;
        }
        if (!r0_2.p(this.primaryLight, that.primaryLight)) {
            return false;
        }
        if (!r0_2.p(this.primaryDark, that.primaryDark)) {
            return false;
        }
        if (!r0_2.p(this.accent, that.accent)) {
            return false;
        }
        if (!r0_2.p(this.background, that.background)) {
            return false;
        }
        if (!r0_2.p(this.surface, that.surface)) {
            return false;
        }
        if (!r0_2.p(this.textPrimary, that.textPrimary)) {
            return false;
        }
        if (!r0_2.p(this.textSecondary, that.textSecondary)) {
            return false;
        }
        if (!r0_2.p(this.border, that.border)) {
            return false;
        }
        if (!r0_2.p(this.success, that.success)) {
            return false;
        }
        if (!r0_2.p(this.error, that.error)) {
            return false;
        }
        if (!r0_2.p(this.icon, that.icon)) {
            return false;
        }
        return true;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getPrimaryHover() {
        return this.primaryHover;
    }

    public final long getSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        // Folds the thirteen r0_2.v hashes with multiplier 31 in constructor order. With every
        // hash 0 except icon's 5 the result is 5, while moving that 5 to border gives 5*31*31*31 =
        // 148955.
        return (((((((((((((((((((((((r0_2.v(this.primary) * 31) + r0_2.v(this.primaryHover)) * 31) + r0_2.v(this.primaryLight)) * 31) + r0_2.v(this.primaryDark)) * 31) + r0_2.v(this.accent)) * 31) + r0_2.v(this.background)) * 31) + r0_2.v(this.surface)) * 31) + r0_2.v(this.textPrimary)) * 31) + r0_2.v(this.textSecondary)) * 31) + r0_2.v(this.border)) * 31) + r0_2.v(this.success)) * 31) + r0_2.v(this.error)) * 31) + r0_2.v(this.icon);
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getTextPrimary() {
        return this.textPrimary;
    }

    public final long getTextSecondary() {
        return this.textSecondary;
    }

    @Override
    public String toString() {
        // Each color is turned into text through r0_2.w before it is appended, in constructor
        // order.
        String str = r0_2.w(this.primary);
        String str2 = r0_2.w(this.primaryHover);
        String str3 = r0_2.w(this.primaryLight);
        String str4 = r0_2.w(this.primaryDark);
        String str5 = r0_2.w(this.accent);
        String str6 = r0_2.w(this.background);
        String str7 = r0_2.w(this.surface);
        String str8 = r0_2.w(this.textPrimary);
        String str9 = r0_2.w(this.textSecondary);
        String str10 = r0_2.w(this.border);
        String str11 = r0_2.w(this.success);
        String str12 = r0_2.w(this.error);
        String str13 = r0_2.w(this.icon);
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder2 = builder.append("ThemeColors(primary=").append(str);
        StringBuilder stringBuilder3 = stringBuilder2.append(", primaryHover=").append(str2);
        StringBuilder stringBuilder4 = stringBuilder3.append(", primaryLight=").append(str3);
        StringBuilder stringBuilder5 = stringBuilder4.append(", primaryDark=").append(str4);
        StringBuilder stringBuilder6 = stringBuilder5.append(", accent=").append(str5);
        StringBuilder stringBuilder7 = stringBuilder6.append(", background=").append(str6);
        StringBuilder stringBuilder8 = stringBuilder7.append(", surface=").append(str7);
        StringBuilder stringBuilder9 = stringBuilder8.append(", textPrimary=").append(str8);
        StringBuilder stringBuilder10 = stringBuilder9.append(", textSecondary=").append(str9);
        StringBuilder stringBuilder11 = stringBuilder10.append(", border=").append(str10);
        StringBuilder stringBuilder12 = stringBuilder11.append(", success=").append(str11);
        StringBuilder stringBuilder13 = stringBuilder12.append(", error=").append(str12);
        StringBuilder stringBuilder14 = stringBuilder13.append(", icon=").append(str13);
        stringBuilder14.append(")");
        // Returning builder is enough, since StringBuilder.append returns the same builder and
        // every stringBuilderN is that one object.
        return builder.toString();
    }

    private ThemeColors(long primary, long primaryHover, long primaryLight, long primaryDark, long accent, long background, long surface, long textPrimary, long textSecondary, long border, long success, long error, long icon) {
        // Stores each argument into the field of the same name with no checks, so any long is
        // accepted.
        this.primary = primary;
        this.primaryHover = primaryHover;
        this.primaryLight = primaryLight;
        this.primaryDark = primaryDark;
        this.accent = accent;
        this.background = background;
        this.surface = surface;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.border = border;
        this.success = success;
        this.error = error;
        this.icon = icon;
    }
}

/*
 * Holds three fixed ThemeColors palettes (light, dark and warm) plus two nested singletons: one of
 * named colors in base and darker pairs, and one that maps a numeric rating to a color. Every
 * value is a long produced by s0_2.d from a constant and built once when the class loads. The
 * getters return the same shared instances each time.
 */
package app.theme;

import C0.s0_2;

public final class ColorPalettes {
    public static final ColorPalettes instance = new ColorPalettes();
    /**
     * Arguments are positional in ThemeColors' order: primary, primaryHover, primaryLight,
     * primaryDark, accent, background, surface, textPrimary, textSecondary, border, success,
     * error, icon. The trailing null fills the constructor's marker slot.
     */
    private static final ThemeColors lightPalette = new ThemeColors(s0_2.d(4279555784L), s0_2.d(4279023281L), s0_2.d(4288018415L), s0_2.d(4278881427L), s0_2.d(4281714431L), s0_2.d(4294113275L), s0_2.d(4293324534L), s0_2.d(4279246899L), s0_2.d(4283986057L), s0_2.d(4290235099L), s0_2.d(4280274810L), s0_2.d(4294925170L), s0_2.d(4285367194L), null);
    private static final ThemeColors darkPalette = new ThemeColors(s0_2.d(4279752129L), s0_2.d(4279351216L), s0_2.d(4287297002L), s0_2.d(4279143827L), s0_2.d(4281317887L), s0_2.d(4279310891L), s0_2.d(4279903288L), s0_2.d(4294244607L), s0_2.d(4288327367L), s0_2.d(4280210336L), s0_2.d(4281915002L), s0_2.d(4294927994L), s0_2.d(4289182931L), null);
    /**
     * Warm repeats dark's constants except for background, surface, textSecondary and border, so a
     * change meant for both must be made twice.
     */
    private static final ThemeColors warmPalette = new ThemeColors(s0_2.d(4279752129L), s0_2.d(4279351216L), s0_2.d(4287297002L), s0_2.d(4279143827L), s0_2.d(4281317887L), s0_2.d(4279442221L), s0_2.d(4279969339L), s0_2.d(4294244607L), s0_2.d(4288524747L), s0_2.d(4279814554L), s0_2.d(4281915002L), s0_2.d(4294927994L), s0_2.d(4289182931L), null);

    private ColorPalettes() {
    }

    public final ThemeColors getDarkPalette() {
        return darkPalette;
    }

    public final ThemeColors getLightPalette() {
        // This same instance is what AppTheme's colors holder is built from and what MovieTheme
        // binds when darkTheme is false.
        return lightPalette;
    }

    public final ThemeColors getWarmPalette() {
        return warmPalette;
    }

    // Pairs of a base color and its darker shade.
    public static final class ColorPalette {
        public static final ColorPalette instance = new ColorPalette();
        private static final long pink = s0_2.d(4293416092L);
        private static final long pinkDark = s0_2.d(4291636607L);
        private static final long cyan = s0_2.d(4280473343L);
        private static final long cyanDark = s0_2.d(4279541211L);
        private static final long green = s0_2.d(4280210336L);
        private static final long greenDark = s0_2.d(4279216506L);
        private static final long yellow = s0_2.d(4294166347L);
        private static final long yellowDark = s0_2.d(4292257840L);
        private static final long purple = s0_2.d(4287397119L);
        private static final long purpleDark = s0_2.d(4285030368L);
        private static final long orange = s0_2.d(4294937149L);
        private static final long orangeDark = s0_2.d(4293093908L);
        private static final long blue = s0_2.d(4281706751L);
        private static final long blueDark = s0_2.d(4279926237L);
        private static final long red = s0_2.d(4294927994L);
        private static final long redDark = s0_2.d(4293282912L);

        private ColorPalette() {
        }

        public final long getBlue() {
            return blue;
        }

        public final long getBlueDark() {
            return blueDark;
        }

        public final long getCyan() {
            return cyan;
        }

        public final long getCyanDark() {
            return cyanDark;
        }

        public final long getGreen() {
            return green;
        }

        public final long getGreenDark() {
            return greenDark;
        }

        public final long getOrange() {
            return orange;
        }

        public final long getOrangeDark() {
            return orangeDark;
        }

        public final long getPink() {
            return pink;
        }

        public final long getPinkDark() {
            return pinkDark;
        }

        public final long getPurple() {
            return purple;
        }

        public final long getPurpleDark() {
            return purpleDark;
        }

        public final long getYellow() {
            return yellow;
        }

        public final long getYellowDark() {
            return yellowDark;
        }
    }

    /**
     * Its four constants repeat those of ColorPalette's green, cyan, yellow and red, so editing
     * one of those leaves the rating colors unchanged.
     */
    public static final class RatingColors {
        public static final RatingColors instance = new RatingColors();
        private static final long excellent = s0_2.d(4280210336L);
        private static final long good = s0_2.d(4280473343L);
        private static final long fair = s0_2.d(4294166347L);
        private static final long poor = s0_2.d(4294927994L);

        private RatingColors() {
        }

        public final long ratingColor(double rating) {
            // Thresholds are checked from the top and each one is inclusive: 8.0 gives excellent,
            // 7.5 good, 4.0 fair and 3.9 poor. NaN fails every comparison and so gets poor, as do
            // negative ratings.
            if (rating >= 8.0d) {
                return excellent;
            }
            if (rating >= 6.0d) {
                return good;
            }
            if (rating >= 4.0d) {
                return fair;
            }
            return poor;
        }
    }
}

package app.theme

import androidx.compose.ui.graphics.Color

/** The light, dark and warm palettes (ThemeColors order: primary, primaryHover, primaryLight,
 * primaryDark, accent, background, surface, textPrimary, textSecondary, border, success, error,
 * icon). The warm palette is the dark one with its own background, surface, textSecondary and border. */
object ColorPalettes {
    @JvmField val instance: ColorPalettes = this

    val lightPalette = ThemeColors(
        Color(0xff14d6c8), Color(0xff0cb6b1), Color(0xff95f7ef), Color(0xff0a8c93), Color(0xff35c6ff),
        Color(0xfff2f7fb), Color(0xffe6eef6), Color(0xff102033), Color(0xff587089), Color(0xffb7cadb),
        Color(0xff1fcf7a), Color(0xffff5b72), Color(0xff6d839a),
    )
    val darkPalette = ThemeColors(
        Color(0xff17d5c1), Color(0xff11b7b0), Color(0xff8af5ea), Color(0xff0e8d93), Color(0xff2fb9ff),
        Color(0xff111a2b), Color(0xff1a2438), Color(0xfff4f8ff), Color(0xff9aaec7), Color(0xff1ed3a0),
        Color(0xff38d67a), Color(0xffff667a), Color(0xffa7bcd3),
    )
    val warmPalette = darkPalette.copy(
        background = Color(0xff131b2d), surface = Color(0xff1b263b),
        textSecondary = Color(0xff9db1cb), border = Color(0xff18c99a),
    )

    /** Rating badge colours: thresholds are inclusive lower bounds, checked from the top. */
    object RatingColors {
        @JvmField val instance: RatingColors = this

        @JvmName("ratingColor")
        fun ratingColor(rating: Double): Color = when {
            rating >= 8.0 -> Color(0xff1ed3a0)
            rating >= 6.0 -> Color(0xff22d6ff)
            rating >= 4.0 -> Color(0xfff3c74b)
            else -> Color(0xffff667a)
        }
    }
}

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

    /** The dark palette under the name the TV featured sections read. */
    val DarkColorPalette get() = darkPalette

    /** Start and end colours of the TV category tiles (packed Color values, as the Java tiles read them). */
    object CategoryGradients {
        private fun c(argb: Long) = Color(argb).value.toLong()
        val allStart = c(0xff17d5c1); val allEnd = c(0xff0e8d93)
        val genreStart = c(0xff7e57c2); val genreEnd = c(0xff4527a0)
        val newStart = c(0xffff7043); val newEnd = c(0xffd84315)
        val mostWatchedStart = c(0xffec407a); val mostWatchedEnd = c(0xffad1457)
        val animatedFilmsStart = c(0xff42a5f5); val animatedFilmsEnd = c(0xff1565c0)
        val kidsStart = c(0xffffca28); val kidsEnd = c(0xffff8f00)
        val mustWatchStart = c(0xff66bb6a); val mustWatchEnd = c(0xff2e7d32)
    }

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

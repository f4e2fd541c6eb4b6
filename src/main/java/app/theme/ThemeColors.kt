package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The thirteen colours of a palette (see [ColorPalettes]). Java callers read each one as the packed
 * colour long, under the plain getter name.
 */
data class ThemeColors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getPrimaryHover") val primaryHover: Color,
    @get:JvmName("getPrimaryLight") val primaryLight: Color,
    @get:JvmName("getPrimaryDark") val primaryDark: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getTextPrimary") val textPrimary: Color,
    @get:JvmName("getTextSecondary") val textSecondary: Color,
    @get:JvmName("getBorder") val border: Color,
    @get:JvmName("getSuccess") val success: Color,
    @get:JvmName("getError") val error: Color,
    @get:JvmName("getIcon") val icon: Color,
) {
    // Other names the screens give the same roles.
    @get:JvmName("getOnSurface") val onSurface: Color get() = textPrimary
    @get:JvmName("getOnBackground") val onBackground: Color get() = textPrimary
    val text: Color get() = textPrimary
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    @get:JvmName("getSecondaryTextColor") val secondaryTextColor: Color get() = textSecondary
    @get:JvmName("getTextColor") val textColor: Color get() = textPrimary
    val textMuted: Color get() = textSecondary
    @get:JvmName("getSecondary") val secondary: Color get() = accent
    @get:JvmName("getAccentBlue") val accentBlue: Color get() = accent
    val highlight: Color get() = accent
    val outline: Color get() = border
    val surfaceVariant: Color get() = surface
    val card: Color get() = surface
    @get:JvmName("getCardBackground") val cardBackground: Color get() = surface
    @get:JvmName("getTitleColor") val titleColor: Color get() = textPrimary
    @get:JvmName("getSubtitleColor") val subtitleColor: Color get() = textSecondary
    val primaryVariant: Color get() = primaryDark

    val divider: Color get() = border
    @get:JvmName("getBarColor") val barColor: Color get() = surface
    @get:JvmName("getIndicatorColor") val indicatorColor: Color get() = primary
    @get:JvmName("getLiveBadge") val liveBadge: Color get() = error

    fun mutedOnPrimary(): Color = textSecondary

    // The names the minified Java screens read the colours by: the getters in alphabetical order
    // (accent a, background b, border c, error d, icon e, primary f, primaryDark g, primaryHover h,
    // surface i, textPrimary j, textSecondary k).
    @JvmName("b") fun b(): Color = background
    @JvmName("e") fun e(): Color = icon
    @JvmName("f") fun f(): Color = primary
    @JvmName("i") fun i(): Color = surface
    @JvmName("j") fun j(): Color = textPrimary
    @JvmName("k") fun k(): Color = textSecondary

    companion object {
        /** The palette of the enclosing theme ([AppTheme.colors]), under the name the TV screens read it by. */
        val current: ThemeColors @Composable @ReadOnlyComposable get() = AppTheme.colors
    }
}

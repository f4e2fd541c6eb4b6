package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's theme: [MovieTheme] provides the palette (dark or light), typography, spacing and shapes;
 * screens read them through [colors], [typography], [spacing] and [shapes]. Outside a theme the light
 * palette and the defaults apply. Java callers reach the object through [instance].
 */
object AppTheme {
    @JvmField val instance: AppTheme = this

    private val colorsState = staticCompositionLocalOf { ColorPalettes.lightPalette }
    private val typographyState = staticCompositionLocalOf { DefaultTypography.defaultTypography }
    private val spacingState = staticCompositionLocalOf { DefaultSpacing.defaultSpacing }
    private val shapesState = staticCompositionLocalOf { DefaultShapes.getDefaultShapes() }

    val colors: ThemeColors @Composable @ReadOnlyComposable get() = colorsState.current
    val themeColors: ThemeColors @Composable @ReadOnlyComposable get() = colorsState.current
    val typography: AppTypography @Composable @ReadOnlyComposable get() = typographyState.current
    val spacing: AppSpacing @Composable @ReadOnlyComposable get() = spacingState.current
    val shapes: AppShapes @Composable @ReadOnlyComposable get() = shapesState.current
    /** The spacing under the name the music card reads it by. */
    val dimensions: AppSpacing @Composable @ReadOnlyComposable get() = spacingState.current
    // For callers that hold the composer themselves (Kotlin classes in the decompiled form; Java as l/o).
    @OptIn(InternalComposeApi::class) @JvmName("l") fun colors(composer: Composer, changed: Int): ThemeColors = composer.consume(colorsState)
    @OptIn(InternalComposeApi::class) @JvmName("o") fun typography(composer: Composer, changed: Int): AppTypography = composer.consume(typographyState)

    @Composable
    fun MovieTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
        CompositionLocalProvider(
            colorsState provides if (darkTheme) ColorPalettes.darkPalette else ColorPalettes.lightPalette,
            typographyState provides DefaultTypography.defaultTypography,
            spacingState provides DefaultSpacing.defaultSpacing,
            shapesState provides DefaultShapes.getDefaultShapes(),
        ) { content() }
    }

    // The other names screens call the theme by.
    @Composable
    fun Theme(darkTheme: Boolean = false, content: @Composable () -> Unit) = MovieTheme(darkTheme, content)

    @Composable
    fun DisneyPlusNetflixTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) = MovieTheme(darkTheme, content)

    @Composable
    fun Content(darkTheme: Boolean = false, content: @Composable () -> Unit) = MovieTheme(darkTheme, content)

    @Composable
    operator fun invoke(darkTheme: Boolean = false, content: @Composable () -> Unit) = MovieTheme(darkTheme, content)
}

/** The spacing scale: xs 4, sm 8, md 16, lg 24, xl 32, xxl 48 dp. */
object DefaultSpacing {
    @JvmStatic val defaultSpacing = AppSpacing(4.dp, 8.dp, 16.dp, 24.dp, 32.dp, 48.dp)
}

/** The text styles: three headings, title, body (plain and bold) and caption. */
object DefaultTypography {
    @JvmStatic val defaultTypography = AppTypography(
        style(32, FontWeight.Bold), style(24, FontWeight.Bold), style(20, FontWeight.SemiBold),
        style(18, FontWeight.SemiBold), style(14, FontWeight.Normal), style(14, FontWeight.Bold),
        style(12, FontWeight.Normal),
    )

    @Suppress("CAST_NEVER_SUCCEEDS") // e1.Y0_2 is the sources' name of TextStyle
    private fun style(size: Int, weight: FontWeight) = TextStyle(fontSize = size.sp, fontWeight = weight) as e1.Y0_2
}

/** The TV layout's colours: the warm palette the TV app bar and tabs draw with. */
object TvTheme {
    val colors: ThemeColors get() = ColorPalettes.warmPalette
}

package theme

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.theme.ColorPalettes

/** Whether the theme in effect is the dark palette (AppTheme.MovieTheme(darkTheme = true)). */
@Composable
fun isDarkTheme(): Boolean = AppTheme.colors == ColorPalettes.darkPalette

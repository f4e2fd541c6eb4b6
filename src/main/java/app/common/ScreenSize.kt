package app.common

import androidx.compose.runtime.Composable

/** The screen width in dp as a plain number, for the decompiled Java composables (ResponsiveMovieRow). */
@Composable
fun screenWidth(): Float = currentScreenWidth().value

package util

import androidx.compose.runtime.Composable
import app.common.currentScreenWidth

/** The screen width in dp as a plain number, for the Java pieces that size their rows by it. */
object ScreenWidth {
    @JvmStatic
    @Composable
    fun current(): Float = currentScreenWidth().value
}

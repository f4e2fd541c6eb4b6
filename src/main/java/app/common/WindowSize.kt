@file:JvmName("WindowSizeKt")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/* The screen width (currentScreenWidth) under the names the cards and screens read it by. */

@Composable
@JvmName("getScreenWidth")
fun getScreenWidth(): Dp = currentScreenWidth()

@Composable
fun getWindowWidthDp(): Dp = currentScreenWidth()

@Composable
fun rememberScreenWidthDp(): Dp = currentScreenWidth()

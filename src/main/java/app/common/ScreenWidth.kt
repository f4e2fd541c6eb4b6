package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The current screen width in dp, which the screens compare with their layout breakpoints. */
@Composable
fun currentScreenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp

/** The current screen height in dp. */
@Composable
fun currentScreenHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp

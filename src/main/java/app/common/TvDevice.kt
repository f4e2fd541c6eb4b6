package app.common

import androidx.compose.runtime.Composable
import app.bootstrap.AppBootstrap

/** True on a TV, where the screens use their TV layouts. */
@Composable
fun isTvDevice(): Boolean = AppBootstrap.isTv

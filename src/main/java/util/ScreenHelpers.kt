/*
 * Helpers for screens. One holds the activity in an orientation while a composable is shown, then
 * puts back the one it had. One sends the back key out of fullscreen. One opens a movie's details
 * as a single-top destination. The orientation lock walks the context's wrapper chain to find its
 * activity, and does nothing if it finds none.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.navigation.Route

enum class ScreenOrientation(val value: Int) {
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
}

/** Holds the activity in the given orientation while on screen, then gives back the one it had. */
@Composable
fun LockScreenOrientation(orientation: ScreenOrientation) {
    val activity = LocalContext.current.findActivity() ?: return
    DisposableEffect(orientation) {
        // This is read before the change so onDispose can restore it. A new orientation disposes
        // the old effect first, which restores the original, and then locks again.
        val original = activity.requestedOrientation
        activity.requestedOrientation = orientation.value
        onDispose { activity.requestedOrientation = original }
    }
}

/** While fullscreen, the back key leaves fullscreen instead of the screen. */
@Composable
fun FullscreenBackHandler(isFullscreen: Boolean, onExitFullscreen: () -> Unit) {
    BackHandler(enabled = isFullscreen, onBack = onExitFullscreen)
}

fun navigateToMovie(navController: NavHostController, route: Route.MovieDetailsScreen) {
    navController.navigate(route) { launchSingleTop = true }
}

/**
 * The function unwraps ContextWrapper layers until it reaches an Activity. It gives null for a
 * context that wraps no activity.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

package platform

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/* The platform helpers the stream screens call: screen orientation and the system back key. */

enum class ScreenOrientation(val requested: Int) {
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
}

/** Holds the activity in [orientation] while shown; the earlier orientation comes back on dispose. */
@Composable
fun LockScreenOrientation(orientation: ScreenOrientation) {
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(activity, orientation) {
        val before = activity.requestedOrientation
        activity.requestedOrientation = orientation.requested
        onDispose { activity.requestedOrientation = before }
    }
}

@Composable
fun PlatformBackHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

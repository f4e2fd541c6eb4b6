package app.bootstrap

import android.app.Activity
import android.app.UiModeManager
import android.content.pm.PackageManager
import android.content.res.Configuration

/** Start-up work that needs the activity: whether the app runs on a TV, read once for isTvDevice(). */
object AppBootstrap {
    var isTv: Boolean = false
        private set

    fun init(activity: Activity) {
        val uiMode = activity.getSystemService(UiModeManager::class.java)
        isTv = uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
}

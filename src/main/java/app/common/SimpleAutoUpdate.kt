package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.app.AppAnalyticsRepository

/**
 * Checks for a newer release at start and hands it to AppUpdater to download and install. An
 * update needs the install-apps permission; while it is missing, permissionStateFlow marks it as
 * required so the file permission dialog can ask for it.
 */
class SimpleAutoUpdate(
    private val context: Context,
    private val releaseChecker: AppAnalyticsRepository,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _permissionState = MutableStateFlow(FilePermissionState(false, isGranted()))
    val permissionStateFlow: StateFlow<FilePermissionState> = _permissionState

    /** The download URL of a newer release that has not been started yet. */
    @Volatile
    private var pendingUrl: String? = null

    fun startUpdateMonitoring() {
        scope.launch {
            pendingUrl = releaseChecker.checkForAppUpdate()?.url
            refreshPermissionState()
        }
    }

    /** Re-reads the permission, and starts a pending update once it is granted. */
    fun refreshPermissionState() {
        val granted = isGranted()
        val url = synchronized(this) { pendingUrl.also { if (granted) pendingUrl = null } }
        _permissionState.value = FilePermissionState(url != null && !granted, granted)
        if (url != null && granted) {
            startUpdate(url)
        }
    }

    /** Opens the system page where the user lets this app install updates. */
    fun requestFileAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()
}

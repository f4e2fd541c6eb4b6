/*
 * Sends start-up analytics in the background: the download report only while the stored session
 * has no downloadPostedAt, then a heartbeat on every start. Work runs on an IO scope whose
 * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
 */
package app.startup

import android.app.Application
import app.common.AppVersion
import app.common.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import repository.app.AppAnalyticsRepository
import repository.app.AppConfigRepository

/** Start-up reports: the install once per device, then a heartbeat for this start. Both are best-effort. */
object AppInitializer {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initialize(application: Application) {
        val config = application.get<AppConfigRepository>()
        val analytics = application.get<AppAnalyticsRepository>()
        scope.launch {
            val session = config.loadSession()
            if (session.downloadPostedAt == null) {
                analytics.postDownload(AppVersion.getVersionName(), AppVersion.getVersionCode(), DeviceInfo.getPlatformName())
            }
            // If loadSession or postDownload throws, this launch ends before the heartbeat.
            analytics.sendHeartbeat()
        }
    }
}

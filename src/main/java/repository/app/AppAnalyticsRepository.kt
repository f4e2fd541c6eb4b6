package repository.app

import app.common.AppVersion
import app.common.DeviceInfo
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

class AppAnalyticsRepository(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
) {

    // Remote representation of the app release from the backend
    @Serializable
    data class AppReleaseRemote(
        val versionName: String,
        val versionCode: Int? = null,
        val url: String? = null,
        val releaseNotes: String? = null,
    )

    // Backend response for GET /api/app
    @Serializable
    private data class AppReleaseResponse(
        val success: Boolean,
        val message: String? = null,
        val app: AppReleaseRemote? = null,
    )

    @Serializable
    private data class DownloadPayload(
        val deviceId: String,
        val versionName: String? = null,
        val versionCode: Int? = null,
        val platform: String,
    )

    @Serializable
    data class OnlineCountData(
        val totalOnlineSessions: Int,
        val uniqueUsers: Int,
        val uniqueAnonymousDevices: Int,
    )

    @Serializable
    private data class OnlineCountResponse(
        val success: Boolean,
        val message: String? = null,
        val data: OnlineCountData? = null,
    )

    @Serializable
    private data class HeartbeatPayload(
        val userId: String? = null,
        val deviceId: String,
        val platform: String,
    )

    // Session-scoped cache
    private var cacheValid: Boolean = false
    /**
     * A null cachedRelease alone is ambiguous, since it is also the cached "no update" answer.
     * Only cacheValid tells a cached result apart from an unchecked one.
     */
    private var cachedRelease: AppReleaseRemote? = null
    private var cachedVersionName: String? = null
    private var cachedVersionCode: Int? = null

    /**
     * Check updates once per app session.
     * Compares the installed version with the latest from backend and caches a successful result
     * for the current process lifetime. Subsequent calls in the same session with the same
     * installed version immediately return the cached value without hitting the network.
     *
     * Returns a non-null AppReleaseRemote when an update is available; otherwise returns null.
     */
    suspend fun checkForAppUpdate(
        currentVersionName: String = AppVersion.getVersionName(),
        currentVersionCode: Int? = AppVersion.getVersionCode(),
    ): AppReleaseRemote? {
        println("[AppAnalyticsRepository] checkForAppUpdate: currentVersionName=$currentVersionName, currentVersionCode=$currentVersionCode")

        // Use cache if called with the same installed version in this session
        if (cacheValid && cachedVersionName == currentVersionName && cachedVersionCode == currentVersionCode) {
            println("[AppAnalyticsRepository] Using cached app release check result: ${cachedRelease?.versionName}")
            return cachedRelease
        } else if (cacheValid) {
            // invalidate on version change (e.g., after update)
            println("[AppAnalyticsRepository] Installed version changed; invalidating cached release check. prevName=$cachedVersionName prevCode=$cachedVersionCode -> nowName=$currentVersionName nowCode=$currentVersionCode")
            // The old name and code are left in place; they are overwritten only when a later
            // check succeeds.
            cacheValid = false
            cachedRelease = null
        }

        // Network call; the result is cached only when the backend answers successfully
        return try {
            val base = ApiConfig.getBaseUrl()
            val url = "$base/api/app"
            println("[AppAnalyticsRepository] Requesting latest app release from $url")
            val response = httpClient.get {
                url(url)
            }
            val appResponse: AppReleaseResponse = response.body()
            val latest = appResponse.app
            // A missing release or success=false returns null without touching the cache, so the
            // next call asks the backend again. Exceptions are never cached either.
            if (latest == null) {
                println("[AppAnalyticsRepository] No 'app' field in response or empty release list")
                null
            } else if (!appResponse.success) {
                println("[AppAnalyticsRepository] Backend responded with success=false, message=${appResponse.message}")
                null
            } else {
                println("[AppAnalyticsRepository] Latest release from backend: versionName=${latest.versionName}, versionCode=${latest.versionCode}, url=${latest.url}")

                // Version codes are compared numerically only when both sides have one. Otherwise
                // any difference in version name counts as an update, including an older name from
                // the backend. For example, installed code 41 against latest code 42 gives true.
                // With no installed code, "1.3" against "1.2" also gives true.
                val hasUpdate = when {
                    currentVersionCode != null && latest.versionCode != null -> latest.versionCode > currentVersionCode
                    else -> latest.versionName != currentVersionName
                }
                println("[AppAnalyticsRepository] hasUpdate=$hasUpdate")

                // cache the result for this session
                cachedRelease = if (hasUpdate) latest else null
                cachedVersionName = currentVersionName
                cachedVersionCode = currentVersionCode
                cacheValid = true

                if (hasUpdate) latest else null
            }
        } catch (e: Exception) {
            println("[AppAnalyticsRepository] Error checking app update: ${e.message}")
            null
        }
    }

    /**
     * Posts a download event to the backend, unless a user session exists.
     * Uses the persisted app instance id as deviceId.
     */
    suspend fun postDownload(versionName: String, versionCode: Int?, platform: String) {
        val session = appConfigRepository.loadSession()
        // Logged-in users get no request at all, and markDownloadPosted is not called for them.
        if (session.userId != null) {
            // Logged in user: skip device download tracking
            return
        }
        // This call and loadSession run outside the try, so their exceptions reach the caller
        // instead of being swallowed.
        val deviceId = appConfigRepository.ensureAppInstanceId()
        try {
            val base = ApiConfig.getBaseUrl()
            val url = "$base/api/app/downloads"
            val payload = DownloadPayload(deviceId = deviceId, versionName = versionName, versionCode = versionCode, platform = platform)
            // Ensure JSON body is sent correctly
            httpClient.post {
                method = HttpMethod.Post
                url(url)
                contentType(ContentType.Application.Json)
                setBody(payload)
            }.body<kotlinx.serialization.json.JsonObject>()
            // Mark that we posted
            appConfigRepository.markDownloadPosted()
        } catch (e: Exception) {
            // Log error
            println("[AppAnalyticsRepository] Error posting download: ${ e.message}")
            // best-effort; swallow errors
        }
    }

    /**
     * Fetch analytics counters (online users and devices)
     */
    suspend fun fetchOnlineCount(): OnlineCountData? {
        return try {
            val base = ApiConfig.getBaseUrl()
            val url = "$base/api/analytics/online_count"
            val response = httpClient.get {
                url(url)
            }
            val body: OnlineCountResponse = response.body()
            // A reply with success=false yields null even if it carries data.
            if (body.success) body.data else null
        } catch (e: Exception) {
            println("[AppAnalyticsRepository] Error fetching online count: ${e.message}")
            null
        }
    }

    /**
     * Sends a heartbeat to the backend with userId (optional) and deviceId (persisted instance ID).
     * After a successful post, the last heartbeat is recorded in the config repository.
     */
    suspend fun sendHeartbeat(userId: String? = null, platform: String = DeviceInfo.getPlatformName()) {
        val deviceId = appConfigRepository.ensureAppInstanceId()
        try {
            val base = ApiConfig.getBaseUrl()
            val url = "$base/api/heartbeat"
            val payload = HeartbeatPayload(userId = userId, deviceId = deviceId, platform = platform)
            httpClient.post {
                method = HttpMethod.Post
                url(url)
                contentType(ContentType.Application.Json)
                setBody(payload)
            }
            // The heartbeat time is recorded only when the post did not throw.
            appConfigRepository.updateLastHeartbeat()
        } catch (e: Exception) {
            println("[AppAnalyticsRepository] Error sending heartbeat: ${e.message}")
        }
    }
}

/*
 * Downloads an APK over HTTP and hands it to the system package installer, publishing every step
 * through one shared state flow. startUpdate checks install permission on Android O and later,
 * opening the unknown-sources settings screen and stopping if it is missing; otherwise it launches
 * downloadTask on the IO scope. downloadTask prepares a fresh file and streams the response
 * through downloadLoop, which then switches to the main thread, sets INSTALLING and calls
 * installApk. A failure at any step replaces the state with FAILED and a message.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.quabevik.`fun`.MainApplication
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * SupervisorJob keeps a failed download from cancelling the scope, so later updates can still
 * launch here.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Each step assigns a whole new AppUpdateState rather than copying, so any field not passed falls
 * back to null.
 */
val _state: MutableStateFlow<AppUpdateState> = MutableStateFlow(AppUpdateState())
val state: StateFlow<AppUpdateState> = _state

fun installApk(context: Context, apkFile: File) {
    try {
        val apkUri = FileProvider.getUriForFile(
            context,
            "com.quabevik.fun.mobile.fileprovider",
            apkFile
        )
        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // NEW_TASK is needed because downloadLoop passes the application, not an activity; the
            // read grant lets the installer open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(installIntent)
    } catch (e: Exception) {
        val msg = "Installer failed: " + e.message
        _state.value = AppUpdateState(phase = PlayerEvent.FAILED, error = msg)
    }
}

@Suppress("unused")
fun startUpdate(apkUrl: String) {
    val app = MainApplication.getInstance()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (!app.packageManager.canRequestPackageInstalls()) {
            _state.value = AppUpdateState(phase = PlayerEvent.PERMISSION_REQUIRED)
            val settingsIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                data = Uri.parse("package:" + app.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            app.startActivity(settingsIntent)
            // No download starts here; startUpdate must be called again after the user grants the
            // permission.
            return
        }
    }
    scope.launch { downloadTask(apkUrl, app) }
}

private suspend fun downloadTask(apkUrl: String, app: MainApplication) {
    try {
        val client = HttpClient()
        val updatesDir = File(app.getExternalFilesDir(null), "updates")
        if (!updatesDir.exists()) updatesDir.mkdirs()
        val apkFile = File(updatesDir, "app-update.apk")
        // Removes any leftover APK from an earlier run before writing the new one.
        if (apkFile.exists()) apkFile.delete()

        _state.value = AppUpdateState(phase = PlayerEvent.DOWNLOADING, percent = 0)

        client.use {
            val statement = client.prepareGet(apkUrl)
            statement.execute { response ->
                if (!response.status.isSuccess()) {
                    throw IllegalStateException("HTTP " + response.status.value)
                }
                downloadLoop(response, apkFile, app)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            _state.value = AppUpdateState(
                phase = PlayerEvent.FAILED,
                error = e.localizedMessage
            )
        }
    }
}

private suspend fun downloadLoop(response: HttpResponse, apkFile: File, app: MainApplication) {
        val totalBytes = response.contentLength()
        val channel = response.bodyAsChannel()
        var downloaded = 0L
        val buffer = ByteArray(8192)

        FileOutputStream(apkFile).use { fos ->
            while (!channel.isClosedForRead) {
                val read = channel.readAvailable(buffer)
                // A read of 0 or -1 bytes ends the loop even if the channel is not yet marked
                // closed for reading.
                if (read <= 0) break
                fos.write(buffer, 0, read)
                downloaded += read
                // Percent is null when Content-Length is missing or zero; for example, 2,097,152
                // of 4,194,304 bytes gives 50.
                val pct = if (totalBytes != null && totalBytes > 0L)
                    (downloaded.toDouble() / totalBytes.toDouble() * 100).toInt()
                else null
                _state.value = AppUpdateState(
                    phase = PlayerEvent.DOWNLOADING,
                    percent = pct,
                    downloadedBytes = downloaded,
                    totalBytes = totalBytes
                )
            }
        }

        withContext(Dispatchers.Main) {
            _state.value = AppUpdateState(phase = PlayerEvent.INSTALLING, percent = 100)
            installApk(app, apkFile)
        }
}

// Stand-in for the video output device: the app's player composables (ui.components.VideoPlayerContent
// and DashDrmPlayer) draw their frames through media3 ExoPlayer, which is not in this build and has no
// display under Robolectric. These keep the callers' signatures and lay out the video area (black, the
// title, a tap that toggles the VideoPlayer state); no media is decoded or shown. DashDrmPlayer reads
// the manifest through the app's DASH data source (dashDataSourceFactory), as the player's loader would.
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.player.ResizeMode
import model.Subject
import video.player.VideoPlayer

@Composable
fun VideoPlayerContent(
    subject: Subject,
    playUrl: String,
    player: VideoPlayer?,
    isWideScreen: Boolean,
    autoPlay: Boolean,
    resizeMode: ResizeMode,
    subtitles: List<Any> = emptyList(),
    selectedSubtitle: Any? = null,
    subtitlesEnabled: Boolean = false,
    qualities: List<Any> = emptyList(),
    onQualitySelected: (Any) -> Unit = {},
    onProgress: (Double, Double) -> Unit = { _, _ -> },
    onFullscreenChange: (Boolean) -> Unit = {},
    isLiveStream: Boolean = false,
    loop: Boolean = false,
    onNext: (() -> Unit)? = null,
    showBackButton: Boolean = false,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onBack: (() -> Unit)? = null,
) {
    Box(modifier.background(Color.Black).clickable { player?.togglePlayback() }, contentAlignment = Alignment.Center) {
        Text(subject.title, color = Color.White)
    }
}

@Composable
fun DashDrmPlayer(
    url: String,
    licenseUrl: String?,
    headers: Map<String, String>,
    startPosition: Double = 0.0,
    modifier: Modifier = Modifier,
    onProgress: (Double, Double) -> Unit = { _, _ -> },
    onPlayingChange: (Boolean) -> Unit = {},
    onBufferingChange: (Boolean) -> Unit = {},
    onEnded: () -> Unit = {},
    onUserInteraction: () -> Unit = {},
    onError: (String) -> Unit = {},
    onReady: () -> Unit = {},
) {
    LaunchedEffect(url, headers) {
        runCatching {
            withContext(Dispatchers.IO) {
                val source = dashDataSourceFactory(headers).createDataSource()
                source.open(DataSpec(android.net.Uri.parse(url)))
                try { DataSourceUtil.readToEnd(source) } finally { source.close() }
            }
        }.onSuccess { onReady() }.onFailure { onError(it.message ?: "manifest") }
    }
    Box(modifier.background(Color.Black))
}

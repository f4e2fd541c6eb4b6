package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.common.MovieStorage
import app.common.callComposable
import app.common.currentScreenWidth
import app.common.isTvDevice
import app.download.DownloadManager
import app.download.DownloadProgress
import app.player.ResizeMode
import app.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Subject
import org.koin.compose.koinInject
import video.FullScreenVideoPlayer
import video.player.PlayerEvent
import video.player.VideoPlayer

/**
 * The local-video destination: the finished download (DownloadManager) or the video found on the device
 * (LocalVideos) with this id, played on the video output under its title and size and, for a series, the
 * other downloaded episodes of its group; picking one plays it. The top bar (back) hides in fullscreen.
 */
@Composable
fun LocalVideoDetailsScreen(navController: NavHostController, downloadId: Long) {
    val downloadManager = koinInject<DownloadManager>()
    val movieStorage = koinInject<MovieStorage>()
    val videos by produceState<List<DownloadProgress>?>(null) {
        value = withContext(Dispatchers.IO) { downloadManager.getDownloads() } + listLocalVideos()
    }
    val selectedId = remember { mutableStateOf<Long?>(downloadId) }
    val fullscreen = remember { mutableStateOf(false) }
    val keyPressCount = remember { mutableStateOf(0) }
    val playbackPosition = remember(selectedId.value) { mutableStateOf(0L) }
    val wide = rememberUpdatedState(currentScreenWidth() >= 600.dp)
    val player = remember { VideoPlayer() }
    val scope = rememberCoroutineScope()
    val video = videos?.firstOrNull { it.downloadId == selectedId.value }
    Scaffold(
        topBar = { ScaffoldContentSlot(fullscreen as i0.C0_2<Boolean>, navController as F3.l0_2)(currentComposer as i0.m_2, 0) },
        containerColor = AppTheme.colors.background,
    ) { padding ->
        when {
            videos == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            video == null -> Column(
                Modifier.fillMaxSize().padding(padding), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Video not found", color = AppTheme.colors.textPrimary)
                Button(onClick = { navController.popBackStack() }) { LocalVideoDetailsSingletons.INSTANCE.goBackButton(this, currentComposer, 0) }
            }
            else -> LocalVideoDetailsContent(
                isTvDevice(), currentScreenWidth() * 9 / 16, scope, player, video, video.localFilePath.orEmpty(),
                { navController.popBackStack() }, playbackPosition, movieStorage, downloadManager, fullscreen, wide, keyPressCount, selectedId,
            )(padding)
        }
    }
}

/**
 * The video in the player area, on the video output: starts at [playbackPosition] (ms) and keeps it as
 * playback goes on (so the player can move between the list and fullscreen), reports the watched
 * share to [onProgressUpdate] and the end of playback to [onCompleted].
 */
@Composable
fun showLocalVideoPlayer(
    download: DownloadProgress,
    mediaUrl: String,
    videoPlayer: VideoPlayer,
    isWideLayout: Boolean,
    isFullscreen: Boolean,
    onFullscreenChange: (Boolean) -> Unit,
    onProgressUpdate: (Double) -> Unit,
    onCompleted: () -> Unit,
    playbackPosition: MutableState<Long>,
) {
    val ended = rememberUpdatedState(onCompleted)
    DisposableEffect(videoPlayer) {
        videoPlayer.eventListener = { if (it == PlayerEvent.PlaybackEnded) ended.value() }
        onDispose { videoPlayer.eventListener = null }
    }
    FullScreenVideoPlayer(
        Subject(null, null, null, null, null, "", download.detailPath.orEmpty(), null, null, null, null, null, null, null, null, null, download.downloadId.toString(), null, null, download.title, null),
        mediaUrl, videoPlayer, true, isFullscreen, ResizeMode.FIT, emptyList(), emptyList(), {}, emptyMap(), playbackPosition.value / 1000.0,
        { position, duration ->
            playbackPosition.value = (position * 1000).toLong()
            if (duration > 0) onProgressUpdate(position / duration)
        },
        onFullscreenChange, {}, 0, false, isWideLayout, Modifier.fillMaxSize(),
    )
}

// The player as the decompiled list row calls it: with its composer, and lambdas returning Unit under its shrunk name.
@JvmName("showLocalVideoPlayerWithComposer")
fun showLocalVideoPlayer(
    download: DownloadProgress,
    mediaUrl: String,
    videoPlayer: VideoPlayer,
    isWideLayout: Boolean,
    isFullscreen: Boolean,
    onFullscreenChange: Function1<Boolean, *>,
    onProgressUpdate: Function1<Double, *>,
    onCompleted: Function0<*>,
    playbackPosition: MutableState<Long>,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        showLocalVideoPlayer(
            download, mediaUrl, videoPlayer, isWideLayout, isFullscreen,
            { onFullscreenChange(it) }, { onProgressUpdate(it) }, { onCompleted() }, playbackPosition,
        )
    }
}

/** A small outlined label under the title (kind of video, its size). */
@Composable
fun showInfoChip(text: String) {
    Text(
        text,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.bodySmall,
        modifier = Modifier.border(1.dp, AppTheme.colors.outline, RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

@JvmName("showInfoChipWithComposer")
fun showInfoChip(text: String, composer: Composer, changed: Int) = callComposable(composer) { showInfoChip(text) }

/** One episode in the episodes row: its number and title; the selected (playing) one is highlighted. */
@Composable
fun showEpisodeItem(episode: DownloadProgress, selected: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.width(160.dp)
            .background(if (selected) AppTheme.colors.primary else AppTheme.colors.card, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(12.dp),
    ) {
        Text(episode.episodeNumber?.let { "Episode $it" } ?: "Episode", color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyMedium)
        Text(episode.title, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall, maxLines = 2)
    }
}

@JvmName("showEpisodeItemWithComposer")
fun showEpisodeItem(episode: DownloadProgress, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
    callComposable(composer) { showEpisodeItem(episode, selected) { onClick() } }

// The decompiled screen's state reads and writes, by the names its pieces give them.
internal fun State<Boolean>.readWideLayout(): Boolean = value
internal fun MutableState<Boolean>.renderBody(): Boolean = value
internal fun MutableState<Boolean>.writeFullscreen(fullscreen: Boolean) { value = fullscreen }
internal fun MutableState<Int>.readKeyPressCount(): Int = value
internal fun MutableState<Int>.writeKeyPressCount(count: Int) { value = count }
internal fun MutableState<Long>.readSelectedId(): Long = value
internal fun MutableState<Long>.writeSelectedId(id: Long) { value = id }

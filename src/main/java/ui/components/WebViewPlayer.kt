package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.fillMaxSize
import app.movies.StreamInfo
import app.player.ResizeMode
import model.Subject
import model.sports.PlaySource
import video.FullScreenVideoPlayer
import video.player.VideoPlayer

/**
 * The match page's legacy player: plays the URL [player] holds (with [headers], muted or not, from
 * the start unless [autoPlay] is off), offers [playSources] as chips (a pick reports its path),
 * and reports the player's playing and ready state and its errors. [startIndex] rises on each
 * reload, which loads the stream again.
 */
@Composable
fun WebViewPlayer(
    subject: Subject,
    title: String,
    player: VideoPlayer?,
    muted: Boolean,
    isFullscreen: Boolean,
    resizeMode: ResizeMode,
    tracks: List<Any>,
    headers: Map<String, String>?,
    loop: Boolean,
    playSources: List<PlaySource>,
    onPlaySourceClick: (String) -> Unit,
    onProgress: (Double, Double) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    onError: (String) -> Unit,
    onPlayingChange: (Boolean) -> Unit,
    startIndex: Int,
    showControls: Boolean,
    autoPlay: Boolean,
    playerState: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    val url = player?.mediaUrl.orEmpty()
    LaunchedEffect(player, muted) { if (muted) player?.mute() else player?.unmute() }
    LaunchedEffect(player) {
        player?.errorListener = { error -> onError(error.toString()) }
        player?.let { p -> snapshotFlow { p.isPlaying }.collect(onPlayingChange) }
    }
    LaunchedEffect(player) { player?.let { p -> snapshotFlow { p.isReady }.collect { playerState.value = it } } }
    key(startIndex) {
        FullScreenVideoPlayer(
            subject, url, player, autoPlay, isFullscreen, resizeMode, tracks,
            playSources.map { StreamInfo(it.title ?: title, it.path.orEmpty()) }, onPlaySourceClick,
            headers ?: player?.headers.orEmpty(), 0.0, onProgress, onFullscreenChange,
            { onError("playback failed: $url") }, 0, true, false,
            Modifier.fillMaxSize().focusRequester(focusRequester),
        )
    }
}

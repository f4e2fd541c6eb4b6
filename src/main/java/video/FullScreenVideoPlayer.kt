/*
 * Passes a stream to an optional VideoPlayer controller and draws it through VideoPlayerContent.
 * Separate effects keep loading apart from fullscreen, so switching fullscreen does not reload the
 * stream. The source chips only report the chosen URL through onStreamSelected. The caller must
 * feed that back as streamUrl, and the new URL then restarts the loading effect. A growing
 * focusRequestKey pulls focus to the first chip.
 */
package video

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.movies.StreamInfo
import app.player.ResizeMode
import model.Subject
import ui.components.VideoPlayerContent
import video.player.VideoPlayer

/**
 * A live or on-demand stream in the player area: hands the stream (URL, request headers, fit,
 * fullscreen, autoplay) to [player], if any, draws the video surface, and offers the stream's sources as
 * chips (the playing one selected); picking one reports its URL. Each rise of [focusRequestKey]
 * moves focus to the first chip.
 */
@Composable
fun FullScreenVideoPlayer(
    mediaItem: Subject,
    streamUrl: String,
    player: VideoPlayer?,
    autoPlay: Boolean,
    isFullscreen: Boolean,
    resizeMode: ResizeMode,
    subtitles: List<Any>,
    streams: List<StreamInfo>,
    onStreamSelected: (String) -> Unit,
    headers: Map<String, String>,
    startPosition: Double,
    onProgress: (Double, Double) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    onPlaybackError: () -> Unit,
    focusRequestKey: Int,
    isLive: Boolean,
    isTvMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // This reloads whenever the player, URL, headers or fit mode changes. autoPlay is read but is
    // not a key, so changing it alone starts nothing. An empty header map reaches load as null.
    LaunchedEffect(player, streamUrl, headers, resizeMode) {
        player?.load(streamUrl, headers.ifEmpty { null })
        player?.updateVideoFitMode(resizeMode)
        if (autoPlay) player?.play()
    }
    // Fullscreen has its own effect, so entering or leaving it does not call load again.
    LaunchedEffect(player, isFullscreen) { player?.updateFullscreen(isFullscreen) }
    val chipsFocusRequester = remember { FocusRequester() }
    LaunchedEffect(focusRequestKey) {
        // A key of 0 asks for nothing. The chips exist only when streams is non-empty. runCatching
        // drops the exception requestFocus raises when no chip holds the requester yet.
        if (focusRequestKey > 0 && streams.isNotEmpty()) runCatching { chipsFocusRequester.requestFocus() }
    }
    Box(modifier.background(Color.Black)) {
        // The wide-screen layout is used in fullscreen and also in TV mode, even when not
        // fullscreen.
        VideoPlayerContent(
            subject = mediaItem,
            playUrl = streamUrl,
            player = player,
            isWideScreen = isFullscreen || isTvMode,
            autoPlay = autoPlay,
            resizeMode = resizeMode,
            subtitles = subtitles,
            onProgress = onProgress,
            onFullscreenChange = onFullscreenChange,
            isLiveStream = isLive,
            modifier = Modifier.fillMaxSize(),
        )
        if (streams.isNotEmpty()) {
            Row(
                modifier = Modifier.align(Alignment.TopStart).padding(8.dp).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A chip is marked selected if its URL equals the URL passed in or the player's
                // current mediaUrl, so two chips can show selected while those differ. Only the
                // first chip carries the focus requester.
                streams.forEachIndexed { index, stream ->
                    FilterChip(
                        selected = stream.url == streamUrl || stream.url == player?.mediaUrl,
                        onClick = { onStreamSelected(stream.url) },
                        label = { Text(stream.title, color = Color.White) },
                        modifier = if (index == 0) Modifier.focusRequester(chipsFocusRequester) else Modifier,
                        shape = RoundedCornerShape(12.dp),
                    )
                }
            }
        }
    }
}

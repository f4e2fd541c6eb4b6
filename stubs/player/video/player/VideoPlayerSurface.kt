// Stand-in (README: Stand-ins): the details page's video player composable. The real one draws
// the decoded video on the device's output surface (a media player such as ExoPlayer, which this
// build doesn't have); this one keeps the page's player state holder on the URL to play and the
// mute setting, and draws an empty 16:9 surface where the picture would be. It decodes nothing and
// so reports no progress, end of playback or fullscreen change.
package video.player

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import app.model.subtitle.Caption
import app.model.subtitle.SubtitleData
import app.movies.StreamInfo
import app.player.ResizeMode
import model.Subject

@Composable
fun VideoPlayer(
    subject: Subject,
    playUrl: String,
    config: VideoPlayer,
    isTablet: Boolean,
    muted: Boolean,
    resizeMode: ResizeMode,
    fullscreenResizeMode: ResizeMode,
    subtitleTracks: List<Caption>,
    subtitleData: SubtitleData?,
    subtitlesEnabled: Boolean,
    subtitleLanguage: String,
    onToggleSubtitles: () -> Unit,
    onSubtitleLanguageSelected: (String) -> Unit,
    streams: List<StreamInfo>,
    onStreamSelected: (String) -> Unit,
    startPosition: Double,
    startMuted: Boolean,
    onProgress: (Double, Double) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    onPlaybackEnded: () -> Unit,
    isPreview: Boolean,
    previewTitle: String?,
    showControls: Boolean,
    playUrlState: MutableState<String?>,
    focusRequester: FocusRequester,
    onNextEpisode: () -> Unit,
    onMoveFocusDown: () -> Unit,
    isCompact: Boolean
) {
    val url = playUrlState.value ?: playUrl
    LaunchedEffect(url, muted) {
        config.mediaUrl = url
        config.isMuted = muted || startMuted
        config.isPlaying = url.isNotEmpty()
        config.videoFitMode = resizeMode
    }
    Box(
        Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)
            .focusRequester(focusRequester).focusable()
    )
}

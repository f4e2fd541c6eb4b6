/*
 * Runs the details page's player around a VideoPlayer controller. Remembered state mirrors the
 * controller. Effects keyed on the URL, the mute flags, fullscreen and the fit mode push changes
 * into it. The controls call AnimationStateHelper with the shared state holders, which lets those
 * helpers update the controls' visibility, the resume pair and the position. Taps and OK presses
 * are counted here, and blocks launched on the first one (DelayedDismissAction, StatusPollEffect)
 * receive the counters. VideoOutput is the only writer of position and length, and the subtitle
 * overlay and time label read them back.
 */
package video.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.subtitle.Caption
import app.model.subtitle.SubtitleData
import app.movies.StreamInfo
import app.player.PlaybackSpeed
import app.player.ResizeMode
import app.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Subject
import ui.components.AnimationStateHelper
import ui.components.AudioEqualizerHero
import ui.components.ConfirmKeyListener
import ui.components.DelayedDismissAction
import ui.components.ScopeSetupAction
import ui.components.SubtitleOverlayKt
import ui.screens.StatusPollEffect
import ui.tv.AnimatedSettingsPanel

/**
 * The details page's player: plays [config] on the video output (VideoOutput), with its controls
 * (play/pause, 10 s back and forward, time, fullscreen, settings), taps on the picture (one toggles
 * playback, two leave fullscreen) and the remote's OK key counted the same way, the settings panel
 * (subtitle language, quality, speed), the subtitle overlay and, for a music title, the audio card.
 * Position and length go to [onProgress] in seconds; the end of the media to [onPlaybackEnded].
 */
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
    // A URL set in playUrlState overrides playUrl. Setting it back to null returns to playUrl.
    val url = playUrlState.value ?: playUrl
    val scope = rememberCoroutineScope()
    // The controls' timer (last use, shown) and the resume pair that AnimationStateHelper's helpers write.
    val lastUse = remember { mutableStateOf(0L) }
    val controlsShown = remember { mutableStateOf(true) }
    val resumeAt = remember { mutableStateOf(0L) }
    val wasPlaying = remember { mutableStateOf(false) }
    // This is keyed on the URL, so a new stream starts again from startPosition. For example, 12.5
    // s gives 12500 ms.
    val positionMs = remember(url) { mutableStateOf((startPosition * 1000).toLong()) }
    // Reset to 0 for each URL, so hasDuration stays false until VideoOutput reports a length for
    // the new stream.
    val durationSeconds = remember(url) { mutableStateOf(0.0) }
    val lastClick = remember { mutableStateOf(0L) }
    // Mirrors of the controller's playing and fullscreen flags. The SideEffect below refreshes
    // them after every composition, and the launched tap and key blocks are given them.
    val playing = remember { mutableStateOf(config.isPlaying) }
    // These count taps and OK presses. Only the first of a run launches a block, and that block
    // receives the counter, so later presses are only added to it.
    val taps = remember { mutableStateOf(0) }
    val keyPresses = remember { mutableStateOf(0) }
    val fullscreen = remember { mutableStateOf(false) }
    val options = remember { mutableStateOf(false) }
    val languages = remember { mutableStateOf(false) }
    val qualities = remember { mutableStateOf(false) }
    val confirmed = remember { mutableStateOf(false) }
    SideEffect {
        playing.value = config.isPlaying
        fullscreen.value = config.isFullscreen
    }
    // The URL is reloaded with the controller's own headers and DRM settings. Playback starts only
    // for a non-empty URL outside preview.
    LaunchedEffect(url) {
        config.load(url, config.headers, config.drmConfiguration)
        if (url.isNotEmpty() && !isPreview) config.play()
    }
    // The player is muted if either flag is set and unmuted only when both are clear.
    LaunchedEffect(muted, startMuted) { if (muted || startMuted) config.mute() else config.unmute() }
    // This picks the fullscreen fit mode or the normal one. It reports every fullscreen change,
    // including those made by toggleFullscreen or the helpers, to the caller.
    LaunchedEffect(config.isFullscreen, resizeMode) {
        config.updateVideoFitMode(if (config.isFullscreen) fullscreenResizeMode else resizeMode)
        onFullscreenChange(config.isFullscreen)
    }
    LaunchedEffect(config) {
        // This replaces any eventListener the controller had. Every event except PlaybackEnded is
        // ignored here.
        config.eventListener = { event -> if (event == PlayerEvent.PlaybackEnded) onPlaybackEnded() }
    }
    // The controls hide after five seconds without use while playing.
    LaunchedEffect(lastUse.value, config.isPlaying) {
        delay(5000)
        if (config.isPlaying) controlsShown.value = false
    }
    // The helpers below take this to tell whether a duration has been reported for the current
    // URL.
    val hasDuration = durationSeconds.value > 0.0
    // Called before a control acts, so the use counts as activity: the helpers get lastUse and the
    // other holders to reset the hide timer.
    fun touch() = AnimationStateHelper.resetPlayback(hasDuration, config.isPlaying, streams, lastUse, controlsShown, resumeAt, wasPlaying)

    Box(
        Modifier.fillMaxWidth().then(if (config.isFullscreen) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
            .background(Color.Black)
            .semantics { contentDescription = "Video player" }
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    // Only the first press in a run launches StatusPollEffect. Presses that come
                    // while it runs just raise the count it reads.
                    keyPresses.value += 1
                    if (keyPresses.value == 1) scope.launch(block = StatusPollEffect(config, keyPresses, playing, fullscreen))
                    true
                } else if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                    // Down hands focus to whatever the caller places below. Returning true keeps
                    // the key from moving focus on its own.
                    onMoveFocusDown()
                    true
                } else false
            }
            .pointerInput(streams, showControls) {
                // The keys restart gesture detection, so onPress always sees the current streams
                // and showControls.
                detectTapGestures(
                    onPress = ScopeSetupAction(showControls, false, streams, controlsShown, options, qualities, languages),
                    onTap = {
                        taps.value += 1
                        if (taps.value == 1) {
                            // The first tap launches DelayedDismissAction with the counter. Taps
                            // that follow only increase it, and the block tells one tap from two
                            // by the count.
                            scope.launch(block = DelayedDismissAction(config, config.isFullscreen, onFullscreenChange, taps, playing))
                        }
                    }
                )
            }
    ) {
        if (url.isNotEmpty()) {
            // The start position is passed in ms. The callback gives position and length in ms.
            VideoOutput(config, (startPosition * 1000).toLong(), Modifier.fillMaxSize()) { position, length ->
                positionMs.value = position
                // The length is turned into seconds. For example, 95000 ms gives 95.0, and
                // onProgress gets 95.0 as well.
                durationSeconds.value = length / 1000.0
                onProgress(position / 1000.0, length / 1000.0)
            }
        }
        if (subject.subjectType == 6) {
            Box(Modifier.align(Alignment.Center)) { AudioEqualizerHero(subject.title, config.isPlaying, isTablet) }
        }
        // The subtitle overlay times its captions from positionMs, which VideoOutput's callback
        // updates.
        SubtitleOverlayKt.SubtitleOverlay(subtitleData, subtitlesEnabled, positionMs.value, true, Modifier.align(Alignment.BottomCenter), currentComposer, 0, 0)
        if (isPreview && previewTitle != null) Text(previewTitle, color = Color.White, modifier = Modifier.align(Alignment.TopStart).padding(12.dp))
        // The controls show only when the caller allows them and the hide timer has not hidden
        // them.
        if (showControls && controlsShown.value) {
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(8.dp)) {
                AnimatedVisibility(options.value) {
                    Column {
                        AnimatedSettingsPanel(AppTheme.colors, languages, options, qualities).invoke(this@AnimatedVisibility)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Each speed's label comes from its enum name: the leading X is
                            // dropped and underscores become dots. A constant named X1_5 would
                            // read "1.5x".
                            PlaybackSpeed.values().forEach { speed ->
                                FilterChip(config.playbackSpeed == speed, { touch(); config.changePlaybackSpeed(speed) },
                                    { Text(speed.name.removePrefix("X").replace('_', '.') + "x") })
                            }
                        }
                    }
                }
                // The Subtitles chip toggles them all. A language chip is selected only while
                // subtitles are on and its code equals subtitleLanguage. Picking a language closes
                // this list and does not call touch.
                if (languages.value) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        FilterChip(subtitlesEnabled, { touch(); onToggleSubtitles() }, { Text("Subtitles") })
                        subtitleTracks.forEach { caption ->
                            FilterChip(subtitlesEnabled && caption.lan == subtitleLanguage,
                                { onSubtitleLanguageSelected(caption.lan); languages.value = false }, { Text(caption.lanName) })
                        }
                    }
                }
                // A quality chip is selected when its URL is the one playing. ConfirmKeyListener
                // also handles the OK key on a chip and is given the panel flags.
                if (qualities.value) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        streams.forEach { stream ->
                            FilterChip(stream.url == url, { onStreamSelected(stream.url); qualities.value = false }, { Text(stream.title) },
                                Modifier.onKeyEvent(ConfirmKeyListener(onStreamSelected, stream, qualities, options, confirmed)))
                        }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both skip buttons send the player, the shared state and the position holders
                    // to the helper. The helper does the 10-second step, and the buttons differ
                    // only in which helper they call.
                    TextButton({ AnimationStateHelper.updateProgress2(config, hasDuration, config.isPlaying, streams, lastUse, controlsShown, resumeAt, wasPlaying, durationSeconds, positionMs) }) { Text("-10s") }
                    TextButton({
                        AnimationStateHelper.handlePlayPauseClick(false, config.isFullscreen, config, onFullscreenChange, hasDuration, streams,
                            lastUse, controlsShown, resumeAt, wasPlaying, lastClick, playing)
                    }) { Text(if (config.isPlaying) "Pause" else "Play") }
                    TextButton({ AnimationStateHelper.updateProgress(config, hasDuration, config.isPlaying, streams, lastUse, controlsShown, resumeAt, wasPlaying, durationSeconds, positionMs) }) { Text("+10s") }
                    // positionMs / 1000 is whole-second integer division, so 65999 ms shows as 65
                    // s. The duration is also cut to whole seconds.
                    Text(
                        AnimationStateHelper.madeLambda27(positionMs.value / 1000) + " / " + AnimationStateHelper.madeLambda27(durationSeconds.value.toLong()),
                        color = Color.White, modifier = Modifier.weight(1f)
                    )
                    // The Next button is left out of the compact layout.
                    if (!isCompact) TextButton({ touch(); onNextEpisode() }) { Text("Next") }
                    TextButton({ touch(); options.value = !options.value }) { Text("Settings") }
                    // Only the controller is toggled here. The fit mode and onFullscreenChange
                    // follow through the effect keyed on config.isFullscreen.
                    TextButton({ touch(); config.toggleFullscreen() }) { Text(if (config.isFullscreen) "Exit fullscreen" else "Fullscreen") }
                }
            }
        }
    }
}

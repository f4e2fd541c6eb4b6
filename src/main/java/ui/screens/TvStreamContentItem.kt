/*
 * Draws the video area of a live TV stream screen as a lazy list item: a black, focusable 16:9 box
 * that sends key events to a seek and controls handler, with a player inside it. The caller owns
 * the MutableState holders passed in, and the player callbacks write position, duration, loading,
 * controls visibility and error flags back into them. A non-empty direct URL selects the direct
 * player. Otherwise a StreamInfo is built from the selected channel, or from the view model's
 * current channel, and passed to StreamVideoPlayer.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import app.iptv2.IptvViewModel
import app.movies.StreamInfo
import app.player.ResizeMode
import kotlinx.coroutines.CoroutineScope
import model.Channel
import model.TVStreamOption
import model.TVStreamUiState
import ui.components.StreamVideoPlayer
import ui.player.PlayerSource
import ui.state.PlaybackErrorState
import video.player.VideoPlayer

/**
 * Holds only references to caller-owned state and services, so any write it makes is seen by the
 * screen that created it.
 */
internal class TvStreamContentItem(
    private val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val player: VideoPlayer,
    private val isSeeking: MutableState<Boolean>,
    private val seekPosition: MutableState<Double>,
    private val showControls: MutableState<Boolean>,
    private val directStreamUrl: String,
    private val selectedChannel: Channel?,
    private val key: TVStreamOption?,
    private val streamUrl: String,
    private val isLoading: MutableState<Boolean>,
    private val uiState: State<TVStreamUiState>,
    private val viewModel: IptvViewModel,
    private val retryCount: MutableState<Int>,
    private val hasError: MutableState<Boolean>,
    private val playbackErrorState: PlaybackErrorState,
    private val isLive: Boolean,
    private val playerKey: MutableState<Int>,
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val hasEnded: MutableState<Boolean>,
    private val currentTimeMs: MutableState<Double>,
    private val durationMs: MutableState<Double>,
    private val errorMessage: MutableState<String?>,
    private val isFocused: State<Boolean>,
) {
    /**
     * As an extension on LazyItemScope, this can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.content() {
        // focusRequester comes before focusable so a requestFocus call lands on this box, and keys
        // then reach onKeyEvent on the same node.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(Color.Black)
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent(
                        remember(scope, player) {
                            // Keyed on scope and player only, so the handler is rebuilt only when
                            // those change. The other arguments are state holders, so the handler
                            // still reads their current values.
                            TvStreamKeyHandler(scope, isSeeking, player, seekPosition, showControls)
                        },
                    ),
        ) {
            // Any non-empty direct URL takes priority over channel-based playback, even when a
            // channel is selected.
            if (directStreamUrl.length > 0) {
                // This path shares the same state holders, so progress, errors and controls
                // visibility reach the caller the same way as the channel path.
                DirectStreamPlayer(
                    directStreamUrl,
                    uiState,
                    isLive,
                    playerKey,
                    isBuffering,
                    isPlaying,
                    hasEnded,
                    key,
                    isLoading,
                    retryCount,
                    hasError,
                    playbackErrorState,
                    viewModel,
                    currentTimeMs,
                    durationMs,
                    errorMessage,
                    showControls,
                    Modifier.fillMaxSize(),
                    false,
                )
            } else {
                // This is recomputed on each recomposition. The selected channel takes priority
                // over the view model's current channel.
                val subject =
                    if (selectedChannel != null) {
                        // For example, groups ["News", "Sports"] give "News, Sports". An empty
                        // list joins to "", which is blank, so "Live TV" is used.
                        val groups = selectedChannel.groups.joinToString(", ")
                        StreamInfo(
                            description = null,
                            providerGroup = if (groups.isBlank()) "Live TV" else groups,
                            name = selectedChannel.name,
                            year = null,
                            quality = "Live TV",
                            rating = null,
                            duration = null,
                            trailerUrl = null,
                            channelName = selectedChannel.name,
                            season = 1,
                            thumbnail = selectedChannel.logo,
                        )
                    } else {
                        // Only a null group falls back to "Live TV" here; a blank non-null group
                        // is passed through as it is. With neither channel present, subject is
                        // null.
                        uiState.value.currentChannel?.let { current ->
                            StreamInfo(
                                description = null,
                                providerGroup = current.group ?: "Live TV",
                                name = current.name,
                                year = null,
                                quality = "Live TV",
                                rating = null,
                                duration = null,
                                trailerUrl = null,
                                channelName = current.name,
                                season = 1,
                                thumbnail = current.logo,
                            )
                        }
                    }
                // When subject is null, the box stays black and empty.
                if (subject != null) {
                    // Reading isFocused and showControls via .value makes this recompose when they
                    // change. Sources are rebuilt from the current options, and any error goes to
                    // handlePlaybackFailure with the shared retry and error state.
                    StreamVideoPlayer(
                        subject = subject,
                        streamUrl = streamUrl,
                        player = player,
                        isFocused = isFocused.value,
                        showControls = showControls.value,
                        resizeMode = ResizeMode.FILL,
                        subtitles = emptyList(),
                        selectedSubtitle = null,
                        isSeries = false,
                        sources = uiState.value.options.map { option -> PlayerSource(option.title, option.url) },
                        onSourceSelected = { url ->
                            isLoading.value = false
                            // Switch to the option whose url was picked, if it is still listed
                            val index = uiState.value.options.indexOfFirst { option -> option.url == url }
                            if (index >= 0) {
                                // The lookup matches by url, so if two options share a url the
                                // first one is chosen. An unlisted url gives -1 and changes
                                // nothing.
                                viewModel.selectOption(index)
                            }
                        },
                        headers = key?.headers ?: emptyMap(),
                        onProgress = { position, total ->
                            currentTimeMs.value = position
                            durationMs.value = total
                            isLoading.value = false
                        },
                        onControlsVisibilityChange = { visible -> showControls.value = visible },
                        onError = {
                            handlePlaybackFailure(
                                playbackErrorState,
                                viewModel,
                                uiState,
                                retryCount,
                                hasError,
                                isLoading,
                                errorMessage,
                                "Playback failed",
                            )
                        },
                        playerKey = playerKey.value,
                        isLive = true,
                        showEpisodes = false,
                        episodes = null,
                        showChannelControls = true,
                        onBack = null,
                    )
                }
            }
        }
    }
}

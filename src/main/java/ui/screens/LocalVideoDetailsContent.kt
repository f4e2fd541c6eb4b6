/*
 * Renders the details screen for a downloaded video as one Box that chooses among three layouts
 * from showPlayer and the fullscreen flag. If showPlayer is false, a compact list sits under a
 * player that is either full screen or a top strip. If it is true, the screen shows either the
 * player alone at full screen or a fuller list. Both list builders show the episodes from the same
 * series group. The fullscreen, selection, key-count and playback-position MutableStates are
 * shared with the caller, and the player callbacks write to them.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.common.MovieStorage
import app.download.DownloadManager
import app.download.DownloadProgress
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import video.player.VideoPlayer

/**
 * Holds the caller's states and services and passes them on to whichever layout is composed; it
 * keeps no state of its own beyond these references.
 */
internal class LocalVideoDetailsContent(
    private val showPlayer: Boolean,
    private val bottomPadding: Dp,
    private val scope: CoroutineScope,
    private val player: VideoPlayer,
    private val currentEvent: DownloadProgress,
    private val videoPath: String,
    private val onClose: () -> Unit,
    private val playbackPositionState: MutableState<Long>,
    private val storage: MovieStorage,
    private val downloads: DownloadManager,
    private val fullscreenState: MutableState<Boolean>,
    private val wideState: State<Boolean>,
    private val keyPressCountState: MutableState<Int>,
    private val selectedIdState: MutableState<Long?>,
) {

    /**
     * As an operator, an instance can be called like a composable function, taking the padding
     * that the enclosing layout supplies.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val screenModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(AppTheme.colors.background)

        // Box draws its children in declaration order, so a player declared after the list is
        // drawn on top of it.
        Box(modifier = screenModifier) {
            if (!showPlayer) {
                // focusGroup makes directional focus move through the list items as one unit
                // before it leaves the list.
                LazyColumn(modifier = Modifier.fillMaxSize().focusGroup()) {
                    buildVideoListItemsCompact(
                        currentEvent = currentEvent,
                        downloads = downloads,
                        bottomPadding = bottomPadding,
                        fullscreenState = fullscreenState,
                        storage = storage,
                        selectedIdState = selectedIdState,
                    )
                }

                // Player drawn over the list: full screen or as a strip at the top
                Box(
                    modifier = if (fullscreenState.value) {
                        // The black background fills any area the video does not cover, for
                        // example letterbox bars when the aspect ratios differ.
                        Modifier.fillMaxSize().background(Color.Black)
                    } else {
                        // The strip height is the same bottomPadding value that the compact list
                        // passes to its first SpacerItem.
                        Modifier.fillMaxWidth().height(bottomPadding).align(Alignment.TopCenter)
                    },
                ) {
                    // Progress updates are ignored here, and playback end calls onClose; the
                    // player can toggle fullscreen by writing fullscreenState.
                    showLocalVideoPlayer(
                        download = currentEvent,
                        mediaUrl = videoPath,
                        videoPlayer = player,
                        isWideLayout = wideState.value,
                        isFullscreen = fullscreenState.value,
                        onFullscreenChange = { fullscreen -> fullscreenState.value = fullscreen },
                        onProgressUpdate = {},
                        onCompleted = onClose,
                        playbackPosition = playbackPositionState,
                    )
                }
            } else {
                // Reading the state during composition makes a fullscreen change recompose this
                // block, which then switches between the lone player and the full list.
                val isFullscreen = fullscreenState.value

                if (isFullscreen) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color.Black),
                    ) {
                        showLocalVideoPlayer(
                            download = currentEvent,
                            mediaUrl = videoPath,
                            videoPlayer = player,
                            isWideLayout = wideState.value,
                            isFullscreen = true,
                            onFullscreenChange = { fullscreen -> fullscreenState.value = fullscreen },
                            onProgressUpdate = {},
                            onCompleted = onClose,
                            playbackPosition = playbackPositionState,
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize().focusGroup()) {
                        buildVideoListItems(
                            currentEvent = currentEvent,
                            downloads = downloads,
                            bottomPadding = bottomPadding,
                            scope = scope,
                            videoPath = videoPath,
                            selectedIdState = selectedIdState,
                            storage = storage,
                            keyPressCountState = keyPressCountState,
                            player = player,
                            fullscreenState = fullscreenState,
                            onClose = onClose,
                            playbackPositionState = playbackPositionState,
                            wideState = wideState,
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the list for the overlay layout: a spacer, the season info, and an episode row only
     * when the video belongs to a series group.
     */
    private fun LazyListScope.buildVideoListItemsCompact(
        currentEvent: DownloadProgress,
        downloads: DownloadManager,
        bottomPadding: Dp,
        fullscreenState: MutableState<Boolean>,
        storage: MovieStorage,
        selectedIdState: MutableState<Long?>,
    ) {
        item { SpacerItem(bottomPadding.value, fullscreenState).renderSpacer(this) }
        item { SeasonInfoItem(currentEvent, storage).renderInfo(this) }

        // Without this null check, the filter would treat every download with a null seriesGroup
        // as an episode of this video.
        if (currentEvent.seriesGroup != null) {
            // The download list is queried and sorted each time the list content is rebuilt, so
            // new downloads appear on the next rebuild.
            val episodes = downloads.getDownloads()
                .filter { it.seriesGroup == currentEvent.seriesGroup }
                .sortedWith(EpisodeNumberComparatorAlt())
            item {
                EpisodesRow(episodes, selectedIdState).renderEpisodes(this)
            }
        }
    }

    /**
     * Builds the fuller list, with the focusable player row first and the title item second,
     * followed by the episode section for series videos.
     */
    private fun LazyListScope.buildVideoListItems(
        currentEvent: DownloadProgress,
        downloads: DownloadManager,
        bottomPadding: Dp,
        scope: CoroutineScope,
        videoPath: String,
        selectedIdState: MutableState<Long?>,
        storage: MovieStorage,
        keyPressCountState: MutableState<Int>,
        player: VideoPlayer,
        fullscreenState: MutableState<Boolean>,
        onClose: () -> Unit,
        playbackPositionState: MutableState<Long>,
        wideState: State<Boolean>,
    ) {
        // The close callback wraps onClose, so finishing or leaving playback from this row closes
        // the screen just as the overlay player does.
        item {
            FocusableRowItem(
                bottomPadding.value, scope as Q7.N_2, player, keyPressCountState as i0.C0_2<Int>, fullscreenState as i0.C0_2<Boolean>,
                currentEvent, videoPath, C7.a_2 { onClose(); n7.L_2.a }, playbackPositionState as i0.C0_2<Long>, wideState as i0.h2_2<Boolean>,
            )(this as D.e_2, currentComposer as i0.m_2, 0)
        }
        item { TitleSubtitleItem(currentEvent, storage)(this as D.e_2, currentComposer as i0.m_2, 0) }

        // This branch sorts with EpisodeNumberComparator, while the compact branch uses
        // EpisodeNumberComparatorAlt, so the two layouts may order the same episodes differently.
        if (currentEvent.seriesGroup != null) {
            val episodes = downloads.getDownloads()
                .filter { it.seriesGroup == currentEvent.seriesGroup }
                .sortedWith(EpisodeNumberComparator())
            item {
                EpisodesSection(episodes, selectedIdState).renderEpisodes(this)
            }
        }
    }
}

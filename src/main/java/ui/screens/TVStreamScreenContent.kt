/*
 * Renders the body of the live TV stream screen, picking between a fullscreen player layer and a
 * normal layout that follows the UI and channel loading state. The constructor keeps the shared
 * state holders and callbacks, and invoke passes the Scaffold padding to render. In fullscreen, a
 * non-empty streamUrl goes to UrlStreamPlayer. Otherwise a Subject is built from liveChannel or
 * the UI state's current channel and handed to LivePlayerView. The normal layout shows loading
 * placeholders, a channel-load error with retry, a premium gate, a stream error, the player with
 * details and a favorites or recents list, or an idle message. Two LaunchedEffects, keyed on the
 * fullscreen flag among other values, run the player and content focus effects.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import components.LivePlayerView
import ui.components.PremiumTier
import ui.components.PremiumUpgradePanel
import kotlinx.coroutines.CoroutineScope
import model.Channel2
import model.Subject
import model.TVStreamOption
import video.player.VideoPlayer
import app.player.ResizeMode
import playlist.PlaylistItem
import app.navigation.Route
import s0.B_2
import app.theme.AppTheme
import app.iptv2.IptvViewModel
import app.iptv2.TvViewModel

/**
 * Most state holders are star-projected, so render never reads them directly; it passes them on or
 * reads them through helpers such as getUiState, getStartIndex, isFullscreen and isSignedIn. The
 * same holders go to several children, so a write from one child shows up in the others on the
 * next recomposition.
 */
internal class TVStreamScreenContent(
    private val player: VideoPlayer?,
    private val onBack: () -> Unit,
    private val fullscreenState: MutableState<Boolean>,
    private val streamUrl: String,
    private val playerFocusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val liveChannel: Channel2?,
    private val uiState: State<*>,
    private val isTv: Boolean,
    private val selectedOption: TVStreamOption?,
    private val playerErrorState: MutableState<Boolean>,
    private val retryCountState: MutableState<*>,
    private val retryUrlState: MutableState<*>,
    private val failedStreams: B_2,
    private val tvViewModel: TvViewModel,
    private val streamTitle: String,
    private val showFavorites: Boolean,
    private val favoriteItems: List<*>,
    private val recentItems: List<*>,
    private val channelId: String,
    private val controlsVisibleState: MutableState<*>,
    private val controlsTimerState: MutableState<*>,
    private val startIndexState: MutableState<*>,
    private val qualityState: MutableState<*>,
    private val audioTrackState: MutableState<*>,
    private val subtitleTrackState: MutableState<*>,
    private val positionState: MutableState<Double>,
    private val durationState: MutableState<Double>,
    private val errorCountState: MutableState<*>,
    private val playingState: State<*>,
    private val channelsState: State<*>,
    private val channelsViewModel: IptvViewModel,
    private val navController: NavHostController,
    private val signedInState: MutableState<*>,
    private val selectedItemState: MutableState<*>,
    private val contentFocusRequester: FocusRequester
) {
    // Lets a caller use the instance like a composable lambda that takes the Scaffold's padding;
    // it adds nothing before passing the padding to render.
    @Composable
    operator fun invoke(padding: PaddingValues) {
        render(padding)
    }

    @Composable
    fun render(padding: PaddingValues) {
        // The Scaffold padding is added only outside fullscreen, so the fullscreen layer covers
        // the whole screen instead of sitting inside the Scaffold insets.
        var p1: Modifier = Modifier.fillMaxSize()

        // Apply padding from Scaffold (only in non-fullscreen)
        if (!isFullscreen(fullscreenState)) {
            p1 = p1.padding(padding)
        }

        // Handle remote control keys
        val keyHandler = remember(player, onBack) { SelectKeyHandler(onBack, fullscreenState, player) }
        // This handler sits on the outermost Box, so it gets any key event that a focused
        // descendant leaves unconsumed. It is remembered against player and onBack and is rebuilt
        // only when one of them changes. fullscreenState is the same holder object across
        // recompositions, so it is not a key.
        val centeredBox = p1.onKeyEvent(keyHandler)
        // Full-screen Box to layer all elements
        Box(modifier = centeredBox) {
            // Fullscreen needs something to play. If the flag is set but player is null and
            // streamUrl is empty, control falls to the normal-mode branch below.
            if (isFullscreen(fullscreenState) && (player != null || streamUrl.isNotEmpty())) {
                // ========== FULL SCREEN MODE ==========
                val fullscreenKeyHandler = remember(scope, player) {
                    // Rebuilt only when scope or player changes. It shares the controls visibility
                    // and timer holders with ChannelPlayerItem in normal mode, so both layouts
                    // drive the same controls state.
                    CounterKeyHandler(scope, controlsVisibleState, player, controlsTimerState, fullscreenState)
                }
                // focusRequester comes before focusable so the requester is bound to this
                // focusable node, which the focus effects below can then target. onKeyEvent on the
                // same node handles D-pad keys while the black player area holds focus.
                val handleDPadKeyEvents = Modifier.fillMaxSize()
                    .background(Color.Black)
                    .focusRequester(playerFocusRequester)
                    .focusable()
                    .onKeyEvent(fullscreenKeyHandler)

                Box(modifier = handleDPadKeyEvents) {
                    // A direct stream URL takes priority over both the player object and any
                    // channel, in fullscreen and, through ChannelPlayerItem, in normal mode.
                    if (streamUrl.isNotEmpty()) {
                        UrlStreamPlayer(
                            streamUrl,
                            uiState,
                            isTv,
                            startIndexState,
                            qualityState,
                            audioTrackState,
                            subtitleTrackState,
                            selectedOption,
                            playerErrorState,
                            retryCountState,
                            retryUrlState,
                            failedStreams,
                            tvViewModel,
                            positionState,
                            durationState,
                            errorCountState,
                            fullscreenState,
                            Modifier.fillMaxSize(),
                            true
                        )
                    } else {
                        // liveChannel wins over the UI state's current channel. For example,
                        // categories ["News", "Sports"] give the genre "News, Sports", and an
                        // empty list joins to "", which is blank, so the genre becomes "Live TV".
                        val media: Subject? = if (liveChannel != null) {
                            val url = liveChannel.url
                            val name = liveChannel.name
                            val categories = liveChannel.categories.joinToString(", ")
                            val genre = if (categories.isBlank()) "Live TV" else categories
                            // Both branches build the same Subject shape: the channel URL serves
                            // as both subjectId and streamUrl, category is fixed to "Live TV", and
                            // every optional metadata field is null.
                            Subject(
                                description = null,
                                genre = genre,
                                subjectId = liveChannel.url,
                                cover = null,
                                category = "Live TV",
                                rating = null,
                                releaseDate = null,
                                trailer = null,
                                streamUrl = url,
                                subjectType = 1,
                                title = name
                            )
                        } else {
                            // Fallback used when no liveChannel was passed in; the current channel
                            // comes from the same UI state that supplies the playlist.
                            val current = getUiState(uiState).currentChannel
                            if (current != null) {
                                val url = current.url
                                val name = current.name
                                // A null group falls back to "Live TV", the same default the
                                // liveChannel branch uses for blank categories.
                                val group = current.group
                                Subject(
                                    description = null,
                                    genre = group ?: "Live TV",
                                    subjectId = current.url,
                                    cover = null,
                                    category = "Live TV",
                                    rating = null,
                                    releaseDate = null,
                                    trailer = null,
                                    streamUrl = url,
                                    subjectType = 1,
                                    title = name
                                )
                            } else {
                                // With neither a live channel nor a current channel, no player is
                                // composed and the black fullscreen box stays empty.
                                null
                            }
                        }

                        // Every progress callback also clears the error flag, so one successful
                        // tick dismisses an earlier failure. Errors go to handlePlaybackError,
                        // which receives the retry, failure and error-count state together.
                        if (media != null) {
                            // Render the video player
                            LivePlayerView(
                                media,
                                streamTitle,
                                player,
                                isPlaying(playingState),
                                isFullscreen(fullscreenState),
                                ResizeMode.FILL,
                                subtitles = emptyList(),
                                selectedSubtitle = null,
                                isSeries = false,
                                playlist = getUiState(uiState).channels.map { PlaylistItem(it.name, it.url) },
                                onPlaylistItemSelected = { url: String ->
                                    setPlayerError(playerErrorState, false)
                                    val index = getUiState(uiState).channels.indexOfFirst { it.url == url }
                                    if (index >= 0) {
                                        // Picking a playlist entry clears the error flag first,
                                        // then finds the first channel whose URL matches. An
                                        // unmatched URL gives -1, so no channel is selected and
                                        // only the error flag changes.
                                        tvViewModel.selectChannel(index)
                                    }
                                },
                                headers = selectedOption?.headers ?: emptyMap(),
                                onProgress = { position: Double, duration: Double ->
                                    setPosition(positionState, position)
                                    setDuration(durationState, duration)
                                    setPlayerError(playerErrorState, false)
                                },
                                onFullscreenChange = { fullscreen: Boolean -> setFullscreen(fullscreenState, fullscreen) },
                                onError = {
                                    handlePlaybackError(
                                        failedStreams,
                                        tvViewModel,
                                        uiState,
                                        retryCountState,
                                        retryUrlState,
                                        playerErrorState,
                                        errorCountState,
                                        "Playback failed"
                                    )
                                },
                                startIndex = getStartIndex(startIndexState),
                                isLive = true,
                                showNextButton = false,
                                onNext = null,
                                showChannelControls = true,
                                onShowEpisodes = null
                            )
                        }
                    }
                }
            } else {
                // ========== NORMAL SCREEN MODE ==========
                if (!getUiState(uiState).isLoading && !getChannelsState(channelsState).isLoading) {
                    // Reached only when neither the UI state nor the channel state is loading. The
                    // channel-list error is shown only when the UI state has no error of its own
                    // and no liveChannel was passed, so a given channel can still play after the
                    // list fails.
                    if (getChannelsState(channelsState).error != null && getUiState(uiState).error == null && liveChannel == null) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("Failed to load channels", color = AppTheme.colors.error)
                                Spacer(modifier = Modifier.height(12.dp))
                                // Retry asks the channel view model to reload; the shared retry
                                // label composable comes from TVStreamScreenSingletons.
                                Button(
                                    onClick = { channelsViewModel.reload() },
                                    content = TVStreamScreenSingletons.retryLabel
                                )
                            }
                        }
                    } else if (!getUiState(uiState).isPremium || getUiState(uiState).hasPremiumAccess) {
                        // Reached when the channel is not premium, or is premium with access. The
                        // UI error takes over the screen only when there is nothing to play; with
                        // a player or URL, the player layout is shown despite the error.
                        if (getUiState(uiState).error != null && (player == null && streamUrl.isEmpty())) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Column(
                                    modifier = Modifier.padding(24.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The error is read again from the UI state here, and "Stream
                                    // unavailable" is shown if that read gives null.
                                    Text(
                                        getUiState(uiState).error ?: "Stream unavailable",
                                        color = AppTheme.colors.error,
                                        textAlign = TextAlign.Center,
                                        style = AppTheme.typography.body
                                    )
                                }
                            }
                        } else if (player != null || streamUrl.isNotEmpty()) {
                            // focusGroup makes the list one focus group, so D-pad navigation moves
                            // between the player, details and channel rows inside it.
                            LazyColumn(modifier = Modifier.fillMaxSize().focusGroup()) {
                                item {
                                    // Item 0 is the inline player. It gets the same playback,
                                    // retry and track state as the fullscreen path, so switching
                                    // modes keeps that state.
                                    ChannelPlayerItem(
                                        playerFocusRequester,
                                        scope,
                                        player,
                                        controlsVisibleState,
                                        controlsTimerState,
                                        fullscreenState,
                                        streamUrl,
                                        liveChannel,
                                        selectedOption,
                                        streamTitle,
                                        playerErrorState,
                                        uiState,
                                        tvViewModel,
                                        retryCountState,
                                        retryUrlState,
                                        failedStreams,
                                        isTv,
                                        startIndexState,
                                        qualityState,
                                        audioTrackState,
                                        subtitleTrackState,
                                        positionState,
                                        durationState,
                                        errorCountState,
                                        playingState
                                    )
                                }
                                item {
                                    // Details sit below the player and get the error state and
                                    // view model, so actions there can reset errors or change the
                                    // channel.
                                    ChannelDetailsItem(liveChannel, uiState, playerErrorState, tvViewModel)
                                }
                                // && binds tighter than ||, so the section appears only when the
                                // list selected by showFavorites is non-empty. For example,
                                // showFavorites true with no favorites but several recents shows
                                // no section at all.
                                if (showFavorites && !favoriteItems.isEmpty() || !showFavorites && !recentItems.isEmpty()) {
                                    // The header is added once, before whichever list is shown.
                                    item(content = TVStreamScreenSingletons.channelsHeader)
                                    if (showFavorites) {
                                        // Items are given no key, so rows are identified by
                                        // position. Every row shares selectedItemState, which lets
                                        // only one entry be marked selected.
                                        items(favoriteItems) { entry ->
                                            StreamListItem(entry, selectedItemState)
                                        }
                                    } else {
                                        items(recentItems) { entry ->
                                            StreamListItem(entry, selectedItemState)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Idle state, reached when nothing failed but there is no player and
                            // no stream URL.
                            LazyColumn(modifier = Modifier.fillMaxSize().focusGroup()) {
                                item(content = TVStreamScreenSingletons.idleHeader)
                                item(content = TVStreamScreenSingletons.idleMessage)
                            }
                        }
                    } else {
                        // Premium channel without access
                        Box(
                            modifier = Modifier.fillMaxSize().padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The name falls back from liveChannel to the UI state's current
                            // channel and then to "This channel". For example, with no liveChannel
                            // and a current channel named "News 24", the title reads "News 24 is
                            // premium".
                            val channelName = liveChannel?.name ?: run {
                                val current = getUiState(uiState).currentChannel
                                if (current != null) current.name else "This channel"
                            }
                            // The message uses the UI state's premiumMessage when it is set,
                            // otherwise a generic upgrade prompt.
                            PremiumUpgradePanel(
                                "$channelName is premium",
                                getUiState(uiState).premiumMessage ?: "Upgrade your plan to watch this channel.",
                                {
                                    // A signed-in user goes to the subscription route and others
                                    // go to sign-in. The button label below reads the sign-in
                                    // state separately, so both follow the same holder.
                                    navController.navigate(
                                        (if (isSignedIn(signedInState)) Route.Subscription else Route.SignIn).route
                                    )
                                },
                                if (isSignedIn(signedInState)) "Upgrade Plan" else "Sign In",
                                type = PremiumTier.Channel,
                                description = "Premium live channels are reserved for active subscribers and unlock stable playback across supported devices."
                            )
                        }
                    }
                } else {
                    // Shown while either state is loading: a header, a player placeholder and four
                    // placeholder rows.
                    LazyColumn(modifier = Modifier.fillMaxSize().focusGroup()) {
                        item(content = TVStreamScreenSingletons.loadingHeader)
                        item(content = TVStreamScreenSingletons.loadingPlayer)
                        items(4, itemContent = TVStreamScreenSingletons.loadingItem)
                    }
                }
            }

            // The remembered PlayerFocusEffect is the effect block itself, not a key. The effect
            // restarts only when channelId or the fullscreen flag changes; a new block object
            // built after a player or streamUrl change takes effect only at the next restart.
            LaunchedEffect(
                channelId,
                isFullscreen(fullscreenState),
                remember(player, streamUrl, channelId) {
                    PlayerFocusEffect(player, streamUrl, channelId, playerFocusRequester, fullscreenState)
                }
            )
            // Restarts when isTv, the fullscreen flag or streamUrl changes. The block is rebuilt
            // only for isTv or streamUrl changes; it reads fullscreenState through the holder
            // rather than through a captured value.
            LaunchedEffect(
                isTv,
                isFullscreen(fullscreenState),
                streamUrl,
                remember(isTv, streamUrl) {
                    ContentFocusEffect(isTv, streamUrl, contentFocusRequester, fullscreenState)
                }
            )
        }
    }
}

/*
 * Renders the body of a match detail screen inside the scaffold's padding, choosing between a
 * first-load spinner, an error message and the loaded match content based on MatchDetailUiState.
 * For a loaded match, a column stacks a media area, an optional server picker, a match info card
 * and an optional banner ad. The media area is picked in priority order: premium upsell, pre-roll
 * ad, one of three players, a loading placeholder, then a poster. Almost all playback state comes
 * in as MutableState objects owned by the caller, so player callbacks and helper functions write
 * into them and the caller sees those changes on recomposition.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import model.Advertisement
import model.Subject
import app.database.WatchHistory
import kotlinx.coroutines.CoroutineScope
import model.sports.PlaySource
import app.navigation.Route
import video.player.VideoPlayer
import ui.components.AdPlacement
import ui.components.AdContainerView as AdPlayer
import ui.components.WebViewComponentKt.WebViewComponent
import androidx.compose.runtime.currentComposer
import ui.components.PremiumTier
import ui.components.PremiumUpgradePanel
import ui.components.WebViewPlayer
import app.playback.PlaybackViewModel
import app.player.ResizeMode

/**
 * Holds no remembered state of its own and passes the caller's MutableState objects unchanged to
 * MatchStreamPlayer, WebViewPlayer and the helper functions, so every write they make is shared
 * with the caller. Each read of uiState.value subscribes this composable to that state.
 */
@Composable
internal fun MatchDetailPaddedContent(
    paddingValues: PaddingValues,
    player: VideoPlayer?,
    onBack: () -> Unit,
    isFullscreen: MutableState<Boolean>,
    uiState: State<MatchDetailUiState>,
    iframeUrl: String,
    embedUrl: String,
    adsEnabled: Boolean,
    isPremiumLocked: Boolean,
    navController: NavController,
    playerHeight: Dp,
    adCompleted: MutableState<Boolean>,
    isLoggedIn: MutableState<Boolean>,
    preRollAd: Advertisement?,
    subject: Subject,
    title: String,
    servers: List<PlaySource>,
    activeStreamUrl: MutableState<String?>,
    watchHistory: WatchHistory,
    playbackPosition: MutableState<Long>,
    selectedSourceUrl: MutableState<String?>,
    streamHeaders: MutableState<Map<String, String>>,
    viewModel: PlaybackViewModel,
    retryCount: MutableState<Int>,
    isPlaying: MutableState<Boolean>,
    lastErrorAt: MutableState<Long>,
    useLegacyPlayer: MutableState<Boolean>,
    appScope: CoroutineScope,
    fallbackAttempted: MutableState<Boolean>,
    autoFallbackEnabled: Boolean,
    playerError: MutableState<String?>,
    isPlayerReady: MutableState<Boolean>,
    focusRequester: FocusRequester,
    isTvDevice: Boolean,
    reloadKey: MutableState<Int>,
    showControls: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    playbackSpeed: MutableState<Float>,
    selectedSource: PlaySource?,
    watchedSeconds: MutableState<Double>,
    durationSeconds: MutableState<Double>,
    isPlayerMuted: State<Boolean>,
    posterLoadFailed: MutableState<Boolean>,
    bannerAd: MutableState<Advertisement?>
) {
    // The key handler sits on the outer box, so it receives key events that bubble up from focused
    // children such as the player or server picker unless a child consumes them first.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .onKeyEvent { keyEvent ->
                // Back leaves fullscreen first, otherwise leaves the screen
                if (keyEvent.type != KeyEventType.KeyUp || keyEvent.key != Key.Back) {
                    // Returning false leaves key-down events and all other keys unconsumed, so
                    // they continue on to other handlers.
                    false
                } else if (player != null && isFullscreen.value) {
                    // Fullscreen is only exited here when a native player exists; with a null
                    // player, releasing Back calls onBack even if isFullscreen is true.
                    isFullscreen.value = false
                    true
                } else {
                    onBack()
                    true
                }
            }
    ) {
        // The full-screen spinner shows only while no match has loaded yet. After a match exists,
        // a reload with isLoading true falls through to the content branches, and the media area
        // may then show its smaller placeholder card instead. If loading, no match and an error
        // are all present, the spinner wins.
        if (uiState.value.isLoading && uiState.value.match == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            }
        } else if (uiState.value.error != null) {
            // Reached whenever an error is set and the first-load condition does not hold, so an
            // error also replaces match content that was already loaded.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Error loading match",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        uiState.value.error ?: "",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        } else if (uiState.value.match != null) {
            // focusGroup lets D-pad navigation on TV devices treat this column's children as one
            // focus group.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .focusGroup()
            ) {
                // A plain substring test on the stream URL: any URL containing api/proxy counts as
                // proxied and skips the restriction check below.
                val isProxyStream = uiState.value.streamUrl.contains("api/proxy")
                val currentMatch = uiState.value.match
                val playbackAllowed = currentMatch != null && isPlaybackAllowed(currentMatch)
                // Embedded pages count as a stream with no native player needed. A direct
                // streamUrl requires a non-null player and passes if any one holds: proxied, no
                // match, not restricted, or isPlaybackAllowed. Example: empty iframe and embed
                // URLs, a non-empty non-proxy streamUrl, a player, and a restricted match that
                // isPlaybackAllowed rejects gives false, so the loading card or poster appears
                // instead.
                val hasStream = when {
                    iframeUrl.isNotEmpty() || embedUrl.isNotEmpty() -> true
                    uiState.value.streamUrl.isNotEmpty() && player != null -> {
                        val restrictedMatch = uiState.value.match
                        isProxyStream || restrictedMatch == null || !isPlaybackRestricted(restrictedMatch) || playbackAllowed
                    }
                    else -> false
                }
                // With ads enabled, the pre-roll blocks the player until adCompleted becomes true.
                // With ads disabled it never shows, whatever adCompleted holds.
                val showPreRollAd = adsEnabled && !adCompleted.value
                val showPlayer = hasStream && !showPreRollAd

                // The premium panel outranks both the ad and the player, and the same flag also
                // hides the server picker further down.
                if (isPremiumLocked) {
                    // Capitalises only the first letter of the match type, so "football" becomes
                    // "Football match is premium". A null match or type gives "This match is
                    // premium".
                    val sportName = uiState.value.match?.type?.replaceFirstChar { it.uppercase() } ?: "This"
                    PremiumUpgradePanel(
                        "$sportName match is premium",
                        uiState.value.premiumMessage ?: "Upgrade your plan to watch this match.",
                        {
                            // Logged-in users go to the plans route and others to the account
                            // route; the button label in the next argument follows the same
                            // isLoggedIn check.
                            navController.navigate(
                                (if (isLoggedIn.value) Route.PlansScreen.INSTANCE else Route.AccountScreen.INSTANCE).path
                            )
                        },
                        if (isLoggedIn.value) "Upgrade Plan" else "Sign In",
                        modifier = Modifier.fillMaxWidth(),
                        tier = PremiumTier.Match,
                        description = "Live match playback, server switching, and uninterrupted coverage require an active paid plan."
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                } else if (!showPreRollAd) {
                    if (showPlayer) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(playerHeight)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.Black)
                        ) {
                            // Source priority inside the player box: a non-empty iframeUrl wins,
                            // then embedUrl, then the native WebViewPlayer fed by the player
                            // instance.
                            if (iframeUrl.isNotEmpty()) {
                                Box(modifier = Modifier.fillMaxSize()) {
                                    WebViewComponent(iframeUrl, Modifier.fillMaxSize() as androidx.compose.ui.d_2, null, currentComposer as i0.m_2, 0, 4)
                                    // Transparent layer that swallows touches on the embedded page
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .pointerInput(Unit) {
                                                // The loop never returns by itself; it stops only
                                                // when the pointerInput coroutine is cancelled as
                                                // this overlay leaves composition. Because the
                                                // overlay is declared after the web view, it sits on
                                                // top and receives the pointer events.
                                                awaitPointerEventScope {
                                                    while (true) {
                                                        awaitPointerEvent().changes.forEach { it.consume() }
                                                    }
                                                }
                                            }
                                    )
                                }
                            } else if (embedUrl.isNotEmpty()) {
                                // Embed URLs go to MatchStreamPlayer, which gets the same retry,
                                // fallback, error and history state objects as the native path, so
                                // counters such as retryCount and lastErrorAt are shared between
                                // the two paths.
                                MatchStreamPlayer(
                                    embedUrl,
                                    servers,
                                    selectedSourceUrl,
                                    isTvDevice,
                                    uiState,
                                    reloadKey,
                                    showControls,
                                    isBuffering,
                                    playbackSpeed,
                                    selectedSource,
                                    retryCount,
                                    isPlaying,
                                    lastErrorAt,
                                    watchHistory,
                                    playbackPosition,
                                    streamHeaders,
                                    activeStreamUrl,
                                    useLegacyPlayer,
                                    appScope,
                                    fallbackAttempted,
                                    autoFallbackEnabled,
                                    playerError,
                                    viewModel,
                                    watchedSeconds,
                                    durationSeconds,
                                    isFullscreen,
                                    Modifier.fillMaxSize(),
                                    true,
                                    false
                                )
                            } else {
                                // startIndex reads reloadKey.value, so a change to reloadKey
                                // recomposes this call with a new start index. Playing and
                                // fullscreen changes from the player are written straight back
                                // into the caller's state.
                                WebViewPlayer(
                                    subject,
                                    title,
                                    player,
                                    isPlayerMuted.value,
                                    false,
                                    ResizeMode.FILL,
                                    tracks = emptyList(),
                                    headers = null,
                                    loop = false,
                                    playSources = servers,
                                    onPlaySourceClick = { url ->
                                        val source = uiState.value.playSources.firstOrNull { it.url == url }
                                        if (source != null) {
                                            // The clicked URL is looked up in uiState.playSources
                                            // rather than in the servers list passed to the
                                            // player, so a URL missing from the UI-state list is
                                            // ignored. A null from resolvePlayableUrl also leaves
                                            // the current stream unchanged.
                                            val streamUrl = resolvePlayableUrl(source)
                                            if (streamUrl != null) {
                                                // Switching hands over the current playback
                                                // position, selected source and header state so the
                                                // helper can update them together with the active
                                                // stream URL.
                                                switchToStream(
                                                    watchHistory,
                                                    viewModel,
                                                    activeStreamUrl,
                                                    playbackPosition,
                                                    selectedSourceUrl,
                                                    streamHeaders,
                                                    uiState,
                                                    streamUrl,
                                                    true
                                                )
                                            }
                                        }
                                    },
                                    onProgress = { position, duration ->
                                        handlePlaybackProgress(
                                            watchHistory,
                                            watchedSeconds,
                                            durationSeconds,
                                            retryCount,
                                            isPlaying,
                                            lastErrorAt,
                                            playbackPosition,
                                            streamHeaders,
                                            position,
                                            duration
                                        )
                                    },
                                    onFullscreenChange = { isFullscreen.value = it },
                                    onError = {
                                        handlePlayerError(
                                            uiState,
                                            retryCount,
                                            lastErrorAt,
                                            streamHeaders,
                                            activeStreamUrl,
                                            appScope,
                                            playbackPosition,
                                            useLegacyPlayer,
                                            autoFallbackEnabled,
                                            fallbackAttempted,
                                            selectedSourceUrl,
                                            watchHistory,
                                            playerError,
                                            viewModel,
                                            "legacy-player-error"
                                        )
                                    },
                                    onPlayingChange = { isPlaying.value = it },
                                    startIndex = reloadKey.value,
                                    showControls = true,
                                    autoPlay = true,
                                    playerState = isPlayerReady,
                                    focusRequester = focusRequester
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    } else if (uiState.value.isLoading) {
                        // Uses the same playerHeight as the player, so the layout keeps its size
                        // when the stream later becomes available.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(playerHeight),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                        ) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    } else {
                        // Uses a fixed 250dp height instead of playerHeight, so this area can
                        // change size when a stream appears.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(250.dp)
                        ) {
                            Card(
                                modifier = Modifier.fillMaxSize(),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                            ) {
                                MatchPosterContent(uiState, posterLoadFailed)
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(playerHeight)
                            .clip(RoundedCornerShape(12.dp))
                    ) {
                        // Completion sets adCompleted, which on the next recomposition makes
                        // showPreRollAd false and lets the player branch render. The second
                        // callback does nothing here.
                        AdPlayer(
                            preRollAd!!,
                            AdPlacement.FULLSCREEN,
                            { adCompleted.value = true },
                            { },
                            true,
                            Modifier.fillMaxSize()
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // The server picker only appears for unlocked matches with at least two sources;
                // with one source, or while premium-locked, no card or spacer is added.
                if (!isPremiumLocked && uiState.value.playSources.size > 1) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusGroup(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        ServerSelectorContent(
                            uiState,
                            activeStreamUrl,
                            watchHistory,
                            playbackPosition,
                            selectedSourceUrl,
                            streamHeaders,
                            viewModel
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusGroup(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    // The info card is shown for every loaded match, including premium-locked ones
                    // and ones with no stream.
                    MatchInfoContent(uiState)
                }

                // The banner stays visible while bannerAd holds a value. Both callbacks set it to
                // null, which removes the banner and its spacer on the next recomposition.
                if (bannerAd.value != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    AdPlayer(
                        bannerAd.value!!,
                        AdPlacement.BANNER,
                        { bannerAd.value = null },
                        { bannerAd.value = null }
                    )
                }
            }
        }
    }
}

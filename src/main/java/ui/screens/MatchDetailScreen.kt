/*
 * Drives the match page and its stream recovery. The screen composable gathers the match from the
 * sports list, its streams from PlaybackViewModel, the login state and a banner ad, then passes
 * them to the page content as separate state holders. Those same MutableStates are shared by the
 * helpers below: switchToStream changes the playing source, handlePlaybackProgress records
 * position and clears the error counters, and handlePlayerError escalates from delayed retries to
 * a player swap to the next server. MatchStreamPlayer connects DashDrmPlayer's callbacks to those
 * two handlers, so every error and every progress tick passes through the same state.
 */
package ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.home.HomeViewModel
import app.common.currentScreenWidth
import app.common.isTvDevice
import app.database.WatchHistory
import app.playback.MatchDetailState
import app.playback.PlaybackViewModel
import app.playback.SportsViewModel
import app.player.PlaybackSpeed
import app.player.ResizeMode
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AdPlacement
import model.AdType
import model.Advertisement
import model.Subject
import model.sports.MatchDetail
import model.sports.PlaySource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import repository.app.AppConfigRepository
import ui.components.DashDrmPlayer
import video.player.VideoPlayer

/** The match page's state as its pieces name it: the playback view model's [MatchDetailState]. */
typealias MatchDetailUiState = MatchDetailState

/**
 * The match page (route matchDetail/{matchId}): the match from the sports list, its streams from
 * the playback view model (premium lock, servers, the signed stream URL), the player, the match's
 * info card and its bottom ad.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchDetailScreen(matchId: String, navController: NavHostController) {
    // Each view model comes from Koin: PlaybackViewModel supplies the streams, SportsViewModel the
    // match list and HomeViewModel the bottom ad.
    val viewModel: PlaybackViewModel = koinViewModel()
    val sportsViewModel: SportsViewModel = koinViewModel()
    val appConfigRepository: AppConfigRepository = koinInject()
    val homeViewModel: HomeViewModel = koinViewModel()
    val homeState by homeViewModel.state.collectAsStateWithLifecycle()
    val sportsState by sportsViewModel.state.collectAsStateWithLifecycle()
    // This is kept as a State object rather than unwrapped because the helpers take State and read
    // .value when they run, so callbacks see the latest state and not the state from an older
    // composition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // This stays null until the sports list contains a match with this id; the effect below runs
    // again when that changes.
    val match = sportsState.matches.firstOrNull { it.id == matchId }

    // Loading until the sports list holds the match; then its streams are fetched once.
    LaunchedEffect(matchId, match != null) { viewModel.updateMatch(matchId, match) }

    // This starts as false and is set once the session load in the effect below completes.
    val isLoggedIn = remember { mutableStateOf(false) }
    val bannerAd = remember { mutableStateOf<Advertisement?>(null) }
    LaunchedEffect(matchId) {
        // A session with a non-blank auth token counts as logged in; any exception from
        // loadSession is caught and counts as logged out.
        isLoggedIn.value = runCatching { !appConfigRepository.loadSession().authToken.isNullOrBlank() }.getOrDefault(false)
        homeViewModel.loadMatchDetails(matchId)
    }
    // The banner is copied each time HomeViewModel's value changes, including when it changes back
    // to null.
    LaunchedEffect(homeState.matchDetailBottom) { bannerAd.value = homeState.matchDetailBottom }

    // This is a snapshot for the current composition only; code that runs later reads uiState
    // instead.
    val state = uiState.value
    // For teams named "Lions" and "Tigers" the title is "Lions vs Tigers"; a null name becomes
    // empty. With no match the title is empty and the top bar shows "Match".
    val title = state.match?.let { "${it.team1.name.orEmpty()} vs ${it.team2.name.orEmpty()}" } ?: ""
    // The Subject is rebuilt only when the id or the title changes. The match id fills two of its
    // fields and "Sports" fills another.
    val subject = remember(matchId, title) {
        Subject(null, null, null, null, null, state.match?.league.orEmpty(), matchId, null, "Sports", null, null, null, null, null, null, null, matchId, null, null, title, null)
    }
    // The record is rebuilt when the id or the title changes, so its timestamp is the moment of
    // that rebuild.
    val watchHistory = remember(matchId, title) {
        WatchHistory(0, matchId, "", title, null, null, 0, 0, 0, System.currentTimeMillis(), 0)
    }

    // The stream playing now: the view model's (signed) URL, or a source switched to on the page.
    val activeStreamUrl = remember { mutableStateOf<String?>(null) }
    // This holds the path of the source in use. handlePlayerError uses it to find the next server
    // and to check whether a delayed retry still applies.
    val selectedSourceUrl = remember { mutableStateOf<String?>(null) }
    // These are the request headers for the stream, taken from the chosen source.
    val streamHeaders = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    // The source is matched through the view model's stream key; it is null when no source carries
    // the selected id, for example before the sources load.
    val selectedSource = state.availableSources.firstOrNull { viewModel.streamKeyOrNull(it) == state.selectedSourceId }
    // This runs again whenever the view model's URL or selected source id changes. A server picked
    // on the page sets these states directly through switchToStream, which also tells the view
    // model.
    LaunchedEffect(state.streamUrl, state.selectedSourceId) {
        // An empty URL becomes null, which means there is no stream and so no player.
        activeStreamUrl.value = state.streamUrl.ifEmpty { null }
        selectedSourceUrl.value = selectedSource?.path
        streamHeaders.value = selectedSource?.headers.orEmpty()
    }

    // false means the app's player. handlePlayerError flips this value once per server as its
    // fallback step.
    val useLegacyPlayer = remember { mutableStateOf(false) }
    val playUrl = activeStreamUrl.value.orEmpty()
    // The player is keyed on the URL, so every new URL builds a new VideoPlayer. While a retry has
    // cleared the URL, the player is null and is then rebuilt.
    val player = remember(playUrl) {
        if (playUrl.isEmpty()) null else VideoPlayer(playUrl, false, false, PlaybackSpeed.X1, ResizeMode.FILL, true, null, false)
    }
    // A source of type iframe is a web page; any other plays in the app's player, or in the
    // legacy player after a fallback.
    val iframeUrl = if (selectedSource?.type.equals("iframe", ignoreCase = true)) playUrl else ""
    // For a source of type "IFRAME" (compared ignoring case), iframeUrl gets the URL and embedUrl
    // is empty. A null source or type is never an iframe, because the nullable equals gives false.
    val embedUrl = if (iframeUrl.isEmpty() && !useLegacyPlayer.value) playUrl else ""

    // The page is locked only when the match is premium-only and the user cannot watch it.
    val isPremiumLocked = state.premiumOnly && !state.canWatch
    // No placement in AdPlacement is a pre-roll of a match, so the page has only its bottom banner.
    val preRollAd: Advertisement? = null
    // The height is 16:9 of the screen width capped at 900dp: a 400dp screen gives 225dp, and a
    // 1200dp screen is capped to 900dp and gives 506.25dp.
    val playerHeight: Dp = currentScreenWidth().coerceAtMost(900.dp) * 9f / 16f
    // Retries are launched in this scope, so a pending retry is cancelled when the page leaves
    // composition.
    val appScope = rememberCoroutineScope()

    // Every remember block passed below is a state holder owned by this call site, so it survives
    // recomposition and is shared by the content and the helpers.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title.ifEmpty { "Match" }) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        MatchDetailPaddedContent(
            paddingValues, player, { navController.popBackStack() }, remember { mutableStateOf(false) }, uiState,
            iframeUrl, embedUrl, preRollAd != null, isPremiumLocked, navController, playerHeight,
            remember { mutableStateOf(false) }, isLoggedIn, preRollAd, subject, title, state.availableSources,
            activeStreamUrl, watchHistory, remember { mutableStateOf(0L) }, selectedSourceUrl, streamHeaders, viewModel,
            remember { mutableStateOf(0) }, remember { mutableStateOf(false) }, remember { mutableStateOf(0L) },
            useLegacyPlayer, appScope, remember { mutableStateOf(false) }, true, remember { mutableStateOf<String?>(null) },
            remember { mutableStateOf(false) }, remember { FocusRequester() }, isTvDevice(), remember { mutableStateOf(0) },
            remember { mutableStateOf(true) }, remember { mutableStateOf(false) }, remember { mutableStateOf(1f) },
            selectedSource, remember { mutableStateOf(0.0) }, remember { mutableStateOf(0.0) }, remember { mutableStateOf(false) },
            remember { mutableStateOf(false) }, bannerAd
        )
    }
}

/** A match whose playback window is closed: only a still-available stream or a replay plays. */
internal fun isPlaybackRestricted(match: MatchDetail): Boolean = !match.playbackWindowOpen

/**
 * Either flag alone allows playback.
 */
internal fun isPlaybackAllowed(match: MatchDetail): Boolean = match.streamStillAvailable || match.canWatchReplay

/** The URL a source plays from; null for a source without one. */
internal fun resolvePlayableUrl(source: PlaySource): String? = source.path?.takeIf { it.isNotBlank() }

/**
 * Plays [streamUrl] (a source's path) now, with its source's headers, from the start when
 * [fromStart]; the view model then resolves the source (a camel source gets its signed URL).
 */
internal fun switchToStream(
    watchHistory: WatchHistory,
    viewModel: PlaybackViewModel,
    activeStreamUrl: MutableState<String?>,
    playbackPosition: MutableState<Long>,
    selectedSourceUrl: MutableState<String?>,
    streamHeaders: MutableState<Map<String, String>>,
    uiState: State<MatchDetailUiState>,
    streamUrl: String,
    fromStart: Boolean,
) {
    // The source is found by exact path. A URL that is not among playSources leaves it null, so
    // the headers become empty and no source is selected in the view model.
    val source = uiState.value.playSources.firstOrNull { it.path == streamUrl }
    // Playing from the start gives 0; otherwise playback resumes at the history record's
    // lastPosition.
    playbackPosition.value = if (fromStart) 0L else watchHistory.lastPosition
    selectedSourceUrl.value = streamUrl
    streamHeaders.value = source?.headers.orEmpty()
    // Changing the URL rebuilds the keyed player. The source path and headers are set in the same
    // call, so the new player gets the matching headers.
    activeStreamUrl.value = streamUrl
    // A source with no stream key leaves the view model's selection unchanged.
    viewModel.streamKeyOrNull(source)?.let(viewModel::selectSource)
}

/** Progress in seconds: the stream plays, so earlier errors no longer count. */
internal fun handlePlaybackProgress(
    watchHistory: WatchHistory,
    watchedSeconds: MutableState<Double>,
    durationSeconds: MutableState<Double>,
    retryCount: MutableState<Int>,
    isPlaying: MutableState<Boolean>,
    lastErrorAt: MutableState<Long>,
    playbackPosition: MutableState<Long>,
    streamHeaders: MutableState<Map<String, String>>,
    position: Double,
    duration: Double,
) {
    watchedSeconds.value = position
    durationSeconds.value = duration
    // Position arrives in seconds but is stored in milliseconds: 12.5 s becomes 12500.
    playbackPosition.value = (position * 1000).toLong()
    isPlaying.value = true
    // Any progress means the stream is playing, so the next error starts again at retry 1.
    retryCount.value = 0
    lastErrorAt.value = 0L
}

/**
 * A player error: the stream is tried again twice (errors more than 30 s apart count afresh), then
 * the other player once when [autoFallbackEnabled], then the next server; past the last server the
 * error stays in [playerError].
 */
internal fun handlePlayerError(
    uiState: State<MatchDetailUiState>,
    retryCount: MutableState<Int>,
    lastErrorAt: MutableState<Long>,
    streamHeaders: MutableState<Map<String, String>>,
    activeStreamUrl: MutableState<String?>,
    appScope: CoroutineScope,
    playbackPosition: MutableState<Long>,
    useLegacyPlayer: MutableState<Boolean>,
    autoFallbackEnabled: Boolean,
    fallbackAttempted: MutableState<Boolean>,
    selectedSourceUrl: MutableState<String?>,
    watchHistory: WatchHistory,
    playerError: MutableState<String?>,
    viewModel: PlaybackViewModel,
    reason: String,
) {
    val now = System.currentTimeMillis()
    // An error more than 30 s after the previous one restarts the count. Errors at 0 s, 10 s and
    // 20 s count 1, 2 and 3, and one at 60 s counts 1 again. Because lastErrorAt starts at 0, the
    // first error always restarts the count.
    if (now - lastErrorAt.value > 30_000L) retryCount.value = 0
    lastErrorAt.value = now
    retryCount.value += 1
    // The reason is recorded before any branch, so it stays shown when no recovery step applies.
    playerError.value = reason
    // With no stream playing there is nothing to retry, but the count and the reason are still
    // recorded.
    val url = activeStreamUrl.value ?: return
    if (retryCount.value <= 2) {
        val sourceUrl = selectedSourceUrl.value
        // Clearing the URL drops the player. After a wait of 1 s on the first retry and 2 s on the
        // second, the same URL is restored.
        appScope.launch {
            activeStreamUrl.value = null
            delay(1_000L * retryCount.value)
            // The URL is restored only if nothing set a URL in the meantime and the same source is
            // still selected, so a server picked during the wait wins.
            if (activeStreamUrl.value == null && selectedSourceUrl.value == sourceUrl) activeStreamUrl.value = url
        }
    } else if (autoFallbackEnabled && !fallbackAttempted.value) {
        // The fallback runs once per server; moving to the next server clears the flag.
        fallbackAttempted.value = true
        // Resetting the count gives the other player its own two retries.
        retryCount.value = 0
        // Flipping this value empties or restores embedUrl in the screen, which decides which
        // player is used.
        useLegacyPlayer.value = !useLegacyPlayer.value
    } else {
        val sources = uiState.value.playSources
        // This takes the source after the current path in playSources. If the current path is not
        // found, indexOfFirst gives -1, so the first server is chosen. After the last of three
        // servers, getOrNull(3) is null and the error stays shown.
        val next = sources.getOrNull(sources.indexOfFirst { it.path == selectedSourceUrl.value } + 1) ?: return
        // A next source without a usable path ends the chain here and leaves the error shown.
        val nextUrl = resolvePlayableUrl(next) ?: return
        retryCount.value = 0
        fallbackAttempted.value = false
        // The error is cleared because a new server is being tried from the start.
        playerError.value = null
        switchToStream(watchHistory, viewModel, activeStreamUrl, playbackPosition, selectedSourceUrl, streamHeaders, uiState, nextUrl, true)
    }
}

/** The app's player on [url] (through the DASH/DRM player when the source has a licence key); [reloadKey] rises to load it again. */
@Composable
internal fun MatchStreamPlayer(
    url: String,
    servers: List<PlaySource>,
    selectedSourceUrl: MutableState<String?>,
    isTvDevice: Boolean,
    uiState: State<MatchDetailUiState>,
    reloadKey: MutableState<Int>,
    showControls: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    playbackSpeed: MutableState<Float>,
    selectedSource: PlaySource?,
    retryCount: MutableState<Int>,
    isPlaying: MutableState<Boolean>,
    lastErrorAt: MutableState<Long>,
    watchHistory: WatchHistory,
    playbackPosition: MutableState<Long>,
    streamHeaders: MutableState<Map<String, String>>,
    activeStreamUrl: MutableState<String?>,
    useLegacyPlayer: MutableState<Boolean>,
    appScope: CoroutineScope,
    fallbackAttempted: MutableState<Boolean>,
    autoFallbackEnabled: Boolean,
    playerError: MutableState<String?>,
    viewModel: PlaybackViewModel,
    watchedSeconds: MutableState<Double>,
    durationSeconds: MutableState<Double>,
    isFullscreen: MutableState<Boolean>,
    modifier: Modifier,
    autoPlay: Boolean,
    isPreview: Boolean,
) {
    // The player is recreated whenever reloadKey rises or the URL changes, and startPosition is
    // read again at that moment.
    key(reloadKey.value, url) {
        DashDrmPlayer(
            url,
            selectedSource?.drmKey?.takeIf { it.isNotBlank() },
            streamHeaders.value,
            startPosition = playbackPosition.value / 1000.0,
            modifier = modifier,
            onProgress = { position, duration ->
                handlePlaybackProgress(watchHistory, watchedSeconds, durationSeconds, retryCount, isPlaying, lastErrorAt, playbackPosition, streamHeaders, position, duration)
            },
            onPlayingChange = { isPlaying.value = it },
            onBufferingChange = { isBuffering.value = it },
            onUserInteraction = { showControls.value = true },
            onError = {
                handlePlayerError(
                    uiState, retryCount, lastErrorAt, streamHeaders, activeStreamUrl, appScope, playbackPosition, useLegacyPlayer,
                    autoFallbackEnabled, fallbackAttempted, selectedSourceUrl, watchHistory, playerError, viewModel, "stream-player-error"
                )
            }
        )
    }
}

/** In place of the player when there is no stream: the status card, with the kick-off time before the match starts. */
@Composable
internal fun ColumnScope.MatchPosterContent(uiState: State<MatchDetailUiState>, posterLoadFailed: MutableState<Boolean>) {
    val kickOff = remember { mutableStateOf("") }
    // The value is reassigned on every composition, so it follows the match's timeDesc and is
    // empty while there is no match.
    kickOff.value = uiState.value.match?.timeDesc.orEmpty()
    // MatchCardContent returns a ColumnScope lambda, which is invoked here inside the caller's
    // column.
    MatchCardContent(uiState, kickOff).invoke(this)
}

/** The match: league and round, its status, the teams with their scores and the time. */
@Composable
internal fun MatchInfoContent(uiState: State<MatchDetailUiState>) {
    // Nothing is drawn until the state holds a match.
    val match = uiState.value.match ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // For league "Cup" and round "Final" the text is "Cup · Final"; blank parts are
            // dropped, so a single part shows without a separator.
            Text(
                listOf(match.league, match.matchRound).filter { it.isNotBlank() }.joinToString(" · "),
                modifier = Modifier.weight(1f), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body
            )
            Surface(shape = RoundedCornerShape(8.dp), color = AppTheme.colors.accent) { MatchStatusLabel(uiState) }
        }
        Spacer(Modifier.height(12.dp))
        // Both teams use the same row layout; a null name or score shows as empty text.
        for (team in listOf(match.team1, match.team2)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(team.name.orEmpty(), Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
                Text(team.score.orEmpty(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(match.timeDesc, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
    }
}

/** One chip per server; the selected one is the view model's. A pick plays that server. */
@Composable
internal fun ServerSelectorContent(
    uiState: State<MatchDetailUiState>,
    activeStreamUrl: MutableState<String?>,
    watchHistory: WatchHistory,
    playbackPosition: MutableState<Long>,
    selectedSourceUrl: MutableState<String?>,
    streamHeaders: MutableState<Map<String, String>>,
    viewModel: PlaybackViewModel,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Servers", color = AppTheme.colors.onSurface, style = AppTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            uiState.value.playSources.forEach { source ->
                FilterChip(
                    selected = viewModel.streamKeyOrNull(source) == uiState.value.selectedSourceId,
                    onClick = {
                        resolvePlayableUrl(source)?.let {
                            // A picked server always plays from the start; a source without a
                            // usable path does nothing when tapped.
                            switchToStream(watchHistory, viewModel, activeStreamUrl, playbackPosition, selectedSourceUrl, streamHeaders, uiState, it, true)
                        }
                    },
                    label = { Text(source.title ?: "Server") }
                )
            }
        }
    }
}

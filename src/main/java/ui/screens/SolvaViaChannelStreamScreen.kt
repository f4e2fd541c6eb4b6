/*
 * Plays one live sports channel and lets the user switch to others, in one of three layouts: a TV
 * layout driven by remote keys, a full-screen player, and a page with a 16:9 player above a
 * scrollable channel list. selectedChannelId is the shared state: changing it pins and reloads the
 * channel, and ChannelDetailViewModel's uiState then supplies the stream URL, type, DRM key and
 * headers. From that state the screen picks DashDrmPlayer for DASH or keyed streams and otherwise
 * a remembered VideoPlayer, which is rebuilt whenever the play URL changes. Player and DASH errors
 * are reported to the detail view model and trigger a reload of the channel list from
 * LiveChannelsViewModel. Back handling first closes an open TV channel list or, off TV,
 * fullscreen, and otherwise returns to the home screen.
 */
package ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import repository.app.AppConfigRepository
import model.sports.SolvaViaChannel
import model.Subject
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.Route
import app.network.ApiConfig
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.common.DeviceInfo
import app.common.KeepScreenOnKt.KeepScreenOn
import androidx.compose.runtime.currentComposer
import platform.LockScreenOrientation
import platform.PlatformBackHandler
import platform.ScreenOrientation
import app.common.SystemBarsController.SystemBarsController
import app.common.currentScreenWidth
import app.common.clickableWithKey as dpadClickable
import app.common.isTvDevice
import video.player.VideoPlayer
import app.player.PlaybackSpeed
import app.player.ResizeMode
import ui.components.DashDrmPlayer
import ui.components.VideoPlayerContent
import app.theme.AppTheme
import ui.tv.TvFullScreenPlayerOverlay
import ui.tv.TvOverlayItem
import app.playback.ChannelDetailViewModel
import app.playback.ChannelViewModel
import app.playback.LiveChannelsViewModel

@Composable
fun SolvaViaChannelStreamScreen(
    channelId: String,
    navController: NavHostController
) {
    val appConfigRepository: AppConfigRepository = koinInject()
    val channelViewModel: ChannelDetailViewModel = koinViewModel()
    val streamState by channelViewModel.uiState.collectAsStateWithLifecycle()

    var hasRedirectUrl by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val session = appConfigRepository.loadSession()
        hasRedirectUrl = false // the session row (AppSessionRecord) has no redirect URL; nothing reads this
    }

    val channelsViewModel: LiveChannelsViewModel = koinViewModel()
    val channelsState by channelsViewModel.uiState.collectAsStateWithLifecycle()

    // Starts at the navigation argument and is replaced whenever the user picks another channel;
    // loading, pinning and the list highlight all key off this value.
    var selectedChannelId by remember { mutableStateOf(channelId) }
    // Null until the channel list has loaded, or when the id is not in it; titles then fall back
    // to "Live Sports".
    val selectedChannel = remember(channelsState.channels, selectedChannelId) {
        channelsState.channels.firstOrNull { it.id == selectedChannelId }
    }

    val channelDetailViewModel: ChannelViewModel = koinViewModel()
    // Keyed on the selected id, so it runs once for the initial channel and again on each switch,
    // cancelling any run still in progress for the previous id.
    LaunchedEffect(selectedChannelId) {
        channelDetailViewModel.pinChannel(selectedChannelId)
        channelViewModel.loadChannel(selectedChannelId)
    }

    val url = streamState.streamUrl ?: ""
    // Any one signal is enough: streamType "DASH" in any case, a URL ending in ".MPD", or any
    // non-blank DRM key, even on a URL that ends in ".m3u8".
    val isDash = remember(url, streamState.streamType, streamState.drmKey) {
        streamState.streamType.equals("dash", ignoreCase = true) ||
            url.endsWith(".mpd", ignoreCase = true) ||
            !streamState.drmKey.isNullOrBlank()
    }
    // DASH streams get an empty playUrl because DashDrmPlayer reads url directly; on desktop a
    // non-empty URL is percent-encoded into the url query parameter of the API proxy path, and
    // other platforms use it unchanged.
    val playUrl = remember(url, isDash) {
        if (isDash) {
            ""
        } else if (url.isNotEmpty() && DeviceInfo.getPlatformName() == "desktop") {
            // Desktop plays through the API's playback proxy.
            ApiConfig.baseUrl + "/api/video/playback?url=" + url.encodeURLParameter()
        } else {
            url
        }
    }

    // A new VideoPlayer is built for each distinct playUrl, so a channel switch that yields a new
    // URL also yields a new player; null stands for "no player" and the layouts then show either
    // the DASH player or the loading state.
    val player = remember(playUrl, isDash) {
        if (isDash || playUrl.isEmpty()) {
            null
        } else {
            VideoPlayer(playUrl, false, false, PlaybackSpeed.X1, ResizeMode.FIT, false, null, false)
        }
    }

    // The screen stays on only while there is no error and one of the two playback paths the
    // layouts render is active, so the condition matches the one each layout uses to show a
    // player.
    KeepScreenOn(
        streamState.error == null &&
            (isDash && url.isNotBlank() || player != null && playUrl.isNotBlank()), currentComposer as i0.m_2, 0
    )

    // Keyed on both, so playback starts for each newly built player; an empty playUrl leaves it
    // idle.
    LaunchedEffect(player, playUrl) {
        if (playUrl.isNotEmpty()) {
            player?.play()
        }
    }

    // Installed again for each new player instance; an error is sent to the detail view model as
    // text and the channel list is reloaded, the same reaction as the DASH onError below.
    LaunchedEffect(player) {
        player?.errorListener = { error ->
            println("[SolvaViaChannelStreamScreen] \u274c Player error: $error")
            channelViewModel.reportError(error.toString())
            channelsViewModel.loadChannels()
        }
    }

    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    var isFullscreen by remember { mutableStateOf(false) }
    // Counts confirm presses inside the 400 ms window used by the fullscreen layout to tell a
    // single press from a double one.
    var confirmPressCount by remember { mutableStateOf(0) }
    // Tracked here rather than read from the player; each confirm toggle flips it and then calls
    // pause or play to match.
    var isPaused by remember { mutableStateOf(false) }

    SystemBarsController(isFullscreen, currentComposer as i0.Composer, 0)

    val screenWidth = currentScreenWidth()
    val isWideScreen by remember { derivedStateOf { screenWidth >= 600.dp } }
    val isTv = isTvDevice()

    // TV keeps whatever orientation the system uses; phones lock to landscape in fullscreen and to
    // portrait otherwise.
    LockScreenOrientation(
        if (isTv) {
            ScreenOrientation.UNSPECIFIED
        } else if (isFullscreen) {
            ScreenOrientation.LANDSCAPE
        } else {
            ScreenOrientation.PORTRAIT
        }
    )

    // Goes back to the home screen, opening its live sports tab.
    val onBack: () -> Unit = remember(navController) {
        {
            // getBackStackEntry throws when the home route is not on the back stack, so the
            // saved-state writes are skipped in that case instead of crashing, and the pop below
            // still runs.
            runCatching {
                val homeEntry = navController.getBackStackEntry(Route.HomeScreen.INSTANCE.path)
                homeEntry.savedStateHandle["targetTabIndex"] = 3
                homeEntry.savedStateHandle["solvaViaSubTab"] = 0
            }
            // Pops down to the home entry and keeps it, so home recomposes with the keys just
            // written to its savedStateHandle.
            navController.popBackStack(Route.HomeScreen.INSTANCE.path, inclusive = false)
        }
    }

    var showChannelList by remember { mutableStateOf(false) }

    // Order matters: an open TV channel list is closed before anything else; in fullscreen a TV
    // leaves the screen while other devices only drop out of fullscreen, telling the player first.
    PlatformBackHandler {
        if (isTv && showChannelList) {
            showChannelList = false
        } else if (isFullscreen) {
            if (isTv) {
                onBack()
            } else {
                player?.updateFullscreen(false)
                isFullscreen = false
            }
        } else {
            onBack()
        }
    }

    // Reads url, drmKey and headers from the current stream state on each recomposition, so all
    // three layouts share the same DASH setup and error reporting.
    @Composable
    fun SolvaViaDashPlayer(modifier: Modifier = Modifier) {
        DashDrmPlayer(
            url,
            streamState.drmKey,
            streamState.headers,
            modifier = modifier,
            onProgress = { _, _ -> },
            onPlayingChange = {},
            onBufferingChange = {},
            onEnded = {},
            onError = { message ->
                println("[SolvaViaChannelStreamScreen] Dash error: $message")
                channelViewModel.reportError(message)
                channelsViewModel.loadChannels()
            },
            onReady = {}
        )
    }

    // On TV this branch always wins, so the fullscreen and page layouts below are only reached on
    // other devices.
    if (isTv) {
        // Channels with a null or blank id are dropped, so the remote's channel numbers count only
        // channels with ids; with ids [a, "", c], typing 2 selects c.
        val overlayItems = remember(channelsState.channels, selectedChannelId) {
            channelsState.channels
                .filter { !it.id.isNullOrBlank() }
                .map { channel ->
                    TvOverlayItem(
                        channel.id ?: "",
                        channel.name ?: "Channel", null, null
                    )
                }
        }

        // Digits typed on the remote pick a channel by its number in the list.
        var channelNumberInput by remember { mutableStateOf("") }
        // Each new digit changes the key and restarts this effect, cancelling the pending delay,
        // so the number is committed 2 seconds after the last digit.
        LaunchedEffect(channelNumberInput) {
            if (channelNumberInput.isEmpty()) return@LaunchedEffect
            delay(2000L)
            val number = channelNumberInput.toIntOrNull()
            // Numbers are 1-based: with 15 channels, input "12" picks overlayItems[11]; "0", "16"
            // or anything past the list size is ignored.
            if (number != null && number in 1..overlayItems.size) {
                val item = overlayItems[number - 1]
                if (item.id != selectedChannelId) {
                    selectedChannelId = item.id
                }
            }
            // Clearing the input also hides the channel-number badge and restarts this effect,
            // which returns at once on the empty string.
            channelNumberInput = ""
        }

        // onPreviewKeyEvent sees key-downs before the overlay and player do, so returning true
        // here keeps a key from reaching them; key-ups always pass through.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusable()
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    val digit = when (event.key) {
                        Key.Zero, Key.NumPad0 -> 0
                        Key.One, Key.NumPad1 -> 1
                        Key.Two, Key.NumPad2 -> 2
                        Key.Three, Key.NumPad3 -> 3
                        Key.Four, Key.NumPad4 -> 4
                        Key.Five, Key.NumPad5 -> 5
                        Key.Six, Key.NumPad6 -> 6
                        Key.Seven, Key.NumPad7 -> 7
                        Key.Eight, Key.NumPad8 -> 8
                        Key.Nine, Key.NumPad9 -> 9
                        else -> null
                    }
                    if (digit != null) {
                        // Caps the entry at four digits: after "1234", another digit leaves it
                        // "1234", the state does not change and the commit timer is not restarted.
                        channelNumberInput = (channelNumberInput + digit).take(4)
                        return@onPreviewKeyEvent true
                    }
                    // Keys left unhandled return false and continue to the overlay, which is how
                    // arrow keys move through an open channel list.
                    var handled = false
                    if (event.key == Key.Back) {
                        if (showChannelList) {
                            showChannelList = false
                        } else {
                            onBack()
                        }
                        handled = true
                    } else if (event.key != Key.Escape) {
                        val isConfirmKey = event.key == Key.DirectionCenter ||
                            event.key == Key.Enter ||
                            event.key == Key.NumPadEnter
                        // A confirm key commits pending digits at once instead of waiting for the
                        // timer, using the same 1-based range check, and closes the list.
                        if (channelNumberInput.isNotEmpty() && isConfirmKey) {
                            val number = channelNumberInput.toIntOrNull()
                            if (number != null && number in 1..overlayItems.size) {
                                val item = overlayItems[number - 1]
                                if (item.id != selectedChannelId) {
                                    selectedChannelId = item.id
                                }
                            }
                            channelNumberInput = ""
                            showChannelList = false
                            handled = true
                        } else if (showChannelList) {
                            // While the list is open only Left is taken, to close it; confirm and
                            // the other arrows go to the list itself.
                            if (event.key == Key.DirectionLeft) {
                                showChannelList = false
                                handled = true
                            }
                        } else if (isConfirmKey) {
                            // With the list closed and no digits pending, confirm pauses or
                            // resumes the stream.
                            isPaused = !isPaused
                            if (isPaused) {
                                player?.pause()
                            } else {
                                player?.play()
                            }
                            handled = true
                        } else if (event.key == Key.DirectionUp ||
                            event.key == Key.DirectionDown ||
                            event.key == Key.Menu
                        ) {
                            // Up, Down or Menu opens the channel list when it is closed.
                            showChannelList = true
                            handled = true
                        }
                    }
                    handled
                }
        ) {
            // The overlay wraps the player; its visibility and the highlighted channel are both
            // driven by state in this screen.
            TvFullScreenPlayerOverlay(
                title = selectedChannel?.name ?: "Live Sports",
                visible = showChannelList,
                onOverlayVisibilityChange = { showChannelList = it },
                channels = overlayItems,
                onChannelSelect = { item ->
                    if (item.id == selectedChannelId) {
                        // Picking the channel already playing only closes the list, so no reload
                        // is triggered.
                        showChannelList = false
                    } else {
                        selectedChannelId = item.id
                        showChannelList = false
                    }
                },
                selectedId = selectedChannelId
            ) {
                // Same order as the other layouts: the DASH player first, then the VideoPlayer
                // path, then a spinner only while loading; otherwise the black box stays empty.
                if (isDash && url.isNotBlank()) {
                    SolvaViaDashPlayer(Modifier.fillMaxSize())
                } else if (player != null && playUrl.isNotBlank()) {
                    // Rebuilt only when the selected channel changes, so recompositions reuse the
                    // same object; the channel id is passed in two positions and the display title
                    // last.
                    val subject = remember(selectedChannelId) {
                        Subject(
                            null, null, null, null, null, "Live Sports Channel", selectedChannelId, null, "Live Sports", null, null, null, null, null, null, null, selectedChannelId, 1, null, selectedChannel?.name ?: "Live Sports", null
                        )
                    }
                    VideoPlayerContent(
                        subject,
                        playUrl,
                        player,
                        true,
                        true,
                        ResizeMode.FILL,
                        subtitles = emptyList(),
                        selectedSubtitle = null,
                        subtitlesEnabled = false,
                        qualities = emptyList(),
                        onQualitySelected = {},
                        onProgress = { _, _ -> },
                        onFullscreenChange = {},
                        isLiveStream = true,
                        loop = false,
                        onNext = null,
                        showBackButton = true,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    if (streamState.loading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = Color.White)
                        }
                    }
                }
            }

            // Badge shown while digits are pending; the channel name is added only when the number
            // is within the list, using the same 1-based rule as the commit.
            if (channelNumberInput.isNotEmpty()) {
                var matchedItem: TvOverlayItem? = null
                val number = channelNumberInput.toIntOrNull()
                if (number != null && number in 1..overlayItems.size) {
                    matchedItem = overlayItems[number - 1]
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(32.dp)
                        .background(Color.Black.copy(alpha = 0.85f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "CH $channelNumberInput",
                        color = Color.White,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (matchedItem != null) {
                        Text(
                            text = matchedItem.name,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    } else if (isFullscreen && (isDash && url.isNotBlank() || player != null && playUrl.isNotBlank())) {
        // Reached only off TV, in fullscreen and with a playable stream; otherwise the page layout
        // below is shown even when isFullscreen is true.
        val channelTitle = selectedChannel?.name ?: "Live Sports"
        // Keyed on the navigation argument channelId and the title, unlike the other layouts,
        // which key on selectedChannelId.
        val subject = remember(channelId, channelTitle) {
            Subject(
                null, null, null, null, null, "Live Sports Channel", channelId, null, "Live Sports", null, null, null, null, null, null, null, channelId, 1, null, channelTitle, null
            )
        }
        // onKeyEvent runs after the player content has had the key, so only key-downs the content
        // leaves unconsumed reach this handler.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusable()
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                    var handled = false
                    // Escape and Back both leave fullscreen, telling the player before flipping
                    // the local flag.
                    if (event.key == Key.Escape || event.key == Key.Back) {
                        player?.updateFullscreen(false)
                        isFullscreen = false
                        handled = true
                    } else if (event.key == Key.DirectionCenter ||
                        event.key == Key.Enter ||
                        event.key == Key.NumPadEnter
                    ) {
                        // Only the first press starts the 400 ms timer; later presses just raise
                        // the count. Presses at 0 and 250 ms give a count of 2 and leave
                        // fullscreen; a single press toggles pause.
                        confirmPressCount += 1
                        if (confirmPressCount == 1) {
                            // A second press in time leaves fullscreen, a single one toggles pause.
                            scope.launch {
                                delay(400L)
                                if (confirmPressCount >= 2) {
                                    player?.updateFullscreen(false)
                                    isFullscreen = false
                                } else {
                                    isPaused = !isPaused
                                    if (isPaused) {
                                        player?.pause()
                                    } else {
                                        player?.play()
                                    }
                                }
                                // Resetting after the timer means the next press opens a fresh
                                // window.
                                confirmPressCount = 0
                            }
                        }
                        handled = true
                    }
                    handled
                }
        ) {
            if (isDash && url.isNotBlank()) {
                SolvaViaDashPlayer(Modifier.fillMaxSize())
            } else {
                // The wide-screen flag from currentScreenWidth's 600 dp test is passed
                // positionally here, while the page layout always passes false.
                VideoPlayerContent(
                    subject,
                    playUrl,
                    player,
                    isWideScreen,
                    true,
                    ResizeMode.FILL,
                    subtitles = emptyList(),
                    selectedSubtitle = null,
                    subtitlesEnabled = false,
                    qualities = emptyList(),
                    onQualitySelected = {},
                    onProgress = { _, _ -> },
                    onFullscreenChange = { isFullscreen = it },
                    isLiveStream = true,
                    loop = false,
                    onNext = null,
                    showBackButton = !isTv,
                    modifier = Modifier.fillMaxSize(),
                    focusRequester = focusRequester,
                    onBack = null
                )
            }
        }
    } else {
        // Page layout: a top bar with back and title, a 16:9 player and, below it, every channel
        // in the list.
        AppTheme.Theme(darkTheme = true) {
            Scaffold(
                topBar = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Uses the same onBack as the system handler, so the home tab keys are set
                        // either way.
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back",
                                tint = AppTheme.colors.textPrimary
                            )
                        }
                        Text(
                            text = selectedChannel?.name ?: "Live Sports",
                            color = AppTheme.colors.textPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.titleMedium
                        )
                    }
                },
                containerColor = AppTheme.colors.background
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    // Fixing the player box at 16:9 of the full width keeps the list below in
                    // place while the stream loads or changes.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(16f / 9f)
                            .background(Color.Black),
                        contentAlignment = Alignment.Center
                    ) {
                        if (isDash && url.isNotBlank()) {
                            SolvaViaDashPlayer(Modifier.fillMaxSize())
                        } else if (player != null && playUrl.isNotBlank()) {
                            val channelTitle = selectedChannel?.name ?: "Live Sports"
                            val subject = remember(selectedChannelId, channelTitle) {
                                Subject(
                                    null, null, null, null, null, "Live Sports Channel", selectedChannelId, null, "Live Sports", null, null, null, null, null, null, null, selectedChannelId, 1, null, channelTitle, null
                                )
                            }
                            VideoPlayerContent(
                                subject,
                                playUrl,
                                player,
                                false,
                                true,
                                ResizeMode.FIT,
                                subtitles = emptyList(),
                                selectedSubtitle = null,
                                subtitlesEnabled = false,
                                qualities = emptyList(),
                                onQualitySelected = {},
                                onProgress = { _, _ -> },
                                onFullscreenChange = { isFullscreen = it },
                                isLiveStream = true,
                                loop = false,
                                onNext = null,
                                showBackButton = false,
                                modifier = Modifier.fillMaxSize(),
                                focusRequester = focusRequester,
                                onBack = null
                            )
                        } else if (streamState.loading) {
                            // With no playable stream and no loading, the box stays plain black.
                            CircularProgressIndicator(color = Color.White)
                        }
                    }

                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Labels number every channel, including ones with null ids, so they can
                        // differ from the TV numbers, which skip blank ids.
                        itemsIndexed(channelsState.channels) { index, channel ->
                            RelatedSolvaViaChannelRow(
                                channel = channel,
                                label = "CH ${index + 1}",
                                onClick = {
                                    channel.id?.let { id ->
                                        if (id != selectedChannelId) {
                                            // Rows without an id and the channel already playing
                                            // are ignored, so only a real switch changes the
                                            // selection.
                                            selectedChannelId = id
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One card in the channel list; keyboard or D-pad focus enlarges it slightly, raises its elevation
 * and colours its border, and the card and both pills all run the same onClick.
 */
@Composable
private fun RelatedSolvaViaChannelRow(
    channel: SolvaViaChannel,
    label: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Focus comes from the card's own focusable modifier through this interaction source and
    // drives every focus effect below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .graphicsLayer {
                scaleX = if (isFocused) 1.02f else 1f
                scaleY = if (isFocused) 1.02f else 1f
            }
            .focusable(interactionSource = interactionSource)
            .dpadClickable(onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 10.dp else 2.dp),
        border = BorderStroke(
            1.dp,
            if (isFocused) AppTheme.colors.primary else AppTheme.colors.outline
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail is loaded without its query string.
            val imageUrl = (channel.thumbnail ?: "").substringBefore('?')
            // A null thumbnail, or one that is empty before its '?', gets a plain placeholder of
            // the same 96 by 64 size, so rows stay aligned.
            if (imageUrl.isNotBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = channel.name ?: "Live Sports",
                    modifier = Modifier
                        .size(width = 96.dp, height = 64.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(width = 96.dp, height = 64.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppTheme.colors.outline.copy(alpha = 0.35f))
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = channel.name ?: "Live Sports",
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.titleMedium
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The "CH n" label uses the default pill colours and the "LIVE" pill uses the
                    // error colours; both are separately clickable with the row's action.
                    BorderedPill(label, onClick)
                    BorderedPill(
                        text = "LIVE",
                        onClick = onClick,
                        borderColor = AppTheme.colors.error.copy(alpha = 0.9f),
                        textColor = AppTheme.colors.error
                    )
                }
            }
        }
    }
}

/**
 * Small outlined label with its own click target; border and text colours default to the theme
 * accent and primary colours.
 */
@Composable
private fun BorderedPill(
    text: String,
    onClick: () -> Unit,
    borderColor: Color = AppTheme.colors.accent.copy(alpha = 0.8f),
    textColor: Color = AppTheme.colors.primary
) {
    // A 999 dp radius is larger than half of any pill height, and RoundedCornerShape clamps it, so
    // both ends come out as full semicircles.
    val shape = RoundedCornerShape(999.dp)
    Box(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        Text(
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelSmall
        )
    }
}

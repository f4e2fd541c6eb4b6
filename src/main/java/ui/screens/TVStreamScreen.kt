/*
 * Shows one live channel and plays it, choosing between a DASH/DRM player and a general video
 * player based on the selected stream source. TVStreamScreen reads two view models. TvViewModel
 * holds the channel list, the current channel, its sources and the selected source index.
 * IptvViewModel supplies IPTV channels, which are wrapped as TvChannel values when the slug
 * matches one of them. Player errors and stalled playback both go to one failover routine that
 * moves to sources that have not failed yet. TV devices get an early-returning, remote-driven
 * layout with channel numbers, an overlay list and source chips; other devices get a top bar, the
 * player and a related-channel list built from the two card composables.
 */
package ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import repository.app.AppConfigRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.IptvChannel
import model.MediaItem
import model.TvChannel
import app.navigation.Route
import ui.components.PremiumTier
import ui.components.PremiumUpgradePanel
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ui.tv.TvFullScreenPlayerOverlay
import ui.tv.TvOverlayItem
import app.common.UpdateStateStore as Branding
import app.common.SystemBarsController.SystemBarsController as FullscreenMode
import app.common.KeepScreenOnKt.KeepScreenOn
import platform.PlatformBackHandler
import platform.ScreenOrientation
import platform.LockScreenOrientation as ScreenOrientationEffect
import app.common.isTvDevice
import app.common.DeviceInfo.getPlatformName as platformName
import app.common.currentScreenWidth as screenWidthDp
import video.player.VideoPlayer
import app.player.PlaybackSpeed
import app.player.ResizeMode
import app.generated.resources.Res
import app.generated.resources.app_logo
import app.network.ApiConfig.getBaseUrl as localServerUrl
import app.movies.StreamInfo
import app.theme.AppTheme
import app.iptv2.IptvViewModel
import app.iptv2.TvViewModel
import util.urlEncode
import ui.components.DashDrmPlayer
import video.FullScreenVideoPlayer

/**
 * Card for one IPTV channel: logo, name, comma-joined categories, and a LIVE badge that is always
 * drawn because IPTV entries carry no live flag here. Clicking it runs onClick, and focusable lets
 * remote navigation land on it.
 */
@Composable
fun IPTVRelatedChannelItem(channel: IptvChannel, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick)
            .focusable(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = channel.logoUrl ?: "",
                contentDescription = channel.name,
                modifier = Modifier
                    .size(80.dp, 60.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.Black.copy(alpha = 0.1f)),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = channel.name,
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodyLarge
                )
                // For example, categories [News, Sports] give "News, Sports". An empty list joins
                // to an empty string, which fails the blank check, so the second line is left out.
                val categories = channel.categories.joinToString(", ")
                if (!categories.isBlank()) {
                    Text(
                        text = categories,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
            Box(
                modifier = Modifier
                    .background(Color(0xFF00C853), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "LIVE",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = AppTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Same layout as the IPTV card, but for a TvChannel from TvViewModel. The second line shows the
 * description only when one exists, and the LIVE badge appears only when isLive is set.
 */
@Composable
fun RelatedChannelItem(channel: TvChannel, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick)
            .focusable(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo's query string is cut off before loading, so "logo.png?v=2" loads
            // "logo.png". A null logo stays null.
            AsyncImage(
                model = channel.logo?.substringBefore('?'),
                contentDescription = channel.name,
                modifier = Modifier
                    .size(80.dp, 60.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.Black.copy(alpha = 0.1f)),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = channel.name,
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodyLarge
                )
                // Description is read straight from the channel; a null description drops the line
                // instead of showing an empty row.
                if (channel.description != null) {
                    Text(
                        text = channel.description,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
            // The badge is shown only for channels flagged live, whereas IPTV cards show it
            // unconditionally.
            if (channel.isLive) {
                Box(
                    modifier = Modifier
                        .background(Color(0xFF00C853), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = "LIVE",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Plays the channel named by channelSlug. The slug is copied into currentSlug, which
 * related-channel clicks, overlay picks and typed channel numbers then change without navigating.
 * Most failover state is remembered with currentSlug as its key, so switching channels starts it
 * fresh. The TV branch returns before the phone layout, so only one of the two layouts is ever
 * composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TVStreamScreen(channelSlug: String, navController: NavController) {
    val configRepository = koinInject<AppConfigRepository>()
    val viewModel = koinViewModel<TvViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    var hasCustomSource by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val sourceUrl = configRepository.getConfig().tvSourceUrl
        hasCustomSource = !(sourceUrl == null || sourceUrl.isBlank())
    }

    val iptvViewModel = koinViewModel<IptvViewModel>()
    val iptvState by iptvViewModel.uiState.collectAsStateWithLifecycle()

    // The slug actually on screen. It starts from the navigation argument but is changed in place
    // afterwards; isIptv below still looks at the original argument.
    var currentSlug by remember { mutableStateOf(channelSlug) }
    // IPTV lookup goes by channel id. It is null while IPTV channels are loading or when the slug
    // belongs to TvViewModel's own list.
    val iptvChannel = remember(iptvState.channels, currentSlug) {
        iptvState.channels.firstOrNull { it.id == currentSlug }
    }

    // Keep the view model's current channel in sync with the selected slug
    LaunchedEffect(currentSlug, iptvChannel, uiState.channels) {
        // An IPTV match takes priority. Otherwise the slug is looked up in TvViewModel's channels,
        // which may still be empty; the effect reruns when that list changes, so selection happens
        // once it arrives.
        val channel = if (iptvChannel == null) {
            uiState.channels.firstOrNull { it.slug == currentSlug }
        } else {
            val categories = iptvChannel.categories.joinToString(", ")
            // The IPTV channel is wrapped as a TvChannel: its id becomes the slug, id is fixed to
            // "0", blank categories become a null description, and isLive is true.
            TvChannel(
                id = "0",
                name = iptvChannel.name,
                slug = iptvChannel.id,
                logo = iptvChannel.logoUrl ?: "",
                description = if (categories.isBlank()) null else categories,
                isLive = true
            )
        }
        if (channel != null) {
            // Comparing slugs stops the effect from calling selectChannel again when it reruns
            // only because a channel list was re-emitted.
            if (uiState.currentChannel?.slug != channel.slug) {
                viewModel.selectChannel(channel)
            }
        }
    }

    // Up to 8 playable IPTV channels, other than the current one, that share at least one trimmed,
    // non-blank category with it. Categories are trimmed on both sides, so " News" matches "News".
    val relatedIptvChannels = remember(iptvState.channels, currentSlug, iptvChannel) {
        val categories = iptvChannel?.categories?.map { it.trim() }?.filter { !it.isBlank() }?.toSet()
            ?: emptySet()
        val matches = iptvState.channels.filter { item ->
            item.id != currentSlug && !item.streamUrl.isBlank() &&
                item.categories.any { categories.contains(it.trim()) }
        }
        // With no categories on the current channel, matches is always empty, so 8 random playable
        // channels are shown instead. When the channel has categories, only the real matches are
        // used, even if there are fewer than 8.
        if (matches.size < 8 && categories.isEmpty()) {
            iptvState.channels
                .filter { it.id != currentSlug && !it.streamUrl.isBlank() }
                .shuffled()
                .take(8)
        } else {
            matches.take(8)
        }
    }

    // Non-IPTV related channels are the first 8 others in list order, with no category matching.
    val relatedChannels = remember(uiState.channels, currentSlug) {
        uiState.channels.filter { it.slug != currentSlug }.take(8)
    }

    // A premium channel without a plan is locked: the plan panel shows and nothing plays.
    val isPremiumLocked = uiState.premiumOnly && !uiState.canWatch
    // Decides whether the lock panel sends the user to plans or to sign-in. It is re-read whenever
    // the lock state flips.
    var signedIn by remember { mutableStateOf(false) }
    LaunchedEffect(isPremiumLocked) {
        // A missing or blank token counts as signed out, and so does any exception while loading
        // the session.
        signedIn = runCatching { !configRepository.loadSession().authToken.isNullOrBlank() }.getOrDefault(false)
    }
    // Local composable shared by both layouts. The title falls back from the IPTV name to the
    // current channel name and then to generic text. The button opens the plans route when signed
    // in and the account route otherwise.
    @Composable
    fun PremiumLock(modifier: Modifier) {
        PremiumUpgradePanel(
            "${iptvChannel?.name ?: uiState.currentChannel?.name ?: "This channel"} is premium",
            uiState.premiumMessage ?: "Upgrade your plan to watch this channel.",
            { navController.navigate((if (signedIn) Route.PlansScreen.INSTANCE else Route.AccountScreen.INSTANCE).path) },
            if (signedIn) "Upgrade Plan" else "Sign In",
            modifier = modifier,
            tier = PremiumTier.Channel,
            description = "Premium live channels are reserved for active subscribers and unlock stable playback across supported devices."
        )
    }
    // When locked, the URL is forced empty. That leaves dashUrl and playbackUrl empty and player
    // null, so neither player composes.
    val streamUrl = if (isPremiumLocked) "" else uiState.streamUrl ?: ""
    // Null when there are no sources or the selected index is out of range; later lookups of
    // headers and licence URL then fall back to empty values.
    val source = uiState.sources.getOrNull(uiState.selectedSourceIndex)
    // A source counts as DASH when its type is "dash" or when it carries a non-blank licence URL.
    // For example, type "hls" with a licence URL still goes to the DRM player.
    val isDash = if (source?.type != "dash") {
        val licenseUrl = source?.licenseUrl
        !(licenseUrl == null || licenseUrl.isBlank())
    } else {
        true
    }
    // Exactly one of dashUrl and playbackUrl can be non-empty, and the layouts choose the player
    // by checking dashUrl first.
    val dashUrl = if (isDash) streamUrl else ""

    // On desktop, non-DASH streams go through the local server's playback endpoint with the
    // original URL encoded as a query parameter. Other platforms use the stream URL directly.
    val playbackUrl = remember(streamUrl, isDash) {
        if (isDash) {
            ""
        } else if (streamUrl.isNotEmpty() && platformName() == "desktop") {
            localServerUrl() + "/api/video/playback?url=" + streamUrl.urlEncode()
        } else {
            streamUrl
        }
    }

    // A new VideoPlayer is built whenever the playback URL changes and is null for DASH or empty
    // URLs. Autoplay is off here because the effect below starts playback explicitly.
    val player = remember(playbackUrl, isDash) {
        if (!isDash && playbackUrl.isNotEmpty()) {
            VideoPlayer(
                mediaUrl = playbackUrl,
                isMuted = false,
                initialSpeed = PlaybackSpeed.X1,
                initialVideoFitMode = ResizeMode.FIT,
                isAutoPlayEnabled = false,
                headers = null
            )
        } else {
            println("[TVStreamScreen] \u26a0\ufe0f Stream URL is empty, playerHost is null")
            null
        }
    }

    // The screen stays awake only while there is no error and some stream is actually set up: a
    // DASH URL, or a built player with a URL.
    KeepScreenOn(!uiState.hasError && (dashUrl.isNotEmpty() || player != null && playbackUrl.isNotEmpty()), currentComposer as i0.m_2, 0)

    // Starts each newly built player once its URL is known; it reruns when either the player or
    // the URL changes.
    LaunchedEffect(playbackUrl, player) {
        if (playbackUrl.isNotEmpty()) {
            player?.play()
        }
    }

    var isFullscreen by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var position by remember { mutableStateOf(0.0) }
    var duration by remember { mutableStateOf(0.0) }
    var isPaused by remember { mutableStateOf(false) }
    // True from channel entry until the first progress callback. It is reset only when the slug
    // changes, so the stall check below does not rearm on a source switch after playback has
    // begun.
    var awaitingProgress by remember(currentSlug) { mutableStateOf(true) }
    var panelIndex by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val playerFocusRequester = remember { FocusRequester() }
    val screenFocusRequester = remember { FocusRequester() }
    val screenWidth = screenWidthDp()
    val isWideScreen by remember { derivedStateOf { screenWidth >= 600.dp } }
    val isTv = isTvDevice()
    // Indexes of sources that have already failed on this channel; keyed on the slug so a new
    // channel starts with none.
    val failedSources = remember(currentSlug) { mutableStateListOf<Int>() }
    var failoverExhausted by remember(currentSlug) { mutableStateOf(false) }
    var lastFailoverTime by remember(currentSlug) { mutableStateOf(0L) }
    var controlsVisible by remember { mutableStateOf(true) }
    var lastInteraction by remember { mutableStateOf(0L) }
    // A counter rather than a flag: each increment is a new key value, so the chip-focus effect
    // runs again even when focus was requested before.
    var chipFocusRequest by remember { mutableStateOf(0) }
    // Lets the chips pop up at most once per source and URL, the first time that source reports
    // progress in fullscreen.
    var chipsShownOnce by remember(uiState.selectedSourceIndex, dashUrl) { mutableStateOf(false) }

    // Recording the time restarts the auto-hide timer, because lastInteraction is one of that
    // effect's keys.
    fun showControls() {
        lastInteraction = System.currentTimeMillis()
        controlsVisible = true
    }

    // Keeps the VideoPlayer's own fullscreen state matched with the screen's flag; the non-DASH
    // player reports changes through this.
    fun setFullscreen(value: Boolean) {
        isFullscreen = value
        player?.updateFullscreen(value)
    }

    // Switches to the next source that has not failed yet; false when none is left
    fun tryNextSource(): Boolean {
        // Failover needs at least two sources and must not already be exhausted; otherwise the
        // caller shows the error instead.
        if (uiState.sources.size >= 2 && !failoverExhausted) {
            val now = System.currentTimeMillis()
            // A second failure within 1.5 s of the last switch is ignored. This keeps one broken
            // source from triggering several switches in quick succession.
            if (lastFailoverTime > 0L && now - lastFailoverTime < 1500L) {
                return false
            }
            // The selected index is clamped into range so a stale index still marks a real source
            // as failed.
            val current = uiState.selectedSourceIndex.coerceIn(0, uiState.sources.lastIndex)
            failedSources.add(current)
            // Sources are tried in a circle, starting after the current one. For example, with 3
            // sources, current 1 and failed {1}, the candidates are 2, 0, 1, and 2 is chosen. Once
            // every index has failed, the result is null.
            val next = (1..uiState.sources.size).asSequence()
                .map { (current + it) % uiState.sources.size }
                .firstOrNull { !failedSources.contains(it) }
            // With no source left, failover stops for this channel and stall detection is turned
            // off so it cannot fire again.
            if (next == null) {
                failoverExhausted = true
                awaitingProgress = false
                return false
            }
            errorMessage = null
            lastFailoverTime = now
            viewModel.selectSource(next)
            return true
        }
        return false
    }

    // The message is shown only when no switch happened. A stall reports no message, which leaves
    // errorMessage null.
    fun reportFailure(message: String? = null) {
        if (!tryNextSource()) {
            errorMessage = message
        }
    }

    // The first time a multi-source DASH stream reports progress in fullscreen, the chips are
    // shown once so the user sees that other sources exist.
    LaunchedEffect(uiState.selectedSourceIndex, position, isFullscreen, dashUrl, uiState.sources.size) {
        if (isFullscreen && dashUrl.isNotEmpty() && uiState.sources.size > 1 && position > 0.0 && !chipsShownOnce) {
            chipsShownOnce = true
            showControls()
        }
    }

    // Hide the source chips after a few seconds without interaction
    LaunchedEffect(isFullscreen, lastInteraction, uiState.sources.size, dashUrl) {
        // The controls never hide outside fullscreen DASH with several sources.
        if (!isFullscreen || dashUrl.isEmpty() || uiState.sources.size <= 1) {
            controlsVisible = true
            return@LaunchedEffect
        }
        // Any interaction during the 4 s wait changes lastInteraction, which cancels and restarts
        // this effect. The stamp comparison is a second guard against hiding right after an
        // interaction.
        val stamp = lastInteraction
        delay(4000L)
        if (isFullscreen && dashUrl.isNotEmpty() && uiState.sources.size > 1 && lastInteraction == stamp) {
            controlsVisible = false
        }
    }

    var showChannelList by remember { mutableStateOf(false) }

    // Hides or restores the system bars to follow isFullscreen.
    FullscreenMode(isFullscreen, currentComposer as i0.Composer, 0)
    // TVs keep the default orientation. Elsewhere, fullscreen locks to landscape and normal view
    // locks to portrait.
    ScreenOrientationEffect(
        if (isTv) ScreenOrientation.UNSPECIFIED
        else if (isFullscreen) ScreenOrientation.LANDSCAPE
        else ScreenOrientation.PORTRAIT
    )

    LaunchedEffect(player) {
        player?.errorListener = { error ->
            println("[TVStreamScreen] \u274c Player error: $error")
            errorMessage = error.toString()
        }
    }

    // This assignment runs after the simple listener when both effects start, so player errors go
    // to failover. It is reinstalled when the source list, selection or awaitingProgress changes
    // so the lambda sees fresh state.
    LaunchedEffect(player, uiState.sources, uiState.selectedSourceIndex, awaitingProgress) {
        player?.errorListener = { error ->
            println("[TVStreamScreen] Player error: $error")
            reportFailure(error.toString())
        }
    }

    // Each channel or source change clears the shown error and position, and allows failover
    // again.
    LaunchedEffect(currentSlug, uiState.selectedSourceIndex) {
        errorMessage = null
        position = 0.0
        failoverExhausted = false
    }

    // Failed indexes and the debounce clock are reset only per channel. Switching sources within a
    // channel keeps earlier failures, so the failover circle does not revisit them.
    LaunchedEffect(currentSlug) {
        failedSources.clear()
        failoverExhausted = false
        lastFailoverTime = 0L
    }

    // Fail over when playback does not advance within a few seconds
    LaunchedEffect(currentSlug, uiState.selectedSourceIndex, uiState.sources.size) {
        // Only watches until the first progress, and only when a stream URL exists.
        if (!awaitingProgress) return@LaunchedEffect
        val url = uiState.streamUrl ?: return@LaunchedEffect
        val startPosition = position
        delay(8000L)
        if (!awaitingProgress) return@LaunchedEffect
        // Gives up if the URL changed during the wait, since the new source gets its own check
        // when the key changes.
        if (uiState.streamUrl != url) return@LaunchedEffect
        // Playback must advance more than one second in 8 s. For example, a start of 0.0 and a
        // later position of 0.5 still counts as stalled and triggers failover. Real progress
        // clears the failure record for this channel.
        if (position > startPosition + 1.0) {
            awaitingProgress = false
            failedSources.clear()
            failoverExhausted = false
            return@LaunchedEffect
        }
        reportFailure()
    }

    // Judged from the original navigation slug, so the related list and back target keep their
    // type even after currentSlug moves.
    val isIptv = remember(iptvState.channels, channelSlug) {
        iptvState.channels.any { it.id == channelSlug }
    }

    // Before popping back to Home, its saved state is asked to open tab 3 with sub-tab 1 for IPTV
    // or 2 otherwise.
    val navigateToSolvaVia = remember(navController, isIptv) {
        {
            // getBackStackEntry throws when Home is not on the back stack, so runCatching makes
            // the tab hint optional.
            runCatching {
                val entry = navController.getBackStackEntry(Route.HomeScreen.INSTANCE.path)
                entry.savedStateHandle["targetTabIndex"] = 3
                entry.savedStateHandle["solvaViaSubTab"] = if (isIptv) 1 else 2
            }
            navController.popBackStack(Route.HomeScreen.INSTANCE.path, inclusive = false)
            Unit
        }
    }

    // Leaves the same tab hint and then pops one entry. When nothing could be popped, it falls
    // back to popping to Home.
    val onBack = remember(navController, isIptv, navigateToSolvaVia) {
        {
            runCatching {
                val entry = navController.getBackStackEntry(Route.HomeScreen.INSTANCE.path)
                entry.savedStateHandle["targetTabIndex"] = 3
                entry.savedStateHandle["solvaViaSubTab"] = if (isIptv) 1 else 2
            }
            val popped = runCatching { navController.popBackStack() }.getOrDefault(false)
            if (!popped) {
                navigateToSolvaVia()
            }
        }
    }

    // On TV, a DASH stream switches to fullscreen as soon as its URL appears.
    LaunchedEffect(isTv, dashUrl) {
        if (isTv && !dashUrl.isBlank() && !isFullscreen) {
            setFullscreen(true)
        }
    }

    // Back first closes the TV channel list. Then, from fullscreen, TV leaves the screen while
    // other devices only exit fullscreen; otherwise it navigates back.
    PlatformBackHandler {
        if (isTv && showChannelList) {
            showChannelList = false
        } else if (isFullscreen) {
            if (isTv) {
                onBack()
            } else {
                isFullscreen = false
                player?.updateFullscreen(false)
            }
        } else {
            onBack()
        }
    }

    // Wraps DashDrmPlayer with the buffering spinner, source chips, branding logo and fullscreen
    // toggle. It is used by both layouts, and the fullscreen flag changes padding, key handling
    // and chip visibility.
    @Composable
    fun DashDrmPlayerContainer(modifier: Modifier, fullscreen: Boolean) {
        // Each new URL or source starts out as buffering until the player reports otherwise.
        var isBuffering by remember(dashUrl, uiState.selectedSourceIndex) { mutableStateOf(true) }
        val chipsFocusRequester = remember { FocusRequester() }

        // Runs for each chipFocusRequest increment, but only in fullscreen DASH with several
        // sources and the channel list closed. The request value starts at 0, so nothing happens
        // on first composition.
        LaunchedEffect(chipFocusRequest, fullscreen, uiState.sources.size, dashUrl, showChannelList) {
            if (chipFocusRequest <= 0 || !fullscreen || showChannelList || dashUrl.length <= 0 ||
                uiState.sources.size <= 1
            ) {
                return@LaunchedEffect
            }
            showControls()
            // showControls makes the chips compose; the short delay gives them time to attach
            // before focus is requested.
            delay(80L)
            // requestFocus throws when the requester is not attached to any node, so that case is
            // ignored.
            try {
                chipsFocusRequester.requestFocus()
            } catch (e: Exception) {
            }
        }

        Box(
            modifier = modifier
                .background(Color.Black)
                .pointerInput(fullscreen) {
                    detectTapGestures(onTap = { showControls() })
                }
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown) {
                        // Any key except Back and Escape counts as activity and shows the
                        // controls.
                        if (event.key != Key.Back && event.key != Key.Escape) {
                            showControls()
                        }
                        // These handlers run only for events that no child has consumed, and
                        // mirror the TV screen's Up and Left/Down handling.
                        if (fullscreen && isTv) {
                            val key = event.key
                            if (key == Key.DirectionUp) {
                                if (!showChannelList && uiState.sources.size > 1) {
                                    chipFocusRequest++
                                    return@onKeyEvent true
                                }
                            } else if (key == Key.DirectionLeft || key == Key.DirectionDown) {
                                showChannelList = true
                                return@onKeyEvent true
                            }
                        }
                    }
                    false
                }
        ) {
            // Progress clears awaitingProgress, which ends stall detection for this channel.
            // Errors go through reportFailure, so they may switch source instead of showing a
            // message.
            DashDrmPlayer(
                url = dashUrl,
                licenseUrl = source?.licenseUrl,
                headers = source?.headers ?: emptyMap(),
                startPosition = 0.0,
                modifier = Modifier.fillMaxSize(),
                onProgress = { currentPosition, totalDuration ->
                    position = currentPosition
                    duration = totalDuration
                    awaitingProgress = false
                },
                onBufferingChange = { isBuffering = it },
                onUserInteraction = { showControls() },
                onError = { message -> reportFailure(message) }
            )

            if (isBuffering) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            }

            // Chips appear only in fullscreen, with more than one source and while the controls
            // are visible.
            if (fullscreen && uiState.sources.size > 1 && controlsVisible) {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 2.dp, end = 108.dp)
                        .fillMaxWidth(0.72f)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    uiState.sources.forEachIndexed { index, streamSource ->
                        val selected = index == uiState.selectedSourceIndex
                        // The interaction source is kept per source URL so focus state stays with
                        // the chip when the list recomposes.
                        val interactionSource = remember(streamSource.url) { MutableInteractionSource() }
                        val focused by interactionSource.collectIsFocusedAsState()
                        // Clicking a chip asks the view model for that source. The stall check
                        // stays off unless no progress was seen yet on this channel.
                        FilterChip(
                            selected = selected,
                            onClick = {
                                showControls()
                                viewModel.selectSource(index)
                            },
                            label = {
                                Text(
                                    text = streamSource.label,
                                    color = if (!selected && !focused) Color(0xFFE5E7EB) else Color.White,
                                    fontSize = 10.sp,
                                    maxLines = 1
                                )
                            },
                            modifier = Modifier
                                .then(if (index == 0) Modifier.focusRequester(chipsFocusRequester) else Modifier)
                                .height(25.dp)
                                .focusable(interactionSource = interactionSource)
                                .onKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.Enter || event.key == Key.NumPadEnter ||
                                            event.key == Key.DirectionCenter)
                                    ) {
                                        // Enter, numpad Enter and D-pad centre select the focused
                                        // chip, the same as a click.
                                        showControls()
                                        viewModel.selectSource(index)
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .graphicsLayer {
                                    // The focused chip is enlarged by 8% so remote users can see
                                    // where focus is.
                                    val scale = if (focused) 1.08f else 1.0f
                                    scaleX = scale
                                    scaleY = scale
                                },
                            shape = RoundedCornerShape(12.dp),
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = if (focused) {
                                    Color(0xFF1F2937).copy(alpha = 0.98f)
                                } else {
                                    Color(0xFF111827).copy(alpha = 0.92f)
                                },
                                labelColor = Color(0xFFE5E7EB),
                                selectedContainerColor = if (focused) {
                                    Color(0xFF8B5CF6)
                                } else {
                                    Color(0xFF7C3AED).copy(alpha = 0.92f)
                                },
                                selectedLabelColor = Color.White
                            ),
                            border = FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = selected,
                                borderColor = if (focused) {
                                    Color.White
                                } else if (selected) {
                                    Color(0xFF7C3AED)
                                } else {
                                    Color.White.copy(alpha = 0.22f)
                                },
                                selectedBorderColor = if (focused) Color.White else Color(0xFF7C3AED),
                                borderWidth = if (focused) 2.dp else 1.dp,
                                selectedBorderWidth = if (focused) 2.dp else 1.dp
                            )
                        )
                    }
                }
            }

            // The remote logo URL is used when it is set and non-blank; otherwise the bundled logo
            // is shown. The fullscreen logo is wider, at 24% of the width against 21%.
            if (Branding.isEnabled) {
                val logoModifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = if (fullscreen) 10.dp else 6.dp, end = if (fullscreen) 16.dp else 8.dp)
                    .fillMaxWidth(if (fullscreen) 0.24f else 0.21f)
                val logoUrl = Branding.logoUrl
                if (logoUrl != null && !logoUrl.isBlank()) {
                    AsyncImage(
                        model = Branding.logoUrl,
                        contentDescription = null,
                        modifier = logoModifier,
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Image(
                        painter = painterResource(Res.drawable.app_logo),
                        contentDescription = null,
                        modifier = logoModifier,
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // Only the flag is flipped. The DASH path never has a VideoPlayer, since player is
            // null whenever isDash is true.
            FilledIconButton(
                onClick = { isFullscreen = !fullscreen },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(14.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = Color.Black.copy(alpha = 0.62f),
                    contentColor = Color.White
                )
            ) {
                Icon(
                    imageVector = if (fullscreen) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
                    contentDescription = if (fullscreen) "Exit fullscreen" else "Enter fullscreen"
                )
            }
        }
    }

    // TV layout: a focusable full-screen box that turns remote keys into channel numbers, list
    // toggling and play/pause, around an overlay with the channel list.
    if (isTv) {
        // Decides whether the overlay lists IPTV channels or TvViewModel channels, based on the
        // original slug.
        val isIptvChannel = remember(iptvState.channels, channelSlug) {
            iptvState.channels.any { it.id == channelSlug }
        }
        // The overlay lists only channels with a stream URL when they are IPTV. A channel's number
        // is its 1-based position in this list.
        val overlayItems = remember(iptvState.channels, uiState.channels, isIptvChannel) {
            if (isIptvChannel) {
                iptvState.channels
                    .filter { !it.streamUrl.isBlank() }
                    .map { TvOverlayItem(it.id, it.name, null, null) }
            } else {
                uiState.channels.map { TvOverlayItem(it.slug, it.name, null, null) }
            }
        }
        // Up to four typed digits, committed by Enter or after a pause.
        var channelDigits by remember { mutableStateOf("") }

        // Jump to the typed channel number after a short pause
        LaunchedEffect(channelDigits) {
            // Each new digit restarts the 2 s wait, because channelDigits is the key.
            if (channelDigits.length <= 0) return@LaunchedEffect
            delay(2000L)
            val number = channelDigits.toIntOrNull()
            // Numbers outside 1..size are ignored. For example, "12" selects item index 11 and is
            // dropped when the list has only 10 entries. The digits are cleared either way.
            if (number != null && number in 1..overlayItems.size) {
                val item = overlayItems[number - 1]
                if (item.id != currentSlug) {
                    currentSlug = item.id
                }
            }
            channelDigits = ""
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusRequester(screenFocusRequester)
                .focusable()
                .onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown) {
                        if (dashUrl.isNotEmpty() && event.key != Key.Back && event.key != Key.Escape) {
                            showControls()
                        }
                        // Top-row and numpad digits both map to 0..9.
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
                        // Back is not consumed here and is left to PlatformBackHandler; Escape is
                        // handled directly.
                        if (digit == null) {
                            var handled = false
                            val isSelectKey = event.key == Key.Enter || event.key == Key.NumPadEnter ||
                                event.key == Key.DirectionCenter
                            if (event.key == Key.Escape) {
                                if (showChannelList) {
                                    showChannelList = false
                                } else {
                                    onBack()
                                }
                                handled = true
                            } else if (event.key != Key.Back) {
                                // Enter while digits are pending commits the channel number at
                                // once instead of waiting for the timer.
                                if (channelDigits.isNotEmpty() && isSelectKey) {
                                    val number = channelDigits.toIntOrNull()
                                    if (number != null && number in 1..overlayItems.size) {
                                        val item = overlayItems[number - 1]
                                        if (item.id != currentSlug) {
                                            currentSlug = item.id
                                        }
                                    }
                                    channelDigits = ""
                                    showChannelList = false
                                    handled = true
                                } else if (showChannelList) {
                                    if (event.key == Key.DirectionRight) {
                                        showChannelList = false
                                        handled = true
                                    }
                                } else if (!isSelectKey) {
                                    // Up moves focus to the source chips when there are several;
                                    // Left or Down opens the channel list.
                                    if (!showChannelList && uiState.sources.size > 1 &&
                                        event.key == Key.DirectionUp
                                    ) {
                                        chipFocusRequest++
                                        handled = true
                                    } else if (event.key == Key.DirectionLeft || event.key == Key.DirectionDown) {
                                        showChannelList = true
                                        handled = true
                                    }
                                } else {
                                    // Enter with nothing pending toggles play/pause on the
                                    // VideoPlayer. For DASH, player is null, so the key is just
                                    // consumed.
                                    if (player != null) {
                                        if (isPaused) {
                                            player.play()
                                        } else {
                                            player.pause()
                                        }
                                        isPaused = !isPaused
                                    }
                                    handled = true
                                }
                            }
                            handled
                        } else {
                            // Only the last four digits are kept: typing 1, 2, 3, 4, 5 leaves
                            // "2345". Digit keys are always consumed.
                            channelDigits = (channelDigits + digit).takeLast(4)
                            true
                        }
                    } else {
                        false
                    }
                }
        ) {
            // The title prefers the IPTV name, then the current channel's name, then generic text.
            val title = iptvChannel?.name ?: uiState.currentChannel?.name ?: "Live TV"
            // Picking the current channel only closes the list. Picking another changes
            // currentSlug, which drives selection and resets failover state through the keyed
            // effects.
            TvFullScreenPlayerOverlay(
                title = title,
                visible = showChannelList,
                onOverlayVisibilityChange = { showChannelList = it },
                channels = overlayItems,
                onChannelSelect = { item ->
                    if (item.id == currentSlug) {
                        showChannelList = false
                    } else {
                        currentSlug = item.id
                        showChannelList = false
                    }
                },
                selectedId = currentSlug
            ) {
                // Lock beats playback. A player is shown only when a stream is ready; otherwise a
                // spinner shows while either view model is loading or resolving. The area stays
                // empty when none of these hold.
                if (isPremiumLocked) {
                    PremiumLock(Modifier.fillMaxSize())
                } else if (dashUrl.isNotEmpty() || player != null && playbackUrl.isNotEmpty()) {
                    // The media item describes the channel for the general player. It is null
                    // while the current channel is unknown, and then nothing is drawn even if a
                    // DASH URL exists.
                    val mediaItem = if (iptvChannel != null) {
                        val categories = iptvChannel.categories.joinToString(", ")
                        MediaItem(
                            overview = if (categories.isBlank()) "Live TV" else categories,
                            id = iptvChannel.id,
                            category = "Live TV",
                            slug = iptvChannel.id,
                            channelNumber = 1,
                            title = iptvChannel.name
                        )
                    } else {
                        val channel = uiState.currentChannel
                        if (channel != null) {
                            MediaItem(
                                overview = channel.description ?: "Live TV",
                                id = channel.slug,
                                category = "Live TV",
                                slug = channel.slug,
                                channelNumber = 1,
                                title = channel.name
                            )
                        } else {
                            null
                        }
                    }
                    if (mediaItem != null) {
                        if (dashUrl.isNotEmpty()) {
                            DashDrmPlayerContainer(Modifier.fillMaxSize(), true)
                        } else {
                            // Picking a stream by URL maps back to its source index and turns
                            // stall detection off for the manual choice; a URL not in the list is
                            // ignored.
                            FullScreenVideoPlayer(
                                mediaItem = mediaItem,
                                streamUrl = playbackUrl,
                                player = player,
                                autoPlay = true,
                                isFullscreen = true,
                                resizeMode = ResizeMode.FILL,
                                subtitles = emptyList(),
                                streams = uiState.sources.map { StreamInfo(it.label, it.url) },
                                onStreamSelected = { url ->
                                    awaitingProgress = false
                                    val index = uiState.sources.indexOfFirst { it.url == url }
                                    if (index >= 0) {
                                        viewModel.selectSource(index)
                                    }
                                },
                                headers = source?.headers ?: emptyMap(),
                                startPosition = 0.0,
                                onProgress = { currentPosition, totalDuration ->
                                    position = currentPosition
                                    duration = totalDuration
                                    awaitingProgress = false
                                },
                                onFullscreenChange = {},
                                onPlaybackError = { reportFailure("Playback failed") },
                                focusRequestKey = chipFocusRequest,
                                isLive = true,
                                isTvMode = true,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                } else if (iptvState.isLoading || uiState.isLoading || uiState.isResolving) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }
            }

            // Shows the typed number and, when it is valid, the name of the channel it would
            // select.
            if (channelDigits.isNotEmpty()) {
                val number = channelDigits.toIntOrNull()
                val preview = if (number != null && number in 1..overlayItems.size) {
                    overlayItems[number - 1]
                } else {
                    null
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
                        text = "CH $channelDigits",
                        color = Color.White,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (preview != null) {
                        Text(
                            text = preview.name,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // Ends the composable so the phone layout below is not composed on TV.
        return
    }

    // Non-TV layout. The top bar is hidden in fullscreen, and the content drops the scaffold
    // padding so the player can fill the screen.
    AppTheme.Theme(darkTheme = true) {
        Scaffold(
            topBar = {
                if (!isFullscreen) {
                    TopAppBar(
                        title = {
                            Text(
                                text = iptvChannel?.name ?: uiState.currentChannel?.name ?: "Live TV",
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                            }
                        }
                    )
                }
            },
            containerColor = AppTheme.colors.background
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(if (isFullscreen) PaddingValues(0.dp) else paddingValues)
            ) {
                // Fullscreen fills the whole area. Otherwise the player is full width at 16:9
                // whether the screen is wide or not.
                val playerModifier = if (isFullscreen || isWideScreen) {
                    Modifier.fillMaxWidth().then(if (isFullscreen) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
                } else {
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                }.focusRequester(playerFocusRequester)

                // Same priority as on TV: lock, then DASH, then the VideoPlayer, then a loading
                // spinner.
                if (isPremiumLocked) {
                    PremiumLock(Modifier.fillMaxWidth())
                } else if (dashUrl.isNotEmpty()) {
                    DashDrmPlayerContainer(playerModifier, isFullscreen)
                } else if (player != null && playbackUrl.isNotEmpty()) {
                    FullScreenVideoPlayer(
                        mediaItem = MediaItem(
                            overview = "Live TV",
                            id = currentSlug,
                            category = "Live TV",
                            slug = currentSlug,
                            channelNumber = 1,
                            title = iptvChannel?.name ?: uiState.currentChannel?.name ?: "Live TV"
                        ),
                        streamUrl = playbackUrl,
                        player = player,
                        autoPlay = true,
                        isFullscreen = isFullscreen,
                        resizeMode = ResizeMode.FIT,
                        subtitles = emptyList(),
                        streams = uiState.sources.map { StreamInfo(it.label, it.url) },
                        onStreamSelected = { url ->
                            awaitingProgress = false
                            val index = uiState.sources.indexOfFirst { it.url == url }
                            if (index >= 0) {
                                viewModel.selectSource(index)
                            }
                        },
                        headers = source?.headers ?: emptyMap(),
                        startPosition = 0.0,
                        onProgress = { currentPosition, totalDuration ->
                            position = currentPosition
                            duration = totalDuration
                            awaitingProgress = false
                        },
                        onFullscreenChange = { setFullscreen(it) },
                        onPlaybackError = { reportFailure("Playback failed") },
                        focusRequestKey = chipFocusRequest,
                        isLive = true,
                        isTvMode = false,
                        modifier = playerModifier
                    )
                } else if (iptvState.isLoading || uiState.isLoading || uiState.isResolving) {
                    Box(modifier = playerModifier, contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }

                // The error text and related list appear only outside fullscreen.
                if (!isFullscreen) {
                    errorMessage?.let { message ->
                        Text(
                            text = message,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.bodySmall,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                    // The related list follows the type of the original channel: category-matched
                    // IPTV channels, or the first other TvViewModel channels.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        if (isIptv) {
                            // A click switches channel in place and then tries to focus the
                            // player. A failure to focus is ignored because the player may not be
                            // composed yet.
                            items(relatedIptvChannels) { channel ->
                                IPTVRelatedChannelItem(channel = channel, onClick = {
                                    panelIndex = 0
                                    currentSlug = channel.id
                                    scope.launch { runCatching { playerFocusRequester.requestFocus() } }
                                })
                            }
                        } else {
                            items(relatedChannels) { channel ->
                                RelatedChannelItem(channel = channel, onClick = {
                                    panelIndex = 0
                                    currentSlug = channel.slug
                                    scope.launch { runCatching { playerFocusRequester.requestFocus() } }
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}

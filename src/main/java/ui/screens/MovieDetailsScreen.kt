/*
 * Builds the title details page: a video player or a premium upgrade card, subtitle and quality
 * controls (or a TV action row), watch and download buttons, title info, a metadata header,
 * seasons, an ad and related titles. MovieDetailScreen takes the loaded Data plus playback
 * callbacks, and gets related titles, ads and the session through Koin-injected view models and a
 * repository. It keeps local playback state (resume position, duration, pending seek, fullscreen)
 * that the player's callbacks update and that goes back through onPlaybackProgress when the
 * subject or episode changes or the screen leaves. A quality change from the dropdown or the TV
 * dialog goes through onQualitySelected, which saves the current position as a pending seek that
 * the player uses as its start when the new URL arrives. The screen width decides between one
 * scrolling column and a column with an episodes side panel.
 */
package ui.screens

import ads.AdViewModel
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import auth.SessionRepository
import ui.components.AdContainerView as AdBanner
import ui.components.AdPlacement
import app.home.HomeViewModel
import ui.components.DownloadButton
import ui.components.MovieInfoSectionKt.MovieInfoSection
import ui.components.PremiumTier
import ui.components.PremiumUpgradePanel
import ui.components.ResponsiveMovieRowKt.ResponsiveMovieRow
import ui.components.SeasonSection
import ui.components.TvYouMayAlsoLikeSection
import ui.components.TvActionButtonsRowKt
import ui.tv.TvPlaybackSettings
import app.common.isTvDevice
import ui.components.SubtitleControls.Controls as SubtitleControls
import video.player.VideoPlayer
import app.network.ApiConfig
import app.download.DownloadManager
import util.UrlCodec.encode as normalizeUrl
import model.Advertisement
import model.Data
import model.Star
import model.Subject
import app.navigation.Route
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import video.player.VideoPlayer as PlayerConfig
import app.player.PlaybackSpeed
import app.player.ResizeMode
import related.RelatedMoviesViewModel
import app.movies.StreamInfo
import app.model.subtitle.Caption
import app.model.subtitle.SubtitleData
import app.theme.AppTheme
import util.FullscreenBackHandler
import util.LockScreenOrientation
import app.common.MovieStorage
import util.ScreenOrientation
import app.common.SystemBarsController.SystemBarsController
import util.navigateToMovie
import app.common.currentScreenWidth as screenWidthDp

/**
 * One genre label inside a thin rounded outline in the theme's primary color at half opacity.
 */
@Composable
private fun GenreChip(text: String) {
    Box(
        modifier = Modifier
            .border(1.dp, AppTheme.colors.primary.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(
            text = text,
            color = AppTheme.colors.onSurface,
            fontSize = 12.sp
        )
    }
}

/**
 * Star icon plus the rating with one decimal, e.g. 7.84 is shown as "7.8"; String.format uses the
 * default locale, so some locales show a comma as the decimal separator.
 */
@Composable
private fun RatingBadge(rating: Double) {
    Row(
        modifier = Modifier
            .background(Color(0xFFF5C518), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.Black
        )
        Text(
            text = String.format("%.1f", rating),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MovieInfoHeader(subject: Subject, stars: List<Star>) {
    // Staff type 1 are directors, type 2 are cast members
    val directors = stars.filter { it.staffType == 1 }.map { it.name }
    // Only staff types 1 and 2 are kept; other staff types appear in neither line.
    val cast = stars.filter { it.staffType == 2 }.map { it.name }

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = subject.title,
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // Joins the available parts with " | " and adds a separator only when something precedes
        // it, e.g. no release date, country "US" and duration "2h" gives "US | 2h".
        val meta = buildString {
            subject.releaseDate?.let { append(it) }
            subject.countryName?.let {
                if (isNotEmpty()) append(" | ")
                append(it)
            }
            subject.duration?.let {
                if (isNotEmpty()) append(" | ")
                append(it)
            }
        }
        Text(
            text = meta,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 13.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rating arrives as a string; a null, unparseable, zero or negative value hides
            // the badge.
            val rating = subject.imdbRatingValue?.toDoubleOrNull()
            if (rating != null && rating > 0.0) {
                RatingBadge(rating)
            }
            val votes = subject.imdbRatingCount
            // A null or non-positive count shows no vote text, so the row can be empty.
            if (votes != null && votes > 0) {
                Text(
                    text = "$votes votes",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }

        subject.genre?.let { genre ->
            val genres = genre.split(",").map { it.trim() }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                genres.take(4).forEach { GenreChip(it) }
            }
        }

        if (directors.isNotEmpty()) {
            Text(
                text = "Director: " + directors.joinToString(", "),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }

        // At most the first five cast names are listed, while all directors are joined.
        if (cast.isNotEmpty()) {
            Text(
                text = "Cast: " + cast.take(5).joinToString(", "),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Quality dropdown. It shows nothing when there are zero or one streams, because there is nothing
 * to choose between.
 */
@Composable
fun StreamSelector(
    streams: List<StreamInfo>,
    currentPlayUrl: String,
    onStreamSelected: (String) -> Unit
) {
    if (streams.size <= 1) return

    // The current stream is the first whose normalized URL appears inside the play URL; with no
    // match the button reads "Select Quality" and no item is highlighted.
    val selectedStream = streams.firstOrNull { currentPlayUrl.contains(normalizeUrl(it.url)) }
    // Menu open state, kept across recompositions and closed by dismiss or by any item click.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
        Button(
            onClick = { expanded = true },
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surface),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(
                text = selectedStream?.title ?: "Select Quality",
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.labelLarge
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(AppTheme.colors.surface)
        ) {
            streams.forEach { stream ->
                val isSelected = stream == selectedStream
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stream.title ?: "",
                            color = if (isSelected) AppTheme.colors.primary else AppTheme.colors.onSurface
                        )
                    },
                    onClick = {
                        if (!isSelected) {
                            onStreamSelected(stream.url)
                        }
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Heading plus a responsive row of related titles; tapping a title opens its details route.
 */
@Composable
private fun YouMayAlsoLikeSection(movies: List<Subject>, navController: NavHostController) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "You may also like",
            color = AppTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Duplicates by subjectId are dropped, and the first occurrence is kept.
        val uniqueMovies = movies.distinctBy { it.subjectId }
        ResponsiveMovieRow(
            uniqueMovies,
            navController as F3.l0_2, 0f,
            { movie: Subject -> navigateToMovie(navController, Route.MovieDetailsScreen(movie.detailPath, movie.subjectId)) } as (Any?) -> Any?, currentComposer as i0.m_2, 0, 4
        )
    }
}

/**
 * The details page. Most blocks skip themselves while data or subject is null, and an open
 * fullscreen player replaces the whole layout.
 */
@Composable
fun MovieDetailScreen(
    data: Data?,
    isPlaying: Boolean,
    isMuted: Boolean,
    onEpisodeSelected: (String) -> Unit,
    currentPlayUrl: String,
    availableStreams: List<StreamInfo>,
    prefetchedStreams: List<StreamInfo>,
    onStreamSelected: (String) -> Unit,
    onStreamSelectedAt: ((String, Double) -> Unit)? = null,
    listsFlag: Boolean,
    navController: NavHostController,
    isOfflineMode: Boolean = false,
    subtitleTracks: List<Caption> = emptyList(),
    subtitleData: SubtitleData? = null,
    subtitlesEnabled: Boolean = true,
    subtitleLanguage: String = "en",
    onToggleSubtitles: () -> Unit = {},
    onSubtitleLanguageSelected: (String) -> Unit = {},
    resumePosition: Double = 0.0,
    onPlaybackProgress: (Double, Double) -> Unit = { _, _ -> },
    onPlaybackEnded: () -> Unit = {},
    downloadedEpisodes: Set<String> = emptySet(),
    initialSeason: Int? = null,
    initialEpisode: Int? = null,
    currentEpisodeId: String? = null,
    requiresPremium: Boolean = false,
    hasPremiumAccess: Boolean = true,
    premiumMessage: String? = null
) {
    val subject = data?.subject
    val resource = data?.resource
    val stars = data?.stars ?: emptyList()
    // Null data counts as available; only loaded data with isForbid set marks the title
    // unavailable.
    val isUnavailable = data != null && data.isForbid

    val relatedViewModel: RelatedMoviesViewModel = koinViewModel()
    val relatedState by relatedViewModel.state.collectAsStateWithLifecycle()

    // Related titles reload whenever the subject id changes; an id that is not numeric loads
    // nothing.
    LaunchedEffect(subject?.subjectId) {
        subject?.subjectId?.toLongOrNull()?.let { relatedViewModel.loadRelated(it) }
    }

    val seasons = resource?.seasons ?: emptyList()

    // Index of the requested season, or the first one when it is missing
    val initialSeasonIndex = remember(subject?.subjectId, seasons, initialSeason) {
        // Only series (type 2) honour the requested season, e.g. seasons numbered 1, 2, 3 with
        // initialSeason 2 give index 1, and initialSeason 5 falls back to 0.
        if (subject != null && subject.subjectType == 2 && seasons.isNotEmpty() && initialSeason != null) {
            seasons.indexOfFirst { it.seasonNumber == initialSeason }.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
    }
    // The selected season resets to the initial index when the subject or the season list changes.
    var selectedSeasonIndex by remember(subject?.subjectId, seasons) { mutableStateOf(initialSeasonIndex) }
    // Counter that the player's next-episode callback increments; SeasonSection receives it. It
    // resets to 0 for a new subject or season list.
    var nextEpisodeRequest by remember(subject?.subjectId, seasons) { mutableStateOf(0) }

    // The quality list prefers the streams now available and falls back to the prefetched ones.
    val selectorStreams = remember(availableStreams, prefetchedStreams) {
        when {
            availableStreams.isNotEmpty() -> availableStreams
            prefetchedStreams.isNotEmpty() -> prefetchedStreams
            else -> emptyList()
        }
    }
    // Only movies (type 1) with no available streams fall back to the prefetched list; every other
    // type gets availableStreams, even when it is empty.
    val playerStreams = remember(subject?.subjectType, availableStreams, prefetchedStreams) {
        if (subject != null && subject.subjectType == 1 && availableStreams.isEmpty()) {
            if (prefetchedStreams.isNotEmpty()) prefetchedStreams else emptyList()
        } else {
            availableStreams
        }
    }

    val adViewModel: AdViewModel = koinViewModel()
    // The title page's popup ad (MOVIE_DETAIL_POPUP), loaded once per page; closing it hides it.
    val homeViewModel: HomeViewModel = koinViewModel()
    val homeAds by homeViewModel.state.collectAsStateWithLifecycle()
    var popupClosed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { homeViewModel.loadMovieDetailPopup() }
    val adUiState by adViewModel.uiState.collectAsStateWithLifecycle()
    // The banner ad resets to null for each new subject before it is fetched again.
    var ad by remember(subject?.subjectId) { mutableStateOf<Advertisement?>(null) }

    LaunchedEffect(subject?.subjectId) {
        val subjectId = subject?.subjectId?.toString() ?: return@LaunchedEffect
        // The ad is marked shown right after the fetch, whether or not an ad came back.
        ad = adViewModel.fetchAd(subjectId)
        adViewModel.markAdShown()
    }

    // Re-runs only when the ad-free level changes, and clears the banner once that level is
    // positive.
    LaunchedEffect(adUiState.adFreeLevel) {
        if (adUiState.adFreeLevel > 0) {
            ad = null
        }
    }

    // Movies (1) and music (6) get a proxy URL, e.g. subjectId 42 and detailPath "abc" give
    // baseUrl + "/proxy?subjectId=42&se=0&ep=0&detail_path=abc"; other types get null, which hides
    // Watch Now.
    val proxyStreamUrl = remember(subject) {
        val baseUrl = ApiConfig.baseUrl
        val type = subject?.subjectType
        if (subject != null && (type == 1 || type == 6)) {
            baseUrl + "/proxy?subjectId=" + subject.subjectId + "&se=0&ep=0&detail_path=" + subject.detailPath
        } else {
            null
        }
    }

    // Locked means the title needs premium and the user lacks it; this hides the controls, the
    // buttons and the automatic music load.
    val isLocked = requiresPremium && !hasPremiumAccess
    val loadStream: (String) -> Unit = { apiUrl -> onEpisodeSelected(apiUrl) }

    // Music titles start loading their stream right away
    LaunchedEffect(subject?.subjectType, subject?.subjectId) {
        // The load is skipped when a play URL is already set, so returning to a playing music
        // title does not restart it.
        if (subject?.subjectType == 6 && !isLocked && proxyStreamUrl != null && currentPlayUrl.isEmpty()) {
            loadStream(proxyStreamUrl)
        }
    }

    // Resume position and duration restart for each subject or episode, starting from the caller's
    // resumePosition and a zero duration.
    var resumeState by remember(subject?.subjectId, currentEpisodeId) { mutableStateOf(resumePosition) }
    var durationState by remember(subject?.subjectId, currentEpisodeId) { mutableStateOf(0.0) }
    // Holds the position saved at a quality switch until the new play URL arrives.
    var pendingSeekPosition by remember { mutableStateOf<Float?>(null) }
    // MutableState handed to the player as playUrlState; it only takes non-empty URLs.
    val activePlayUrl = remember { mutableStateOf<String?>(null) }

    val onProgress: (Double, Double) -> Unit = { position, duration ->
        resumeState = position
        durationState = duration
        onPlaybackProgress(position, duration)
    }

    // The caller's position only moves the local one forward, e.g. local 30 and caller 120 give
    // 120, while caller 10 leaves 30.
    LaunchedEffect(resumePosition, subject?.subjectId, currentEpisodeId) {
        if (resumePosition > 0.0 && resumePosition > resumeState) {
            resumeState = resumePosition
        }
    }

    // Keeps the current position so playback resumes there after a quality switch
    val onQualitySelected: (String) -> Unit = { streamUrl ->
        val position = resumeState
        pendingSeekPosition = position.toFloat()
        if (onStreamSelectedAt != null) {
            // The position-aware callback is preferred; without it the plain callback switches
            // streams, and only the pending seek carries the position.
            onStreamSelectedAt(streamUrl, position)
        } else {
            onStreamSelected(streamUrl)
        }
    }

    val resizeMode = ResizeMode.FILL
    // Built once per subject with the URL current at that moment; later URLs reach the player
    // through playUrl and playUrlState, not through this config.
    val playerConfig = remember(subject?.subjectId) {
        PlayerConfig(currentPlayUrl, false, false, PlaybackSpeed.X1, resizeMode, false, null, false)
    }

    // Effects run after composition, so Player has already computed its start position from the
    // pending seek for this URL before the seek is cleared here.
    LaunchedEffect(currentPlayUrl) {
        if (currentPlayUrl.isNotEmpty()) {
            activePlayUrl.value = currentPlayUrl
            pendingSeekPosition = null
        }
    }

    var isFullscreen by remember { mutableStateOf(false) }

    // When the subject or episode changes, or the screen leaves, the last position and duration
    // recorded for the outgoing one are reported, using the state objects this effect captured.
    DisposableEffect(subject?.subjectId, currentEpisodeId) {
        onDispose {
            onPlaybackProgress(resumeState, durationState)
        }
    }

    val screenWidth = screenWidthDp()
    // The page's TV mode: on a TV device the seasons, the action row and the related titles take their TV form.
    val isTvMode = isTvDevice()
    // Widths of 850dp and up count as tablet, 500–849dp as medium, and anything narrower as phone.
    val isTablet by remember(screenWidth) { derivedStateOf { screenWidth >= 850.dp } }
    val isMediumScreen by remember(screenWidth) { derivedStateOf { screenWidth <= 849.dp && screenWidth >= 500.dp } }

    // Side padding grows with width, e.g. 1000dp gives 40dp, 600dp gives 16dp and 400dp gives 2dp.
    val horizontalPadding = when {
        screenWidth >= 1920.dp -> 72.dp
        screenWidth >= 1440.dp -> 56.dp
        isTablet -> 40.dp
        isMediumScreen -> 16.dp
        else -> 2.dp
    }
    // Caps the width of the metadata header so text lines stay short on wide screens.
    val contentMaxWidth = when {
        screenWidth >= 1920.dp -> 680.dp
        screenWidth >= 1440.dp -> 620.dp
        screenWidth >= 850.dp -> 520.dp
        isMediumScreen -> 300.dp
        else -> 260.dp
    }
    val buttonHeight = 50.dp
    // The upgrade card replaces the player only when the title is locked and nothing is loaded; a
    // locked title that already has a URL keeps its player.
    val showPlayer = !(isLocked && currentPlayUrl.isEmpty())
    // The episodes side panel appears only at tablet widths, for available series that have
    // seasons.
    val showEpisodesPanel = isTablet && subject != null && subject.subjectType == 2 &&
        seasons.isNotEmpty() && !isUnavailable
    // Panel share of the row, e.g. 1200dp gives 0.26, leaving 0.74 for the main column.
    val panelWeight: Float? = if (showEpisodesPanel) {
        when {
            screenWidth >= 1920.dp -> 0.18f
            screenWidth >= 1440.dp -> 0.22f
            screenWidth >= 1024.dp -> 0.26f
            else -> 0.3f
        }
    } else {
        null
    }
    val mainWeight = if (panelWeight != null) 1f - panelWeight else 1f

    // These requesters link focus: the subtitle row moves down to Watch Now, and Watch Now and
    // Download move down to the episodes.
    val playerFocusRequester = remember { FocusRequester() }
    val subtitleRowFocusRequester = remember { FocusRequester() }
    val watchButtonFocusRequester = remember { FocusRequester() }
    val downloadButtonFocusRequester = remember { FocusRequester() }
    val episodesFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    val sessionRepository = koinInject<SessionRepository>()
    // Starts signed out until the session loads; a non-blank user id counts as signed in, and the
    // upgrade button changes its label and destination from this.
    var isSignedIn by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        val session = sessionRepository.getSession()
        isSignedIn = !session.userId.isNullOrBlank()
    }

    // Fullscreen drives the system bars, locks the screen to landscape (portrait otherwise), and
    // makes back leave fullscreen instead of the page.
    SystemBarsController(isFullscreen, currentComposer as i0.Composer, 0)
    LockScreenOrientation(if (isFullscreen) ScreenOrientation.LANDSCAPE else ScreenOrientation.PORTRAIT)
    FullscreenBackHandler(isFullscreen) { isFullscreen = false }

    // Cinematic banner plus spacing, only once an ad has been fetched for this subject.
    @Composable
    fun AdBlock() {
        if (ad != null) {
            AdBanner(ad!!, AdPlacement.CINEMATIC, {}, {})
            Spacer(Modifier.height(16.dp))
        }
    }

    // Season and episode picker for available series with seasons; it draws nothing in offline
    // mode.
    @Composable
    fun EpisodesBlock() {
        if (subject != null && subject.subjectType == 2 && seasons.isNotEmpty() && !isUnavailable) {
            if (isOfflineMode) return
            // Both callbacks handed to SeasonSection bring focus back to the episodes requester.
            Box(modifier = Modifier.fillMaxWidth().focusGroup()) {
                SeasonSection(
                    subject,
                    seasons,
                    selectedSeasonIndex,
                    { index: Int -> selectedSeasonIndex = index },
                    onEpisodeSelected,
                    availableStreams,
                    currentPlayUrl,
                    downloadedEpisodes,
                    initialSeason,
                    initialEpisode,
                    isTvMode,
                    { episodesFocusRequester.requestFocus() },
                    { episodesFocusRequester.requestFocus() },
                    nextEpisodeRequest,
                    currentEpisodeId
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }

    // Info section; for an unlocked title it adds an unavailable notice when the title is
    // forbidden or is a series without seasons.
    @Composable
    fun InfoBlock() {
        if (subject == null) return
        Column {
            MovieInfoSection(subject!!, currentComposer as i0.Composer, 0)
            if (!isLocked && (isUnavailable || (subject.subjectType == 2 && seasons.isEmpty()))) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "This title is currently unavailable.",
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
        Spacer(Modifier.height(24.dp))
    }

    @Composable
    fun Player() {
        if (subject == null) return
        // Start position precedence: pending seek, then a positive caller resumePosition, then 0,
        // e.g. a pending 95.5 starts at 95.5 whatever the resume value is.
        val startPosition = remember(subject.subjectId, currentPlayUrl, currentEpisodeId) {
            pendingSeekPosition?.toDouble() ?: resumePosition.takeIf { it > 0.0 } ?: 0.0
        }
        VideoPlayer(
            subject = subject,
            playUrl = currentPlayUrl,
            config = playerConfig,
            isTablet = isTablet,
            muted = isMuted,
            resizeMode = resizeMode,
            fullscreenResizeMode = ResizeMode.FILL,
            subtitleTracks = subtitleTracks,
            subtitleData = subtitleData,
            subtitlesEnabled = subtitlesEnabled,
            subtitleLanguage = subtitleLanguage,
            onToggleSubtitles = onToggleSubtitles,
            onSubtitleLanguageSelected = onSubtitleLanguageSelected,
            streams = playerStreams,
            onStreamSelected = onQualitySelected,
            startPosition = startPosition,
            startMuted = false,
            onProgress = onProgress,
            onFullscreenChange = { fullscreen -> isFullscreen = fullscreen },
            onPlaybackEnded = onPlaybackEnded,
            isPreview = false,
            previewTitle = null,
            showControls = true,
            playUrlState = activePlayUrl,
            focusRequester = playerFocusRequester,
            onNextEpisode = {
                if (subject.subjectType == 2 && seasons.isNotEmpty()) {
                    // Next episode only bumps the counter for series with seasons; SeasonSection
                    // receives the new value.
                    nextEpisodeRequest += 1
                }
            },
            onMoveFocusDown = { focusManager.moveFocus(FocusDirection.Down) },
            isCompact = false
        )
    }

    // Upgrade card whose wording depends on music versus other types, e.g. title "Dune" gives
    // "Dune is premium" and no subject gives "This title is premium".
    @Composable
    fun PremiumUpgradeCard() {
        val title = (subject?.title ?: "This title") + " is premium"
        val message = premiumMessage ?: "Upgrade your plan to unlock this title."
        val tier = if (subject?.subjectType == 6) PremiumTier.Music else PremiumTier.Movie
        val actionLabel = if (isSignedIn) "Upgrade Plan" else "Sign In"
        val note = if (subject?.subjectType == 6) {
            "Previews can remain visible, but full listening, related autoplay, and offline saves require an active plan."
        } else {
            "Trailers can remain visible, but full playback, continue watching, episode access, and downloads require an active plan."
        }
        PremiumUpgradePanel(
            title,
            message,
            { navController.navigate((if (isSignedIn) Route.PlansScreen.INSTANCE else Route.AccountScreen.INSTANCE).path) },
            actionLabel,
            modifier = Modifier.fillMaxWidth(),
            tier = tier,
            signInMessage = note
        )
    }

    // Related titles with spacing, drawn only when the list is non-empty.
    @Composable
    fun RelatedMoviesBlock() {
        if (relatedState.items.isNotEmpty()) {
            // On TV devices the row of TV poster cards
            if (isTvMode) {
                TvYouMayAlsoLikeSection(relatedState.items, { movie -> navigateToMovie(navController, Route.MovieDetailsScreen(movie.detailPath, movie.subjectId)) })
            } else YouMayAlsoLikeSection(relatedState.items, navController)
            Spacer(Modifier.height(24.dp))
        }
    }

    // Subtitle controls and quality dropdown in one focusable group; hidden while locked.
    @Composable
    fun SubtitleQualityRow() {
        if (isLocked) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(subtitleRowFocusRequester)
                .focusable()
                .focusGroup()
                .focusProperties { down = watchButtonFocusRequester },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SubtitleControls(
                subtitleTracks,
                subtitlesEnabled,
                subtitleLanguage,
                onToggleSubtitles,
                onSubtitleLanguageSelected as (Any?) -> Any?,
                Modifier as androidx.compose.ui.d_2, currentComposer as i0.m_2, 0, 0
            )
            // Receives selectorStreams, so it can list prefetched streams before the available
            // ones arrive.
            StreamSelector(selectorStreams, currentPlayUrl, onQualitySelected)
        }
        Spacer(Modifier.height(7.dp))
    }

    /** On a TV the action row (Full Screen / Language / Resolution / Favorite) with the playback settings and resolution dialogs. */
    @Composable
    fun TvActionRow() {
        if (isLocked) return
        var showSettings by remember { mutableStateOf(false) }
        var showResolution by remember { mutableStateOf(false) }
        // Nothing in the app keeps favourites, so Favorite does nothing.
        TvActionButtonsRowKt.TvActionButtonsRow(
            { isFullscreen = true } as C7.Function0<*>, { showSettings = true } as C7.Function0<*>,
            { showResolution = true } as C7.Function0<*>, {} as C7.Function0<*>,
            null, null, false, null, null, subtitleTracks, subtitleData, subtitlesEnabled, subtitleLanguage,
            onToggleSubtitles as C7.Function0<*>, onSubtitleLanguageSelected as C7.Function1<*, *>,
            showSettings, { showSettings = false } as C7.Function0<*>, currentComposer as i0.Composer, 0, 0, 0x1f0
        )
        // The dialog marks the current stream the same way StreamSelector does; a pick closes it
        // and goes through onQualitySelected, so the position is kept.
        if (showResolution) {
            TvPlaybackSettings.TvResolutionDialog(
                selectorStreams, selectorStreams.firstOrNull { currentPlayUrl.contains(normalizeUrl(it.url)) },
                { stream: Any? -> showResolution = false; onQualitySelected((stream as StreamInfo).url) },
                { showResolution = false }, currentComposer, 0, 0
            )
        }
        Spacer(Modifier.height(7.dp))
    }

    // Shown for movies with a proxy URL or for music, and hidden while locked; music gets only the
    // Download button.
    @Composable
    fun WatchDownloadButtons() {
        val downloadManager = koinInject<DownloadManager>()
        val movieStorage = koinInject<MovieStorage>()
        val isMovie = subject?.subjectType == 1
        val isMusic = subject?.subjectType == 6
        if (isMovie && proxyStreamUrl != null || isMusic) {
            if (isLocked) return
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (isMovie && proxyStreamUrl != null) {
                    // Color and elevation animate between idle and playing, so the button glows
                    // while playback runs.
                    val glowColor by animateColorAsState(
                        targetValue = if (isPlaying) {
                            AppTheme.colors.primary.copy(alpha = 0.95f)
                        } else {
                            AppTheme.colors.primary
                        },
                        label = "watch_now_glow_color"
                    )
                    val glowElevation by animateDpAsState(
                        targetValue = if (isPlaying) 10.dp else 4.dp,
                        label = "watch_now_glow_elevation"
                    )
                    // Loads the proxy URL through the same path as an episode selection.
                    Button(
                        onClick = { loadStream(proxyStreamUrl) },
                        modifier = Modifier
                            .weight(1f)
                            .height(buttonHeight)
                            .focusRequester(watchButtonFocusRequester)
                            .focusProperties { down = episodesFocusRequester }
                            .focusable(),
                        shape = RoundedCornerShape(999.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = glowColor,
                            contentColor = Color.White
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = glowElevation,
                            pressedElevation = glowElevation
                        )
                    ) {
                        Text("Watch Now")
                    }
                }

                val title = subject?.title ?: ""
                // Missing subject fields become empty strings for the download; the first subtitle
                // track, if any, supplies the caption.
                val subjectId = subject?.subjectId?.toString() ?: ""
                val detailPath = subject?.detailPath ?: ""
                val captionUrl = subtitleTracks.firstOrNull()?.url
                val coverUrl = subject?.cover?.url
                DownloadButton(
                    title,
                    subjectId,
                    detailPath,
                    availableStreams,
                    captionUrl,
                    downloadManager,
                    movieStorage,
                    coverUrl,
                    false,
                    modifier = Modifier
                        .weight(1f)
                        .height(buttonHeight)
                        .focusRequester(downloadButtonFocusRequester)
                        .focusProperties { down = episodesFocusRequester }
                )
            }
            Spacer(Modifier.height(14.dp))
        }
    }

    AppTheme.Content(true) {
        // Fullscreen shows only the player; the scrolling page and side panel are not composed.
        if (isFullscreen) {
            Player()
        } else {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = horizontalPadding)
            ) {
                Column(
                    modifier = Modifier
                        .weight(mainWeight)
                        .verticalScroll(rememberScrollState())
                ) {
                    if (showPlayer) {
                        Player()
                    } else {
                        PremiumUpgradeCard()
                    }
                    // A music title's player ad (MUSIC_PLAYER, HomeViewModel.loadMusicPlayer) under its player.
                    if (subject?.subjectType == 6) homeAds.musicPlayer?.let { AdBanner(it) }
                    // TV devices get the action row in place of the subtitle and quality row.
                    if (isTvMode) TvActionRow() else SubtitleQualityRow()
                    WatchDownloadButtons()
                    InfoBlock()
                    if (subject != null) {
                        Box(modifier = Modifier.widthIn(max = contentMaxWidth)) {
                            MovieInfoHeader(subject, stars)
                        }
                        Spacer(Modifier.height(24.dp))
                    }
                    // Without a side panel the episodes appear inline, so they are never drawn
                    // twice.
                    if (!showEpisodesPanel) {
                        EpisodesBlock()
                    }
                    AdBlock()
                    RelatedMoviesBlock()
                }
                // The side panel scrolls on its own, apart from the main column.
                if (panelWeight != null) {
                    Column(
                        modifier = Modifier
                            .weight(panelWeight)
                            .verticalScroll(rememberScrollState())
                    ) {
                        EpisodesBlock()
                    }
                }
            }
        }
        // The popup comes last in the content; closing it sets a flag that keeps it hidden for as
        // long as this screen stays composed.
        homeAds.movieDetailPopup?.takeIf { !popupClosed }?.let { AdBanner(it, AdPlacement.POPUP, { popupClosed = true }) }
    }
}

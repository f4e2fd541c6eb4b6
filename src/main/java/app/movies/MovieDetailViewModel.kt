/*
 * Loads a title's details, access rights, watch history, streams and subtitles, and exposes them
 * through one state flow for the detail screen. prepareMovieLoad gathers details, access, history
 * and a first proxy endpoint; loadMovie and startMovieLoad apply that bundle, and startMovieLoad
 * may first show a trailer. loadStreams turns an endpoint into sorted streams and a playback URL,
 * then starts the caption lookup, while reportProgress saves progress locally and syncs it in the
 * background. The state flow and the per-endpoint response cache are shared by all methods, and
 * most methods read the current state first, so endpoint, stream and access fields must be set
 * before playNext, selectStream or reportProgress do anything.
 */
package app.movies

import util.UrlCodec
import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.WatchHistory
import app.download.DownloadManager
import app.model.subtitle.Caption
import app.network.ApiConfig
import app.network.ApiConfig as ApiEndpoints
import app.subtitle.SubtitleFetcher
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Data
import repository.app.AppConfigRepository
import repository.app.UserRepository
import repository.trending.MovieAccessData
import repository.trending.MovieDetailsRepository
import remote.RemotePayload as MovieDetailResponse

class MovieDetailViewModel(
    private val repository: MovieDetailsRepository,
    private val subtitleRepository: SubtitleFetcher,
    private val watchHistoryRepository: AnalyticsLogger,
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val downloadManager: DownloadManager
) : ViewModel() {

    /**
     * Every change goes through update or a direct assignment here; uiState exposes the same flow
     * read-only.
     */
    private val internalUiState = MutableStateFlow(MovieDetailState())
    val uiState: StateFlow<MovieDetailState> = internalUiState

    /**
     * Keyed by the full proxy endpoint URL, so the same season and episode with different query
     * order would be fetched twice.
     */
    private val streamCache = mutableMapOf<String, MovieDetailResponse?>()

    /**
     * Bundles everything prepareMovieLoad computes, so loadMovie and startMovieLoad apply the same
     * load result in different ways.
     */
    private data class PreparedMovieLoad(
        val movieData: Data,
        val access: MovieAccessData,
        val lastWatched: WatchHistory?,
        val playedEpisodeKeys: Set<String>,
        val initialSeasonNumber: Int?,
        val initialEpisodeNumber: Int?,
        val prefetchUrl: String?,
        val trailerUrl: String?,
        val hasTrailer: Boolean,
        val shouldSkipTrailer: Boolean
    )

    /**
     * Makes the network and history calls in order: details, session, access, last watched entry,
     * then all history; any exception propagates to the caller's catch.
     */
    private suspend fun prepareMovieLoad(detailPath: String, subjectId: String): PreparedMovieLoad {
        val response = repository.getMovieDetails(detailPath, subjectId)
        val movieData = response.subject
        // An absent subject gives an empty id, which is then used for the access check and the
        // history lookups.
        val resolvedSubjectId = movieData?.subjectId?.toString() ?: ""
        val sessionData = appConfigRepository.loadSession()
        // Prefers the detail path returned by the server over the one passed in.
        val access = repository.getMovieAccess(
            detailPath = movieData?.detailPath ?: detailPath,
            subjectId = resolvedSubjectId,
            authToken = sessionData.accessToken()
        )
        val lastWatched = watchHistoryRepository.getLastWatched(resolvedSubjectId)
        // A history key such as "s2e5" becomes 2 to 5 after the prefix is removed and the rest is
        // split on "e"; a key that does not split into two parts gives null to null.
        val initialSeason = if (response.resource.seasons.isNotEmpty() && lastWatched != null && lastWatched.episodeKey != "movie") {
            val parts = lastWatched.episodeKey.removePrefix("s").split("e")
            if (parts.size == 2) parts[0].toIntOrNull() to parts[1].toIntOrNull() else null to null
        } else null to null
        // Collects every episode key this subject has in history, skipping the "movie" entry, so
        // the UI can mark played episodes.
        val playedEpisodes = watchHistoryRepository.getAllWatchHistory()
            .filter { it.subjectId == resolvedSubjectId && it.episodeKey != "movie" }
            .map { it.episodeKey }
            .toSet()
        // Premium-only content the user cannot watch gets no URL; subject type 6 always uses
        // season and episode 0 and is checked before isForbid; series start at the last watched
        // episode, or 1 and 1; other titles use 0 and 0 unless forbidden.
        val prefetchUrl = when {
            access.premiumOnly && !access.canWatch -> null
            movieData?.subjectType == 6 -> {
                "${ApiEndpoints.getBaseUrl()}/proxy?subjectId=${resolvedSubjectId}&se=0&ep=0&detail_path=${movieData?.detailPath}"
            }
            response.resource.seasons.isNotEmpty() && !response.isForbid ->
                "${ApiEndpoints.getBaseUrl()}/proxy?subjectId=${resolvedSubjectId}&se=${initialSeason.first ?: 1}&ep=${initialSeason.second ?: 1}&detail_path=${movieData?.detailPath}"
            !response.isForbid -> {
                "${ApiEndpoints.getBaseUrl()}/proxy?subjectId=${resolvedSubjectId}&se=0&ep=0&detail_path=${movieData?.detailPath}"
            }
            else -> null
        }
        val trailerRaw = movieData?.trailer?.videoAddress?.url
        val hasTrailer = !trailerRaw.isNullOrEmpty()
        // Any history entry for the subject, movie or episode, suppresses the trailer.
        val shouldSkipTrailer = lastWatched != null
        return PreparedMovieLoad(
            movieData = response,
            access = access,
            lastWatched = lastWatched,
            playedEpisodeKeys = playedEpisodes,
            initialSeasonNumber = initialSeason.first,
            initialEpisodeNumber = initialSeason.second,
            prefetchUrl = prefetchUrl,
            trailerUrl = trailerRaw,
            hasTrailer = hasTrailer,
            shouldSkipTrailer = shouldSkipTrailer
        )
    }

    /**
     * Called with playback position; it only acts for real content with an endpoint, and only when
     * the position has moved past the last saved one, so seeking backwards saves nothing until
     * playback passes the old mark.
     */
    fun reportProgress(positionSeconds: Double, durationSeconds: Double) {
        val state = internalUiState.value
        if (state.isPlayingTrailer || state.currentApiEndpoint.isBlank()) return
        if (positionSeconds <= state.lastSavedPositionSeconds) return
        val data = state.selectedStream ?: return
        val subjectId = data.subjectId.toString()
        // For a series, the key comes from the current endpoint's se and ep parameters, with 1
        // when either is missing or not a number; otherwise it is "movie".
        val episodeKey = if (state.sourceInfo?.seasons?.isNotEmpty() == true && state.currentApiEndpoint.isNotEmpty()) {
            val params = state.currentApiEndpoint.substringAfter("?")
                .split("&")
                .associate { entry ->
                    val split = entry.split("=")
                    // Parameters without exactly one "=" collapse onto an empty key and are
                    // ignored by the lookups below.
                    if (split.size == 2) split[0] to split[1] else "" to ""
                }
            "s${params["se"]?.toIntOrNull() ?: 1}e${params["ep"]?.toIntOrNull() ?: 1}"
        } else {
            "movie"
        }
        // Seconds are converted to whole milliseconds, e.g. 12.3456 s becomes 12345 ms.
        val positionMs = (positionSeconds * 1000).toLong()
        val durationMs = (durationSeconds * 1000).toLong()
        // The local record is written synchronously before the remote sync is started.
        watchHistoryRepository.recordProgress(
            subjectId = subjectId,
            episodeKey = episodeKey,
            title = data.title,
            coverUrl = data.cover?.url,
            detailPath = data.detailPath,
            position = positionMs,
            duration = durationMs
        )

        // The remote sync runs on the IO dispatcher; without a session token it is skipped, and
        // any failure is dropped silently so playback is never disturbed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionData = appConfigRepository.loadSession()
                val token = sessionData.accessToken()
                if (token.isNullOrBlank()) return@launch

                // For 5400 s of 6000 s the result is 90; a zero or negative duration gives 0.
                val progressPct = if (durationMs > 0) {
                    ((positionMs.toDouble() / durationMs) * 100).toLong().coerceIn(0L, 100L)
                } else 0L

                userRepository.syncWatchHistory(
                    token = token,
                    entry = UserRepository.WatchHistoryEntry(
                        subjectId = subjectId,
                        episodeKey = episodeKey,
                        title = data.title,
                        coverUrl = data.cover?.url,
                        detailPath = data.detailPath,
                        positionMs = positionMs,
                        durationMs = durationMs,
                        progressPct = progressPct,
                        lastWatchedAt = System.currentTimeMillis(),
                        isCompleted = durationMs > 0 && positionMs >= (durationMs * 0.9).toLong()
                    )
                )
            } catch (_: Throwable) {}
        }

        // The saved position is advanced only here, and the episode is added to the played set for
        // series only.
        internalUiState.update {
            it.copy(
                currentPositionSeconds = positionSeconds,
                lastSavedPositionSeconds = positionSeconds,
                playedEpisodeKeys = if (state.sourceInfo?.seasons?.isNotEmpty() == true && episodeKey != "movie") {
                    it.playedEpisodeKeys + episodeKey
                } else it.playedEpisodeKeys
            )
        }
    }

    /**
     * Does nothing when the user cannot watch; otherwise it clears the stream list and shows
     * loading before fetching the endpoint's streams through the cache.
     */
    fun loadStreams(apiEndpointUrl: String, isAutoPlay: Boolean = false, resumePosition: Long? = null) {
        if (!internalUiState.value.canWatchPremiumContent) return
        viewModelScope.launch {
            internalUiState.update { it.copy(availableStreams = emptyList(), videoLoading = true, isPlayingTrailer = false) }
            try {
                // An endpoint with no response ends the load and leaves the previous play URL in
                // place.
                val detailData = getCachedDetail(apiEndpointUrl) ?: run {
                    internalUiState.update { it.copy(videoLoading = false) }
                    return@launch
                }
                // Streams ordered by the number in their title, highest first
                val streams = detailData.data?.streams
                    ?.mapNotNull { s -> if (s.url.isNotEmpty() && !s.title.isNullOrEmpty()) StreamInfo(s.title, s.url) else null }
                    ?.sortedByDescending { it.title.filter(java.lang.Character::isDigit).toIntOrNull() ?: 0 }
                    ?: emptyList()
                // Autoplay prefers a stream whose title contains "720", else the first, which has
                // the highest number; manual loads take the last, which has the lowest, e.g. from
                // 1080P, 720P and 480P it picks 480P.
                val bestUrl = (if (isAutoPlay) streams.find { it.title.contains("720", ignoreCase = true) } ?: streams.firstOrNull() else streams.lastOrNull())?.url ?: ""
                // The stream id is looked up in the raw list by URL, since StreamInfo keeps only
                // title and URL; an empty id later stops the caption lookup.
                val streamId = detailData.data?.streams?.find { it.url == bestUrl }?.id ?: ""
                // resumePosition is in milliseconds; 90000 becomes 90.0 seconds.
                val resumeSeconds = (resumePosition ?: 0L).toDouble() / 1000.0
                val playbackUrl = if (bestUrl.isNotEmpty()) {
                    playbackUrl(bestUrl, resumeSeconds)
                } else {
                    ""
                }
                val episodeKey = extractEpisodeTag(apiEndpointUrl)
                // The endpoint and episode key are stored before subtitles start loading, so
                // reportProgress and playNext see the new episode.
                internalUiState.update { it.copy(currentApiEndpoint = apiEndpointUrl, currentEpisodeKey = episodeKey) }
                fetchSubtitles(apiEndpointUrl, streamId)
                internalUiState.update {
                    it.copy(
                        currentPlayUrl = playbackUrl,
                        availableStreams = streams,
                        videoLoading = false,
                        currentPositionSeconds = resumeSeconds,
                        lastSavedPositionSeconds = resumeSeconds
                    )
                }
            } catch (e: Exception) {
                internalUiState.update { it.copy(videoLoading = false) }
            }
        }
    }

    /**
     * Reloads details and replaces the playback-related state with fresh defaults, then loads
     * streams straight away when the user can watch and an endpoint exists; no trailer is played
     * here.
     */
    fun loadMovie(detailPath: String, subjectId: String = "", isAutoPlay: Boolean) {
        viewModelScope.launch {
            try {
                val payload = prepareMovieLoad(detailPath, subjectId)
                val movieData = payload.movieData
                val access = payload.access
                val lastWatched = payload.lastWatched
                val prefetchUrl = payload.prefetchUrl
                internalUiState.update {
                    it.copy(
                        loading = false,
                        error = false,
                        data = movieData,
                        availableStreams = emptyList(),
                        videoLoading = true,
                        subtitles = emptyList(),
                        subtitleData = null,
                        currentApiEndpoint = "",
                        currentEpisodeKey = "movie",
                        currentPositionSeconds = 0.0,
                        lastSavedPositionSeconds = 0.0,
                        isPlayingTrailer = false,
                        initialContentApiEndpoint = prefetchUrl,
                        prefetchedStreams = emptyList(),
                        playedEpisodeKeys = payload.playedEpisodeKeys,
                        initialSeasonNumber = payload.initialSeasonNumber,
                        initialEpisodeNumber = payload.initialEpisodeNumber,
                        premiumOnly = access.premiumOnly,
                        canWatchPremiumContent = access.canWatch,
                        premiumMessage = access.message
                    )
                }
                // The resume position comes from the last watched entry, even when that entry
                // belongs to another episode than the prefetch URL.
                if (access.canWatch && prefetchUrl != null) {
                    loadStreams(prefetchUrl, isAutoPlay, lastWatched?.lastPosition)
                } else {
                    internalUiState.update { it.copy(currentPlayUrl = "", videoLoading = false) }
                }
            } catch (e: Exception) {
                internalUiState.update { it.copy(loading = false, error = true, videoLoading = false) }
            }
        }
    }

    /**
     * Resets the whole state to a loading default before the fetch, unlike loadMovie, which keeps
     * earlier fields.
     */
    fun startMovieLoad(detailPath: String, subjectId: String) {
        internalUiState.value = MovieDetailState(loading = true)
        viewModelScope.launch {
            try {
                val payload = prepareMovieLoad(detailPath, subjectId)
                val access = payload.access
                val lastWatched = payload.lastWatched
                val prefetchUrl = payload.prefetchUrl
                val trailerUrl = payload.trailerUrl
                val hasTrailer = payload.hasTrailer
                val shouldSkipTrailer = payload.shouldSkipTrailer
                internalUiState.update {
                    it.copy(
                        loading = false,
                        data = payload.movieData,
                        currentPlayUrl = if (hasTrailer && !shouldSkipTrailer) {
                            // The trailer address is encoded and passed through the same playback
                            // endpoint used for streams, with no start offset.
                            ApiConfig.getBaseUrl() + "/api/video/playback?url=" + UrlCodec.encode(trailerUrl ?: "")
                        } else {
                            ""
                        },
                        isPlayingTrailer = hasTrailer && !shouldSkipTrailer,
                        initialContentApiEndpoint = prefetchUrl,
                        playedEpisodeKeys = payload.playedEpisodeKeys,
                        initialSeasonNumber = payload.initialSeasonNumber,
                        initialEpisodeNumber = payload.initialEpisodeNumber,
                        premiumOnly = access.premiumOnly,
                        canWatchPremiumContent = access.canWatch,
                        premiumMessage = access.message
                    )
                }
                // Stream options are fetched for display even while a trailer plays; a failure
                // here leaves prefetchedStreams unchanged and does not fail the load.
                if (prefetchUrl != null) {
                    try {
                        val detailData = getCachedDetail(prefetchUrl)
                        val streams = detailData?.data?.streams
                            ?.mapNotNull { s -> if (s.url.isNotEmpty() && !s.title.isNullOrEmpty()) StreamInfo(s.title, s.url) else null }
                            ?.sortedByDescending { it.title.filter(java.lang.Character::isDigit).toIntOrNull() ?: 0 }
                            ?: emptyList()
                        internalUiState.update { it.copy(prefetchedStreams = streams) }
                    } catch (_: Exception) {}
                }
                // Content streams are loaded now only when no trailer is playing; otherwise
                // playNext loads them after the trailer.
                if (access.canWatch && (!hasTrailer || shouldSkipTrailer) && prefetchUrl != null) {
                    loadStreams(prefetchUrl, isAutoPlay = false, lastWatched?.lastPosition)
                }
            } catch (e: Exception) {
                internalUiState.update { it.copy(loading = false, error = true, videoLoading = false) }
            }
        }
    }

    /**
     * Switching quality keeps playback going from the later of the reported and saved positions.
     */
    fun selectStream(streamUrl: String) {
        if (!internalUiState.value.canWatchPremiumContent) return
        if (streamUrl.isNotEmpty()) {
            val startPos = max(internalUiState.value.currentPositionSeconds, internalUiState.value.lastSavedPositionSeconds)
            applyStreamUrl(streamUrl, startPos)
        } else {
            println("ViewModel Error: Attempted to select an empty stream URL.")
        }
    }

    /**
     * Same as selectStream, but the caller chooses where playback starts.
     */
    fun selectStreamAt(streamUrl: String, startPositionSeconds: Double) {
        if (!internalUiState.value.canWatchPremiumContent) return
        if (streamUrl.isNotEmpty()) {
            applyStreamUrl(streamUrl, startPositionSeconds)
        } else {
            println("ViewModel Error: Attempted to select an empty stream URL.")
        }
    }

    /**
     * Matches a caption by exact code or by a name containing the code, ignoring case, and records
     * the requested code rather than the caption's own.
     */
    fun selectSubtitleLanguage(languageCode: String) {
        val caption = internalUiState.value.subtitles.find {
            it.lan == languageCode || it.lanName.contains(languageCode, ignoreCase = true)
        }
        if (caption != null) {
            internalUiState.update { it.copy(selectedSubtitleLanguage = languageCode) }
            selectSubtitle(caption)
        } else {
            println("ViewModel: Subtitle language $languageCode not available")
        }
    }

    /**
     * Only flips the visibility flag; loaded subtitle data is kept.
     */
    fun toggleSubtitles() {
        internalUiState.update { it.copy(subtitlesEnabled = !it.subtitlesEnabled) }
    }

    /**
     * Updates the reported position without saving it; reportProgress handles saving.
     */
    fun setPlaybackPosition(seconds: Double) {
        internalUiState.update { it.copy(currentPositionSeconds = seconds) }
    }

    /**
     * After a trailer it starts the main content from the beginning; for a series it moves to the
     * next episode in the same season.
     */
    fun playNext(isAutoPlay: Boolean) {
        val state = internalUiState.value
        val currentData = state.selectedStream ?: return
        val isSeries = state.sourceInfo?.seasons?.isNotEmpty() == true
        if (state.isPlayingTrailer) {
            // The trailer case returns even when nothing can be loaded, so the series logic never
            // runs from a trailer.
            if (state.canWatchPremiumContent && state.initialContentApiEndpoint != null) {
                loadStreams(
                    state.initialContentApiEndpoint,
                    isAutoPlay,
                    null
                )
            }
            return
        }
        if (!isSeries) return

        val currentEndpoint = state.currentApiEndpoint
        if (currentEndpoint.isEmpty()) return

        val params = currentEndpoint.substringAfter("?").split("&").associate {
            val parts = it.split("=")
            if (parts.size == 2) parts[0] to parts[1] else "" to ""
        }

        // Endpoints without numeric se or ep, or with a season missing from the source info, stop
        // here.
        val currentSeason = params["se"]?.toIntOrNull() ?: return
        val currentEpisode = params["ep"]?.toIntOrNull() ?: return

        val currentSeasonInfo = state.sourceInfo?.seasons?.find { it.seasonNumber == currentSeason } ?: return
        // The last episode of a season ends autoplay; there is no move to the next season, e.g. ep
        // 10 of maxEpisode 10 stops, ep 5 goes to ep 6.
        if (currentEpisode >= currentSeasonInfo.maxEpisode) return

        val nextUrl = "${ApiEndpoints.getBaseUrl()}/proxy?subjectId=${currentData.subjectId}&se=$currentSeason&ep=${currentEpisode + 1}&detail_path=${currentData.detailPath}"
        loadStreams(nextUrl, isAutoPlay, null)
    }

    /**
     * Only the play URL changes; the endpoint, streams and subtitles stay the same.
     */
    private fun applyStreamUrl(rawUrl: String, startPositionSeconds: Double) {
        val playbackUrl = playbackUrl(rawUrl, startPositionSeconds)
        val isChanged = internalUiState.value.currentApiEndpoint.isEmpty()
        internalUiState.update { it.copy(currentPlayUrl = playbackUrl) }
    }

    /**
     * The start parameter is added only for a positive position, e.g. 12.5 adds start=12.5, while
     * 0.0 leaves it off.
     */
    private fun playbackUrl(rawUrl: String, startPositionSeconds: Double): String {
        val encodedUrl = UrlCodec.encode(rawUrl)
        return if (startPositionSeconds > 0.0) {
            "${ApiConfig.getBaseUrl()}/api/video/playback?url=$encodedUrl&start=$startPositionSeconds"
        } else {
            "${ApiConfig.getBaseUrl()}/api/video/playback?url=$encodedUrl"
        }
    }

    /**
     * Returns a key such as "s2e5" only when both numbers are positive, so the se=0 and ep=0
     * endpoints used for movies give null.
     */
    private fun extractEpisodeTag(apiEndpointUrl: String): String? {
        if (!apiEndpointUrl.contains("?")) return null
        val params = apiEndpointUrl.substringAfter("?").split("&").associate {
            val parts = it.split("=")
            if (parts.size == 2) parts[0] to parts[1] else "" to ""
        }
        val season = params["se"]?.toIntOrNull()
        val episode = params["ep"]?.toIntOrNull()
        return if (season != null && episode != null && season > 0 && episode > 0) {
            "s${season}e${episode}"
        } else {
            null
        }
    }

    /**
     * Downloads the chosen caption's content; loading ends on success, on a failed result and on a
     * thrown exception.
     */
    private fun selectSubtitle(caption: Caption) {
        viewModelScope.launch {
            try {
                val result = subtitleRepository.fetchSubtitles(caption)
                result.onSuccess { data ->
                    internalUiState.update { it.copy(subtitleData = data, subtitlesLoading = false) }
                }
                result.onFailure {
                    internalUiState.update { it.copy(subtitlesLoading = false) }
                }
            } catch (e: Exception) {
                internalUiState.update { it.copy(subtitlesLoading = false) }
            }
        }
    }

    /**
     * Clears earlier captions and sets English as the selected language before the request, so the
     * screen never shows the previous episode's list.
     */
    private fun fetchSubtitles(apiEndpointUrl: String, streamId: String) {
        viewModelScope.launch {
            internalUiState.update { it.copy(subtitles = emptyList(), subtitlesLoading = true, selectedSubtitleLanguage = "en") }
            
            try {
                // Reads subjectId and detail_path from the endpoint query so captions match the
                // stream being played.
                val params = apiEndpointUrl.substringAfter("?").split("&").associate {
                    val (k, v) = it.split("=")
                    k to v
                }
                val subjectId = params["subjectId"] ?: ""
                val detailPath = params["detail_path"] ?: ""

                // Without a stream id, subject or path the request is skipped and loading ends.
                if (streamId.isEmpty() || subjectId.isEmpty() || detailPath.isEmpty()) {
                    internalUiState.update { it.copy(subtitlesLoading = false) }
                    return@launch
                }

                val result = subtitleRepository.fetchCaptions(streamId, subjectId, detailPath)
                result.onSuccess { list ->
                    internalUiState.update { it.copy(subtitles = list) }
                    // English is chosen by code "en" or a name containing "English"; loading stays
                    // true until selectSubtitle finishes.
                    val defaultLang = list.find { it.lan == "en" || it.lanName.contains("English", ignoreCase = true) }
                    if (defaultLang != null) {
                        internalUiState.update { it.copy(selectedSubtitleLanguage = "en") }
                        selectSubtitle(defaultLang)
                    } else {
                        internalUiState.update { it.copy(subtitlesLoading = false) }
                    }
                }
                // A failed lookup leaves an empty caption list and no loading indicator.
                result.onFailure {
                    internalUiState.update { it.copy(subtitles = emptyList(), subtitlesLoading = false) }
                }
            } catch (e: Exception) {
                internalUiState.update { it.copy(subtitles = emptyList(), subtitlesLoading = false) }
            }
        }
    }

    // A cached null response is fetched again.
    private suspend fun getCachedDetail(apiEndpointUrl: String): MovieDetailResponse? {
        // A stored non-null response is returned without another request.
        streamCache[apiEndpointUrl]?.let { return it }
        val response = repository.fetchPayload(apiEndpointUrl)
        streamCache[apiEndpointUrl] = response
        return response
    }
}

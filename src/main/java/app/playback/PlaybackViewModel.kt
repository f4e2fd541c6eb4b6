/*
 * Holds the state of a match playback screen and fills it in two phases: first from a Match the
 * caller already has, then from a stream lookup in the repository. updateMatch seeds the state,
 * marks it loading and starts loadMatch, which either applies a premium gate or replaces the
 * source list and picks a URL. selectDefaultStream, selectSource and applyMatchDetails change the
 * selection or details later. Sources are matched across these calls by the string from
 * buildStreamKey, stored as selectedSourceId. Stream URLs come from repository.resolveStreamUrl,
 * and the raw source path is used when it returns an empty string.
 */
package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvavia.SportsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.sports.Match
import model.sports.MatchDetail
import model.sports.PlaySource
import model.sports.copy

class PlaybackViewModel(
    private val repository: SportsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MatchDetailState())
    val uiState: StateFlow<MatchDetailState> = _uiState

    /**
     * The only load in flight; updateMatch cancels it before starting another, so an older
     * response cannot overwrite state for a newer match.
     */
    private var loadJob: Job? = null

    fun updateMatch(matchId: String, match: Match?) {
        // With no Match there is nothing to seed, so the state is only marked loading and no fetch
        // is started.
        if (match == null) {
            _uiState.update { currentState ->
                currentState.copy(loading = true, error = null)
            }
            return
        }

        val sources = buildStreamList(match.playSource, match.playPath)
        val defaultSource = pickFallbackStream(sources)

        // Sources are cleared here but the chosen key is kept, so loadMatch can find the same
        // source again in the fetched list.
        _uiState.update { currentState ->
            currentState.copy(
                loading = true,
                error = null,
                match = toMatchDetails(match),
                streamUrl = "",
                availableSources = emptyList(),
                selectedSourceId = streamKeyOrNull(defaultSource),
                premiumOnly = false,
                canWatch = true,
                premiumMessage = null
            )
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadMatch(matchId)
        }
    }

    fun selectDefaultStream() {
        // A premium-gated state has no sources, so nothing is resolved.
        if (!_uiState.value.canWatch) return
        val state = _uiState.value
        // Keeps the current selection if it is still listed, otherwise uses the fallback rule;
        // with no playable source at all it does nothing.
        val targetStream = (state.availableSources.firstOrNull { streamKeyOrNull(it) == state.selectedSourceId }
            ?: pickFallbackStream(state.availableSources)) ?: return
        viewModelScope.launch {
            val resolvedUrl = repository.resolveStreamUrl(targetStream)
            _uiState.update { currentState ->
                currentState.copy(
                    error = null,
                    streamUrl = if (resolvedUrl.isNotEmpty()) resolvedUrl else targetStream.path.orEmpty(),
                    selectedSourceId = streamKeyOrNull(targetStream)
                )
            }
        }
    }

    /**
     * An id that matches no listed source's key is ignored.
     */
    fun selectSource(sourceId: String) {
        if (!_uiState.value.canWatch) return
        val targetStream = _uiState.value.availableSources.firstOrNull { streamKeyOrNull(it) == sourceId } ?: return
        viewModelScope.launch {
            val resolvedUrl = repository.resolveStreamUrl(targetStream)
            _uiState.update { currentState ->
                currentState.copy(
                    streamUrl = if (resolvedUrl.isNotEmpty()) resolvedUrl else targetStream.path.orEmpty(),
                    selectedSourceId = sourceId
                )
            }
        }
    }

    /**
     * Merges fresh match details without discarding sources a load has already filled in.
     */
    fun applyMatchDetails(match: Match) {
        _uiState.update { currentState ->
            val sources = if (currentState.availableSources.isNotEmpty()) {
                currentState.availableSources
            } else {
                buildStreamList(match.playSource, match.playPath)
            }
            val targetStream = (sources.firstOrNull { streamKeyOrNull(it) == currentState.selectedSourceId }
                ?: pickFallbackStream(sources))

            currentState.copy(
                error = null,
                match = toMatchDetails(match),
                streamUrl = when {
                    // While loading, the URL stays empty so that loadMatch alone sets it; an
                    // existing URL is never replaced here.
                    currentState.loading -> ""
                    currentState.streamUrl.isNotEmpty() -> currentState.streamUrl
                    else -> targetStream?.path ?: match.playPath.orEmpty()
                },
                availableSources = sources,
                selectedSourceId = streamKeyOrNull(targetStream)
            )
        }
    }

    private suspend fun loadMatch(matchId: String) {
        // Only the fetch is guarded; a failure in resolveStreamUrl further down is not turned into
        // an error state.
        runCatching {
            repository.fetchMatchStreams(matchId)
        }.onSuccess { response ->
            if (!response.success) {
                // An unsuccessful response only ends loading; any earlier error, sources and URL
                // stay as they were.
                _uiState.update { state ->
                    state.copy(loading = false)
                }
                return@onSuccess
            }
            // Gated content clears every source and the URL, so the select methods then do nothing
            // because canWatch is false.
            if (response.premiumOnly && !response.canWatch) {
                _uiState.update { state ->
                    state.copy(
                        loading = false,
                        streamUrl = "",
                        availableSources = emptyList(),
                        selectedSourceId = null,
                        premiumOnly = true,
                        canWatch = false,
                        premiumMessage = response.message
                    )
                }
                return@onSuccess
            }
            val currentMatch = _uiState.value.match ?: run {
                _uiState.update { state ->
                    state.copy(loading = false)
                }
                return@onSuccess
            }
            // The response path is preferred; the path of the match already in state is used only
            // when the response has none.
            val effectiveSources = buildStreamList(response.playSource, response.playPath ?: currentMatch.playPath)
            // Reads selectedSourceId at this point, which updateMatch set from the same kind of
            // key, so the seeded choice survives when the fetch returns that source.
            val selectedSource = (effectiveSources.firstOrNull { streamKeyOrNull(it) == _uiState.value.selectedSourceId }
                ?: pickFallbackStream(effectiveSources))
            val resolvedUrl = repository.resolveStreamUrl(selectedSource)
            _uiState.update { state ->
                state.copy(
                    loading = false,
                    error = null,
                    streamUrl = if (resolvedUrl.isNotEmpty()) resolvedUrl else selectedSource?.path ?: response.playPath ?: currentMatch.playPath,
                    availableSources = effectiveSources,
                    selectedSourceId = streamKeyOrNull(selectedSource),
                    premiumOnly = response.premiumOnly,
                    canWatch = response.canWatch,
                    premiumMessage = response.message
                )
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above, so cancelling the job is not shown as an error
            // message.
            _uiState.update { state ->
                state.copy(loading = false, error = throwable.message)
            }
        }
    }

    // Identity of a source, used for de-duplication and for tracking the selected source.
    private fun buildStreamKey(source: PlaySource): String {
        // Blank fields count as empty, so a blank id and a null id give the same key.
        val path = source.path?.takeIf { it.isNotBlank() }.orEmpty()
        val id = source.id?.takeIf { it.isNotBlank() }.orEmpty()
        val drmKey = source.drmKey?.takeIf { it.isNotBlank() }.orEmpty()
        val type = source.type?.takeIf { it.isNotBlank() }.orEmpty()
        val provider = source.provider?.takeIf { it.isNotBlank() }.orEmpty()
        // Headers are sorted by key first, so {b=2, a=1} and {a=1, b=2} both give "a=1&b=2".
        // Title, stat and isDefault are not part of the key, so renumbering in buildStreamList
        // does not change a source's key.
        val headers = source.headers.toSortedMap().entries
            .joinToString("&") { "${it.key}=${it.value}" }
        return listOf(id, path, drmKey, type, provider, headers).joinToString("|")
    }

    private fun pickFallbackStream(sources: List<PlaySource>): PlaySource? {
        // Returns null when no source has a non-blank path.
        return sources.firstOrNull { it.isDefault && !it.path.isNullOrBlank() }
            ?: sources.firstOrNull { !it.path.isNullOrBlank() }
    }

    private fun toMatchDetails(match: Match): MatchDetail {
        // Arguments are positional; status is passed twice and the source list is rebuilt from the
        // match.
        return MatchDetail(
            match.id,
            match.team1,
            match.team2,
            match.status,
            match.playType,
            match.playPath.orEmpty(),
            match.startTime,
            "",
            "football",
            match.timeDesc,
            buildStreamList(match.playSource, match.playPath),
            match.status,
            match.league,
            match.matchRound,
            false,
            "",
            match.hasPlayableSources,
            match.hasDrmSources,
            match.playbackWindowOpen,
            match.streamStillAvailable,
            match.canWatchReplay
        )
    }

    fun streamKeyOrNull(source: PlaySource?): String? {
        return source?.let(::buildStreamKey)
    }

    private fun buildStreamList(playSources: List<PlaySource>, playPath: String?): List<PlaySource> {
        val validSources = mutableListOf<PlaySource>()
        // Despite the name, this set holds full keys, so two sources with the same path but
        // different headers or DRM key are both kept.
        val seenPaths = mutableSetOf<String>()
        for (source in playSources) {
            // Sources with a null or blank path are dropped.
            val path = source.path ?: continue
            if (path.isBlank()) continue
            if (seenPaths.add(buildStreamKey(source.copy(path = path)))) {
                validSources.add(source.copy(path = path))
            }
        }
        // The sort is stable, so ties keep input order. Example: A (HLS, default), B (type dash),
        // C (DRM key and .mpd path) sort to C, B, A, because C wins on DRM and B wins on DASH
        // before the default flag is checked.
        if (validSources.isNotEmpty()) {
            // DRM/DASH sources first, then DRM, then DASH, then the default flag.
            val sortedSources = validSources
                .sortedWith(
                    compareByDescending<PlaySource> { !it.drmKey.isNullOrBlank() || it.type.orEmpty().equals("dash", ignoreCase = true) || it.path.orEmpty().endsWith(".mpd", ignoreCase = true) }
                        .thenByDescending { !it.drmKey.isNullOrBlank() }
                        .thenByDescending { it.type.orEmpty().equals("dash", ignoreCase = true) || it.path.orEmpty().endsWith(".mpd", ignoreCase = true) }
                        .thenByDescending { it.isDefault }
                )
            // Every source is renamed by position from 1, and only the first is marked default, so
            // the original default flags no longer apply after sorting.
            return sortedSources.mapIndexed { index, source ->
                val title = "QUABEVIK SERVER ${index + 1}"
                source.copy(title = title, stat = title, isDefault = index == 0)
            }
        }
        // When no source is usable, a single "primary" source built from the play path stands in,
        // and an empty list is returned when that path is blank too.
        return if (!playPath.isNullOrBlank()) {
            listOf(PlaySource(title = "Primary", path = playPath, id = "primary", isDefault = true))
        } else {
            emptyList()
        }
    }
}

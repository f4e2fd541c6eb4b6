/*
 * Resolves one channel's playback into a single state flow for the screen. loadChannel stores the
 * requested channel id and a loading flag, then in a coroutine turns the repository's play
 * response into one of three outcomes: a subscription gate, a playable stream, or a "Stream
 * unavailable" error after the channel is marked broken. The stored channel id lets replies for a
 * channel the user has left be ignored, and retry needs it to be set first.
 */
package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvavia.SolvaViaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelDetailViewModel(
    private val repository: SolvaViaRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(SolvaViaStreamState())
    val uiState: StateFlow<SolvaViaStreamState> = _uiState

    fun loadChannel(channelId: String) {
        // A call during a load of the same channel id is dropped.
        if (_uiState.value.loading && _uiState.value.channelId == channelId) return
        // The channel id is stored before the coroutine starts, so the guard above and the later
        // staleness checks compare against it. The old stream fields stay in place while loading.
        _uiState.update { it.copy(loading = true, error = null, channelId = channelId) }
        viewModelScope.launch {
            try {
                val response = repository.fetchPlayUrl(channelId)
                // A reply for a channel switched away from meanwhile is dropped.
                if (_uiState.value.channelId != channelId) return@launch
                if (response.premiumOnly && !response.hasAccess) {
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = null,
                            premiumOnly = true,
                            canWatch = false,
                            premiumMessage = response.message ?: "This channel requires an active subscription"
                        )
                    }
                    return@launch
                }
                val stream = response.data?.stream
                // URL and type fall back separately. For example, a stream with a URL but no
                // streamType takes its type from fallbackStreamType.
                val streamUrl = stream?.url ?: response.data?.fallbackUrl
                val streamType = stream?.streamType ?: response.data?.fallbackStreamType
                val drmKey = stream?.drmKey
                val headers = stream?.headers ?: emptyMap()
                // Both conditions must hold. If checkPlayable is false, the channel is marked
                // broken and shown as unavailable even when a URL was found.
                if (response.checkPlayable && repository.isPlayableStream(streamUrl, drmKey, streamType.orEmpty())) {
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = null,
                            streamUrl = streamUrl,
                            streamType = streamType,
                            drmKey = drmKey,
                            headers = headers,
                            premiumOnly = false,
                            canWatch = true,
                            premiumMessage = null
                        )
                    }
                    return@launch
                }
                repository.markChannelBroken(channelId)
            } catch (_: Exception) {
                // Any exception from the fetch or the playability check takes the same path as an
                // unplayable stream.
                repository.markChannelBroken(channelId)
            }
            // Failure paths reach here too, so a failure for an abandoned channel does not
            // overwrite the newer channel's state.
            if (_uiState.value.channelId != channelId) return@launch
            // canWatch stays true here, so the screen shows a stream error rather than the
            // subscription gate.
            _uiState.update {
                it.copy(
                    loading = false,
                    error = "Stream unavailable",
                    streamUrl = null,
                    streamType = null,
                    drmKey = null,
                    headers = emptyMap(),
                    premiumOnly = false,
                    canWatch = true,
                    premiumMessage = null
                )
            }
        }
    }

    /** A playback error from the player; the screen keeps the display awake only while there is none. */
    fun reportError(message: String?) {
        // Only the error field changes, so the current stream URL, type, key and headers are kept.
        _uiState.update { it.copy(error = message ?: "Playback error") }
    }

    /**
     * Marks the channel stored by loadChannel broken and loads channelId again; returns early if
     * no channel was stored yet.
     */
    fun retry(channelId: String) {
        val current = _uiState.value.channelId
        if (current == null) return
        // Marking the channel broken is launched separately and is not awaited, so it runs
        // alongside the reload below.
        viewModelScope.launch {
            repository.markChannelBroken(current)
        }
        _uiState.update {
            it.copy(
                error = null
            )
        }
        // If a load of this same id is still running, loadChannel drops this call. The error was
        // already cleared above.
        loadChannel(channelId)
    }
}

/*
 * Loads the live channel list when the view model is created and publishes it as a state flow.
 * After the first successful load, it checks in the background up to 20 channels, one after
 * another, using the same playable rule as the detail screen. Each channel that fails the check is
 * marked broken in the repository and removed from the published list.
 */
package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvavia.SolvaViaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveChannelsViewModel(
    private val repository: SolvaViaRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(SolvaViaChannelsState())
    val uiState: StateFlow<SolvaViaChannelsState> = _uiState
    /**
     * Set after the first successful load, so later calls to loadChannels refresh the list without
     * checking the channels again.
     */
    private var prewarmStarted = false

    init {
        loadChannels()
    }

    fun loadChannels() {
        // While a load is running, further calls are ignored.
        if (_uiState.value.loading) return
        _uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                val response = repository.fetchLiveChannels()
                if (!response.success) {
                    _uiState.update { it.copy(loading = false, error = "Failed to load live sports channels") }
                    return@launch
                }
                // Loading ends before the checks begin, so the list is visible at once and may
                // shrink as checks complete.
                _uiState.update { it.copy(loading = false, error = null, channels = response.channels) }
                if (prewarmStarted) return@launch
                prewarmStarted = true
                // Null ids are dropped and duplicates removed before the cap. With 25 distinct
                // ids, only the first 20 in list order are checked.
                val ids = response.channels.mapNotNull { it.id }.distinct().take(20)
                ids.forEach { channelId ->
                    // A failure on one channel is ignored so the remaining channels are still checked.
                    runCatching {
                        val playResponse = repository.fetchPlayUrl(channelId)
                        // Subscription-locked channels without access are kept in the list and are
                        // not marked broken.
                        if (playResponse.premiumOnly && !playResponse.hasAccess) {
                            return@runCatching
                        }
                        val stream = playResponse.data?.stream
                        val url = stream?.url ?: playResponse.data?.fallbackUrl
                        val type = stream?.streamType ?: playResponse.data?.fallbackStreamType
                        val drmKey = stream?.drmKey
                        if (playResponse.checkPlayable && repository.isPlayableStream(url, drmKey, type.orEmpty())) {
                            return@runCatching
                        }
                        repository.markChannelBroken(channelId)
                        _uiState.update { state ->
                            state.copy(
                                channels = state.channels.filterNot { it.id == channelId }
                            )
                        }
                    }
                }
            } catch (exc: Exception) {
                // Reached when the list fetch fails. Errors from individual channel checks are
                // caught inside the loop and do not reach here.
                _uiState.update {
                    it.copy(
                        loading = false,
                        error = exc.message ?: "Failed to load live sports channels"
                    )
                }
            }
        }
    }
}

/*
 * Loads TV channels and resolves a playable stream for the chosen one, publishing the result
 * through a single TvState flow. playChannel first marks the channel as selected and loading. It
 * then blocks premium channels, plays the channel's own stream URL, or fetches stream data by slug
 * and turns it into sources with buildSources. withSourceIndex picks a source by clamping the
 * index and filling at most one of streamUrl or iframeUrl, so selectSource can switch sources
 * later without another fetch.
 */
package app.iptv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.TvRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Channel
import model.TVStreamOption
import model.TVStreamResponse

/**
 * Shared state + business logic for the TV Channels screen.
 */
class TvViewModel(private val repository: TvRepository) : ViewModel() {

    private val _state = MutableStateFlow(TvState())
    val uiState: StateFlow<TvState> = _state

    init {
        loadChannels()
    }

    // Uses the response's stream options, else a single HLS or iframe source.
    private fun buildSources(n: TVStreamResponse): List<TVStreamOption> {
        // Options supplied by the server win; a single fallback source is built only when there
        // are none.
        if (n.streamOptions.isNotEmpty()) return n.streamOptions
        // The top-level streamUrl takes precedence over streamSources.m3u8, and whichever is not
        // blank becomes an hls source.
        val hlsUrl = n.streamUrl ?: n.streamSources?.m3u8
        if (!hlsUrl.isNullOrBlank()) {
            return listOf(TVStreamOption("Server 1", hlsUrl, "hls", null, emptyMap(), true))
        }
        val iframeUrl = n.streamSources?.iframe
        // An iframe source is used only when no HLS URL exists; an empty result means nothing can
        // be played.
        return when {
            !iframeUrl.isNullOrBlank() ->
                listOf(TVStreamOption("Server 1", iframeUrl, "iframe", null, emptyMap(), true))
            else -> emptyList()
        }
    }

    private fun withSourceIndex(c: TvState, list: List<TVStreamOption>, i: Int): TvState {
        // The index is clamped to the list: with 3 sources, 5 becomes 2 and -1 becomes 0. With no
        // sources the bound is coerced to 0, getOrNull yields null, and both URLs end up null.
        val idx = i.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        // The chosen source's type decides which field is set: an iframe source fills iframeUrl,
        // and any other type fills streamUrl.
        return c.copy(
            availableStreams  = list,
            selectedStreamIndex = idx,
            streamUrl  = list.getOrNull(idx)?.takeIf { it.type != "iframe" }?.url,
            iframeUrl  = list.getOrNull(idx)?.takeIf { it.type == "iframe" }?.url,
            streamLoading = false,
            isLoadingStream = false,
            error = null,
        )
    }

    fun selectSource(i: Int) {
        // Reuses the sources already in state, so switching servers needs no network call.
        _state.update { c -> withSourceIndex(c, c.availableStreams, i) }
    }

    fun loadChannels() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true, error = null) }
            try {
                // The two fetches run one after the other. If either throws, neither list is
                // replaced and the error text is stored.
                val channels     = repository.fetchAllChannels()
                val liveChannels = repository.fetchLiveChannels()
                _state.update {
                    it.copy(channels = channels, liveChannels = liveChannels, loading = false)
                }
            } catch (e: Exception) {
                _state.update { it.copy(loading = false, error = "Failed to load channels: ${e.message}") }
                println("[TVViewModel] Error loading channels: ${e.message}")
            }
        }
    }

    fun selectChannel(channel: Channel) = playChannel(channel)

    fun playChannel(channel: Channel) {
        viewModelScope.launch {
            // The selection and loading flags are set before any branch, so the UI can show the
            // choice while the stream resolves.
            _state.update {
                it.copy(
                    selectedChannel = channel,
                    streamLoading = true,
                    isLoadingStream = true,
                    error = null,
                )
            }
            println("[TVViewModel] Fetching stream for: ${channel.name}")
            try {
                // Premium channels are refused locally, without asking the repository for a
                // stream.
                if (channel.isPremium) {
                    _state.update {
                        it.copy(
                            premiumOnly = true,
                            canWatch = false,
                            premiumMessage = "This channel is premium only. Upgrade your plan to watch.",
                            availableStreams = emptyList(),
                            selectedStreamIndex = 0,
                            streamLoading = false,
                            isLoadingStream = false,
                            error = null,
                        )
                    }
                    return@launch
                }

                val directStreamUrl = channel.streamUrl
                // A non-blank URL on the channel itself is played directly as one hls source, and
                // fetchStream is skipped.
                if (!directStreamUrl.isNullOrBlank()) {
                    val directSource = TVStreamOption(
                        "Server 1",
                        directStreamUrl,
                        "hls",
                        null, emptyMap(),
                        true,
                    )
                    _state.update { withSourceIndex(it, listOf(directSource), 0) }
                    return@launch
                }

                val n = repository.fetchStream(channel.slug)
                val streamSources = buildSources(n)

                // The premium check comes before the success check, so a response that is
                // premium-only and not watchable shows its message even when it carries sources.
                if (n.premiumOnly && !n.canWatch) {
                    _state.update {
                        it.copy(
                            premiumOnly = true,
                            canWatch = false,
                            premiumMessage = n.message ?: "This channel requires an active subscription",
                            availableStreams = emptyList(),
                            selectedStreamIndex = 0,
                            streamLoading = false,
                            isLoadingStream = false,
                            error = null,
                        )
                    }
                } else if (n.success && streamSources.isNotEmpty()) {
                    _state.update {
                        withSourceIndex(
                            it,
                            streamSources,
                            0
                        ).copy(
                            premiumOnly = false,
                            canWatch = true,
                            premiumMessage = null
                        )
                    }
                    println("[TVViewModel] Loaded ${streamSources.size} stream source(s)")
                } else {
                    // A failed response, or one with no sources, only clears the loading flags and
                    // premium state; no error text is set.
                    _state.update {
                        it.copy(
                            streamLoading = false,
                            isLoadingStream = false,
                            premiumOnly = false,
                            canWatch = true,
                            premiumMessage = null,
                            error = null,
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception is handled like an empty response: loading and premium state are
                // cleared, and the message goes only to the log.
                _state.update {
                    it.copy(
                        streamLoading = false,
                        isLoadingStream = false,
                        error = null,
                        premiumOnly = false,
                        canWatch = true,
                        premiumMessage = null,
                    )
                }
                println("[TVViewModel] Error fetching stream: ${e.message}")
            }
        }
    }

}

/*
 * Keeps an ordered list of at most five recently pinned channel ids. It loads them from the
 * repository when created and saves them back after each pin. Both loading and pinning run as
 * coroutines in viewModelScope and change the list through the same private state flow.
 */
package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvavia.SportsChannelCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelViewModel(private val repository: SportsChannelCache) : ViewModel() {
    private val mutableState = MutableStateFlow(RecentSolvaViaState(emptyList()))
    private val state: StateFlow<RecentSolvaViaState> = mutableState
    init {
        loadChannels()
    }

    // 将频道移到最前面，最多保留5个，并保存
    fun pinChannel(channelId: String) {
        if (channelId.isBlank()) return

        viewModelScope.launch {
            // The id moves to the front, any earlier copy of it is removed, and the list is cut to
            // five. Example: pinning c in [a, b, c, d, e] gives [c, a, b, d, e], and pinning a new
            // x gives [x, a, b, c, d].
            val updated = (listOf(channelId) + mutableState.value.channelIds.filter { it != channelId }).take(5)
            mutableState.update { it.copy(updated) }
            repository.saveChannels(updated)
        }
    }

    fun loadChannels() {
        viewModelScope.launch {
            val channels = repository.loadChannels()
            // The loaded list is capped at five, the same limit pinChannel keeps.
            mutableState.update { it.copy(channels.take(5)) }
        }
    }
}

/*
 * Loads the visible IPTV channels, groups them by category, sorts them English-first and then by
 * priority, and runs channel searches, publishing everything through one IptvState flow. Loading
 * starts as soon as the view model is built. Every change goes through update on the private
 * state, so the UI sees only read-only snapshots. Searches run apart from loading and keep only
 * the reply for the latest query.
 */
package app.iptv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.IptvRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Channel2

/**
 * Shared state + business logic for the IPTV screen.
 */
class IptvViewModel(private val repository: IptvRepository) : ViewModel() {

    private val _state = MutableStateFlow(IptvState())
    val uiState: StateFlow<IptvState> = _state

    init {
        loadChannels()
    }

    fun loadChannels() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true, error = null) }
            try {
                val allRaw    = repository.getChannelList().filter { !it.isHidden }
                val categories = repository.getCategories()

                // A channel is listed under each of its categories; channels without one go under "General".
                val byCategory = LinkedHashMap<String, MutableList<Channel2>>()
                // Categories keep the order in which they are first met, because LinkedHashMap
                // keeps insertion order. A channel with two categories is added to both lists.
                for (channel in allRaw) {
                    if (channel.categories.isEmpty()) {
                        byCategory.getOrPut("General") { ArrayList() }.add(channel)
                        continue
                    }
                    for (category in channel.categories) {
                        byCategory.getOrPut(category) { ArrayList() }.add(channel)
                    }
                }

                // Both sorts are stable, so channels equal in language and priority keep the
                // repository's order.
                val comparator = FallbackOrderComparator(EnglishFirstComparator())
                for (list in byCategory.values) {
                    list.sortWith(comparator)
                }

                val sorted = allRaw.sortedWith(comparator)

                // channels and allChannels get the same sorted list. totalChannels counts only the
                // channels left after hidden ones are dropped.
                _state.update {
                    it.copy(
                        loading           = false,
                        channels          = sorted,
                        allChannels       = sorted,
                        channelsByCategory = byCategory,
                        categories        = categories,
                        totalChannels     = allRaw.size,
                    )
                }
            } catch (e: Exception) {
                println("[IPTVViewModel] ❌ ${e.message}")
                _state.update { it.copy(loading = false, error = e.message) }
            }
        }
    }

    fun search(query: String) {
        val q = query.trim()
        // A blank query clears the results and the stored query without calling the repository.
        if (q.isBlank()) {
            _state.update { it.copy(searchResults = emptyList(), searchQuery = "") }
            return
        }
        _state.update { it.copy(searchQuery = q) }
        viewModelScope.launch {
            try {
                val res = repository.getChannels(search = q, limit = 50)
                val results = if (res.isSuccess)
                    res.data.filter { !it.isHidden }
                else emptyList()
                // Results are applied only if the query is still current. If "bb" is sent and then
                // "bbc", a late reply for "bb" finds searchQuery equal to "bbc" and is dropped.
                // clearSearch makes any pending reply stale in the same way.
                _state.update { if (it.searchQuery == q) it.copy(searchResults = results) else it }
            } catch (e: Exception) {
                println("[IPTVViewModel] ❌ search error: ${e.message}")
            }
        }
    }

    fun clearSearch() {
        _state.update { it.copy(searchQuery = "", searchResults = emptyList()) }
    }
}

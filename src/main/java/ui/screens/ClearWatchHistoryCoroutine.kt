/*
 * Clears the cache store, then all search history, then marks cacheCleared true. An exception from
 * either clear leaves the flag unchanged.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import repository.app.CacheStore
import search.SearchHistoryRepository

class ClearWatchHistoryCoroutine(
    private val cache: CacheStore,
    private val searchHistory: SearchHistoryRepository,
    private val cacheCleared: MutableState<Boolean>
) {
    suspend operator fun CoroutineScope.invoke() {
        cache.clear()
        searchHistory.clearAll()
        cacheCleared.value = true
    }
}

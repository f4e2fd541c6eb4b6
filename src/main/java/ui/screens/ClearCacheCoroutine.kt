/*
 * Clears the cache store and all search history, then sets the shared cacheCleared flag. The flag
 * changes only if both clears return without throwing.
 */
package ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import repository.app.CacheStore
import search.SearchHistoryRepository

class ClearCacheCoroutine(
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

/*
 * Keeps a history of search queries in the local cache database: reading the most recent ones,
 * adding a query stamped with the current epoch milliseconds, and deleting every entry. Each call
 * runs on the IO dispatcher and catches any exception, printing its message, so callers never
 * receive a database error.
 */
package search

import app.database.CacheDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

class SearchHistoryRepository(private val database: CacheDatabase) {

    suspend fun getRecent(limit: Long): List<String> = withContext(Dispatchers.IO) {
        try {
            val results = database.getSearchHistoryQueries().selectRecent(limit).executeAsList()
            println("[SearchHistoryRepository] getRecent(limit=$limit) -> ${results.size} items: $results")
            results
        } catch (e: Exception) {
            println("[SearchHistoryRepository] getRecent(limit=$limit) FAILED: ${e.message}")
            // A failed read returns the same empty list as having no history, so callers cannot
            // tell the two apart.
            emptyList()
        }
    }

    suspend fun recordQuery(query: String) = withContext(Dispatchers.IO) {
        try {
            // The time is stored as epoch milliseconds next to the query text.
            val now = Clock.System.now().toEpochMilliseconds()
            println("[SearchHistoryRepository] recordQuery('$query') at $now")
            database.getSearchHistoryQueries().insertSearchHistory(query, now)
        } catch (e: Exception) {
            println("[SearchHistoryRepository] recordQuery('$query') FAILED: ${e.message}")
        }
    }

    suspend fun clearAll() = withContext(Dispatchers.IO) {
        try {
            println("[SearchHistoryRepository] clearAll() called")
            database.getSearchHistoryQueries().deleteAllSearchHistory()
        } catch (e: Exception) {
            println("[SearchHistoryRepository] clearAll() FAILED: ${e.message}")
        }
    }

    companion object
}

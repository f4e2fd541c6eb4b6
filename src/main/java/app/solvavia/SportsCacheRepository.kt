/*
 * Stores string values by key in a cache table with an expiry time, and runs every query on the IO
 * dispatcher. A write records the current epoch milliseconds and an expiry of now plus ttlMs. A
 * read passes the key and the current time to selectValid. Failures never reach callers: a failed
 * read returns null, and a failed write prints a message.
 */
package app.solvavia

import app.database.CacheDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class SportsCacheRepository(private val database: CacheDatabase) {

    suspend fun getCachedValue(key: String): String? = withContext(Dispatchers.IO) {
        // Any exception becomes null, including executeAsOneOrNull finding more than one row, so
        // callers cannot tell a miss from a failure.
        runCatching {
            val now = Clock.System.now().toEpochMilliseconds()
            database.sportsCacheQueries
                .selectValid(key, now)
                .executeAsOneOrNull()
        }.getOrNull()
    }

    /**
     * For example, now 1,000 and ttlMs 500 store an expiry of 1,500.
     */
    suspend fun putCachedValue(key: String, value: String, ttlMs: Long) = withContext(Dispatchers.IO) {
        runCatching {
            val now = Clock.System.now().toEpochMilliseconds()
            database.sportsCacheQueries.insertCache(
                key,
                value,
                now,
                now + ttlMs
            )
        }.onFailure { e ->
            println("[SportsCacheRepository] ❌ put failed: ${e.message}")
        }
    }
}

/*
 * Stores advertisements in a local database under a request key and reads them back as
 * Advertisement objects, with all work on the IO dispatcher. cacheAds replaces the rows for a key
 * and stamps each row with a save time and an expiry time. getCachedAds queries by the same key
 * plus the current time and rebuilds each object, filling defaults for null columns. Every method
 * catches exceptions, prints them and returns normally.
 */
package ads.cache

import app.database.CacheDatabase
import model.AdPlacement
import model.AdType
import model.Advertisement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

class AdsCacheRepository(
    private val database: CacheDatabase
) {
    companion object {
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, used whenever no ttl is passed.
         */
        private const val DEFAULT_TTL_MILLIS = 24 * 60 * 60 * 1000L
    }

    suspend fun cacheAds(
        requestKey: String,
        ads: List<Advertisement>,
        ttlMillis: Long? = null
    ) {
        withContext(Dispatchers.IO) {
            // An empty list leaves rows already stored for this key untouched, because the delete
            // below is never reached.
            if (ads.isEmpty()) return@withContext
            try {
                val now = Clock.System.now().toEpochMilliseconds()
                // Example: saving at 1,000 with no ttl gives an expiry of 86,401,000; all rows
                // written by this call share the same save and expiry times.
                val expiry = now + (ttlMillis ?: DEFAULT_TTL_MILLIS)

                // Old rows for the key go first, so the key holds only this call's ads; if a later
                // insert fails, the error is only printed and the rows inserted before it remain.
                database.adCacheQueries.deleteByRequestKey(requestKey)
                // At most the first 10 ads are stored per request key.
                ads.take(10).forEach { ad ->
                    database.adCacheQueries.insertAdCache(
                        ad.id,
                        requestKey,
                        ad.type.name,
                        ad.placement.name,
                        ad.title,
                        ad.description,
                        ad.imageUrl,
                        ad.actionUrl,
                        ad.displayDurationSeconds.toLong(),
                        ad.backgroundColor,
                        ad.textColor,
                        ad.priority.toLong(),
                        ad.targetMovieId,
                        ad.targetMusicId,
                        ad.targetMatchId,
                        ad.sliderPosition?.toLong(),
                        ad.startDate,
                        ad.endDate,
                        if (ad.isActive) 1L else 0L,
                        now,
                        expiry
                    )
                }
            } catch (e: Exception) {
                println("[AdsCacheRepository] Error caching ads: ${e.message}")
            }
        }
    }

    suspend fun getCachedAds(requestKey: String): List<Advertisement> =
        withContext(Dispatchers.IO) {
            try {
                val now = Clock.System.now().toEpochMilliseconds()
                // One unknown type or placement name makes valueOf throw, and the catch then
                // returns an empty list for the whole key; values that are not stored come back as
                // null in the seventh argument and "all" in the last.
                database.adCacheQueries.selectByRequestKey(
                    requestKey,
                    now
                ).executeAsList().map { cached ->
                    Advertisement(
                        cached.id,
                        AdType.valueOf(cached.type),
                        AdPlacement.valueOf(cached.placement),
                        cached.title,
                        cached.description,
                        cached.imageUrl,
                        null,
                        cached.actionUrl,
                        cached.displayDurationSeconds?.toInt() ?: 5,
                        cached.backgroundColor ?: "#1a1a1a",
                        cached.textColor ?: "#ffffff",
                        cached.priority?.toInt() ?: 0,
                        cached.targetMovieId,
                        cached.targetMusicId,
                        cached.targetMatchId,
                        cached.sliderPosition?.toInt(),
                        cached.startDate,
                        cached.endDate,
                        cached.isActive != 0L,
                        "all"
                    )
                }
            } catch (e: Exception) {
                println("[AdsCacheRepository] Error reading cached ads: ${e.message}")
                emptyList()
            }
        }

    suspend fun clearAllAds() {
        withContext(Dispatchers.IO) {
            try {
                // Removes the cached rows for every request key, not just one.
                database.adCacheQueries.deleteAllAdCache()
            } catch (e: Exception) {
                println("[AdsCacheRepository] Error clearing all ads: ${e.message}")
            }
        }
    }
}

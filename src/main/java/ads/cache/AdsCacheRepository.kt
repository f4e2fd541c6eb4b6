package ads.cache

import app.database.CacheDatabase
import model.AdPlacement
import model.AdType
import model.Advertisement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Stores ads per request key in the local cache database and runs all work on Dispatchers.IO.
 */
class AdsCacheRepository(
    private val database: CacheDatabase
) {
    companion object {
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
         */
        private const val DEFAULT_TTL_MILLIS = 24 * 60 * 60 * 1000L
    }

    suspend fun cacheAds(
        requestKey: String,
        ads: List<Advertisement>,
        ttlMillis: Long? = null
    ) {
        withContext(Dispatchers.IO) {
            // An empty list returns before the delete, so ads already cached for this key are
            // kept.
            if (ads.isEmpty()) return@withContext
            try {
                val now = Clock.System.now().toEpochMilliseconds()
                // With no ttlMillis the entry lasts one day. For example, now = 1,000 gives an
                // expiry of 86,401,000.
                val expiry = now + (ttlMillis ?: DEFAULT_TTL_MILLIS)

                // The old set for this key is deleted first, so each call replaces what is stored
                // instead of appending to it.
                database.adCacheQueries.deleteByRequestKey(requestKey)
                // At most the first 10 ads are stored per request key.
                ads.take(10).forEach { ad ->
                    database.adCacheQueries.insertAdCache(
                        id = ad.id,
                        request_key = requestKey,
                        type = ad.type.name,
                        placement = ad.placement.name,
                        title = ad.title,
                        description = ad.description,
                        imageUrl = ad.imageUrl,
                        actionUrl = ad.actionUrl,
                        displayDurationSeconds = ad.displayDurationSeconds.toLong(),
                        backgroundColor = ad.backgroundColor,
                        textColor = ad.textColor,
                        priority = ad.priority.toLong(),
                        targetMovieId = ad.targetMovieId,
                        targetMusicId = ad.targetMusicId,
                        targetMatchId = ad.targetMatchId,
                        sliderPosition = ad.sliderPosition?.toLong(),
                        startDate = ad.startDate,
                        endDate = ad.endDate,
                        isActive = if (ad.isActive) 1L else 0L,
                        cached_at = now,
                        expires_at = expiry
                    )
                }
            } catch (e: Exception) {
                // Failures are only logged, so callers get no signal that caching did not happen.
                println("[AdsCacheRepository] Error caching ads: ${e.message}")
            }
        }
    }

    suspend fun getCachedAds(requestKey: String): List<Advertisement> =
        withContext(Dispatchers.IO) {
            // AdType.valueOf and AdPlacement.valueOf throw on a stored name that matches no enum
            // constant, and a single such row makes the whole read return an empty list.
            try {
                val now = Clock.System.now().toEpochMilliseconds()
                database.adCacheQueries.selectByRequestKey(
                    requestKey = requestKey,
                    currentTime = now
                ).executeAsList().map { cached ->
                    Advertisement(
                        id = cached.id,
                        type = AdType.valueOf(cached.type),
                        placement = AdPlacement.valueOf(cached.placement),
                        title = cached.title,
                        description = cached.description,
                        imageUrl = cached.imageUrl,
                        actionUrl = cached.actionUrl,
                        displayDurationSeconds = cached.displayDurationSeconds?.toInt() ?: 5,
                        backgroundColor = cached.backgroundColor ?: "#1a1a1a",
                        textColor = cached.textColor ?: "#ffffff",
                        priority = cached.priority?.toInt() ?: 0,
                        targetMovieId = cached.targetMovieId,
                        targetMusicId = cached.targetMusicId,
                        targetMatchId = cached.targetMatchId,
                        sliderPosition = cached.sliderPosition?.toInt(),
                        startDate = cached.startDate,
                        endDate = cached.endDate,
                        isActive = cached.isActive != 0L
                    )
                }
            } catch (e: Exception) {
                println("[AdsCacheRepository] Error reading cached ads: ${e.message}")
                emptyList()
            }
        }

    /**
     * Removes every cached ad whatever its request key. Errors are logged and ignored.
     */
    suspend fun clearAllAds() {
        withContext(Dispatchers.IO) {
            try {
                database.adCacheQueries.deleteAllAdCache()
            } catch (e: Exception) {
                println("[AdsCacheRepository] Error clearing all ads: ${e.message}")
            }
        }
    }
}

/*
 * Saves a list of channel strings as one JSON array under a fixed key. Loading returns an empty
 * list when the entry is missing, fails to decode, or the repository read fails, so callers cannot
 * tell these cases apart.
 */
package app.solvavia

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class SportsChannelCache(private val cacheRepository: SportsCacheRepository) {
    private val json = Json { ignoreUnknownKeys = true }
    private val cacheKey = "recent_live_sports_channels"
    suspend fun loadChannels(): List<String> {
        val cached = cacheRepository.getCachedValue(cacheKey) ?: return emptyList()
        return runCatching {
            json.decodeFromString(
                ListSerializer(String.serializer()),
                cached
            )
        }.getOrDefault(emptyList())
    }
    suspend fun saveChannels(channels: List<String>) {
        // 365*24*60*60 is computed as Int (31,536,000), and multiplying by 1000L makes it Long,
        // giving 31,536,000,000 ms.
        val serialized = json.encodeToString(ListSerializer(String.serializer()), channels)
        // Entries are kept for one year.
        cacheRepository.putCachedValue(cacheKey, serialized, 365 * 24 * 60 * 60 * 1000L)
    }
}

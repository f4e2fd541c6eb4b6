package ads.cache

import model.AdPlacement
import model.AdType

/** One ads request with the (hashed) identity it was made under: the key of the in-memory ad cache. */
data class AdsCacheKey(
    val placement: AdPlacement?,
    val type: AdType?,
    val targetMovieId: String?,
    val targetMusicId: String?,
    val targetMatchId: String?,
    val clientId: String?,
    val authSessionKey: String?,
    val appUserSessionKey: String?,
) {
    companion object {
        /** The same request as the disk cache's request key. */
        fun buildCacheKey(
            placement: AdPlacement?,
            type: AdType?,
            targetMovieId: String?,
            targetMusicId: String?,
            targetMatchId: String?,
            clientId: String?,
            authSessionKey: String?,
            appUserSessionKey: String?,
        ): String = listOf(placement?.name, type?.name, targetMovieId, targetMusicId, targetMatchId, clientId, authSessionKey, appUserSessionKey)
            .joinToString("|") { it.orEmpty() }
    }
}

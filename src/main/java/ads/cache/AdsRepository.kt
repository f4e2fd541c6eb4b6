package ads.cache

import app.common.AdsSorter
import app.common.Platform
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import model.AdPlacement
import model.AdType
import model.Advertisement
import model.AdsResponse
import model.RemoteAdvertisement
import repository.app.AppConfigRepository

class AdsRepository(
    private val httpClient: HttpClient,
    private val adsCacheRepository: AdsCacheRepository,
    private val appConfigRepository: AppConfigRepository,
) {
    private data class CacheIdentity(
        val clientId: String?,
        val authSessionKey: String?,
        val appUserSessionKey: String?
    )

    /**
     * Keyed by the full request plus hashed identity, so different sessions never share entries.
     */
    private val adsByIdentity = mutableMapOf<AdsCacheKey, List<Advertisement>>()

    suspend fun loadSession() {
        adsByIdentity.clear()
        adsCacheRepository.clearAllAds()
    }

    /**
     * Returns true when the stored app session status is "active".
     * Fetching ads then makes no remote calls and clears the in-memory and disk ad caches.
     */
    private suspend fun isSessionActive(): Boolean = try {
        appConfigRepository.loadSession().status == "active"
    } catch (e: Exception) {
        // A failed lookup counts as not active, so ads are still fetched.
        false
    }

    /**
     * Returns the cached ad key from app session, or null if not authenticated.
     * This avoids unnecessary API calls when no session is established.
     */
    @OptIn(ExperimentalTime::class)
    private suspend fun getCachedAdKey(): String? {
        return try {
            val sessionRecord = appConfigRepository.loadSession()
            // Only use cached key if we have a valid auth session
            if (sessionRecord.authSessionKey.isNullOrBlank() || sessionRecord.cachedAdKey.isNullOrBlank()) {
                return null
            }
            // Check if session has expired
            val expiresAt = sessionRecord.expiresAt
            // A null or non-positive expiresAt means no expiry. The key counts as expired from the
            // exact millisecond onward.
            if (expiresAt != null && expiresAt > 0 && Clock.System.now().toEpochMilliseconds() >= expiresAt) {
                return null
            }
            sessionRecord.cachedAdKey
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Resolves the login identity associated with this network.
     * When no login is required, returns the username, or "network:clientName" if there is none.
     * Returns null if login is required, the call fails or no identity is registered.
     */
    private suspend fun resolveLoginIdentity(): String? {
        return try {
            val response = httpClient.get("${ApiConfig.baseUrl}/api/auth-clients/require-login")
                .body<RequireLoginResponse>()

            val data = response.data ?: return null
            if (!data.requireLogin) {
                // No login needed — prefer the username, else use client name as identity
                data.username?.takeIf { it.isNotBlank() }?.let { return it }
                data.clientName?.takeIf { it.isNotBlank() }?.let { "network:$it" }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    @kotlinx.serialization.Serializable
    private data class RequireLoginResponse(
        val success: Boolean = false,
        val data: RequireLoginData? = null,
        val message: String? = null
    )

    @kotlinx.serialization.Serializable
    private data class RequireLoginData(
        val ipAddress: String? = null,
        val requireLogin: Boolean = false,
        val clientName: String? = null,
        val username: String? = null
    )

    suspend fun fetchAds(
        placement: AdPlacement? = null,
        type: AdType? = null,
        targetMovieId: String? = null,
        targetMusicId: String? = null,
        targetMatchId: String? = null,
        clientId: String? = null,
    ): List<Advertisement> {
        if (isSessionActive()) {
            // This calls the class's own loadSession, which wipes the in-memory and disk ad
            // caches, not the config repository's loadSession.
            loadSession()
            return emptyList()
        }

        // Prefer the given client id, then the cached ad key from the stored session;
        // the require-login call is only made when neither is available.
        val sessionRecord = appConfigRepository.loadSession()
        /**
         * The elvis chain stops only on null, so a blank clientId skips both lookups. The cache
         * identity then treats it as absent, but it is still sent as the query parameter.
         */
        val knownClientKey = clientId
            ?: getCachedAdKey()
            ?: resolveLoginIdentity()  // Only call if no cached key exists
        val identity = buildCacheIdentity(
            clientId = knownClientKey,
            authSessionKey = sessionRecord.authSessionKey,
            appUserSessionKey = sessionRecord.appUserSessionKey
        )
        val cacheKey = AdsCacheKey(
            placement = placement,
            type = type,
            targetMovieId = targetMovieId,
            targetMusicId = targetMusicId,
            targetMatchId = targetMatchId,
            clientId = identity.clientId,
            authSessionKey = identity.authSessionKey,
            appUserSessionKey = identity.appUserSessionKey
        )
        /**
         * The in-memory and disk keys are built from the same normalized identity, so both caches
         * address the same request.
         */
        val cacheIdentityKey = AdsCacheKey.buildCacheKey(
            placement = placement,
            type = type,
            targetMovieId = targetMovieId,
            targetMusicId = targetMusicId,
            targetMatchId = targetMatchId,
            clientId = identity.clientId,
            authSessionKey = identity.authSessionKey,
            appUserSessionKey = identity.appUserSessionKey
        )

        // Try fetching from server; any failure falls back to the caches below
        try {
            val response = httpClient.get("${ApiConfig.baseUrl}/api/ads") {
                placement?.let { parameter("placement", it.name) }
                type?.let { parameter("type", it.name) }
                knownClientKey?.let { parameter("clientId", it) }
                targetMovieId?.let { parameter("targetMovieId", it) }
                targetMusicId?.let { parameter("targetMusicId", it) }
                targetMatchId?.let { parameter("targetMatchId", it) }
                parameter("platform", Platform.current())
                // Raw keys go only into request headers. Cache keys hold just their hashes.
                sessionRecord.appUserSessionKey?.takeIf { it.isNotBlank() }?.let { userToken ->
                    header(HttpHeaders.Authorization, "Bearer $userToken")
                }
                sessionRecord.authSessionKey?.takeIf { it.isNotBlank() }?.let { appKey ->
                    header("X-Auth-Client-Token", appKey)
                }
            }.body<AdsResponse>()

            // Ads are sorted before caching, so both caches return them in sorted order.
            val resolved = AdsSorter.sort(response.ads.map { it.toAdItem() })
            // An empty server result is returned as is and not cached, so earlier cached entries
            // for this key stay in place and the caches are not consulted.
            if (resolved.isNotEmpty()) {
                adsByIdentity[cacheKey] = resolved
                // Only the app-launch opener gets a TTL: 10,800,000 ms is 3 × 60 × 60 × 1000.
                // Every other placement passes null.
                val ttlMillis = when {
                    placement == AdPlacement.APP_LAUNCH && type == AdType.OPENER ->
                        10_800_000L // 3 hours
                    else -> null
                }
                adsCacheRepository.cacheAds(cacheIdentityKey, resolved, ttlMillis)
            }
            return resolved
        } catch (e: Exception) {
            // Fall back to the in-memory or persisted cache
        }

        // Return cached data if available, or empty list
        adsByIdentity[cacheKey]?.takeIf { it.isNotEmpty() }?.let { return it }
        val persisted = adsCacheRepository.getCachedAds(cacheIdentityKey)
        if (persisted.isNotEmpty()) return persisted

        // No ads available from server or cache
        return emptyList()
    }

    private fun buildCacheIdentity(
        clientId: String?,
        authSessionKey: String?,
        appUserSessionKey: String?
    ): CacheIdentity {
        // Blank values count as absent, so they never split cache entries from null ones.
        val normalizedClientId = clientId?.takeIf { it.isNotBlank() }
        val normalizedAuthSessionKey = authSessionKey?.takeIf { it.isNotBlank() }
        val normalizedAppUserSessionKey = appUserSessionKey?.takeIf { it.isNotBlank() }
        // Avoid storing raw secrets in in-memory or disk cache keys.
        return CacheIdentity(
            clientId = normalizedClientId,
            authSessionKey = if (normalizedClientId != null && normalizedAuthSessionKey != null) {
                "$normalizedClientId:${normalizedAuthSessionKey.hashCode()}"
            } else {
                normalizedAuthSessionKey?.hashCode()?.toString()
            },
            appUserSessionKey = normalizedAppUserSessionKey?.hashCode()?.toString()
        )
    }

    private fun RemoteAdvertisement.toAdItem(): Advertisement {
        return Advertisement(
            id,
            type,
            placement,
            title,
            description,
            imageUrl,
            videoUrl,
            actionUrl,
            displayDurationSeconds,
            backgroundColor,
            textColor,
            priority,
            targetMovieId,
            targetMusicId,
            targetMatchId,
            sliderPosition,
            startDate,
            endDate,
            isActive,
            targetPlatform
        )
    }
}

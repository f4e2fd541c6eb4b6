/*
 * Loads the sports match list and per-match stream data from the backend API and turns play
 * sources into playable URLs. Match and stream responses arrive as an IV and a ciphertext joined
 * by a colon, which the two decrypt helpers open by trying each key from buildNames in turn.
 * fetchMatches checks an in-memory list, then a database cache, then the network, all keyed by a
 * daily period that rolls over at 5 AM local time. resolveStreamUrl changes only camel sources,
 * appending token values fetched from the API, with the secret decrypted using the session access
 * token.
 */
package app.solvavia

import app.crypt.AesCipher
import app.crypt.ByteDecoder
import app.crypt.JsonConfig
import app.crypt.PaddingMode
import app.crypt.TextDecryptor
import app.crypt.buildNames
import app.network.ApiConfig
import app.network.AuthSession
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.encodeURLParameter
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import model.sports.CamelTokenResponse
import model.sports.MatchStreamsResponse
import model.sports.PlaySource
import model.sports.Match as SportsMatch
import model.sports.SportsResponse
import repository.app.AppConfigRepository

class SportsRepository(
    private val httpClient: HttpClient,
    private val cacheRepository: SportsCacheRepository,
    private val appConfigRepository: AppConfigRepository
) {

    /**
     * Holds the last successful match list. It is set together with cachedPeriod only when a
     * response reports success, and the error fallback in fetchMatches reads it whatever its
     * period.
     */
    private var cachedMatches: List<SportsMatch>? = null
    private var cachedPeriod: String? = null

    /**
     * Takes the last path segment before a .m3u8 or .flv extension (in any letter case) that ends
     * the string or is followed by a query. For example, "live/abc123.m3u8?x=1" gives "abc123",
     * and a path with neither extension gives null.
     */
    private fun extractStreamId(path: String): String? {
        val match = Regex("""([^/]+?)(?:\.(?:m3u8|flv))(?:$|\?)""", RegexOption.IGNORE_CASE).find(path)
        return match?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
    }

    @OptIn(ExperimentalTime::class)
    private fun currentPeriod(): String {
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // The period starts at 05:00 local time. At 03:30 the key names the previous day, while at
        // 05:00 and later it names the current day.
        val periodDate = if (now.hour < 5) {
            now.date.minus(DatePeriod(days = 1))
        } else {
            now.date
        }
        // Builds a zero-padded year-month-day key, so month 3 and day 7 become "03" and "07". This
        // makes equal days give equal strings for the cache comparisons.
        return buildString {
            append(periodDate.year.toString())
            append('-')
            append(periodDate.monthNumber.toString().padStart(2, '0'))
            append('-')
            append(periodDate.dayOfMonth.toString().padStart(2, '0'))
        }
    }

    /**
     * Returns the matches paired with false; every path, including the error fallback, returns
     * false as the second element. forceRefresh skips both caches but still writes the fresh
     * result to them.
     */
    suspend fun fetchMatches(forceRefresh: Boolean): Pair<List<SportsMatch>, Boolean> {
        return try {
            // Check cache
            val currentPeriodKey = currentPeriod()
            val cached = cachedMatches
            // The memory cache is used only when its period matches the current one, so a list
            // cached before 5 AM is refetched once the new period begins.
            if (!forceRefresh && cached != null && cachedPeriod == currentPeriodKey) {
                println("[SportsRepository] Returning cached matches for period $currentPeriodKey (${cached.size} matches)")
                return cached to false
            }
            
            val source = AuthSession.getSource()
            
            val url = "${ApiConfig.getBaseUrl()}/api/sports?source=${source.encodeURLParameter()}"
            val period = currentPeriodKey
            val dbCacheKey = "sports_matches_v2_$period"
            // Database cache lifetime: 6 hours
            val ttl = 21_600_000L
            
            // Check database cache if not forcing refresh
            if (!forceRefresh) {
                val dbCached = cacheRepository.getCachedValue(dbCacheKey)
                // A null or blank entry falls through to the network. So does an entry whose
                // decrypted response reports no success. A decrypt failure here throws to the
                // catch below instead of trying the network.
                if (!dbCached.isNullOrBlank()) {
                    println("[SportsRepository] ✅ Using DB-cached matches for period $period")
                    val json = Json { JsonConfig.configure(this) }
                    val responseData = decryptSportsResponse(dbCached, json)
                    
                    if (responseData.success) {
                        cachedMatches = responseData.matches
                        cachedPeriod = period
                        return responseData.matches to false
                    }
                }
            }
            
            // The client token header is added only when the stored token is non-blank.
            val body: String = httpClient.get(url) {
                    header("X-Client-App", "quabevik-app")
                    appConfigRepository.loadSession().clientToken?.takeIf { it.isNotBlank() }?.let {
                        header("X-Auth-Client-Token", it)
                    }
                }.body()

            println("[SportsRepository] Fetching live matches from API...")
                val json = Json { JsonConfig.configure(this) }
                val responseData = decryptSportsResponse(body, json)
                
                // Cache in database
                cacheRepository.putCachedValue(dbCacheKey, body, ttl)

                println("[SportsRepository] Response success: ${responseData.success}")
                println("[SportsRepository] Fetched ${responseData.matches.size} matches")
                
                // An unsuccessful response leaves the memory cache untouched and returns an empty
                // list.
                if (responseData.success) {
                    cachedMatches = responseData.matches
                    cachedPeriod = period
                    println("[SportsRepository] Cached ${responseData.matches.size} matches for period $period (valid until 4:59 AM)")
                    responseData.matches to false
                } else {
                    println("[SportsRepository] Failed to get valid response")
                    emptyList<SportsMatch>() to false
                }
        } catch (e: Exception) {
            println("[SportsRepository] Error fetching matches: ${e.message}")
            e.printStackTrace()
            // Return cached data if available, even if stale
            val cached = cachedMatches
            if (cached != null) {
                println("[SportsRepository] API error, returning cached matches (${cached.size} matches)")
                cached to false
            } else {
                emptyList<SportsMatch>() to false
            }
        }
    }

    /**
     * Unlike fetchMatches, this has no catch, so network and decrypt errors reach the caller. The
     * bearer header is sent only when the stored auth token is non-blank.
     */
    suspend fun fetchMatchStreams(matchId: String): MatchStreamsResponse {
        val url = "${ApiConfig.getBaseUrl()}/api/sports/match-streams/${matchId.encodeURLParameter()}"
        val authToken = appConfigRepository.loadSession().authToken
        val encryptedResponse: String = httpClient.get(url) {
            header("X-Client-App", "quabevik-app")
            appConfigRepository.loadSession().clientToken?.takeIf { it.isNotBlank() }?.let {
                header("X-Auth-Client-Token", it)
            }
            if (!authToken.isNullOrBlank()) {
                header("Authorization", "Bearer $authToken")
            }
        }.body()

        val json = Json { JsonConfig.configure(this) }
        return decryptMatchStreamsResponse(encryptedResponse, json)
    }

    suspend fun resolveStreamUrl(source: PlaySource?): String {
        val rawPath = source?.path
        // A null source or a blank path yields an empty string rather than an exception.
        if (source == null || rawPath.isNullOrBlank()) {
            return ""
        }

        // A source counts as camel if either its provider or its id equals "camel"; any other
        // source keeps its path unchanged.
        if (source.provider != "camel" && source.id != "camel") {
            return rawPath
        }

        // Without a recognisable stream id or an access token, no token request is made and the
        // raw path is returned.
        val streamId = extractStreamId(rawPath) ?: return rawPath
        val accessKey = AuthSession.getAccessToken() ?: return rawPath
        
        // Any failure in the token request, the response parsing or the secret decryption falls
        // back to the raw path.
        return runCatching {
            val tokenResponse: CamelTokenResponse = httpClient.get("${ApiConfig.getBaseUrl()}/api/camel/token/${streamId.encodeURLParameter()}") {
                header("X-Client-App", "quabevik-app")
                appConfigRepository.loadSession().clientToken?.takeIf { it.isNotBlank() }?.let {
                    header("X-Auth-Client-Token", it)
                }
            }.body()

            val encryptedSecret = tokenResponse.token?.txSecret?.takeIf { it.isNotBlank() } ?: return@runCatching rawPath
            val txTime = tokenResponse.token?.txTime?.takeIf { it.isNotBlank() } ?: return@runCatching rawPath
            val txSecret = TextDecryptor.INSTANCE.decrypt(encryptedSecret, accessKey)
            // Keeps existing query parameters. "a.m3u8?x=1" gets "&txSecret=…", while "a.m3u8"
            // gets "?txSecret=…".
            val separator = if (rawPath.contains("?")) "&" else "?"
            "$rawPath${separator}txSecret=$txSecret&txTime=$txTime&lat=9000"
        }.getOrElse { rawPath }
    }

    /**
     * Expects exactly one colon: the text before it decodes to the IV and the text after it to the
     * ciphertext. Any other count of parts throws before any key is tried.
     */
    private fun decryptSportsResponse(encrypted: String, json: Json): SportsResponse {
        val parts = encrypted.split(":")
        if (parts.size != 2) {
            throw IllegalArgumentException("Invalid encrypted format")
        }
        val iv = ByteDecoder.decodeBytes(parts[0])
        val cipherText = ByteDecoder.decodeBytes(parts[1])
        var lastError: Throwable? = null
        // Try each known key until one yields a non-blank payload
        for (key in buildNames()) {
            try {
                val keyBytes = v6.h_2.a(key.encodeToByteArray())
                val decrypted = AesCipher.decrypt(cipherText, keyBytes, iv, PaddingMode.PKCS7Padding).decodeToString()
                if (decrypted.isNotBlank()) {
                    return json.decodeFromString<SportsResponse>(decrypted)
                }
            } catch (e: Throwable) {
                lastError = e
            }
        }
        // When every key fails, the last recorded error is rethrown; the generic error is used
        // only if no key threw.
        throw lastError ?: IllegalArgumentException("Failed to decrypt response")
    }

    /**
     * Follows the same format and key loop as decryptSportsResponse, but parses the plaintext as
     * MatchStreamsResponse.
     */
    private fun decryptMatchStreamsResponse(encrypted: String, json: Json): MatchStreamsResponse {
        val parts = encrypted.split(":")
        if (parts.size != 2) {
            throw IllegalArgumentException("Invalid encrypted format")
        }
        val iv = ByteDecoder.decodeBytes(parts[0])
        val cipherText = ByteDecoder.decodeBytes(parts[1])
        var lastError: Throwable? = null
        // Try each known key until one yields a non-blank payload
        for (key in buildNames()) {
            try {
                val keyBytes = v6.h_2.a(key.encodeToByteArray())
                val decrypted = AesCipher.decrypt(cipherText, keyBytes, iv, PaddingMode.PKCS7Padding).decodeToString()
                if (decrypted.isNotBlank()) {
                    return json.decodeFromString<MatchStreamsResponse>(decrypted)
                }
            } catch (e: Throwable) {
                lastError = e
            }
        }
        throw lastError ?: IllegalArgumentException("Failed to decrypt response")
    }
}

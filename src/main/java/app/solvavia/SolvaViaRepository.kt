package app.solvavia

import app.crypt.JsonConfig
import app.crypt.AesCipher as Aes
import app.crypt.Base642
import app.crypt.PaddingMode
import app.crypt.buildNames
import com.soywiz.krypto.encoding.Base64 as AesCipher
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import repository.app.AppConfigRepository

/**
 * SolvaViaRepository
 * 
 * Handles fetching live sports channels and play-url with:
 * - Cache-first strategy (DB cache for channels)
 * - Server calls for play-url
 * - Auth token injection for authenticated requests
 * - DB persistence for broken HLS channel IDs
 */
class SolvaViaRepository(
    private val httpClient: HttpClient,
    private val cacheRepository: SportsCacheRepository,
    private val appConfigRepository: AppConfigRepository
) {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Broken IDs are kept separately per site and source, so marking a channel on one pair leaves
     * the others unaffected.
     */
    private fun brokenIdsKey(site: String, source: String) = "live_sports_broken_ids_${site}_${source}"

    private fun filterOutBrokenChannels(
        brokenIds: Set<String>,
        response: model.sports.SolvaViaChannelsResponse
    ): model.sports.SolvaViaChannelsResponse {
        // An unsuccessful response is returned untouched; channels with a null or blank id are
        // dropped along with the broken ones.
        if (!response.success) return response
        val filtered = response.channels.filter { ch ->
            val id = ch.id
            if (id.isNullOrBlank()) false else !brokenIds.contains(id)
        }
        return response.copy(response.success, filtered)
    }

    /**
     * Decrypts an "iv:data" payload (both Base64) by trying each candidate key
     * until one yields a non-blank plaintext, then decodes it as JSON.
     */
    private inline fun <reified T> decryptPayload(encrypted: String): T {
        // This local instance shadows the class-level json, so decoded payloads follow JsonConfig
        // rather than ignoreUnknownKeys alone.
        val json = Json { JsonConfig.configure(this) }
        val parts = encrypted.split(":")
        // Exactly one colon is accepted; a payload with no colon or with extra colons is rejected
        // before any key is tried.
        if (parts.size != 2) {
            throw IllegalArgumentException("Invalid encrypted format")
        }

        val iv = AesCipher.decode(parts[0])
        val payload = AesCipher.decode(parts[1])
        val names = buildNames()

        var lastError: Throwable? = null
        // A key counts as correct only if decryption, a non-blank plaintext and JSON decoding all
        // succeed; any failure moves on to the next name.
        for (name in names) {
            try {
                val keyBytes = Base642.digest(name.toByteArray())
                val decryptedBytes = Aes.decrypt(
                    data = payload,
                    keyBytes = keyBytes,
                    ivBytes = iv,
                    mode = PaddingMode.PKCS7Padding
                )
                val plain = decryptedBytes.decodeToString()
                if (plain.isNotBlank()) {
                    return json.decodeFromString(plain)
                }
            } catch (e: Throwable) {
                lastError = e
                continue
            }
        }
        // A blank plaintext records no error, so if every key yields blank text the generic
        // exception is thrown.
        throw lastError ?: IllegalArgumentException("Failed to decrypt response")
    }

    /**
     * Reads the broken channel IDs stored for this site/source.
     * Returns an empty set when nothing is stored or the stored value can't be parsed.
     */
    suspend fun readCachedChannels(site: String, source: String): Set<String> {
        val storageKey = brokenIdsKey(site, source)
        val raw = cacheRepository.getCachedValue(storageKey) ?: return emptySet()
        return try {
            // Unparseable stored data is treated as no broken channels rather than as an error.
            json.decodeFromString<List<String>>(raw).toSet()
        } catch (e: Throwable) {
            emptySet()
        }
    }
    
    /**
     * Fetch live channels list.
     * 
     * Cache: 30 minutes (DB cache)
     */
    suspend fun fetchLiveChannels(
        site: String = "freelivesports",
        source: String = "web"
    ): model.sports.SolvaViaChannelsResponse {
        return try {
            val apiUrl = "${ApiConfig.baseUrl}/api/sports/live-channels?site=$site&source=$source"
            val cacheKey = "live_sports_channels_${site}_${source}"
            
            // Broken IDs are applied on every read, so a channel marked broken disappears even
            // while the cached list is still valid.
            val brokenIds = readCachedChannels(site, source)

            // === 1. TRY DB CACHE FIRST ===
            val dbCachedJson = cacheRepository.getCachedValue(cacheKey)
            // A cached list is used only if it decodes as successful and non-empty; an exception
            // thrown while decrypting it reaches the outer catch without trying the server.
            if (!dbCachedJson.isNullOrBlank()) {
                val decrypted = decryptPayload<model.sports.SolvaViaChannelsResponse>(dbCachedJson)
                if (decrypted.success && decrypted.channels.isNotEmpty()) {
                    val filtered = filterOutBrokenChannels(brokenIds, decrypted)
                    println("[SolvaViaRepository] ✅ Using DB-cached live channels (${filtered.channels.size})")
                    return filtered
                }
            }
            
            // === 2. SERVER CALL + DB CACHE ===
            val response = httpClient.prepareGet(apiUrl) {
                val session = appConfigRepository.loadSession()
                val authToken = session.authToken
                if (!authToken.isNullOrBlank()) {
                    // The token header is added only when the stored session has a non-blank
                    // token, so anonymous requests still go out.
                    header("X-Auth-Client-Token", authToken)
                }
            }.execute()
            
            val encryptedJson = response.body<String>()
            // Decrypted first, so a body that does not decrypt is never cached
            val result = decryptPayload<model.sports.SolvaViaChannelsResponse>(encryptedJson)
            
            // Store in DB cache (30 minutes)
            cacheRepository.putCachedValue(
                key = cacheKey,
                value = encryptedJson,
                ttlMs = 30 * 60 * 1000L
            )
            
            // Drop broken channels and return
            filterOutBrokenChannels(brokenIds, result)
        } catch (e: Exception) {
            println("[SolvaViaRepository] ❌ Error fetching live channels: ${e.message}")
            e.printStackTrace()
            // Every exception here becomes a failed response, so callers check success instead of
            // catching.
            model.sports.SolvaViaChannelsResponse(false, emptyList<model.sports.SolvaViaChannel>())
        }
    }
    
    /**
     * Fetch play URL for a channel.
     * 
     * Always calls the server; the response is not cached on the client.
     */
    suspend fun fetchPlayUrl(
        channelId: String,
        site: String = "freelivesports",
        source: String = "web",
        embed: Boolean = false,
        protocol: String = "https",
        tv: Boolean = false
    ): model.sports.ChannelResponse {
        return try {
            val apiUrl = "${ApiConfig.baseUrl}/api/sports/play-url/$channelId?site=$site&source=$source&embed=$embed&protocol=$protocol&tv=$tv"
            
            val response = httpClient.prepareGet(apiUrl) {
                val session = appConfigRepository.loadSession()
                val authToken = session.authToken
                if (!authToken.isNullOrBlank()) {
                    header("X-Auth-Client-Token", authToken)
                }
            }.execute()
            
            val encryptedJson = response.body<String>()
            decryptPayload<model.sports.ChannelResponse>(encryptedJson)
        } catch (e: Exception) {
            println("[SolvaViaRepository] ❌ Error fetching play-url: ${e.message}")
            e.printStackTrace()
            model.sports.ChannelResponse(success = false, channelId = channelId)
        }
    }
    
    // ========== Stream Type Detection ==========
    
    /**
     * Check if URL is a DASH stream (.mpd)
     */
    fun isDashUrl(url: String?): Boolean {
        // The whole string must end in .mpd; for example, "a.mpd?t=1" does not match.
        return !url.isNullOrBlank() && url.endsWith(".mpd", ignoreCase = true)
    }
    
    /**
     * Check if URL is an HLS stream (.m3u8)
     */
    fun isHlsUrl(url: String?): Boolean {
        return !url.isNullOrBlank() && url.endsWith(".m3u8", ignoreCase = true)
    }
    
    /**
     * Check if playable stream exists
     */
    fun isPlayableStream(url: String?, type: String?, hint: String): Boolean {
        // Order matters: an explicit type or a hint wins over the extension, so "x.mp4" with type
        // "video" is playable, but the same URL with no type and hint "" is not.
        if (url.isNullOrBlank()) return false
        if (!type.isNullOrBlank()) return true
        if (hint.contains("dash", ignoreCase = true)) return true
        if (hint.contains("hls", ignoreCase = true)) return true
        return isHlsUrl(url) || isDashUrl(url)
    }

    /**
     * Mark a channel as broken.
     * Future fetches for this site/source will exclude this channel from channel list.
     */
    suspend fun markChannelBroken(
        channelKey: String,
        site: String = "freelivesports",
        source: String = "web",
        ttlMillis: Long = 45L * 60L * 1000L
    ) {
        val id = channelKey
        if (id.isBlank()) return

        val storageKey = brokenIdsKey(site, source)
        val existing = readCachedChannels(site, source)
        // An ID already present returns early, so its expiry is not refreshed.
        if (existing.contains(id)) return

        val updated = (existing + id).toList()
        val encoded = json.encodeToString(updated)
        // Each write replaces the whole list with a new TTL, restarting expiry for every stored
        // ID; 45 * 60 * 1000 = 2,700,000 ms.
        cacheRepository.putCachedValue(storageKey, encoded, ttlMillis)
        println("[SolvaViaRepository] 🚫 Marked channel as broken (HLS): $id")
    }
}

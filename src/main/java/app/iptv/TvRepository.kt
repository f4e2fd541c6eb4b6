/*
 * Fetches TV channel lists and per-channel stream details from the configured API, keeping one
 * in-memory channel list shared by the two list methods. Each list method serves that cache while
 * it is non-empty and its own timestamp is within six hours; otherwise it refetches and falls back
 * to the cache on failure. The stream lookup splits the hex response into IV and ciphertext, then
 * tries each candidate key in turn.
 */
package app.iptv

import app.crypt.AesCipher
import app.crypt.Base642
import app.crypt.JsonConfig
import app.crypt.PaddingMode
import app.crypt.buildNames
import app.crypt.HexCodec
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.Json
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import model.Channel
import model.TVChannelsResponse
import model.TVStreamResponse

/**
 * Loads TV channel lists and encrypted stream info.
 *
 * Channel lists ([fetchAllChannels], [fetchLiveChannels]) are cached for six hours;
 * `/api/tv/stream` responses are AES-decrypted with each candidate key in turn.
 */
class TvRepository(private val httpClient: HttpClient) {
    /**
     * Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000.
     */
    private val cacheTtlMillis = 6 * 60 * 60 * 1000L
    /**
     * fetchAllChannels replaces this on every successful fetch, while fetchLiveChannels only fills
     * it when it is empty.
     */
    private var cachedChannels: List<Channel> = emptyList()
    private var lastAllFetchMillis: Long = 0
    private var lastLiveFetchMillis: Long = 0

    @OptIn(ExperimentalTime::class)
    private fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()

    suspend fun fetchAllChannels(): List<Channel> {
        // An empty cache always triggers a request, even within the TTL.
        if (cachedChannels.isNotEmpty() && nowMillis() - lastAllFetchMillis < cacheTtlMillis) {
            return cachedChannels
        }

        try {
            val url = "${ApiConfig.baseUrl}/api/tv/channels?all=true"
            println("[TVRepository] Fetching all channels: $url")

            val response = httpClient.get(url)
            val envelope: TVChannelsResponse = response.body()
            return if (envelope.success) {
                cachedChannels = envelope.channels
                lastAllFetchMillis = nowMillis()
                envelope.channels
            } else {
                println("[TVRepository] API returned success=false")
                // The timestamp is not updated here, so the next call retries the request.
                cachedChannels
            }
        } catch (e: Exception) {
            println("[TVRepository] Error fetching channels: ${e.message}")
            return cachedChannels
        }
    }

    /**
     * The response body has the form `<iv>:<ciphertext>`; every key from [buildNames] is tried
     * until one yields a non-blank, parseable payload.
     */
    suspend fun fetchStream(channel: String): TVStreamResponse {
        return try {
            val url = "${ApiConfig.baseUrl}/api/tv/stream?channel=${channel.encodeURLParameter()}"
            println("[TVRepository] Fetching: $url")

            val response = httpClient.get(url)
            val encrypted: String = response.body()
            println("[TVRepository] Encrypted response length: ${encrypted.length}")

            // A new parser is built on every call, configured by JsonConfig.
            val jsonParser = Json { JsonConfig.configure(this) }

            val parts = encrypted.split(":")
            // A body with no colon, or with more than one, is rejected before any decryption is
            // attempted.
            if (parts.size != 2) throw IllegalArgumentException("Invalid encrypted format")

            val ivHex = parts[0]
            val dataHex = parts[1]

            val iv = HexCodec.hexToByteArray(ivHex)
            val encryptedBytes = HexCodec.hexToByteArray(dataHex)

            var lastError: Throwable? = null

            // The first key whose output is non-blank and parses as TVStreamResponse wins. A
            // decode, decrypt or parse failure is remembered in lastError and the next key is
            // tried.
            for (name in buildNames()) {
                try {
                    val keyBytes = Base642.decode(name.encodeToByteArray())
                    val decryptedBytes = AesCipher.decrypt(encryptedBytes, keyBytes, iv, PaddingMode.PKCS7Padding)
                    val decryptedString = decryptedBytes.decodeToString()

                    if (decryptedString.isBlank()) continue

                    val result = jsonParser.decodeFromString<TVStreamResponse>(decryptedString)
                    println("[TVRepository] Decrypted - success: ${result.success}")
                    println("[TVRepository] streamUrl: ${result.streamUrl}")
                    println("[TVRepository] iframe: ${result.streamSources?.iframe}")
                    return result
                } catch (e: Throwable) {
                    lastError = e
                    continue
                }
            }

            throw lastError ?: IllegalArgumentException("Failed to decrypt response")
        } catch (e: Exception) {
            println("[TVRepository] Error fetching TV stream: ${e.message}")
            e.printStackTrace()
            // Failures come back as a response with success set to false rather than as an
            // exception, so callers must check success.
            TVStreamResponse(false, null, null, null, null, false, false, false, null, null, null, null, null, 8190, null)
        }
    }

    suspend fun fetchLiveChannels(): List<Channel> {
        // The live subset is filtered from the shared list, but its freshness is measured by
        // lastLiveFetchMillis, not lastAllFetchMillis.
        val cached = cachedChannels.filter { it.isLive }
        if (cached.isNotEmpty() && nowMillis() - lastLiveFetchMillis < cacheTtlMillis) {
            return cached
        }

        return try {
            val url = "${ApiConfig.baseUrl}/api/tv/channels"
            println("[TVRepository] Fetching live channels: $url")

            val response = httpClient.get(url)
            val envelope: TVChannelsResponse = response.body()
            if (envelope.success) {
                // The list is stored only into an empty cache, so it never overwrites a list set
                // by fetchAllChannels. It is returned as served, without the isLive filter.
                if (cachedChannels.isEmpty()) cachedChannels = envelope.channels
                lastLiveFetchMillis = nowMillis()
                envelope.channels
            } else {
                cachedChannels.filter { it.isLive }
            }
        } catch (e: Exception) {
            println("[TVRepository] Error fetching live channels: ${e.message}")
            // On error the result is the cached live subset, which may be empty.
            cachedChannels.filter { it.isLive }
        }
    }
}

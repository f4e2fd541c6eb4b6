/*
 * Fetches one page of movies related to a subject over HTTP and turns the body into a
 * RelatedMoviesResult. fetchRelatedMovies sends the request and passes the body to
 * decryptResponse. If that throws IllegalArgumentException, it retries the body as plain JSON.
 * Exceptions other than cancellation are logged and become an empty result with hasMore false.
 */
package app.movies.repository

import app.crypt.AesCipher
import app.crypt.Base642 as Base64
import app.crypt.PaddingMode
import app.crypt.JsonConfig
import app.crypt.buildNames
import app.crypt.ByteDecoder
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class RelatedMoviesRepository(
    private val httpClient: HttpClient
) {
    suspend fun fetchRelatedMovies(
        subjectId: Long,
        page: Int,
        perPage: Int
    ): RelatedMoviesResult {
        return try {
            val url = "${ApiConfig.baseUrl}/api/movies/subject/$subjectId?page=$page&perpage=$perPage"
            println("[RelatedMoviesRepository] Fetching: $url")
            val encryptedResponse = httpClient.get(url).body<String>()
            println("[RelatedMoviesRepository] raw response preview: ${encryptedResponse.take(80)}")

            // Only IllegalArgumentException leads to the plain-JSON fallback; other decrypt errors
            // go straight to the outer catch.
            val wrapper = try {
                decryptResponse(encryptedResponse)
            } catch (e: IllegalArgumentException) {
                println("[RelatedMoviesRepository] decryptResponse failed with '${e.message}', trying direct JSON parse")
                // The response may also arrive as plain JSON
                try {
                    val response = Json { ignoreUnknownKeys = true }
                        .decodeFromString(RelatedMoviesResponseSerializer, encryptedResponse)
                    // A plain response counts as successful only when its code is 0.
                    ResponseWrapper(response.code == 0, response)
                } catch (parseError: Exception) {
                    println("[RelatedMoviesRepository] JSON parse after decrypt failure also failed: ${parseError.message}")
                    // If both paths fail, the decrypt error is rethrown rather than the parse
                    // error, so the outer handler logs that one.
                    throw e
                }
            }

            // A successful wrapper with no inner data still yields an empty page, the same as a
            // failure.
            if (wrapper.success && wrapper.data?.data != null) {
                val movies  = wrapper.data.data.movies
                val hasMore = wrapper.data.data.paging.hasMore
                println("[RelatedMoviesRepository] subjectId=$subjectId page=$page results=${movies.size} hasMore=$hasMore")
                RelatedMoviesResult(
                    movies,
                    hasMore
                )
            } else {
                println("[RelatedMoviesRepository] No data in response for subjectId=$subjectId")
                RelatedMoviesResult(emptyList(), false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("[RelatedMoviesRepository] Error fetching related movies: ${e.message}")
            e.printStackTrace()
            RelatedMoviesResult(emptyList(), false)
        }
    }

    // Tries each candidate key until one yields a non-blank, parseable payload
    private fun decryptResponse(encryptedData: String): ResponseWrapper {
        val json = Json {
            JsonConfig.configure(this)
        }

        // Expects exactly "iv:ciphertext"; a body with no colon or with two colons fails the
        // require with IllegalArgumentException, which the caller treats as a cue to try plain
        // JSON.
        val parts = encryptedData.split(":")
        require(parts.size == 2) { "Invalid encrypted format" }

        val iv     = ByteDecoder.decodeBytes(parts[0])
        val cipher = ByteDecoder.decodeBytes(parts[1])

        var lastError: Throwable? = null

        // A key that throws is recorded and the loop moves on; a blank decrypt also moves on
        // without being recorded.
        for (name in buildNames()) {
            try {
                val key       = Base64.decode(name.encodeToByteArray())
                val decrypted = AesCipher.decrypt(cipher, key, iv, PaddingMode.PKCS7Padding)
                    .decodeToString()

                if (decrypted.isNotBlank()) {
                    return json.decodeFromString(ResponseWrapper.serializer(), decrypted)
                }
            } catch (e: Throwable) {
                lastError = e
            }
        }

        // When no key works, the error from the last throwing key is rethrown. If none threw,
        // because every result was blank or the list was empty, IllegalArgumentException is thrown
        // instead.
        throw lastError ?: IllegalArgumentException("Failed to decrypt response")
    }
}

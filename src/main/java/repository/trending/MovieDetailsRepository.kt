/*
 * Fetches movie data over HTTP with a shared Ktor client and turns response bodies into typed
 * objects. A body may be plain JSON or "iv:ciphertext" text. fetchPayload tries JSON first and
 * decryption second, while getMovieDetails tries decryption first and JSON second. decryptResponse
 * derives an AES key from each candidate returned by buildNames and uses the first one whose
 * output is non-blank and parses. getMovieAccess deserializes its body directly, with no
 * decryption step.
 */
package repository.trending

import app.crypt.buildNames
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import model.Data
import model.MovieDetailsResponse
import remote.RemotePayload
import app.crypt.AesCipher
import app.crypt.Base642
import app.crypt.ByteDecoder
import app.crypt.PaddingMode

/**
 * Repository that hits the backend `/api/movie/details` and `/api/movie/access` endpoints.
 */
class MovieDetailsRepository(
    private val client: HttpClient
) {

    /**
     * Lets payloads carry fields that the models lack without the parse failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Fetches [url] and decodes the body as plain JSON, falling back to decrypting it.
     * Returns null when the request is not successful or the body cannot be read or decoded.
     */
    suspend fun fetchPayload(url: String): RemotePayload? {
        val response = client.get(url)
        // A non-2xx status returns null before the body is read.
        if (!response.status.isSuccess()) {
            return null
        }
        return try {
            val body = response.bodyAsText()
            try {
                json.decodeFromString(RemotePayload.serializer(), body)
            } catch (e: Exception) {
                // If decryption also throws, the outer catch turns that into null, so callers see
                // null for every kind of failure.
                decryptResponse<RemotePayload>(body, json)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches movie details using the provided [detailPath] and/or [subjectId].
     *
     * The backend may respond with encrypted payloads, so we first attempt to decrypt
     * IV-tagged responses, falling back to direct JSON parsing.
     */
    suspend fun getMovieDetails(detailPath: String, subjectId: String): Data {
        val sanitizedDetailPath = detailPath.trim()
        val sanitizedSubjectId = subjectId.trim()

        val endpoints = mutableListOf<String>()
        if (sanitizedDetailPath.isNotEmpty()) {
            endpoints.add("detail_path=$sanitizedDetailPath")
        }
        if (sanitizedSubjectId.isNotEmpty()) {
            endpoints.add("subjectId=$sanitizedSubjectId")
        }

        // The check runs after trimming, so two blank arguments throw before any request is made.
        if (endpoints.isEmpty()) {
            throw IllegalArgumentException("Movie details require detailPath or subjectId")
        }

        // For example, detailPath "abc" and subjectId "12" give "detail_path=abc&subjectId=12".
        val encodedQuery = endpoints.joinToString("&")
        val url = "${ApiConfig.getBaseUrl()}/api/movie/details?$encodedQuery"

        val apiResponse = client.get(url)
        val rawPayload: String = apiResponse.body()

        // Only an IllegalArgumentException from decryption reaches the JSON fallback. Any other
        // throwable propagates unchanged.
        val typedResponse = try {
            decryptResponse<MovieDetailsDecryptedResponse>(rawPayload)
        } catch (decryptEx: IllegalArgumentException) {
            println("[MovieDetailsRepository] decryptResponse failed with '${decryptEx.message}', trying direct JSON parse")
            try {
                val parsed = Json { ignoreUnknownKeys = true }
                    .decodeFromString(MovieDetailsResponse.serializer(), rawPayload)
                // The success flag is derived from the response code: only code 0 counts as
                // success.
                MovieDetailsDecryptedResponse(parsed.code == 0, parsed)
            } catch (jsonEx: Exception) {
                println("[MovieDetailsRepository] JSON parse after decrypt failure also failed: ${jsonEx.message}")
                // The decryption error is rethrown so that it, and not the JSON error, reaches the
                // caller.
                throw decryptEx  // throw the original decryption error
            }
        }

        val payloadData = typedResponse.data

        // A false flag or missing data both end in IllegalStateException. On success, the nested
        // data field is returned.
        if (!typedResponse.success || payloadData == null) {
            throw IllegalStateException("Movie details not available for detailPath=$sanitizedDetailPath subjectId=$sanitizedSubjectId")
        }

        return payloadData.data
    }

    /**
     * Calls `/api/movie/access`, sending the auth token when present, and returns the access data.
     */
    suspend fun getMovieAccess(detailPath: String, subjectId: String, authToken: String?): MovieAccessData {
        val url = "${ApiConfig.getBaseUrl()}/api/movie/access?detail_path=$detailPath&subjectId=$subjectId"

        val apiResponse = client.get(url) {
            // The Authorization header is added only for a non-null, non-blank token.
            if (!authToken.isNullOrBlank()) {
                header(HttpHeaders.Authorization, "Bearer $authToken")
            }
        }

        val payload: MovieAccessResponse = apiResponse.body()
        // A response without data yields a MovieAccessData built from fixed default values instead
        // of null.
        return payload.data ?: MovieAccessData(false, true, false, null, null, null)
    }

    private inline fun <reified T> decryptResponse(
        hostPayload: String,
        transportJson: Json = Json { ignoreUnknownKeys = true }
    ): T {
        // Payload format: base64(iv):base64(ciphertext)
        val parts = hostPayload.split(":")
        // There must be exactly one colon, because any extra colon makes split return more than
        // two parts.
        if (parts.size != 2) {
            throw IllegalArgumentException("Invalid encrypted format")
        }
        val iv = ByteDecoder.decodeBytes(parts[0])
        val ciphertext = ByteDecoder.decodeBytes(parts[1])

        // Keeps the most recent candidate failure so that it can be rethrown if no candidate
        // succeeds.
        var lastError: Throwable? = null
        for (candidate in buildNames()) {
            try {
                val secretKey = Base642.digest(candidate.encodeToByteArray())
                val decrypted = AesCipher.decrypt(ciphertext, secretKey, iv, PaddingMode.PKCS7Padding).decodeToString()
                // A blank plaintext skips the candidate without recording an error. If every
                // candidate is blank, the generic exception below is thrown.
                if (decrypted.isBlank()) {
                    continue
                }
                return transportJson.decodeFromString<T>(decrypted)
            } catch (e: Throwable) {
                // Try the next candidate key
                lastError = e
            }
        }
        // When there are no candidates, or none ever threw, a generic IllegalArgumentException is
        // thrown instead.
        throw lastError ?: IllegalArgumentException("Failed to decrypt response")
    }
}

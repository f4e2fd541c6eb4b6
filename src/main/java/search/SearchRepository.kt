/*
 * Fetches one page of search results from the backend and merges it into the results already
 * collected. search posts a JSON request, adding a bearer token when the saved session has one,
 * and reads the body as text. It first treats the body as an AES-CBC encrypted envelope, then
 * falls back to plain JSON. The decoded wrapper decides whether a new page is appended. Any
 * failure returns the earlier results with hasMore false, which stops paging instead of throwing.
 */
package search

import com.soywiz.krypto.AES
import com.soywiz.krypto.Padding
import com.soywiz.krypto.encoding.Base64
import repository.app.AppConfigRepository
import app.crypt.buildNames
import app.model.search.SearchRequest
import dto.SearchResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import model.Subject
import app.network.ApiConfig

class SearchRepository(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
) {

    /**
     * existingResults is the list collected so far. Every failure path returns it unchanged, and
     * its items win over duplicates on the new page.
     */
    suspend fun search(
        keyword: String,
        page: Int = 1,
        perPage: Int = 24,
        subjectType: Int = 0,
        existingResults: List<Subject> = emptyList(),
    ): SearchPage {
        return try {
            val endpoint = ApiConfig.getBaseUrl() + "/api/search"
            val request = SearchRequest(
                keyword,
                perPage,
                page,
                subjectType,
            )

            val response = httpClient.post {
                method = HttpMethod.Post
                url(endpoint)
                contentType(ContentType.Application.Json)
                // The session is loaded on each request, so the current token is used. A null or
                // blank token sends no Authorization header.
                val accessToken = appConfigRepository.loadSession().accessToken()
                if (!accessToken.isNullOrBlank()) {
                    header(HttpHeaders.Authorization, "Bearer $accessToken")
                }
                setBody(request)
            }
            val rawBody = response.bodyAsText()
            println("[SearchRepository] raw response preview: ${rawBody.take(80)}")

            val wrapperCandidate = try {
                // Payload is "iv:ciphertext" in Base64; each candidate key is tried until one yields JSON
                run decrypt@{
                    val json = Json { ignoreUnknownKeys = true }
                    // A plain JSON body such as {"code":0,"data":…} has several colons. It splits
                    // into more than two parts, throws here and goes to the direct-parse fallback.
                    val parts = rawBody.split(":")
                    if (parts.size != 2) {
                        throw IllegalArgumentException("Invalid encrypted format")
                    }
                    val ivBytes = Base64.decode(parts[0])
                    val encryptedBytes = Base64.decode(parts[1])
                    var lastError: Throwable? = null
                    // Keys are tried in order. The first one whose decrypted text is non-blank and
                    // parses as DrmConfig wins. Failures overwrite lastError, so only the last
                    // key's error is rethrown.
                    for (key in buildNames()) {
                        try {
                            val keyBytes = v6.h_2.a(key.encodeToByteArray())
                            val plain = AES.decryptAesCbc(encryptedBytes, keyBytes, ivBytes, Padding.PKCS7Padding).decodeToString()
                            if (plain.isBlank()) continue
                            return@decrypt json.decodeFromString<DrmConfig>(plain)
                        } catch (t: Throwable) {
                            lastError = t
                        }
                    }
                    // Only IllegalArgumentException reaches the fallback below. kotlinx's
                    // SerializationException is one. Any other exception type goes straight to the
                    // outer catch.
                    throw lastError ?: IllegalArgumentException("Failed to decrypt response")
                }
            } catch (e: IllegalArgumentException) {
                println("[SearchRepository] decryptResponse failed with '${e.message}', trying direct JSON parse")
                try {
                    val searchResponse = Json { ignoreUnknownKeys = true }
                        .decodeFromString(SearchResponse.serializer(), rawBody)
                    // Setting success from code == 0 lets the check below treat a plain response
                    // the same way as a decrypted one.
                    DrmConfig(success = searchResponse.code == 0, payload = searchResponse)
                } catch (parseError: Exception) {
                    println("[SearchRepository] JSON parse after decrypt failure also failed: ${parseError.message}")
                    // The decryption error, not the parse error, is what reaches the outer catch.
                    throw e
                }
            }

            val parsed = wrapperCandidate.payload
            // Any of these conditions keeps the old results and ends paging.
            if (!wrapperCandidate.success || parsed == null || parsed.code != 0 || parsed.data == null) {
                SearchPage(results = existingResults, hasMore = false, nextPage = null)
            } else {
                val parsedData = parsed.data!!
                val pageResults = parsedData.items
                val subjectTypes = pageResults.mapNotNull { it.subjectType }.distinct()
                println("[SearchRepository] keyword='$keyword' page=$page results=${pageResults.size} hasMore=${parsedData.pager.hasMore} subjectTypes=$subjectTypes")
                // Duplicates are checked by subjectId against earlier results only, so repeats
                // within one page stay. For example, existing ids [1,2] and page ids [2,3] merge
                // to [1,2,3].
                val filtered = pageResults.filter { item ->
                    existingResults.none { old -> old.subjectId == item.subjectId }
                }
                val mergedResults = existingResults + filtered
                SearchPage(
                    results = mergedResults,
                    hasMore = parsedData.pager.hasMore,
                    nextPage = parsedData.pager.nextPage?.toIntOrNull()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SearchPage(results = existingResults, hasMore = false, nextPage = null)
        }
    }
}

/*
 * Loads paged lists of Subject items for many catalogue sections from the server at ApiConfig's
 * base URL, where each response body is an encrypted "iv:data" string that must be decrypted and
 * JSON-decoded before use. Most public load functions only build a cache key and a GET URL
 * carrying the page number, then delegate to fetchPageData. fetchPageData serves page 1 from
 * CacheRepository when it can, and otherwise fetches the page and tries each name from buildNames
 * as an AES key until one decodes. It then merges new items into the caller's list without
 * repeating a subjectId and stores fresh page-1 items back under the key. loadTvShow repeats that
 * flow with a POST body, while loadBrowse and loadKids post their own bodies and skip the cache.
 * Each call returns the grown list with a flag telling whether another page can be requested, and
 * the merge relies on the caller passing back the list from its previous call.
 */
package repository.trending

import app.crypt.buildNames
import app.network.ApiConfig
import com.soywiz.krypto.AES
import com.soywiz.krypto.Padding
import com.soywiz.krypto.encoding.Base64
import com.soywiz.krypto.sha256
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import model.Subject
import repository.cache.CacheRepository

/**
 * Keeps no state beyond the injected client and cache; cached first pages live in CacheRepository
 * under the string key each load function picks, so two functions sharing a key would overwrite
 * each other's entry.
 */
class MovieListFetcher(
    private val httpClient: HttpClient,
    private val cacheRepository: CacheRepository
) {

    /**
     * Returns the merged list paired with hasMore, taken from the server's pager on success. Every
     * fallback path returns false, except the initial cache hit, which returns true. Network,
     * format, decryption and decoding errors never escape as exceptions here; they end in the
     * outer catch, which falls back to the cache or to currentList.
     */
    private suspend fun fetchPageData(
        cacheKey: String,
        url: String,
        page: Int,
        currentList: List<Subject>
    ): Pair<List<Subject>, Boolean> {
        // Serve the cached first page when starting from an empty list
        if (page == 1 && currentList.isEmpty()) {
            // A hit skips the network entirely and reports true, because the real pager state is
            // unknown. For example, 20 cached items on page 1 give (those 20, true), so the caller
            // can go on to request page 2.
            val cached = cacheRepository.get(cacheKey)
            // A null or empty cache entry is treated as a miss and falls through to the network
            // request.
            if (!cached.isNullOrEmpty()) return cached to true
        }

        // Everything from the request to the key loop sits in this try, so any Exception thrown
        // below lands in the fallback at the bottom of the method.
        return try {
            val response = httpClient.get(url)

            // The body is read as raw text because it is ciphertext, not JSON, until it is
            // decrypted below.
            val encryptedText: String = response.body()

            // ignoreUnknownKeys lets extra fields in the decrypted JSON pass without failing the
            // DecryptedResponse decode.
            val json = Json { ignoreUnknownKeys = true }
            // Exactly one colon is required: "abc" gives one part and "a:b:c" gives three, and
            // either makes require throw IllegalArgumentException into the outer catch.
            val parts = encryptedText.split(":")
            require(parts.size == 2) { "Invalid encrypted format" }

            // Response is "iv:data" in Base64; each candidate name is tried as the key
            val ivBytes = Base64.decode(parts[0])
            // Malformed Base64 in either part throws here and also ends in the outer catch.
            val dataBytes = Base64.decode(parts[1])

            // Keeps the most recent per-name failure so that, if no name works, the error rethrown
            // after the loop is the last one seen.
            var lastException: Throwable? = null

            // Names are tried in order, and the first one whose plaintext is non-blank and decodes
            // decides the outcome, because both branches after the inner try return. Later names
            // are not tried even when that payload reports failure.
            for (keyName in buildNames()) {
                val decrypted = try {
                    // Hashing the UTF-8 bytes of the name always yields 32 bytes, so the key has
                    // AES-256 length whatever the name's length.
                    val keyBytes = keyName.encodeToByteArray().sha256().bytes
                    // A wrong key typically makes the PKCS7 padding check throw, or yields bytes
                    // that fail the JSON decode below. Either way control reaches the catch and
                    // the loop moves to the next name.
                    val decryptedRaw = AES.decryptAesCbc(
                        dataBytes,
                        keyBytes,
                        ivBytes,
                        Padding.PKCS7Padding
                    ).decodeToString()

                    // Blank plaintext skips to the next name without touching lastException, so if
                    // every name yields blank text the default IllegalArgumentException is thrown
                    // after the loop.
                    if (decryptedRaw.isBlank()) continue

                    json.decodeFromString<DecryptedResponse>(decryptedRaw)
                } catch (e: Throwable) {
                    // Catching Throwable here keeps a single bad name from aborting the loop; the
                    // error is only remembered.
                    lastException = e
                    continue
                }

                // The items sit two levels deep, and a null at either level counts as no data,
                // which sends control to the fallback below.
                val innerData = decrypted.data?.data
                if (decrypted.success && innerData != null) {
                    val items = innerData.items

                    // Uniqueness check
                    val filtered = items.filter { item ->
                        currentList.none { it.subjectId == item.subjectId }
                    }
                    // The old order is kept and only unseen ids are appended. For example,
                    // currentList ids [1,2,3] and page items [3,4,5] filter to [4,5] and combine
                    // to [1,2,3,4,5].
                    val combined = currentList + filtered

                    // Only the raw page-1 items are cached, never the combined list. An empty page
                    // 1 leaves any earlier cache entry in place.
                    if (page == 1 && items.isNotEmpty()) {
                        cacheRepository.put(cacheKey, items)
                    }

                    return combined to innerData.pager.hasMore
                }

                // The payload decoded but reported failure or carried no data. Page 1 falls back
                // to the cache; otherwise currentList comes back unchanged. Either way with false
                // so paging stops.
                if (page == 1 && currentList.isEmpty()) {
                    val cached = cacheRepository.get(cacheKey)
                    if (!cached.isNullOrEmpty()) return cached to false
                }
                return currentList to false
            }

            // Reached only when no name decoded. If the rethrown error is an Exception, the outer
            // catch applies the same cache-or-currentList fallback as a network failure.
            throw lastException ?: IllegalArgumentException("Failed to decrypt response")

        } catch (e: Exception) {
            // Like the success path, a later page returns currentList (here unchanged), with
            // hasMore false.
            if (page != 1 || currentList.isNotEmpty()) {
                return currentList to false
            }
            // Only a first page with an empty list reaches here. For example, with the network
            // down and 12 cached items, the result is (12 items, false), unlike the true returned
            // by the cache hit at the top.
            val cached = cacheRepository.get(cacheKey)
            if (!cached.isNullOrEmpty()) cached to false else emptyList<Subject>() to false
        }
    }

    /**
     * Like the other one-line loaders, the page travels only in the query string and the cache key
     * is fixed, so only the first page of this section is ever cached.
     */
    suspend fun loadMustWatch(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "must-watch"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/must-watch-show?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadNew(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "new"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/new-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadNewSeries(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "new-series"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/new-series?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadNollywoodLatest(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "nollywood-latest"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/nolly-wood-latest?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadNollywoodMovies(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "nollywood-movies"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/nolly-wood-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadPremium(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "premium"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/premium-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadRomance(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "romance"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/romance?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadRomanticComedies(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "romantic-comedies"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/romantic-comedies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadSouthAfrica(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "south-africa"
        // Drama sections use the /api/drama path, but their responses go through the same
        // fetchPageData decryption, merge and cache handling.
        val url = "${ApiConfig.getBaseUrl()}/api/drama/sa-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadShowmax(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "showmax"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/show-max?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadSouthHindi(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "south-hindi"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/south-hindi?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadThai(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "thai"
        val url = "${ApiConfig.getBaseUrl()}/api/drama/thai-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadTop200BoxOffice(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "top-200-box-office"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/top-200-box-office?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadTopRated(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "top-rated"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/topRated?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadTrending(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "trending"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/trending?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadTrendingNow(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "trending-now"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/trending-now?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadTurkishDrama(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "turkish-drama"
        val url = "${ApiConfig.getBaseUrl()}/api/drama/t-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    /**
     * Follows the same cache, decryption, merge and fallback steps as fetchPageData, but sends the
     * page in a JSON POST body, so the code is duplicated here rather than delegated.
     */
    suspend fun loadTvShow(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "tv-show"

        // Serve the cached first page when starting from an empty list
        if (page == 1 && currentList.isEmpty()) {
            val cached = cacheRepository.get(cacheKey)
            // As in fetchPageData, a cache hit reports true so paging can continue past the cached
            // first page.
            if (!cached.isNullOrEmpty()) return cached to true
        }

        // No page parameter appears in the URL; PostRequestBody carries the page, so the same URL
        // serves every page.
        val url = "${ApiConfig.getBaseUrl()}/api/movies/tv-show"

        return try {
            val body = PostRequestBody(page, 15)
            // The content type is declared on the request so the body object set below goes out as
            // JSON.
            val response = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            val encryptedText: String = response.body()

            val json = Json { ignoreUnknownKeys = true }
            val parts = encryptedText.split(":")
            // The same two-part "iv:data" rule applies; any other shape throws into the catch at
            // the bottom.
            require(parts.size == 2) { "Invalid encrypted format" }

            // Response is "iv:data" in Base64; each candidate name is tried as the key
            val ivBytes = Base64.decode(parts[0])
            val dataBytes = Base64.decode(parts[1])

            var lastException: Throwable? = null

            // As above, the first name that decrypts to non-blank, decodable JSON decides the
            // result, and the remaining names are skipped.
            for (keyName in buildNames()) {
                val decrypted = try {
                    val keyBytes = keyName.encodeToByteArray().sha256().bytes
                    val decryptedRaw = AES.decryptAesCbc(
                        dataBytes,
                        keyBytes,
                        ivBytes,
                        Padding.PKCS7Padding
                    ).decodeToString()

                    if (decryptedRaw.isBlank()) continue

                    json.decodeFromString<DecryptedResponse>(decryptedRaw)
                } catch (e: Throwable) {
                    lastException = e
                    continue
                }

                val innerData = decrypted.data?.data
                if (decrypted.success && innerData != null) {
                    val items = innerData.items

                    // Uniqueness check
                    val filtered = items.filter { item ->
                        currentList.none { it.subjectId == item.subjectId }
                    }
                    val combined = currentList + filtered

                    // Raw page-1 items are stored under "tv-show", so the next call with page 1
                    // and an empty list is answered from the cache.
                    if (page == 1 && items.isNotEmpty()) {
                        cacheRepository.put(cacheKey, items)
                    }

                    return combined to innerData.pager.hasMore
                }

                if (page == 1 && currentList.isEmpty()) {
                    val cached = cacheRepository.get(cacheKey)
                    if (!cached.isNullOrEmpty()) return cached to false
                }
                // A decoded payload reporting failure ends paging with false instead of trying
                // another name.
                return currentList to false
            }

            // Per-name failures are rethrown here so the catch below applies the cache fallback
            // for a first page.
            throw lastException ?: IllegalArgumentException("Failed to decrypt response")

        } catch (e: Exception) {
            // Here too a failed later page yields currentList unchanged.
            if (page != 1 || currentList.isNotEmpty()) {
                return currentList to false
            }
            val cached = cacheRepository.get(cacheKey)
            // A first page with an empty list and no usable cache yields an empty list and false,
            // so the caller gets an empty section rather than an exception.
            if (!cached.isNullOrEmpty()) cached to false else emptyList<Subject>() to false
        }
    }

    suspend fun loadWesternTv(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "western-tv"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/western-tv?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadZombies(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "zombies"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/zombies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadAction(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "action"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/action?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadAdventure(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "adventure"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/adventure-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadAnimatedFilms(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "animated-films"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/animated-films?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadAnimation(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "animation"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/animation?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadAnime(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "anime"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/anime?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadBetOriginals(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "bet-originals"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/bet-original?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadBlackDrama(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "black-drama"
        val url = "${ApiConfig.getBaseUrl()}/api/drama/b-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadBollywood(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "bollywood"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/bolly-wood?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    /**
     * Fetches filtered browse results by posting the page and the four filter strings. Unlike the
     * section loaders it neither reads nor writes the cache, and every failure returns currentList
     * with false.
     */
    suspend fun loadBrowse(
        page: Int,
        currentList: List<Subject>,
        genre: String,
        country: String,
        year: String,
        sort: String
    ): Pair<List<Subject>, Boolean> {
         val url = "${ApiConfig.getBaseUrl()}/api/movies/browse"

         return try {
             // The arguments are positional, so their order must match BrowseRequestBody's
             // constructor; the filter strings are passed through unchanged.
             val body = BrowseRequestBody(
                 page, 24,
                 genre,
                 country,
                 year,
                 sort, null
             )

             val response = httpClient.post(url) {
                 contentType(ContentType.Application.Json)
                 setBody(body)
             }

             val encryptedText: String = response.body()
             val json = Json { ignoreUnknownKeys = true }
             val parts = encryptedText.split(":")
             require(parts.size == 2) { "Invalid encrypted format" }

             // Response is "iv:data" in Base64; each candidate name is tried as the key
             val ivBytes = Base64.decode(parts[0])
             val dataBytes = Base64.decode(parts[1])

             var lastException: Throwable? = null

            // As in fetchPageData, the first name that yields decodable JSON decides the result.
            for (keyName in buildNames()) {
                 val decrypted = try {
                     val keyBytes = keyName.encodeToByteArray().sha256().bytes
                     val decryptedRaw = AES.decryptAesCbc(
                        dataBytes,
                        keyBytes,
                        ivBytes,
                        Padding.PKCS7Padding
                     ).decodeToString()

                     if (decryptedRaw.isBlank()) continue

                     json.decodeFromString<DecryptedResponse>(decryptedRaw)
                 } catch (e: Throwable) {
                     lastException = e
                     continue
                 }

                 val innerData = decrypted.data?.data
                 if (decrypted.success && innerData != null) {
                     // A var, because later pages replace it with the merged list while page 1
                     // keeps the fetched items alone.
                     var items: List<Subject> = innerData.items

                     // Later pages are appended to the current list without duplicates
                     if (page != 1) {
                         val filtered = items.filter { item ->
                            currentList.none { it.subjectId == item.subjectId }
                         }
                         items = currentList + filtered
                     }
                     // On page 1 the fetched items replace whatever currentList holds. For
                     // example, a currentList of 48 items and a page 1 of 24 items return just
                     // those 24, while page 2 appends only unseen ids.
                     return items to innerData.pager.hasMore
                 }
                 // A decoded payload reporting failure keeps currentList as is and stops paging;
                 // with no cache there is no other fallback.
                 return currentList to false
            }
            throw lastException ?: IllegalArgumentException("Failed to decrypt response")

         } catch (e: Exception) {
             // The error is printed, then the list passed in comes back unchanged with false, so
             // paging stops after any failure.
             e.printStackTrace()
             currentList to false
         }
    }

    /**
     * Like the other drama sections, this goes through fetchPageData under its own cache key.
     */
    suspend fun loadChinese(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "chinese"
        val url = "${ApiConfig.getBaseUrl()}/api/drama/c-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadChristmasMovies(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "christmas-movies"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/christmas-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadCrimeRomance(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "crime-romance"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/crime-romance?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadEndOfWorld(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "end-of-world"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/end-of-world?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadEpicFantasy(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "epic-fantasy"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/epic-fantasy?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadFantasyWorld(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
         val cacheKey = "fantasy-world"
         val url = "${ApiConfig.getBaseUrl()}/api/movies/fantasy-world?page=$page"
         return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadHoliday(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "holiday"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/holiday-season?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadHollywood(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "hollywood"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/holly-wood?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadHorror(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "horror"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/horror?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadImdbTop250(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "imdb-top-250"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/imdb-top-250?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadKorean(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "korean"
        val url = "${ApiConfig.getBaseUrl()}/api/drama/k-drama?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    /**
     * Posts a body whose only entry is the page number and, like loadBrowse, uses no cache. Unlike
     * loadBrowse it merges on every page, including page 1.
     */
    suspend fun loadKids(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        return try {
            val url = "${ApiConfig.getBaseUrl()}/api/kids"
            // The page travels only in this body; the URL is the same for every page.
            val body = mapOf("page" to page)
            val response = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            val encryptedText: String = response.body()
            val json = Json { ignoreUnknownKeys = true }
            val parts = encryptedText.split(":")
            require(parts.size == 2) { "Invalid encrypted format" }

            // Response is "iv:data" in Base64; each candidate name is tried as the key
            val ivBytes = Base64.decode(parts[0])
            val dataBytes = Base64.decode(parts[1])

            var lastException: Throwable? = null

            // The loop follows the same rules: blank or undecodable plaintext moves to the next
            // name, and the first decodable payload decides.
            for (keyName in buildNames()) {
                val decrypted = try {
                     val keyBytes = keyName.encodeToByteArray().sha256().bytes
                     val decryptedRaw = AES.decryptAesCbc(
                        dataBytes,
                        keyBytes,
                        ivBytes,
                        Padding.PKCS7Padding
                     ).decodeToString()
                     if (decryptedRaw.isBlank()) continue

                     json.decodeFromString<DecryptedResponse>(decryptedRaw)
                 } catch (e: Throwable) {
                     lastException = e
                     continue
                 }

                 val innerData = decrypted.data?.data
                 if (decrypted.success && innerData != null) {
                     // The merge runs on page 1 too, so a non-empty currentList passed with page 1
                     // keeps its items. For example, ids [7,8] plus fetched [8,9] give [7,8,9].
                     val filtered = innerData.items.filter { item ->
                        currentList.none { it.subjectId == item.subjectId }
                     }
                     return (currentList + filtered) to innerData.pager.hasMore
                 }
                 // A payload reporting failure leaves currentList unchanged and stops paging.
                 return currentList to false
            }
            throw lastException ?: IllegalArgumentException("Failed to decrypt response")

        } catch (e: Exception) {
             // Any Exception is printed and then absorbed, so the caller sees its own list back
             // with false and never an exception.
             e.printStackTrace()
            currentList to false
        }
    }

    suspend fun loadLiveActionFantasy(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "live-action-fantasy"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/live-action-fantasy?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadLurkingMonsters(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "lurking-monsters"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/lurking-monsters?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    suspend fun loadMarvelMovies(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "marvel-movies"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/marvel-movies?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }

    /**
     * As with every fetchPageData section, a failed page 2 or later returns the list passed in
     * with false, so this section's paging flag turns off after a single error on a later page.
     */
    suspend fun loadMostWatched(page: Int, currentList: List<Subject>): Pair<List<Subject>, Boolean> {
        val cacheKey = "most-watched"
        val url = "${ApiConfig.getBaseUrl()}/api/movies/most-watched?page=$page"
        return fetchPageData(cacheKey, url, page, currentList)
    }
}

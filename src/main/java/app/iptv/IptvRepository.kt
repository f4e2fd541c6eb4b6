/*
 * Supplies IPTV channel lists from a backend, keeping the full list in memory for six hours and
 * falling back to locally mapped channels when the backend call throws. getChannelList serves the
 * cache while it is fresh. Otherwise fetchChannelsFromApi reads page 1 to learn the total count,
 * requests the remaining pages concurrently and merges them, and a successful fetch refreshes both
 * the cached list and its timestamp. getCategories and getChannels each make one direct request
 * and handle errors on their own.
 */
package app.iptv

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import model.Channel2
import model.IPTVCategoriesResponse
import model.IPTVChannelsResponse

class IptvRepository(
  private val httpClient: HttpClient,
  private val fallbackRepository: TvRepository
) {

  /**
   * Null means nothing is cached yet, and isCacheFresh then returns false whatever cachedAt holds.
   */
  private var cachedChannels: List<Channel2>? = null
  private var cachedAt: Long = 0
  /**
   * 6 × 60 × 60 × 1000 = 21,600,000 ms, which is six hours.
   */
  private val cacheTtlMillis = 6 * 60 * 60 * 1000L

  private fun isCacheFresh(): Boolean {
    return cachedChannels != null &&
      now() - cachedAt < cacheTtlMillis
  }

  @OptIn(ExperimentalTime::class)
  private fun now(): Long =
    Clock.System.now().toEpochMilliseconds()

  /* ---------------- FALLBACK ---------------- */

  private suspend fun fallbackChannels(): List<Channel2> {
    println("[IPTVRepository] 📡 Using fallback local channels")

    // Each fallback channel gets the same fixed category, country and languages, and its url loses
    // any query string, so "a/b?x=1" becomes "a/b".
    return fallbackRepository.fetchLiveChannels().map {
      Channel2(
        id = it.id,
        name = it.name,
        url = it.url.substringBefore('?'),
        categories = listOf("General"),
        country = "KE",
        languages = listOf("eng", "swa"),
        logo = "",
        isFree = false,
        requestHeaders = null
      )
    }
  }

  private suspend fun fetchChannelsFromApi(): List<Channel2> {
    println("[IPTVRepository] 🔄 Fetching channels from backend...")
    val baseUrl = ApiConfig.getBaseUrl()
    val pageSize = 500

    // Step 1: fetch page 1 to get the total count
    val firstResponse = httpClient.get("${baseUrl}/api/iptv/channels") {
      parameter("page", 1)
      parameter("limit", pageSize)
    }.body<IPTVChannelsResponse>()

    // Throwing here sends getChannelList to the fallback instead of caching a failed result.
    if (!firstResponse.isSuccess) {
      throw Exception("API returned success=false")
    }

    val allChannels = firstResponse.data.toMutableList()
    val totalCount = firstResponse.count

    // Step 2: if there are more pages, fetch them all concurrently
    if (totalCount > pageSize) {
      // This is ceiling division: a count of 1201 with 500 per page gives (1201 + 499) / 500 = 3,
      // so pages 2 and 3 are requested.
      val totalPages = (totalCount + pageSize - 1) / pageSize

      // Fire all remaining page requests at once
      coroutineScope {
        (2..totalPages).map { page ->
          async {
            // A failing page becomes null and is skipped, so the merged list can hold fewer than
            // totalCount channels and is still cached.
            try {
              httpClient.get("${baseUrl}/api/iptv/channels") {
                parameter("page", page)
                parameter("limit", pageSize)
              }.body<IPTVChannelsResponse>()
            } catch (e: Exception) {
              println("[IPTVRepository] ⚠️ Page $page failed: ${e.message}")
              null
            }
          }
        }.forEach { deferred ->
          val result = deferred.await()
          if (result != null && result.isSuccess) {
            allChannels.addAll(result.data)
          }
        }
      }
    }

    println("[IPTVRepository] ✅ Loaded ${allChannels.size} / $totalCount channels")
    return allChannels
  }
  /* ---------------- PUBLIC API ---------------- */

  suspend fun getChannelList(): List<Channel2> {
    if (isCacheFresh()) return cachedChannels!!

    // The fallback result is never cached, so every call made while the backend is down retries
    // the API.
    return try {
      val channels = fetchChannelsFromApi()
      cachedChannels = channels
      cachedAt = now()
      channels
    } catch (e: Exception) {
      println("[IPTVRepository] ❌ API error, falling back: ${e.message}")
      fallbackChannels()
    }
  }

  suspend fun getCategories(): List<String> {
    return try {
      val baseUrl = ApiConfig.getBaseUrl()
      val response = httpClient.get("${baseUrl}/api/iptv/categories")
        .body<IPTVCategoriesResponse>()

      // A response with success set to false yields an empty list. Only an exception leads to the
      // fallback, which gathers the distinct categories of getChannelList and sorts them; if that
      // list itself came from the fallback, the only category is "General".
      if (response.isSuccess) response.categories else emptyList()
    } catch (e: Exception) {
      println("[IPTVRepository] ❌ Categories error: ${e.message}")
      // fallback: derive from the channel list
      getChannelList().flatMap { it.categories }.toSet().toList().sorted()
    }
  }

  suspend fun getChannels(
    search: String? = null,
    category: String? = null,
    country: String? = null,
    language: String? = null,
    page: Int = 1,
    limit: Int = 500
  ): IPTVChannelsResponse {
    return try {
      val baseUrl = ApiConfig.getBaseUrl()
      httpClient.get("${baseUrl}/api/iptv/channels") {
        parameter("page", page)
        parameter("limit", limit)
        // Blank filters are left out and the others are trimmed, so "  news " is sent as "news".
        if (!search.isNullOrBlank()) parameter("search", search.trim())
        if (!category.isNullOrBlank()) parameter("category", category.trim())
        if (!country.isNullOrBlank()) parameter("country", country.trim())
        if (!language.isNullOrBlank()) parameter("language", language.trim())
      }.body<IPTVChannelsResponse>()
    } catch (e: Exception) {
      println("[IPTVRepository] ❌ getChannels error: ${e.message}")
      // Errors are returned rather than thrown, so callers must check isSuccess before reading
      // data.
      IPTVChannelsResponse(false)
    }
  }
}

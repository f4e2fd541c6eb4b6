/*
 * Fetches a playlist with a Ktor client and parses it, using the request URL as the base for
 * relative track URIs.
 */
package m3u8

import app.network.createHttpClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/** Fetches an M3U8 playlist over HTTP and reads its tracks. */
class PlaylistLoader(private val client: HttpClient = createHttpClient()) {
    suspend fun load(url: String): M3u8Playlist {
        val response = client.get(url)
        // Any status outside 200 to 299 throws IllegalStateException before the body is read.
        check(response.status.isSuccess()) { "Playlist request failed: ${response.status}" }
        return M3u8Utils.parse(response.bodyAsText(), url)
    }
}

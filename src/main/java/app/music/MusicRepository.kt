/*
 * Fetches one page of the music list by posting the page number as JSON, then returns only the
 * response's data part, which is null when the server sends none.
 */
package app.music

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import model.music.InnerMusicData
import model.music.MusicData
import model.music.MusicRequest

/** The music list: POST /api/music with MusicRequest{page}, answered by InnerMusicData{code, message, data{items, pager}}. */
class MusicRepository(private val httpClient: HttpClient) {
    /**
     * Network and decoding errors are not caught here; they reach the caller, and MusicViewModel
     * turns them into a null page.
     */
    suspend fun loadMusic(page: Int): MusicData? = httpClient.post("${ApiConfig.getBaseUrl()}/api/music") {
        contentType(ContentType.Application.Json)
        setBody(MusicRequest(page))
    }.body<InnerMusicData>().data
}

/*
 * Fetches the list of captions for a subject, then downloads one caption's file and parses it as
 * SRT into timed text entries. fetchCaptions sends its identifiers as request headers and turns
 * the response code into a Result. fetchSubtitles takes a Caption from that list, reads the body
 * at its URL as text and passes it to parseSrt, which uses parseTimestamp to convert each time
 * range into milliseconds. Exceptions thrown while fetching come back as failed Results, and
 * malformed SRT entries are skipped instead of failing the whole parse.
 */
package app.subtitle

import app.model.subtitle.Caption
import app.model.subtitle.CaptionsResponse
import app.model.subtitle.RelatedMoviesResult
import app.model.subtitle.SubtitleData
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText

class SubtitleFetcher(private val client: HttpClient) {
    suspend fun fetchCaptions(id: String, subjectId: String, detailPath: String, format: String = "MP4"): Result<List<Caption>> {
        try {
            val response: CaptionsResponse = client.get("${ApiConfig.baseUrl}/h5-bff/web/subject/caption") {
                header("format", format)
                header("id", id)
                header("subjectId", subjectId)
                header("detail_path", detailPath)
            }.body()

            val data = response.data
            // A code of 0 counts as success: with no data block it yields an empty list, and any
            // other code yields a failure carrying the server's message.
            if (response.code == 0 && data != null) {
                return Result.success(data.captions)
            } else if (response.code == 0 && data == null) {
                return Result.success(emptyList())
            } else {
                return Result.failure(Exception("Failed to fetch subtitles: ${response.message}"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun fetchSubtitles(caption: Caption): Result<SubtitleData> {
        return try {
            val response = client.get(caption.url)
            val subtitlesContent = response.bodyAsText()
            val subtitles = parseSrt(subtitlesContent)
            Result.success(SubtitleData(caption, subtitles))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun parseSrt(srtData: String): List<RelatedMoviesResult> {
        val subtitles = mutableListOf<RelatedMoviesResult>()
        // Converts CRLF and lone CR to LF so that the blank-line split below finds entry
        // boundaries, which are runs of two or more newlines.
        val cleaned = srtData.replace("\r\n", "\n").replace("\r", "\n")
        val entries = cleaned.split("\n\n+".toRegex())

        for (entry in entries) {
            val lines = entry.trim().split("\n").filter { it.isNotBlank() }
            // An entry needs an index line, a time line and at least one text line, counted after
            // blank lines are removed.
            if (lines.size < 3) continue
            try {
                val index = lines[0].trim().toIntOrNull() ?: continue
                val timeLine = lines[1].trim()
                if (!timeLine.contains("-->")) continue
                val text = lines.drop(2).joinToString("\n").trim()
                if (text.isEmpty()) continue

                val parts = timeLine.split("-->").map { it.trim() }
                if (parts.size != 2) continue

                val startTime = parseTimestamp(parts[0])
                val endTime = parseTimestamp(parts[1])

                subtitles.add(
                    RelatedMoviesResult(
                        index = index,
                        startTime = startTime,
                        endTime = endTime,
                        text = text
                    )
                )
            } catch (e: Exception) {
                continue
            }
        }
        return subtitles
    }

    private fun parseTimestamp(timestamp: String): Long {
        return try {
            val parts = timestamp.trim().split(":")
            // Only the H:M:S form is accepted; any other shape gives 0 instead of an error.
            if (parts.size != 3) return 0L
            val hours = parts[0].trim().toLongOrNull() ?: 0L
            val minutes = parts[1].trim().toLongOrNull() ?: 0L
            val secondsAndMillis = parts[2].trim().let {
                if (it.contains(",")) it.split(",") else it.split(".")
            }
            if (secondsAndMillis.size != 2) return 0L
            val seconds = secondsAndMillis[0].toLongOrNull() ?: 0L
            // Keeps at most three fraction digits and left-pads them, so "00:01:02,5" gives 5 ms
            // and a total of 62005.
            val millis = secondsAndMillis[1].take(3).padStart(3, '0').toLongOrNull() ?: 0L
            (hours * 3600000) + (minutes * 60000) + (seconds * 1000) + millis
        } catch (e: Exception) {
            0L
        }
    }
}

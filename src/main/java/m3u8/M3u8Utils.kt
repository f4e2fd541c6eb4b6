package m3u8

import java.net.URI
import java.net.URLDecoder

/** The tracks an HLS master playlist offers; a media playlist offers none. */
data class M3u8Playlist(
    val videoTracks: List<VideoTrack>,
    val audioTracks: List<AudioTrack>,
    val subtitleTracks: List<SubtitleTrack>,
)

object M3u8Utils {
    /** True when the URL, or a URL carried in its query (a playback proxy's url=), names an .m3u8 file. */
    fun isM3u8Url(url: String): Boolean {
        if (url.isBlank()) return false
        val decoded = runCatching { URLDecoder.decode(url, Charsets.UTF_8.name()) }.getOrDefault(url)
        return Regex("\\.m3u8(\\?|&|$)", RegexOption.IGNORE_CASE).containsMatchIn(decoded)
    }

    /** Reads the variant streams and the audio and subtitle renditions; relative URIs are resolved against [baseUrl]. */
    fun parse(text: String, baseUrl: String): M3u8Playlist {
        val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        require(lines.firstOrNull() == "#EXTM3U") { "Not an M3U8 playlist" }
        val video = mutableListOf<VideoTrack>()
        val audio = mutableListOf<AudioTrack>()
        val subtitles = mutableListOf<SubtitleTrack>()
        lines.forEachIndexed { i, line ->
            when {
                line.startsWith("#EXT-X-STREAM-INF:") -> {
                    val uri = lines.getOrNull(i + 1)?.takeUnless { it.startsWith("#") } ?: return@forEachIndexed
                    val attrs = attributes(line.substringAfter(':'))
                    val size = attrs["RESOLUTION"]?.split('x', 'X')?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 2 }
                    video += VideoTrack(resolve(baseUrl, uri), attrs["BANDWIDTH"]?.toLongOrNull() ?: 0L, size?.get(0), size?.get(1), attrs["CODECS"])
                }
                line.startsWith("#EXT-X-MEDIA:") -> {
                    val attrs = attributes(line.substringAfter(':'))
                    val group = attrs["GROUP-ID"].orEmpty()
                    val name = attrs["NAME"] ?: attrs["LANGUAGE"].orEmpty()
                    val url = attrs["URI"]?.let { resolve(baseUrl, it) }
                    val isDefault = attrs["DEFAULT"].equals("YES", ignoreCase = true)
                    when (attrs["TYPE"]?.uppercase()) {
                        "AUDIO" -> audio += AudioTrack(group, name, attrs["LANGUAGE"], url, isDefault)
                        "SUBTITLES" -> subtitles += SubtitleTrack(group, name, attrs["LANGUAGE"], url, isDefault)
                    }
                }
            }
        }
        return M3u8Playlist(video, audio, subtitles)
    }

    /** KEY=value pairs separated by commas; quoted values may hold commas. */
    private fun attributes(list: String): Map<String, String> =
        Regex("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)").findAll(list).associate { m ->
            m.groupValues[1] to m.groupValues[2].removeSurrounding("\"")
        }

    private fun resolve(baseUrl: String, uri: String): String =
        runCatching { URI(baseUrl).resolve(uri).toString() }.getOrDefault(uri)
}

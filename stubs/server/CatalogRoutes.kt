// Stand-in for the app's backend server (not part of the app): titles, lists, search, details,
// playback payloads, captions, downloads and the media files themselves (made up at run time).
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

private const val LIST_PAGE = 4

fun <T> List<T>.page(page: Int, perPage: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * perPage).take(perPage)

fun pager(total: Int, page: Int, perPage: Int, asText: Boolean = false) = buildJsonObject {
    val more = page.coerceAtLeast(1) * perPage < total
    put("hasMore", more)
    if (asText) put("nextPage", if (more) "${page + 1}" else null) else put("nextPage", if (more) page + 1 else null)
    if (asText) put("page", "$page") else put("page", page)
    put("perPage", perPage)
    put("totalCount", total)
}

fun StubServer.image(path: String, width: Int, height: Int) = buildJsonObject {
    put("avgHueDark", "#1b2a3a"); put("avgHueLight", "#c9d6e3"); put("blurHash", ""); put("format", "png")
    put("height", height); put("id", path); put("size", width * height / 8); put("thumbnail", "$baseUrl/media/$path")
    put("url", "$baseUrl/media/$path"); put("width", width)
}

fun StubServer.subject(t: Title) = buildJsonObject {
    put("subjectId", t.id); put("subjectType", t.type); put("title", t.title); put("description", t.description)
    put("detailPath", t.detailPath); put("genre", t.genre); put("countryName", t.country); put("releaseDate", t.released)
    put("duration", t.duration); put("imdbRatingValue", t.rating); put("imdbRatingCount", t.votes); put("hasResource", true)
    if (t.premium) put("corner", "Premium")
    put("cover", image("covers/${t.id}.png", 300, 450))
}

fun StubServer.title(subjectId: String?, detailPath: String? = null): Title? =
    data.titles.find { it.id == subjectId?.trim() } ?: data.titles.find { it.detailPath == detailPath?.trim() }

/** The encrypted list reply of the list loaders: success, then code/message, then items and pager. */
private fun StubServer.listReply(titles: List<Title>, page: Int, perPage: Int) = sealed(buildJsonObject {
    put("success", true)
    putJsonObject("data") {
        put("code", 0); put("message", "ok")
        putJsonObject("data") {
            putJsonArray("subjectList") {}
            putJsonArray("items") { titles.page(page, perPage).forEach { add(subject(it)) } }
            put("pager", pager(titles.size, page, perPage))
        }
    }
})

private fun StubServer.streams(t: Title, se: Int, ep: Int) = t.resolutions.map { res ->
    val id = "${t.id}-$se-$ep-$res"
    Triple(id, res, "$baseUrl/media/video/${t.id}/$se/$ep/$res.mp4")
}

private fun validEpisode(t: Title, se: Int, ep: Int) = if (t.seasons.isEmpty()) true else se in 1..t.seasons.size && ep in 1..t.seasons[se - 1]

fun StubServer.srt(t: Title, lan: String): String {
    val lines = listOf(t.title) + (data.captionLines[lan] ?: emptyList())
    fun stamp(ms: Int) = "%02d:%02d:%02d,%03d".format(ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000)
    return lines.mapIndexed { i, line -> "${i + 1}\n${stamp(1000 + i * 3000)} --> ${stamp(3500 + i * 3000)}\n$line\n" }.joinToString("\n")
}

/** Media bytes: a PNG drawn for images, a playlist for .m3u8, made-up bytes for video and files. */
fun StubServer.media(path: String): Reply? {
    val ext = path.substringAfterLast('.', "")
    if (path.startsWith("hls/") && path.endsWith("/master.m3u8")) return masterPlaylist(path)
    return when (ext) {
        "png" -> {
            // The picture is always 120 by 180 pixels, whatever width and height image() reports
            // for the same path (300 by 450 for covers).
            val img = BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color(path.hashCode() or 0x404040); fillRect(0, 0, 120, 180); dispose() }
            Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
        }
        "m3u8" -> text((listOf("#EXTM3U", "#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:4") +
            (0 until 3).flatMap { listOf("#EXTINF:4.0,", "$baseUrl/media/${path.removeSuffix(".m3u8")}-$it.ts") } +
            "#EXT-X-ENDLIST").joinToString("\n"), type = "application/vnd.apple.mpegurl")
        "mp4", "ts", "apk" -> {
            val size = Regex("/(\\d+)\\.mp4$").find(path)?.groupValues?.get(1)?.toInt()?.times(100) ?: 32_768
            val seed = path.encodeToByteArray()
            Reply(200, if (ext == "apk") "application/vnd.android.package-archive" else "video/$ext", ByteArray(size) { seed[it % seed.size] })
        }
        else -> null
    }
}

/**
 * An HLS master playlist, hls/<title id>/master.m3u8: one variant per resolution of the title (its
 * media playlists beside it), an audio rendition and one subtitle rendition per caption language,
 * the first of each the default.
 */
private fun StubServer.masterPlaylist(path: String): Reply? {
    val t = title(path.split('/')[1]) ?: return null
    val lines = listOf("#EXTM3U", "#EXT-X-VERSION:4",
        "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Original\",LANGUAGE=\"en\",DEFAULT=YES,AUTOSELECT=YES,URI=\"audio/en.m3u8\"") +
        data.captionLanguages.mapIndexed { i, l ->
            "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"${l.lanName}\",LANGUAGE=\"${l.lan}\",DEFAULT=${if (i == 0) "YES" else "NO"},URI=\"subs/${l.lan}.m3u8\""
        } +
        t.resolutions.flatMap { res ->
            listOf("#EXT-X-STREAM-INF:BANDWIDTH=${res * 2500},RESOLUTION=${res * 16 / 9}x$res,CODECS=\"avc1.4d401f,mp4a.40.2\",AUDIO=\"aud\",SUBTITLES=\"subs\"", "$res.m3u8")
        }
    return text(lines.joinToString("\n"), type = "application/vnd.apple.mpegurl")
}

/** A {success, data} reply the app decrypts; sent plain, it is the inner data object, which is what the app reads then. */
private fun StubServer.sealedOrInner(payload: JsonObject): Reply =
    if (replyForm == ReplyForm.PLAIN) json(payload["data"] ?: payload) else sealed(payload)

/** Answers a Range request ("bytes=a-b") with 206 and the slice. */
fun ranged(call: Call, full: Reply): Reply {
    // Only one first-last byte range is read, unlike HTTP range requests in general. A suffix
    // range such as bytes=-500 does not match the pattern and gets the whole body. For a list such
    // as bytes=0-9,20-29, only the first range is served, as a single slice rather than a
    // multipart reply. For example, bytes=100- on a 1,000-byte body gives 206 with bytes 100-999.
    val range = call.header("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) } ?: return full.withHeader("Accept-Ranges", "bytes")
    val size = full.bytes.size
    val start = range.groupValues[1].toInt()
    val end = (range.groupValues[2].toIntOrNull() ?: (size - 1)).coerceAtMost(size - 1)
    if (start >= size || start > end) return Reply(416, full.type, ByteArray(0), mapOf("Content-Range" to "bytes */$size"))
    return Reply(206, full.type, full.bytes.copyOfRange(start, end + 1), mapOf("Content-Range" to "bytes $start-$end/$size", "Accept-Ranges" to "bytes"))
}

private fun Reply.withHeader(name: String, value: String) = Reply(status, type, bytes, headers + (name to value))

fun StubServer.catalogRoutes() {
    // Category rows: GET /api/movies/<slug>?page=N and /api/drama/<slug>?page=N.
    route("GET", "/api/(movies|drama)/{slug}") { call ->
        val slug = call.params[1]
        val titles = data.titles.filter { slug in it.lists }
        if (titles.isEmpty() && slug !in KNOWN_LISTS) sealed(failure("Unknown list $slug"), 404)
        else listReply(titles, call.int("page", 1), LIST_PAGE)
    }
    route("POST", "/api/movies/tv-show") { call ->
        val body = call.json()
        listReply(data.titles.filter { it.type == 2 }, body["page"]?.jsonPrimitive?.intOrNull ?: 1, body["perPage"]?.jsonPrimitive?.intOrNull ?: LIST_PAGE)
    }
    route("POST", "/api/kids") { call ->
        listReply(data.titles.filter { it.kids }, call.json()["page"]?.jsonPrimitive?.intOrNull ?: 1, LIST_PAGE)
    }
    // Music: the subject-type-6 titles, a page at a time, as plain InnerMusicData {code, message, data{items, pager}}.
    route("POST", "/api/music") { call ->
        val tracks = data.titles.filter { it.type == 6 }; val page = call.json()["page"]?.jsonPrimitive?.intOrNull ?: 1
        json(buildJsonObject {
            put("code", 0); put("message", "ok")
            putJsonObject("data") { putJsonArray("items") { tracks.page(page, LIST_PAGE).forEach { add(subject(it)) } }; put("pager", pager(tracks.size, page, LIST_PAGE)) }
        })
    }
    // Browse with filters; a blank or "All" filter lets everything through.
    route("POST", "/api/movies/browse") { call ->
        val body = call.json()
        fun field(name: String) = body[name]?.jsonPrimitive?.content?.takeUnless { it.isBlank() || it.equals("all", true) || it == "null" }
        val genre = field("genre"); val country = field("country"); val year = field("year"); val channel = field("channelId")
        var titles = data.titles.filter { t ->
            (genre == null || t.genres.any { it.equals(genre, true) }) && (country == null || t.country.equals(country, true)) &&
                (year == null || t.year == year) && (channel == null || channel in t.lists)
        }
        titles = when (field("sort")?.lowercase()) {
            "latest", "newest", "release" -> titles.sortedByDescending { it.released }
            "rating", "top rated", "toprated" -> titles.sortedByDescending { it.rating.toDouble() }
            "popular", "hottest", "most watched" -> titles.sortedByDescending { it.votes }
            else -> titles
        }
        listReply(titles, body["page"]?.jsonPrimitive?.intOrNull ?: 1, body["perPage"]?.jsonPrimitive?.intOrNull ?: LIST_PAGE)
    }

    route("GET", "/api/movie/details") { call ->
        val t = title(call.query["subjectId"], call.query["detail_path"]) ?: return@route sealed(failure("No such title"), 404)
        sealedOrInner(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                put("code", 0); put("message", "ok")
                putJsonObject("data") {
                    put("isForbid", false)
                    putJsonObject("metadata") { put("title", t.title); put("description", t.description) }
                    put("referer", baseUrl)
                    putJsonObject("resource") {
                        putJsonArray("seasons") {
                            t.seasons.forEachIndexed { i, eps ->
                                add(buildJsonObject {
                                    put("se", i + 1); put("maxEp", eps); put("allEp", (1..eps).joinToString(","))
                                    putJsonArray("resolutions") { t.resolutions.forEach { r -> add(buildJsonObject { put("epNum", eps); put("resolution", r) }) } }
                                })
                            }
                        }
                        put("source", "stand-in"); put("uploadBy", "stand-in")
                    }
                    putJsonArray("stars") {
                        t.cast.forEachIndexed { i, name ->
                            add(buildJsonObject {
                                put("avatarUrl", "$baseUrl/media/people/${t.id}-$i.png"); put("character", "Role ${i + 1}")
                                put("detailPath", name.lowercase().replace(' ', '-')); put("name", name); put("staffId", "${t.id}-$i"); put("staffType", 1)
                            })
                        }
                    }
                    put("subject", subject(t)); put("url", "$baseUrl/titles/${t.detailPath}"); put("watchTimeLimit", 0)
                }
            }
        })
    }
    route("GET", "/api/movie/access") { call ->
        val t = title(call.query["subjectId"], call.query["detail_path"]) ?: return@route json(failure("No such title"), 404)
        val account = call.account
        val active = account?.subscription?.status == "active"
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                put("premiumOnly", t.premium); put("canWatch", !t.premium || active); put("requiresLogin", t.premium && account == null)
                put("message", if (!t.premium || active) null else if (account == null) "Sign in and subscribe to watch this title" else "Subscribe to watch this title")
                put("subscriptionStatus", account?.subscription?.status ?: "none"); put("plan", account?.subscription?.plan)
            }
        })
    }
    // The playback payload of one title or episode: one stream per resolution.
    route("GET", "/proxy") { call ->
        val t = title(call.query["subjectId"], call.query["detail_path"]) ?: return@route sealed(buildJsonObject { put("code", 404); put("message", "No such title") }, 404)
        val se = call.int("se", 0); val ep = call.int("ep", 0)
        if (!validEpisode(t, se, ep)) return@route sealed(buildJsonObject { put("code", 404); put("message", "No episode S${se}E$ep") }, 404)
        sealed(buildJsonObject {
            put("code", 0); put("message", "ok")
            putJsonObject("data") {
                putJsonArray("streams") {
                    streams(t, se, ep).forEach { (id, res, url) ->
                        add(buildJsonObject { put("id", id); put("url", url); put("title", "${res}P"); put("resolution", res); put("format", "MP4"); put("size", "${res * 100}") })
                    }
                }
            }
        })
    }
    route("GET", "/api/movie/downloads") { call ->
        val t = title(call.query["subjectId"], call.query["detail_path"]) ?: return@route json(failure("No such title"), 404)
        val se = call.int("se", 0); val ep = call.int("ep", 0)
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                putJsonArray("downloads") {
                    streams(t, se, ep).forEach { (id, res, url) ->
                        add(buildJsonObject { put("id", id); put("url", url); put("resolution", "${res}p"); put("format", "MP4"); put("size", "${res * 100}") })
                    }
                }
                putJsonArray("captions") {
                    data.captionLanguages.forEach { l ->
                        add(buildJsonObject {
                            put("url", "$baseUrl/captions/${t.id}/${l.lan}.srt"); put("lanName", l.lanName); put("lan", l.lan)
                            put("size", "${srt(t, l.lan).length}")
                        })
                    }
                }
            }
        })
    }
    // Captions of one stream; the app sends id, subjectId, detail_path and format as headers.
    route("GET", "/h5-bff/web/subject/caption") { call ->
        val t = title(call.header("subjectId"), call.header("detail_path"))
            ?: return@route json(buildJsonObject { put("code", 404); put("message", "No such subject") })
        json(buildJsonObject {
            put("code", 0); put("message", "ok")
            putJsonObject("data") {
                putJsonArray("captions") {
                    data.captionLanguages.forEach { l ->
                        add(buildJsonObject {
                            put("id", "${call.header("id") ?: t.id}-${l.lan}"); put("lan", l.lan); put("lanName", l.lanName)
                            put("url", "$baseUrl/captions/${t.id}/${l.lan}.srt"); put("size", "${srt(t, l.lan).length}"); put("delay", 0)
                        })
                    }
                }
            }
        })
    }
    route("GET", "/captions/{id}/{file}") { call ->
        val t = title(call.params[0]) ?: return@route text("No such subject", 404)
        val lan = call.params[1].removeSuffix(".srt")
        if (data.captionLanguages.none { it.lan == lan }) text("No such caption", 404) else text(srt(t, lan), type = "application/x-subrip")
    }
    // Related titles: those sharing the most genres, then the best rated.
    route("GET", "/api/movies/subject/{id}") { call ->
        val t = title(call.params[0]) ?: return@route sealed(failure("No such title"), 404)
        val related = data.titles.filter { it.id != t.id && it.genres.any { g -> g in t.genres } }
            .sortedWith(compareByDescending<Title> { it.genres.count { g -> g in t.genres } }.thenByDescending { it.rating.toDouble() })
        val page = call.int("page", 1); val perPage = call.int("perpage", LIST_PAGE)
        sealedOrInner(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                put("code", 0); put("message", "ok")
                putJsonObject("data") {
                    putJsonArray("movies") { related.page(page, perPage).forEach { add(subject(it)) } }
                    put("paging", pager(related.size, page, perPage))
                }
            }
        })
    }
    // Search over titles, descriptions, genres and cast; subjectType 0 is every type.
    route("POST", "/api/search") { call ->
        val body = call.json()
        val keyword = body["keyword"]?.jsonPrimitive?.content?.trim().orEmpty()
        val type = body["subjectType"]?.jsonPrimitive?.intOrNull ?: 0
        val page = body["page"]?.jsonPrimitive?.intOrNull ?: 1
        val perPage = body["perPage"]?.jsonPrimitive?.intOrNull ?: 24
        if (keyword.isEmpty()) return@route sealed(buildJsonObject { put("success", false); putJsonObject("data") { put("code", 400); put("message", "Empty keyword") } }, 400)
        val found = data.titles.filter { t ->
            (type == 0 || t.type == type) && (listOf(t.title, t.description, t.genre) + t.cast).any { it.contains(keyword, ignoreCase = true) }
        }
        val reply = buildJsonObject {
            put("code", 0); put("message", "ok")
            putJsonObject("data") {
                put("pager", pager(found.size, page, perPage, asText = true))
                putJsonArray("items") { found.page(page, perPage).forEach { add(subject(it)) } }
                put("url", "$baseUrl/search?keyword=$keyword"); put("referer", baseUrl)
            }
        }
        // Sent plain, the search reply is the bare {code, message, data}; encrypted, it is wrapped with success.
        if (replyForm == ReplyForm.PLAIN) json(reply) else sealed(buildJsonObject { put("success", true); put("data", reply) })
    }
    route("GET,HEAD", "/media/(.+)") { call ->
        media(call.params[0])?.let { ranged(call, it) } ?: text("No such media", 404)
    }
    // Playback proxy: serves this server's own media by its full URL (nothing outside is fetched).
    route("GET,HEAD", "/api/video/playback") { call ->
        val url = call.query["url"].orEmpty()
        val own = "$baseUrl/media/"
        if (!url.startsWith(own)) return@route text("Only this server's media can be played back", 404)
        media(url.removePrefix(own).substringBefore('?'))?.let { ranged(call, it) } ?: text("No such media", 404)
    }
}

/** Lists the app asks for that may be empty in the data. */
private val KNOWN_LISTS = setOf(
    "action", "adventure-movies", "animated-films", "animation", "anime", "bet-original", "bolly-wood", "christmas-movies",
    "crime-romance", "end-of-world", "epic-fantasy", "fantasy-world", "holiday-season", "holly-wood", "horror", "imdb-top-250",
    "live-action-fantasy", "lurking-monsters", "marvel-movies", "most-watched", "must-watch-show", "new-movies", "new-series",
    "nolly-wood-latest", "nolly-wood-movies", "premium-movies", "romance", "romantic-comedies", "show-max", "south-hindi",
    "top-200-box-office", "topRated", "trending", "trending-now", "western-tv", "zombies",
    "b-drama", "c-drama", "k-drama", "sa-drama", "t-drama", "thai-drama",
)

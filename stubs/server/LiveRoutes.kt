// Stand-in for the app's backend server (not part of the app): live TV, IPTV, sports matches and
// their streams, and live sports channels, all from data.json with times relative to now.
package stubs.server

import com.soywiz.krypto.encoding.Base64
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.security.MessageDigest
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val MATCH_MINUTES = 110L

/**
 * Kick-off is startOffsetMinutes from now: not started before it, playing for MATCH_MINUTES, then
 * ended, under the status names the app's match cards and labels compare with.
 */
private val MatchEntry.status: String
    get() = when {
        startOffsetMinutes > 0 -> "MatchNotStart"
        startOffsetMinutes > -MATCH_MINUTES -> "MatchIng"
        else -> "MatchEnded"
    }

private fun StubServer.playSources(m: MatchEntry) = listOf(
        buildJsonObject {
            put("id", "camel"); put("provider", "camel"); put("title", "Main feed"); put("type", "hls"); put("isDefault", true)
            put("path", "$baseUrl/media/live/${m.id}.m3u8")
        },
        buildJsonObject {
            put("id", "${m.id}-backup"); put("provider", "stand-in"); put("title", "Backup feed"); put("type", "hls"); put("isDefault", false)
            put("path", "$baseUrl/media/live/${m.id}-backup.m3u8")
        },
)

private fun StubServer.match(m: MatchEntry, now: Long) = buildJsonObject {
    val status = m.status
    val open = status != "MatchNotStart" || m.startOffsetMinutes <= 15
    put("id", m.id); put("league", m.league); put("title", m.title); put("matchRound", m.round)
    putJsonObject("team1") { put("name", m.team1); put("score", if (status == "MatchNotStart") null else m.score[0]) }
    putJsonObject("team2") { put("name", m.team2); put("score", if (status == "MatchNotStart") null else m.score[1]) }
    put("startTime", Instant.ofEpochMilli(now + m.startOffsetMinutes * 60_000).toString())
    put("timeDesc", when (status) { "MatchIng" -> "Live"; "MatchEnded" -> "Full time"; else -> "Kick-off in ${m.startOffsetMinutes} min" })
    put("status", status); put("playType", "hls"); put("playPath", "$baseUrl/media/live/${m.id}.m3u8")
    putJsonArray("playSource") { if (open) playSources(m).forEach { add(it) } }
    put("hasPlayableSources", open); put("hasDrmSources", false); put("playbackWindowOpen", open)
    put("streamStillAvailable", status != "MatchEnded"); put("canWatchReplay", status == "MatchEnded")
}

/** The client token of a request, if it is one this server gave out. */
private fun StubServer.clientOf(call: Call): AuthClient? =
    call.header("X-Auth-Client-Token")?.let { state.clientTokens[it] }?.let { id -> data.authClients.find { it.id == id } }

/** AES-GCM under the Base64 key, written as 16 Base64 chars of IV followed by the Base64 ciphertext. */
private fun StubServer.gcm(secret: String, keyBase64: String): String? {
    val key = runCatching { Base64.decode(keyBase64) }.getOrNull()?.takeIf { it.size in setOf(16, 24, 32) } ?: return null
    val iv = randomBytes(12)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
    return Base64.encode(iv) + Base64.encode(cipher.doFinal(secret.encodeToByteArray()))
}

fun StubServer.liveRoutes() {
    route("GET", "/api/tv/channels") { call ->
        val all = call.query["all"] == "true"
        json(buildJsonObject {
            put("success", true)
            putJsonArray("channels") {
                data.tvChannels.filter { all || it.isLive }.forEach { c ->
                    add(buildJsonObject {
                        put("id", c.id); put("name", c.name); put("slug", c.slug); put("url", "$baseUrl/media/tv/${c.slug}.m3u8")
                        put("logo", "$baseUrl/media/logos/${c.slug}.png"); put("isLive", c.isLive); put("isPremium", c.isPremium)
                        put("description", c.description)
                        putJsonArray("categories") { c.categories.forEach { add(it) } }
                    })
                }
            }
        })
    }
    // Stream lookup of one TV channel, hex-encrypted.
    route("GET", "/api/tv/stream") { call ->
        val c = data.tvChannels.find { it.slug == call.query["channel"] }
            ?: return@route sealed(failure("No such channel"), 404, hex = true)
        val url = "$baseUrl/media/tv/${c.slug}.m3u8"
        sealed(buildJsonObject {
            put("success", true); put("channelSlug", c.slug); put("channelName", c.name); put("description", c.description)
            put("thumbnail", "$baseUrl/media/logos/${c.slug}.png"); put("requiresLogin", false)
            put("premiumOnly", c.isPremium); put("canWatch", !c.isPremium)
            put("message", if (c.isPremium) "This channel needs an active subscription" else null)
            if (!c.isPremium) {
                putJsonObject("streamSources") { put("m3u8", url) }
                putJsonArray("streamOptions") {
                    add(buildJsonObject { put("title", "Server 1"); put("url", url); put("type", "hls"); put("isDefault", true) })
                }
                put("streamUrl", url)
            }
            put("timestamp", Instant.now().toString())
        }, hex = true)
    }
    // IPTV channels with filters and paging; count is the total over all pages.
    route("GET", "/api/iptv/channels") { call ->
        fun filter(name: String) = call.query[name]?.trim()?.takeIf { it.isNotEmpty() }
        val search = filter("search"); val category = filter("category"); val country = filter("country"); val language = filter("language")
        val found = data.iptvChannels.filter { c ->
            (search == null || c.name.contains(search, true)) && (category == null || c.categories.any { it.equals(category, true) }) &&
                (country == null || c.country.equals(country, true)) && (language == null || c.languages.any { it.equals(language, true) })
        }
        val page = call.int("page", 1); val limit = call.int("limit", 500).coerceIn(1, 500)
        json(buildJsonObject {
            put("success", true); put("count", found.size)
            putJsonArray("data") {
                found.page(page, limit).forEach { c ->
                    add(buildJsonObject {
                        put("id", c.id); put("name", c.name); put("url", "$baseUrl/media/iptv/${c.id}.m3u8")
                        put("country", c.country); put("logo", "$baseUrl/media/logos/${c.id}.png"); put("isFree", true)
                        put("isHidden", c.isHidden); put("priority", c.priority)
                        putJsonArray("categories") { c.categories.forEach { add(it) } }
                        putJsonArray("languages") { c.languages.forEach { add(it) } }
                    })
                }
            }
        })
    }
    route("GET", "/api/iptv/categories") { _ ->
        val categories = data.iptvChannels.flatMap { it.categories }.distinct().sorted()
        json(buildJsonObject {
            put("success", true); put("count", categories.size)
            putJsonArray("categories") { categories.forEach { add(it) } }
        })
    }

    route("GET", "/api/sports") { _ ->
        val now = System.currentTimeMillis()
        sealed(buildJsonObject {
            put("success", true)
            putJsonArray("matches") { data.matches.sortedBy { it.startOffsetMinutes }.forEach { add(match(it, now)) } }
        })
    }
    // The streams of one match; premium matches need a signed-in user with an active plan.
    route("GET", "/api/sports/match-streams/{id}") { call ->
        val m = data.matches.find { it.id == call.params[0] } ?: return@route sealed(failure("No such match"), 404)
        val now = System.currentTimeMillis()
        val account = call.account
        val canWatch = !m.premium || account?.subscription?.status == "active"
        val body = match(m, now)
        sealed(buildJsonObject {
            put("success", true); put("matchId", m.id); put("status", body["status"]!!)
            put("premiumOnly", m.premium); put("canWatch", canWatch); put("requiresLogin", m.premium && account == null)
            if (canWatch) { put("playPath", body["playPath"]!!); put("playSource", body["playSource"]!!) }
            put("message", if (canWatch) null else "This match needs an active subscription")
        })
    }
    // A signing token for a camel stream; the secret is encrypted with the client token when there is one.
    route("GET", "/api/camel/token/{id}") { call ->
        val txTime = java.lang.Long.toHexString(System.currentTimeMillis() / 1000 + 3600).uppercase()
        val secret = MessageDigest.getInstance("MD5").digest((call.params[0] + txTime).encodeToByteArray()).joinToString("") { "%02x".format(it) }
        val key = call.header("X-Auth-Client-Token")
        json(buildJsonObject {
            put("success", true); put("streamName", call.params[0])
            putJsonObject("token") { put("txTime", txTime); put("txSecret", key?.let { gcm(secret, it) } ?: secret) }
        })
    }

    route("GET", "/api/sports/live-channels") { _ ->
        sealed(buildJsonObject {
            put("success", true)
            putJsonArray("channels") {
                data.liveChannels.forEach { c ->
                    add(buildJsonObject {
                        put("id", c.id); put("channelNumber", c.channelNumber); put("name", c.name)
                        put("thumbnail", "$baseUrl/media/logos/${c.id}.png"); put("url", "$baseUrl/media/live/${c.id}.m3u8"); put("premiumOnly", c.premiumOnly)
                    })
                }
            }
        })
    }
    // Play URL of a live channel; premium channels need a signed-in auth client.
    route("GET", "/api/sports/play-url/{id}") { call ->
        val c = data.liveChannels.find { it.id == call.params[0] }
            ?: return@route sealed(buildJsonObject { put("success", false); put("channelId", call.params[0]); put("message", "No such channel") }, 404)
        val hasAccess = !c.premiumOnly || clientOf(call) != null
        val url = "$baseUrl/media/live/${c.id}.m3u8"
        sealed(buildJsonObject {
            put("success", true); put("channelId", c.id); put("premiumOnly", c.premiumOnly); put("hasAccess", hasAccess)
            put("message", if (hasAccess) null else "Sign in on this network to watch this channel")
            put("checkPlayable", hasAccess)
            if (hasAccess) putJsonObject("data") {
                putJsonObject("stream") { put("url", url); put("streamType", "hls") }
                put("fallbackUrl", "$baseUrl/media/live/${c.id}-backup.m3u8"); put("fallbackStreamType", "hls")
            }
        })
    }
}

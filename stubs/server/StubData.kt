// Stand-in for the app's backend server (not part of the app): the made-up data it serves
// (data.json, next to this file) and the state it keeps in memory while it runs.
package stubs.server

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.ConcurrentHashMap

@Serializable
data class Title(
    val id: String,
    val title: String,
    val type: Int,
    val genre: String,
    val country: String,
    val released: String,
    val duration: Int,
    val rating: String,
    val votes: Int,
    val description: String,
    val lists: List<String> = emptyList(),
    val cast: List<String> = emptyList(),
    val seasons: List<Int> = emptyList(),
    val resolutions: List<Int> = listOf(720),
    val premium: Boolean = false,
    val kids: Boolean = false,
) {
    val detailPath: String get() = title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-" + id
    val genres: List<String> get() = genre.split(',').map { it.trim() }
    val year: String get() = released.take(4)
}

@Serializable
data class CaptionLanguage(val lan: String, val lanName: String)

@Serializable
data class TvChannel(
    val id: String,
    val name: String,
    val slug: String,
    val categories: List<String>,
    val isLive: Boolean,
    val isPremium: Boolean,
    val description: String,
)

@Serializable
data class IptvChannel(
    val id: String,
    val name: String,
    val categories: List<String>,
    val country: String,
    val languages: List<String>,
    val priority: Int,
    val isHidden: Boolean = false,
)

@Serializable
data class MatchEntry(
    val id: String,
    val league: String,
    val title: String,
    val team1: String,
    val team2: String,
    val round: String,
    val startOffsetMinutes: Long,
    val score: List<String>,
    val premium: Boolean,
)

@Serializable
data class LiveChannel(val id: String, val channelNumber: Int, val name: String, val premiumOnly: Boolean)

@Serializable
data class Ad(
    val id: String,
    val type: String,
    val placement: String,
    val title: String,
    val description: String,
    val priority: Int,
    val displayDurationSeconds: Int = 0,
    val targetMovieId: String? = null,
    val targetMusicId: String? = null,
    val targetMatchId: String? = null,
    val targetPlatform: String? = null,
    val isActive: Boolean = true,
)

@Serializable
data class Plan(val key: String, val name: String, val price: Int, val durationDays: Int, val maxDevices: Int, val description: String)

/** A plan held by a made-up user; days counts from the server's start. */
@Serializable
data class Subscription(val plan: String, val status: String, val days: Int) {
    val expiresAt: Long get() = STARTED_AT + days * 86_400_000L
}

private val STARTED_AT = System.currentTimeMillis()

@Serializable
data class UserEntry(
    val id: String,
    val email: String,
    val password: String? = null,
    val name: String,
    val subscription: Subscription? = null,
)

@Serializable
data class AuthClient(
    val id: String,
    val username: String,
    val name: String,
    val password: String,
    val ipAddress: String,
    val requireLogin: Boolean,
    val showLogo: Boolean,
    val showPlayerLogo: Boolean,
)

@Serializable
data class AppRelease(val versionName: String, val versionCode: Int, val releaseNotes: String)

@Serializable
data class StubData(
    val titles: List<Title>,
    val captionLines: Map<String, List<String>>,
    val captionLanguages: List<CaptionLanguage>,
    val tvChannels: List<TvChannel>,
    val iptvChannels: List<IptvChannel>,
    val matches: List<MatchEntry>,
    val liveChannels: List<LiveChannel>,
    val ads: List<Ad>,
    val plans: List<Plan>,
    val users: List<UserEntry>,
    val authClients: List<AuthClient>,
    val app: AppRelease,
) {
    companion object {
        fun load(): StubData {
            val text = StubData::class.java.getResourceAsStream("/stubs/server/data.json")!!.use { it.readBytes().decodeToString() }
            return Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), text)
        }
    }
}

/** A user account as the server holds it: from data.json, registered by email or signed in with Google. */
class Account(
    val id: String,
    val email: String,
    var password: String?,
    val name: String,
    val provider: String,
    var verified: Boolean,
    var subscription: Subscription? = null,
    var verificationCode: String? = null,
)

class Payment(val id: String, val userId: String, val plan: Plan, val method: String, val phoneNumber: String?) {
    var lookups = 0
    /** Only a test sets this: the payer confirmed. */
    @Volatile var paid = false
}

/** Everything the server changes while it runs; nothing is written back to data.json. */
class StubState(data: StubData) {
    val accounts = ConcurrentHashMap<String, Account>().apply {
        data.users.forEach { put(it.email.lowercase(), Account(it.id, it.email, it.password, it.name, "email", true, it.subscription)) }
    }
    val userTokens = ConcurrentHashMap<String, String>()
    val clientTokens = ConcurrentHashMap<String, String>()
    val watchHistory = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    val payments = ConcurrentHashMap<String, Payment>()
    /** Whether the plans reply offers card payment (a test may turn it on). */
    @Volatile var cardEnabled = false
    val heartbeats = ConcurrentHashMap<String, Pair<String?, Long>>()
    val appDownloads = ConcurrentHashMap.newKeySet<String>()
    val pushTokens = ConcurrentHashMap<String, JsonObject>()
    /** The session keys each ads request came with (Authorization, X-Auth-Client-Token) and its clientId, oldest first. */
    val adRequests = java.util.concurrent.CopyOnWriteArrayList<Map<String, String?>>()
}

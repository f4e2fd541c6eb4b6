// Stand-in for the app's backend server (not part of the app): network (auth-client) login, user
// accounts with email verification and Google sign-in, their devices, watch history (kept, cleared), plans and payments (which
// never complete: they stay pending, then fail), app release, analytics, ads and push tokens.
package stubs.server

import com.soywiz.krypto.encoding.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

private const val TOKEN_SECONDS = 7 * 24 * 3600L
private const val ONLINE_WINDOW_MS = 5 * 60_000L
private val paymentIds = AtomicInteger()

private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.content?.takeUnless { it == "null" }

private fun StubServer.clientInfo(c: AuthClient) = buildJsonObject {
    put("id", c.id); put("username", c.username); put("name", c.name); put("logo", "$baseUrl/media/logos/${c.id}.png")
    put("showLogo", c.showLogo); put("showPlayerLogo", c.showPlayerLogo); put("ipAddress", c.ipAddress); put("requireLogin", c.requireLogin)
    putJsonArray("scopes") { add("live") }
}

private fun user(a: Account) = buildJsonObject {
    put("id", a.id); put("email", a.email); put("name", a.name); put("profilePicture", null as String?)
    put("authProvider", a.provider); put("emailVerified", a.verified)
    a.subscription?.let { s -> putJsonObject("subscription") { put("plan", s.plan); put("status", s.status); put("expiresAt", s.expiresAt) } }
}

private fun StubServer.login(a: Account): Reply {
    val token = UUID.randomUUID().toString()
    state.userTokens[token] = a.id
    return json(buildJsonObject {
        put("success", true); put("message", "Signed in")
        putJsonObject("data") { put("token", token); put("expiresInSeconds", TOKEN_SECONDS); put("user", user(a)) }
    })
}

private fun StubServer.newCode(a: Account): String {
    val code = (100_000 + randomBytes(3).fold(0) { acc, b -> acc * 256 + (b.toInt() and 0xff) } % 900_000).toString()
    a.verificationCode = code
    // The code only goes to standard output here and no email is sent, although the replies built
    // by verification() tell the caller that one was.
    println("[stand-in server] verification code for ${a.email}: $code")
    return code
}

private fun verification(a: Account, message: String) = json(buildJsonObject {
    put("success", true); put("message", message)
    putJsonObject("data") { put("email", a.email); put("verificationRequired", !a.verified) }
})

private fun unauthorized() = json(failure("Sign in first"), 401)

private fun StubServer.payment(p: Payment) = buildJsonObject {
    put("paymentId", p.id); put("plan", p.plan.key); put("amount", p.plan.price); put("method", p.method)
    put("provider", if (p.method == "card") "card" else "mpesa")
    put("status", if (p.paid) "SUCCESS" else if (p.lookups <= 1) "pending" else "failed")
    put("resultDesc", if (p.paid) "Paid" else if (p.lookups <= 1) "Waiting for the payer to confirm" else "The payment was not completed")
    put("redirectUrl", if (p.method == "card") "$baseUrl/pay/${p.id}" else null); put("orderTrackingId", "order-${p.id}")
}

fun StubServer.accountRoutes() {
    // Auth clients: a venue's screens sign in with the venue password.
    route("POST", "/api/auth-clients/login") { call ->
        val c = data.authClients.find { it.password == call.json().text("password") } ?: return@route json(failure("Wrong password"), 401)
        val token = Base64.encode(randomBytes(32))
        state.clientTokens[token] = c.id
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") { put("token", token); put("expiresInSeconds", TOKEN_SECONDS); put("client", clientInfo(c)) }
        })
    }
    route("GET", "/api/auth-clients/me") { call ->
        val id = call.header("Authorization")?.removePrefix("Bearer ")?.let { state.clientTokens[it] }
        val c = data.authClients.find { it.id == id } ?: return@route json(failure("Unknown or expired token"))
        json(buildJsonObject { put("success", true); put("data", clientInfo(c)) })
    }
    // Whether this network must sign in: decided by the caller's address.
    route("GET", "/api/auth-clients/require-login") { call ->
        val ip = call.exchange.remoteAddress.address.hostAddress
        val c = data.authClients.find { it.ipAddress == ip }
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                put("ipAddress", ip); put("requireLogin", c?.requireLogin ?: true)
                if (c != null) { put("clientName", c.name); put("username", c.username); put("logo", "$baseUrl/media/logos/${c.id}.png"); put("showLogo", c.showLogo); put("showPlayerLogo", c.showPlayerLogo) }
            }
        })
    }

    route("POST", "/api/auth/register-email") { call ->
        val body = call.json()
        val email = body.text("email")?.trim()?.lowercase().orEmpty()
        val password = body.text("password").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@route json(failure("Enter a valid email address"), 400)
        if (password.length < 6) return@route json(failure("The password needs at least 6 characters"), 400)
        if (state.accounts[email]?.verified == true) return@route json(failure("An account with this email already exists"), 409)
        val a = Account("u-" + UUID.randomUUID().toString().take(8), email, password, body.text("name")?.trim().orEmpty().ifEmpty { email.substringBefore('@') }, "email", false)
        state.accounts[email] = a
        newCode(a)
        verification(a, "We sent a code to $email")
    }
    route("POST", "/api/auth/resend-verification") { call ->
        val a = state.accounts[call.json().text("email")?.trim()?.lowercase()] ?: return@route json(failure("No account with this email"), 404)
        if (a.verified) return@route json(failure("This email is already verified"), 409)
        newCode(a)
        verification(a, "We sent a new code")
    }
    route("POST", "/api/auth/verify-email") { call ->
        val body = call.json()
        val a = state.accounts[body.text("email")?.trim()?.lowercase()] ?: return@route json(failure("No account with this email"), 404)
        if (a.verified) return@route login(a)
        if (a.verificationCode == null || a.verificationCode != body.text("code")?.trim()) return@route json(failure("That code is not right"), 400)
        a.verified = true
        a.verificationCode = null
        login(a)
    }
    route("POST", "/api/auth/login-email") { call ->
        val body = call.json()
        val a = state.accounts[body.text("email")?.trim()?.lowercase()]
        if (a == null || a.password == null || a.password != body.text("password")) return@route json(failure("Wrong email or password"), 401)
        if (!a.verified) return@route json(buildJsonObject {
            put("success", false); put("code", "EMAIL_VERIFICATION_REQUIRED"); put("message", "Verify your email before signing in")
        }, 403)
        login(a)
    }
    route("GET", "/api/auth/me") { call ->
        val a = call.account ?: return@route unauthorized()
        json(buildJsonObject { put("success", true); put("data", user(a)) })
    }
    // Google sign-in: the credential is an ID token whose middle part names the account.
    route("POST", "/api/auth/google") { call ->
        val claims = call.json().text("credential")?.split('.')?.getOrNull(1)?.let { part ->
            runCatching { Json.parseToJsonElement(java.util.Base64.getUrlDecoder().decode(part).decodeToString()).jsonObject }.getOrNull()
        }
        // Only the middle part of the ID token is Base64url-decoded and read as JSON, and the
        // signature, issuer, audience and expiry that a Google ID token carries are not checked,
        // so any well-formed token whose payload has an email signs in.
        val email = claims?.text("email")?.lowercase() ?: return@route json(failure("This Google sign-in could not be read"), 401)
        val a = state.accounts.getOrPut(email) { Account("g-" + (claims.text("sub") ?: email.hashCode().toString()), email, null, claims.text("name") ?: email, "google", true) }
        a.verified = true
        login(a)
    }

    route("GET", "/api/health") { _ -> json(buildJsonObject { put("success", true); put("status", "ok") }) }
    // One entry per session the account has signed in with.
    route("GET", "/api/auth/devices") { call ->
        val a = call.account ?: return@route unauthorized()
        val sessions = state.userTokens.values.count { it == a.id }
        json(buildJsonObject {
            put("success", true)
            putJsonArray("data") { repeat(sessions) { i -> add(buildJsonObject { put("deviceId", "${a.id}-device-${i + 1}"); put("deviceName", "Device ${i + 1}"); put("platform", "android") }) } }
        })
    }
    route("GET,PUT,DELETE", "/api/auth/watch-history") { call ->
        val a = call.account ?: return@route unauthorized()
        val history = state.watchHistory.getOrPut(a.id) { java.util.concurrent.ConcurrentHashMap() }
        if (call.exchange.requestMethod == "PUT") {
            val entry = call.json()["entry"] as? JsonObject ?: return@route json(failure("No entry"), 400)
            history["${entry.text("subjectId")}/${entry.text("episodeKey")}"] = entry
        }
        if (call.exchange.requestMethod == "DELETE") history.clear()
        json(buildJsonObject {
            put("success", true); put("message", "ok")
            putJsonArray("data") { history.values.sortedByDescending { it["lastWatchedAt"]?.jsonPrimitive?.content }.forEach { add(it) } }
        })
    }

    route("GET", "/api/subscription/plans") { _ ->
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                putJsonArray("plans") {
                    data.plans.forEach { p ->
                        add(buildJsonObject {
                            put("key", p.key); put("name", p.name); put("price", p.price); put("currency", "KES")
                            put("durationDays", p.durationDays); put("maxDevices", p.maxDevices); put("description", p.description)
                        })
                    }
                }
                putJsonObject("paymentOptions") { put("mpesaEnabled", true); put("cardEnabled", state.cardEnabled) }
            }
        })
    }
    // Payments start as pending and end as failed: this stand-in never takes money (only a test marks one paid).
    route("POST", "/api/subscription/pay") { call ->
        val a = call.account ?: return@route unauthorized()
        val body = call.json()
        val plan = data.plans.find { it.key == body.text("planKey") } ?: return@route json(failure("No such plan"), 404)
        val method = body.text("method") ?: "mpesa"
        val phone = body.text("phoneNumber")?.filter { it.isDigit() }
        if (method == "mpesa" && (phone == null || phone.length !in 9..12)) return@route json(failure("Enter the phone number to charge"), 400)
        val p = Payment("pay-${paymentIds.incrementAndGet()}", a.id, plan, method, phone)
        state.payments[p.id] = p
        json(buildJsonObject { put("success", true); put("message", "Payment started"); put("data", payment(p)) })
    }
    route("GET", "/api/subscription/payment/{id}") { call ->
        val a = call.account ?: return@route unauthorized()
        val p = state.payments[call.params[0]]?.takeIf { it.userId == a.id } ?: return@route json(failure("No such payment"), 404)
        p.lookups++
        if (p.paid) a.subscription = Subscription(p.plan.key, "active", p.plan.durationDays)
        json(buildJsonObject { put("success", true); put("data", payment(p)) })
    }

    route("GET", "/api/app") { _ ->
        json(buildJsonObject {
            put("success", true)
            putJsonObject("app") {
                put("versionName", data.app.versionName); put("versionCode", data.app.versionCode)
                put("url", "$baseUrl/media/app/quabevik-${data.app.versionName}.apk"); put("releaseNotes", data.app.releaseNotes)
            }
        })
    }
    route("POST", "/api/app/downloads") { call ->
        val device = call.json().text("deviceId") ?: return@route json(failure("No deviceId"), 400)
        state.appDownloads += device
        json(buildJsonObject { put("success", true); put("message", "Recorded"); put("totalDownloads", state.appDownloads.size) })
    }
    route("POST", "/api/heartbeat") { call ->
        val body = call.json()
        val device = body.text("deviceId") ?: return@route json(failure("No deviceId"), 400)
        state.heartbeats[device] = body.text("userId") to System.currentTimeMillis()
        json(buildJsonObject { put("success", true) })
    }
    // Sessions whose last heartbeat is under five minutes old.
    route("GET", "/api/analytics/online_count") { _ ->
        val since = System.currentTimeMillis() - ONLINE_WINDOW_MS
        val online = state.heartbeats.values.filter { it.second >= since }
        json(buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                put("totalOnlineSessions", online.size); put("uniqueUsers", online.mapNotNull { it.first }.distinct().size)
                put("uniqueAnonymousDevices", online.count { it.first == null })
            }
        })
    }

    // Active ads for a placement and type, narrowed by target and platform, highest priority first.
    route("GET", "/api/ads") { call ->
        fun q(name: String) = call.query[name]?.takeIf { it.isNotBlank() }
        state.adRequests += listOf("Authorization", "X-Auth-Client-Token").associateWith { call.header(it) } + ("clientId" to q("clientId"))
        val ads = data.ads.filter { ad ->
            ad.isActive && (q("placement") == null || ad.placement.equals(q("placement"), true)) && (q("type") == null || ad.type.equals(q("type"), true)) &&
                (ad.targetMovieId == null || ad.targetMovieId == q("targetMovieId")) && (ad.targetMusicId == null || ad.targetMusicId == q("targetMusicId")) &&
                (ad.targetMatchId == null || ad.targetMatchId == q("targetMatchId")) && (ad.targetPlatform == null || ad.targetPlatform.equals(q("platform"), true))
        }.sortedByDescending { it.priority }
        json(buildJsonObject {
            put("success", true); put("message", "ok")
            putJsonArray("ads") {
                ads.forEach { ad ->
                    add(buildJsonObject {
                        put("_id", ad.id); put("type", ad.type); put("placement", ad.placement); put("title", ad.title); put("description", ad.description)
                        put("imageUrl", "$baseUrl/media/ads/${ad.id}.png"); put("actionUrl", ad.targetMovieId?.let { "$baseUrl/titles/$it" })
                        put("displayDurationSeconds", ad.displayDurationSeconds); put("priority", ad.priority); put("isActive", ad.isActive)
                        put("targetMovieId", ad.targetMovieId); put("targetMusicId", ad.targetMusicId); put("targetMatchId", ad.targetMatchId)
                        ad.targetPlatform?.let { put("targetPlatform", it) } // the app reads a missing one as every platform
                    })
                }
            }
        })
    }
    route("POST", "/api/notifications/register-token") { call ->
        val body = call.json()
        val token = body.text("fcmToken")?.takeIf { it.isNotBlank() } ?: return@route json(failure("No fcmToken"), 400)
        state.pushTokens[token] = body
        json(buildJsonObject { put("success", true); put("message", "Token registered") })
    }
}

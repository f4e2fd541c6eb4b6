package repository.app

import app.network.ApiConfig
import app.network.AuthConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

/**
 * Wraps the auth endpoints. Every call throws IllegalStateException through error() on failure, so
 * callers must catch rather than check for null.
 */
class UserRepository(
    private val httpClient: HttpClient,
    private val apiConfig: AuthConfig,
    private val json: Json,
) {
    private var session: AuthSession? = null

    suspend fun registerEmail(
        email: String,
        password: String,
        name: String,
    ): VerificationPayload? {
        val response = httpClient.post(ApiConfig.getBaseUrl() + "/api/auth/register-email") {
            contentType(ContentType.Application.Json)
            // Email and name are trimmed, but the password is sent unchanged, so leading or
            // trailing spaces stay part of it.
            setBody(
                EmailRegisterRequest(
                    email = email.trim(),
                    password = password,
                    name = name.trim(),
                ),
            )
        }
        // The body is read once as text so the same string can feed both the JSON decoder and the
        // error message.
        val body = response.bodyAsText()
        // A missing Content-Type header counts as "", so a response without it fails this check.
        // Non-JSON replies, such as proxy error pages, go to extractErrorMessage with the status
        // and raw body.
        if (!(response.headers["Content-Type"] ?: "").contains("application/json", ignoreCase = true)) {
            error(extractErrorMessage(response.status.value, body, "Failed to create account"))
        }
        // A JSON body that does not match the response type takes the same fallback path as
        // non-JSON.
        val parsed = runCatching { json.decodeFromString<VerificationResponse>(body) }.getOrElse {
            error(extractErrorMessage(response.status.value, body, "Failed to create account"))
        }
        // A reply with success true but no data is still treated as a failure.
        if (!parsed.success || parsed.data == null) {
            error(parsed.message ?: "Failed to create account")
        }
        return parsed.data
    }

    suspend fun resendVerification(email: String): VerificationPayload? {
        val response = httpClient.post(ApiConfig.getBaseUrl() + "/api/auth/resend-verification") {
            contentType(ContentType.Application.Json)
            setBody(ResendVerificationRequest(email = email.trim()))
        }
        val body = response.bodyAsText()
        if (!(response.headers["Content-Type"] ?: "").contains("application/json", ignoreCase = true)) {
            error(extractErrorMessage(response.status.value, body, "Failed to resend verification code"))
        }
        val parsed = runCatching { json.decodeFromString<VerificationResponse>(body) }.getOrElse {
            error(extractErrorMessage(response.status.value, body, "Failed to resend verification code"))
        }
        if (!parsed.success || parsed.data == null) {
            error(parsed.message ?: "Failed to resend verification code")
        }
        return parsed.data
    }

    suspend fun syncWatchHistory(token: String, entry: WatchHistoryEntry): List<WatchHistoryEntry>? {
        val response = httpClient.put(ApiConfig.getBaseUrl() + "/api/auth/watch-history") {
            contentType(ContentType.Application.Json)
            // The caller supplies the token on every call.
            header(HttpHeaders.Authorization, "Bearer ${token}")
            setBody(WatchHistoryUpsertRequest(entry = entry))
        }

        val body = response.bodyAsText()
        if (!(response.headers["Content-Type"] ?: "").contains("application/json", ignoreCase = true)) {
            error(extractErrorMessage(response.status.value, body, "Failed to sync watch history"))
        }

        val parsed = runCatching { json.decodeFromString<WatchHistoryResponse>(body) }.getOrElse {
            error(extractErrorMessage(response.status.value, body, "Failed to sync watch history"))
        }

        // Only success is checked here, so a successful reply can still return null data.
        if (!parsed.success) {
            error(parsed.message ?: "Failed to sync watch history")
        }

        return parsed.data
    }

    suspend fun verifyEmail(
        email: String,
        code: String,
        deviceId: String,
        deviceName: String,
        platform: String,
    ): LoginData? {
        val response = httpClient.post(ApiConfig.getBaseUrl() + "/api/auth/verify-email") {
            contentType(ContentType.Application.Json)
            setBody(
                EmailVerifyRequest(
                    email = email.trim(),
                    code = code.trim(),
                    deviceId = deviceId,
                    deviceName = deviceName,
                    platform = platform,
                ),
            )
        }
        val body = response.bodyAsText()
        if (!(response.headers["Content-Type"] ?: "").contains("application/json", ignoreCase = true)) {
            error(extractErrorMessage(response.status.value, body, "Verification failed"))
        }
        val parsed = runCatching { json.decodeFromString<LoginResponse>(body) }.getOrElse {
            error(extractErrorMessage(response.status.value, body, "Verification failed"))
        }
        if (!parsed.success || parsed.data == null) {
            error(parsed.message ?: "Verification failed")
        }
        return parsed.data
    }
}

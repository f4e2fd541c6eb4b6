package repository.app

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

/**
 * Each call returns the response's data or throws IllegalStateException with a message that can be
 * shown to the user. A failing call returns nothing partial.
 */
class UserRepository(
    private val httpClient: HttpClient,
    private val apiClient: DrmApiClient,
    private val json: Json
) {
    private var session: AuthSession? = null

    suspend fun fetchWatchHistory(token: String): List<WatchHistoryEntry> {
        val response = httpClient.request("${ApiConfig.baseUrl}/api/auth/watch-history") { method = HttpMethod.Get; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        // A missing Content-Type header becomes "", so a response without one is handled like a
        // non-JSON error page and never decoded.
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch watch history"))
        // A body that claims JSON but does not match the response type gets the same fallback
        // message as a non-JSON body. The decode exception itself is dropped.
        val parsed = runCatching { json.decodeFromString(WatchHistoryResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch watch history")) }
        // A well-formed reply with success false uses the server's message when one is given.
        if (!parsed.success) throw IllegalStateException(parsed.message ?: "Failed to fetch watch history")
        return parsed.data
    }

    suspend fun fetchPaymentStatus(token: String, paymentId: String): PaymentResult {
        val response = httpClient.request("${ApiConfig.baseUrl}/api/subscription/payment/$paymentId") { method = HttpMethod.Get; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch payment status"))
        val parsed = runCatching { json.decodeFromString(PaymentStatusResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch payment status")) }
        // success true alone is not enough here. A reply without data is also treated as a
        // failure.
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Failed to fetch payment status")
        return parsed.data!!
    }

    suspend fun loginWithGoogle(credential: String, deviceId: String, deviceName: String, platform: String): LoginData {
        // There is no bearer token because this call obtains the login data. The credential
        // travels in the JSON body.
        val response = httpClient.post("${ApiConfig.baseUrl}/api/auth/google") { contentType(ContentType.Application.Json); setBody(GoogleLoginRequest(credential, deviceId, deviceName, platform)) }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Google login failed"))
        val parsed = runCatching { json.decodeFromString(GoogleLoginResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Google login failed")) }
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Google login failed")
        return parsed.data!!
    }

    suspend fun paySubscription(token: String, planKey: String, phoneNumber: String, method: String): PaymentResult {
        val response = httpClient.post("${ApiConfig.baseUrl}/api/subscription/pay") { contentType(ContentType.Application.Json); header(HttpHeaders.Authorization, "Bearer $token"); setBody(PayRequest(planKey, phoneNumber, method)) }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Payment failed"))
        // The payment reply has the same shape as a status lookup, so both return PaymentResult.
        val parsed = runCatching { json.decodeFromString(PaymentStatusResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Payment failed")) }
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Payment failed")
        return parsed.data!!
    }

}

/*
 * Wraps the app's account and subscription HTTP endpoints: email and Google sign-in, registration
 * and email verification, the current user, devices, watch history, plans and payments. Every call
 * builds a request on the shared HttpClient, reads the body as text and, in most methods, rejects
 * replies whose Content-Type is not JSON. It then decodes a success/message/data envelope with the
 * local Json instance and either returns data or throws IllegalStateException. For non-JSON or
 * undecodable replies, extractErrorMessage turns the status and body into that exception's
 * message. Only fetchPlans keeps state: one payload cached after its first successful load,
 * guarded by a Mutex.
 */
package repository.app

import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import app.network.ApiConfig
import kotlinx.serialization.json.JsonObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Calls the auth, watch-history and subscription-plan endpoints.
class UserRepository(
    private val httpClient: HttpClient
) {

    /**
     * Serializes the load-and-store step of fetchPlans, so concurrent first callers make one
     * request instead of several. A Mutex is not reentrant, so nothing inside that locked block
     * may call fetchPlans again.
     */
    private val apiClient = Mutex()
    /**
     * Used here only for decoding replies; request bodies passed to setBody are encoded by the
     * HttpClient's own plugins. ignoreUnknownKeys lets the server send fields these classes lack,
     * and isLenient accepts loosely formatted JSON such as unquoted string values.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }
    /**
     * The plans payload cached by fetchPlans. It is written only after a successful load and never
     * cleared, so later calls on this instance return the same object. A failed load leaves it
     * null, so the next call retries.
     */
    private var session: PlansPayload? = null

    // Picks the first readable line of an error body; 5xx codes get a generic message.
    private fun extractErrorMessage(code: Int, body: String, fallback: String): String {
        // The status code is checked first, so any 5xx reply gets the generic text whatever its
        // body says.
        val trimmed = body.trim()
        if (code >= 500) {
            return "Server error ($code). Try again in a moment."
        }
        // Example: code 400 with body "<html>\n<body>\nBad input" skips the two lines starting
        // with "<" and returns "Bad input". A body made only of tag lines yields the fallback.
        if (!trimmed.isBlank()) {
            return trimmed.lineSequence()
                .map { it.trim() }
                .firstOrNull { it.isNotEmpty() && !it.startsWith("<") }
                ?: fallback
        }
        return fallback
    }

    @OptIn(InternalAPI::class)
    suspend fun loginWithEmail(
        email: String,
        password: String,
        deviceId: String? = null,
        deviceName: String? = null,
        platform: String? = null
    ): AuthResult {

        // The base URL is read on every call, so a change made through ApiConfig applies to the
        // next login.
        val url = "${ApiConfig.getBaseUrl()}/api/auth/login-email"


            // The request is assembled on an explicit builder rather than through post { }, and
            // the result is the same POST with a JSON body.
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(url)
            builder.contentType(ContentType.Application.Json)
            builder.setBody(
                EmailLoginRequest(
                    email = email.trim(),
                    password = password,
                    deviceId = deviceId,
                    deviceName = deviceName,
                    platform = platform
                )
            )
            // TypeInfo tells the client's serializer which class to encode. If typeOf fails, the
            // KType is left null and only the class is passed.
            val bodyClass = EmailLoginRequest::class
            val bodyType: KType? = try {
                typeOf<EmailLoginRequest>()
            } catch (_: Throwable) {
                null
            }
            builder.bodyType = TypeInfo(bodyClass, bodyType)
            builder.method = HttpMethod.Post
            // Network failures and client exceptions propagate unchanged; only reply contents are
            // turned into IllegalStateException below.
            val response: HttpResponse = httpClient.request(builder)



            // The body is read before any check, so the same text feeds both the JSON decode and
            // the error-message extraction.
            val body: String = response.bodyAsText()

            // The match is a case-insensitive substring, so "application/json; charset=utf-8"
            // passes. A missing header becomes "", which fails the test and raises an error built
            // from the status and body.
            if (!response.headers["Content-Type"].orEmpty()
                    .contains("application/json", true)

            ) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.status.value,
                        body = body,
                        fallback = "Login failed"
                    )
                )
            }

            // A JSON reply that does not fit LoginResponse, for example one missing a required
            // token inside data, is reported with the same status-based message as a non-JSON
            // reply.
            val parsed: LoginResponse = try {
                json.decodeFromString(LoginResponse.serializer(), body)
            } catch (_: Throwable) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.status.value,
                        body = body,
                        fallback = "Login failed"
                    )
                )
            }

            // The HTTP status is not consulted here. A 401 with a JSON envelope is judged only by
            // success, and success with null data falls through to the throws below.
            if (parsed.success) {
                parsed.data?.let { return it }
            }
            // Without a server message, this specific code still yields a verification prompt
            // instead of the plain "Login failed".
            if (parsed.code == "EMAIL_VERIFICATION_REQUIRED") {
                throw IllegalStateException(
                    parsed.message ?: "Verify your email before signing in"
                )
            } else {
                throw IllegalStateException(parsed.message ?: "Login failed")
            }



    }

    /**
     * Fetches the current user with the given bearer token.
     */
    suspend fun fetchCurrentUser(token: String): User {

        // Fetches the user behind a bearer token with the same check sequence as loginWithEmail:
        // Content-Type, then decode, then the success flag.
        val url = "${ApiConfig.getBaseUrl()}/api/auth/me"


            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.header("Authorization", "Bearer $token")
            builder.method = HttpMethod.Get
            val response: HttpResponse = httpClient.request(builder)



            val body: String = response.bodyAsText()

            if (!response.headers["Content-Type"].orEmpty()
                    .contains("application/json", true)

            ) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.status.value,
                        body = body,
                        fallback = "Failed to fetch user"
                    )
                )
            }

            val parsed = try {
                json.decodeFromString(MeResponse.serializer(), body)
            } catch (_: Throwable) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.status.value,
                        body = body,
                        fallback = "Failed to fetch user"
                    )
                )
            }

            // A reply with success true but no data is treated as a failure and raises the
            // server's message or the fallback.
            if (parsed.success) {
                parsed.data?.let { return it }
            }
            throw IllegalStateException(parsed.message ?: "Failed to fetch user")



    }
    /**
     * Returns the cached payload without locking when one exists; otherwise it loads plans under
     * apiClient. The server may send data as a bare array of plans or as an object carrying plans
     * and payment options, and both are turned into a PlansPayload.
     */
    suspend fun fetchPlans(): PlansPayload {
        session?.let { return it }
        apiClient.lock(null)
        try {
            // Checked again after apiClient.lock(null), so a payload stored by then is returned
            // without a request.
            session?.let { return it }
        // No Authorization header is sent, so plans load without a token.
        val url = "${ApiConfig.getBaseUrl()}/api/subscription/plans"
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.method = HttpMethod.Get
        val response: HttpResponse = httpClient.request(builder)
        val body: String = response.bodyAsText()
        if (!response.headers["Content-Type"].orEmpty()
                .contains("application/json", true)
        ) {
            throw IllegalStateException(
                extractErrorMessage(
                    code = response.status.value,
                    body = body,
                    fallback = "Failed to load plans"
                )
            )
        }

        // Parsing is done on a JsonElement tree because the shape of data varies. A root that is
        // not a JSON object makes jsonObject throw, and that exception leaves unwrapped after the
        // lock is released.
        val rootElement = json.parseToJsonElement(body)
        val obj: JsonObject = rootElement.jsonObject
        val successElement = obj["success"]
        // A missing success field, or one that is not a boolean literal, counts as false. A
        // success field that is an object or array makes jsonPrimitive throw instead.
        val success = successElement?.let { it.jsonPrimitive }?.let { it.booleanOrNull } ?: false
        if (!success) {
            throw IllegalStateException(obj["message"]?.jsonPrimitive?.contentOrNull ?: "Failed to load plans")
        }

        // Example: {"success":true,"data":[{"key":"a","name":"A"}]} gives one plan with default
        // PaymentOptions. An object under data is decoded as a PlansPayload, and a missing or null
        // data gives an empty PlansPayload.
        val dataElement = obj["data"]
        val payload = when (dataElement) {
            is JsonArray -> PlansPayload(
                plans = json.decodeFromJsonElement(
                    ListSerializer(SubscriptionPlan.serializer()),
                    dataElement
                )
            )

            is JsonObject -> json.decodeFromJsonElement(PlansPayload.serializer(), dataElement)
            else -> PlansPayload()
        }
            // The payload is stored before the lock is released, so a caller waiting on the mutex
            // sees it in the second check.
            session = payload
            return payload
        } finally {
            // Runs on every exit, including the early return and thrown errors, pairing with
            // apiClient.lock(null).
            apiClient.unlock(null)
        }
    }

    /**
     * A successful reply without a data field yields an empty list, because WatchHistoryResponse
     * defaults data to emptyList().
     */
    suspend fun fetchWatchHistory(token: String): List<WatchHistoryEntry> {
        val response = httpClient.request("${ApiConfig.baseUrl}/api/auth/watch-history") { method = HttpMethod.Get; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch watch history"))
        val parsed = runCatching { json.decodeFromString(WatchHistoryResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch watch history")) }
        if (!parsed.success) throw IllegalStateException(parsed.message ?: "Failed to fetch watch history")
        return parsed.data
    }

    /**
     * The paymentId is placed in the URL path as given, with no escaping.
     */
    suspend fun fetchPaymentStatus(token: String, paymentId: String): PaymentResult {
        val response = httpClient.request("${ApiConfig.baseUrl}/api/subscription/payment/$paymentId") { method = HttpMethod.Get; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch payment status"))
        val parsed = runCatching { json.decodeFromString(PaymentStatusResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Failed to fetch payment status")) }
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Failed to fetch payment status")
        // data was checked for null on the line above, so this assertion always holds.
        return parsed.data!!
    }

    /**
     * Unlike loginWithEmail, all device fields are required here, and the reply's code field is
     * not read.
     */
    suspend fun loginWithGoogle(credential: String, deviceId: String, deviceName: String, platform: String): AuthResult {
        val response = httpClient.post("${ApiConfig.baseUrl}/api/auth/google") { contentType(ContentType.Application.Json); setBody(GoogleLoginRequest(credential, deviceId, deviceName, platform)) }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Google login failed"))
        val parsed = runCatching { json.decodeFromString(GoogleLoginResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Google login failed")) }
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Google login failed")
        return parsed.data!!
    }

    /**
     * Sends the plan key, phone number and method as a JSON body under the bearer token. The reply
     * has the same envelope as a payment status query and returns the payment record.
     */
    suspend fun paySubscription(token: String, planKey: String, phoneNumber: String, method: String): PaymentResult {
        val response = httpClient.post("${ApiConfig.baseUrl}/api/subscription/pay") { contentType(ContentType.Application.Json); header(HttpHeaders.Authorization, "Bearer $token"); setBody(PayRequest(planKey, phoneNumber, method)) }
        val body = response.bodyAsText()
        val contentType = response.headers[HttpHeaders.ContentType] ?: ""
        if (!contentType.contains("application/json", ignoreCase = true)) throw IllegalStateException(extractErrorMessage(response.status.value, body, "Payment failed"))
        val parsed = runCatching { json.decodeFromString(PaymentStatusResponse.serializer(), body) }.getOrElse { throw IllegalStateException(extractErrorMessage(response.status.value, body, "Payment failed")) }
        if (!parsed.success || parsed.data == null) throw IllegalStateException(parsed.message ?: "Payment failed")
        return parsed.data!!
    }

    /**
     * Shortcut that always pays with the fixed method string passed to paySubscription.
     */
    suspend fun requestPayment(token: String, planKey: String, phoneNumber: String): PaymentResult = paySubscription(token, planKey, phoneNumber, "mpesa")

    /**
     * Email and name are trimmed but the password is sent as given. The return type is nullable,
     * but a null data throws first, so a normal return always carries a payload.
     */
    suspend fun registerEmail(
        email: String,
        password: String,
        name: String,
    ): VerificationPayload? {
        val response = httpClient.post(ApiConfig.getBaseUrl() + "/api/auth/register-email") {
            contentType(ContentType.Application.Json)
            setBody(
                EmailRegisterRequest(
                    email = email.trim(),
                    password = password,
                    name = name.trim(),
                ),
            )
        }
        val body = response.bodyAsText()
        if (!(response.headers["Content-Type"] ?: "").contains("application/json", ignoreCase = true)) {
            // error() throws IllegalStateException, the same type the other methods raise
            // explicitly.
            error(extractErrorMessage(response.status.value, body, "Failed to create account"))
        }
        val parsed = runCatching { json.decodeFromString<VerificationResponse>(body) }.getOrElse {
            error(extractErrorMessage(response.status.value, body, "Failed to create account"))
        }
        if (!parsed.success || parsed.data == null) {
            error(parsed.message ?: "Failed to create account")
        }
        return parsed.data
    }

    /**
     * Asks the server to send a new verification code to the trimmed email, with the same envelope
     * handling as registerEmail.
     */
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

    /**
     * Alias of fetchCurrentUser with the same request and errors.
     */
    suspend fun fetchProfile(token: String): User = fetchCurrentUser(token)

    /**
     * Alias of resendVerification.
     */
    suspend fun sendVerificationCode(email: String): VerificationPayload? = resendVerification(email)

    /** Whether the server answers at all. */
    suspend fun checkHealth(): Boolean = httpClient.request("${ApiConfig.baseUrl}/api/health") { method = HttpMethod.Get }.status.value in 200..299

    /** The devices signed in to the account. */
    suspend fun fetchDevices(token: String): List<Device> {
        // The Content-Type is not checked here. A non-JSON body fails the decode and is reported
        // through extractErrorMessage instead.
        val response = httpClient.request("${ApiConfig.baseUrl}/api/auth/devices") { method = HttpMethod.Get; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        val parsed = runCatching { json.decodeFromString<DevicesResponse>(body) }.getOrElse { error(extractErrorMessage(response.status.value, body, "Failed to fetch devices")) }
        if (!parsed.success) error(parsed.message ?: "Failed to fetch devices")
        return parsed.data
    }

    /** Empties the account's watch history on the server. */
    suspend fun clearSearchEntry(token: String) {
        // Sends DELETE to the same path that fetchWatchHistory reads. The reply's list is decoded
        // but discarded; only success decides the outcome.
        val response = httpClient.request("${ApiConfig.baseUrl}/api/auth/watch-history") { method = HttpMethod.Delete; header(HttpHeaders.Authorization, "Bearer $token") }
        val body = response.bodyAsText()
        val parsed = runCatching { json.decodeFromString<WatchHistoryResponse>(body) }.getOrElse { error(extractErrorMessage(response.status.value, body, "Failed to clear watch history")) }
        if (!parsed.success) error(parsed.message ?: "Failed to clear watch history")
    }

    /**
     * Upserts one entry by PUT, wrapped as {"entry": ...}, and returns the list the server sends
     * back.
     */
    suspend fun syncWatchHistory(token: String, entry: WatchHistoryEntry): List<WatchHistoryEntry>? {
        val response = httpClient.put(ApiConfig.getBaseUrl() + "/api/auth/watch-history") {
            contentType(ContentType.Application.Json)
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

    /**
     * Confirms the emailed code and, on success, signs the user in. The reply is decoded as a
     * LoginResponse, but its code field is not examined here.
     */
    suspend fun verifyEmail(
        email: String,
        code: String,
        deviceId: String? = null,
        deviceName: String? = null,
        platform: String? = null,
    ): AuthResult? {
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

    /**
     * Request bodies, kept private to this class. Absent device fields default to null.
     */
    @Serializable private data class EmailLoginRequest(val email: String, val password: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)
    @Serializable private data class EmailRegisterRequest(val email: String, val password: String, val name: String)
    @Serializable private data class EmailVerifyRequest(val email: String, val code: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)
    @Serializable private data class GoogleLoginRequest(val credential: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)

    /** Login result: the token, its lifetime and the user it belongs to. */
    @Serializable
    data class AuthResult(
        val token: String,
        val expiresInSeconds: Long? = null,
        val user: User? = null
    ) {
        /**
         * Alias of user.
         */
        val profile: User? get() = user
    }

    /**
     * Every field has a default, so an empty JSON object decodes and is treated as a failure with
     * no message.
     */
    @Serializable
    private data class LoginResponse(
        val success: Boolean = false,
        val message: String? = null,
        val code: String? = null,
        val data: AuthResult? = null,
    )

    @Serializable
    private data class MeResponse(
        val success: Boolean = false,
        val message: String? = null,
        val data: User? = null,
    )

    /**
     * The method default applies only when the field is omitted at construction; paySubscription
     * always supplies it.
     */
    @Serializable
    private data class PayRequest(
        val planKey: String,
        val phoneNumber: String? = null,
        val method: String = "mpesa"
    )

    /** A user's plan as the server reports it. */
    @Serializable
    data class SubscriptionInfo(val plan: String? = null, val status: String? = null, val expiresAt: Long? = null)

    /**
     * key and name have no defaults, so a plan missing either fails to decode. In fetchPlans that
     * error is not wrapped into a message.
     */
    @Serializable
    data class SubscriptionPlan(
        val key: String,
        val name: String,
        val price: Int = 0,
        val description: String? = null,
        val durationDays: Int = 0,
        val maxDevices: Int = 1,
    )

    /** The plans reply's data when it is an object: the plans and the payment methods on offer. */
    @Serializable
    data class PlansPayload(val plans: List<SubscriptionPlan> = emptyList(), val paymentOptions: PaymentOptions = PaymentOptions())

    /** One watched title or episode, as synced to the account. */
    @Serializable
    data class WatchHistoryEntry(
        val subjectId: String,
        val episodeKey: String,
        val title: String? = null,
        val coverUrl: String? = null,
        val detailPath: String? = null,
        val positionMs: Long = 0,
        val durationMs: Long = 0,
        val progressPct: Long = 0,
        val lastWatchedAt: Long = 0,
        val isCompleted: Boolean = false,
    )

    /**
     * data defaults to an empty list, which is what fetchWatchHistory returns when the field is
     * absent.
     */
    @Serializable
    private data class WatchHistoryResponse(val success: Boolean = false, val message: String? = null, val data: List<WatchHistoryEntry> = emptyList())

    /**
     * Every field is nullable, so device entries with missing details still decode.
     */
    @Serializable
    data class Device(val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null, val lastSeenAt: Long? = null)

    /**
     * Envelope for fetchDevices. An absent data field gives an empty list.
     */
    @Serializable
    private data class DevicesResponse(val success: Boolean = false, val message: String? = null, val data: List<Device> = emptyList())

    /**
     * Wraps the entry under an "entry" key for the PUT body.
     */
    @Serializable
    private data class WatchHistoryUpsertRequest(val entry: WatchHistoryEntry)

    /**
     * Same shape as LoginResponse minus the code field.
     */
    @Serializable
    private data class GoogleLoginResponse(val success: Boolean = false, val message: String? = null, val data: AuthResult? = null)

    @Serializable
    private data class ResendVerificationRequest(val email: String)

    /**
     * Shared by fetchPaymentStatus and paySubscription.
     */
    @Serializable
    private data class PaymentStatusResponse(
        val success: Boolean = false,
        val message: String? = null,
        val data: PaymentResult? = null,
    )

    /**
     * Defaults used when the plans reply omits options: mpesaEnabled on, card off.
     */
    @Serializable
    data class PaymentOptions(
        val mpesaEnabled: Boolean = true,
        val cardEnabled: Boolean = false
    )

    /**
     * Every field is nullable, so a minimal data object such as {} decodes into an all-null result
     * that the callers return as is.
     */
    @Serializable
    data class PaymentResult(
        val paymentId: String? = null,
        val plan: String? = null,
        val amount: Int? = null,
        val method: String? = null,
        val provider: String? = null,
        val status: String? = null,
        val resultDesc: String? = null,
        val redirectUrl: String? = null,
        val orderTrackingId: String? = null
    )

    /**
     * emailVerified defaults to false when the server omits it.
     */
    @Serializable
    data class User(
        val id: String? = null,
        val email: String? = null,
        val name: String? = null,
        val profilePicture: String? = null,
        val authProvider: String? = null,
        val emailVerified: Boolean = false,
        val subscription: SubscriptionInfo? = null
    ) {
        /**
         * Aliases of name and id.
         */
        val displayName: String? get() = name
        val userId: String? get() = id
        /**
         * Empty, but lets extension members be declared on User.Companion.
         */
        companion object
    }

    /**
     * Returned by registration and resend. verificationRequired is assumed true when the field is
     * absent.
     */
    @Serializable
    data class VerificationPayload(
        val email: String,
        val verificationRequired: Boolean = true
    ) {
        companion object
    }

    /**
     * Shared envelope for registerEmail and resendVerification. Its code field is decoded but not
     * read by either.
     */
    @Serializable
    private data class VerificationResponse(
        val success: Boolean = false,
        val message: String? = null,
        val code: String? = null,
        val data: VerificationPayload? = null
    ) {
        companion object
    }
}

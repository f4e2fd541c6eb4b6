package repository.app

import T6.A_2
import T6.z_2
import app.network.ApiConfig
import r8.E_2
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// Calls the auth, watch-history and subscription-plan endpoints.
class UserRepository(
    private val httpClient: D6.c_2
) {

    private val apiClient = Z7.g_2.b()
    private val json: r8.c_2 = r8.w_2.b { f(true) }
    private var session: PlansPayload? = null

    // Picks the first readable line of an error body; 5xx codes get a generic message.
    private fun extractErrorMessage(code: Int, body: String, fallback: String): String {
        val trimmed = body.trim()
        // Checked before the body, so a 5xx never shows server text even when it is readable.
        if (code >= 500) {
            return "Server error ($code). Try again in a moment."
        }
        if (!trimmed.isBlank()) {
            // Lines starting with "<" are skipped. For example, "\n<html>\nBad email\n" yields
            // "Bad email". If every line starts with "<", the fallback is used.
            return trimmed.lineSequence()
                .map { it.trim() }
                .firstOrNull { it.isNotEmpty() && !it.startsWith("<") }
                ?: fallback
        }
        return fallback
    }

    suspend fun fetchWatchHistory(token: String) {
        val url = "${ApiConfig.getBaseUrl()}/api/auth/watch-history"

        val builder = P6.d_2()
        builder.p(A_2.b.b())
        P6.f_2.c(builder, url)
        P6.l_2.b(builder, "Authorization", "Bearer $token")
        builder.p(A_2.b.b())
        Q6.g_2(builder, httpClient).c()
    }
    suspend fun loginWithEmail(
        email: String,
        password: String,
        deviceId: String? = null,
        deviceName: String? = null,
        platform: String? = null
    ): LoginData {

        val url = "${ApiConfig.getBaseUrl()}/api/auth/login-email"


            val builder = P6.d_2()
            builder.p(A_2.b.g())
            P6.f_2.c(builder, url)
            z_2.e(builder, T6.g_2.a_2.a.b())
            builder.k(
                EmailLoginRequest(
                    email = email.trim(),
                    password = password,
                    deviceId = deviceId,
                    deviceName = deviceName,
                    platform = platform
                )
            )
            val bodyClass = EmailLoginRequest::class
            // If typeOf fails, a null type is passed and only the class describes the body.
            val bodyType: KType? = try {
                typeOf<EmailLoginRequest>()
            } catch (_: Throwable) {
                null
            }
            builder.l(g7.a_2(bodyClass, bodyType))
            builder.p(A_2.b.g())
            val response: Q6.c_2 = Q6.g_2(builder, httpClient).c()



            val body: String = Q6.e_2.c(response)

            // A missing Content-Type becomes "" and counts as non-JSON. The match ignores case.
            if (!response.a().b("Content-Type").orEmpty()
                    .contains("application/json", true)

            ) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.e().i0(),
                        body = body,
                        fallback = "Login failed"
                    )
                )
            }

            val parsed: LoginResponse = try {
                json.c(LoginResponse.serializer(), body)
            } catch (_: Throwable) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.e().i0(),
                        body = body,
                        fallback = "Login failed"
                    )
                )
            }

            // A success flag with null data falls through to the error branches below.
            if (parsed.success) {
                parsed.data?.let { return it }
            }
            // This code gets its own default message; other failures use "Login failed".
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

        val url = "${ApiConfig.getBaseUrl()}/api/auth/me"


            val builder = P6.d_2()
            P6.f_2.c(builder, url)
            P6.l_2.b(builder, "Authorization", "Bearer $token")
            builder.p(A_2.b.c())
            val response: Q6.c_2 = Q6.g_2(builder, httpClient).c()



            val body: String = Q6.e_2.c(response)

            if (!response.a().b("Content-Type").orEmpty()
                    .contains("application/json", true)

            ) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.e().i0(),
                        body = body,
                        fallback = "Failed to fetch user"
                    )
                )
            }

            val parsed = try {
                json.c(MeResponse.serializer(), body)
            } catch (_: Throwable) {
                throw IllegalStateException(
                    extractErrorMessage(
                        code = response.e().i0(),
                        body = body,
                        fallback = "Failed to fetch user"
                    )
                )
            }

            if (parsed.success) {
                parsed.data?.let { return it }
            }
            throw IllegalStateException(parsed.message ?: "Failed to fetch user")



    }
    suspend fun fetchPlans(): PlansPayload {
        // Fast path. Once a payload is stored, no request is made again.
        session?.let { return it }
        apiClient.b(null)
        try {
            // Checked again after apiClient.b(null), so a payload stored by then is returned
            // without a request.
            session?.let { return it }
        val url = "${ApiConfig.getBaseUrl()}/api/subscription/plans"
        val builder = P6.d_2()
        P6.f_2.c(builder, url)
        builder.p(A_2.b.c())
        val response: Q6.c_2 = Q6.g_2(builder, httpClient).c()
        val body: String = Q6.e_2.c(response)
        if (!response.a().b("Content-Type").orEmpty()
                .contains("application/json", true)
        ) {
            throw IllegalStateException(
                extractErrorMessage(
                    code = response.e().i0(),
                    body = body,
                    fallback = "Failed to load plans"
                )
            )
        }

        val rootElement = json.g(body)
        val obj: E_2 = r8.k_2.g(rootElement)
        val successElement = obj["success"]
        // A missing "success" key counts as false.
        val success = successElement?.let { r8.k_2.h(it) }?.let { r8.k_2.c(it) } ?: false
        if (!success) {
            // Not stored, so the next call requests the plans again.
            return PlansPayload()
        }

        val dataElement = obj["data"]
        // An array is read as the plan list alone. An object is decoded as a whole PlansPayload.
        // Anything else gives an empty payload, which is still stored.
        val payload = when (dataElement) {
            is r8.d_2 -> PlansPayload(
                plans = json.d(
                    n8.a_2.h(SubscriptionPlan.serializer()),
                    dataElement
                )
            )

            is E_2 -> json.d(PlansPayload.serializer(), dataElement)
            else -> PlansPayload()
        }
            session = payload
            return payload
        } finally {
            // Runs on every exit, including the early return and thrown errors, pairing with
            // apiClient.b(null).
            apiClient.f(null)
        }
    }

}

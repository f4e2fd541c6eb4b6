/*
 * Calls three auth-clients endpoints under the base URL from ApiConfig, using an injected Ktor
 * HttpClient, and maps their JSON replies to the public data classes. Each method reads the base
 * URL on every call. login trades a password for a token and client details. fetchMe sends that
 * token as a Bearer header to read the current client. requireLogin needs no token and reports
 * whether a login is needed. The private response classes share one envelope of success, data and
 * message, and each method unwraps it in its own way.
 */
package repository.app

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

class AuthClientsRepository(
    private val httpClient: HttpClient
) {

    /**
     * Token and optional client details from a successful login; expiresInSeconds and client may
     * be absent and then stay null.
     */
    @Serializable
    data class LoginData(
        val token: String,
        val expiresInSeconds: Long? = null,
        val client: ClientInfo? = null
    )

    /**
     * showLogo and showPlayerLogo default to true when the server omits them, while every other
     * field defaults to null.
     */
    @Serializable
    data class ClientInfo(
        val id: String? = null,
        val username: String? = null,
        val name: String? = null,
        val logo: String? = null,
        val showLogo: Boolean = true,
        val showPlayerLogo: Boolean = true,
        val ipAddress: String? = null,
        val requireLogin: Boolean? = null,
        val scopes: List<String>? = null
    )

    /**
     * A default instance, with requireLogin false, is what requireLogin returns when the reply
     * carries no data.
     */
    @Serializable
    data class RequireLoginData(
        val ipAddress: String? = null,
        val requireLogin: Boolean = false,
        val clientName: String? = null,
        val username: String? = null,
        val logo: String? = null,
        val showLogo: Boolean = true,
        val showPlayerLogo: Boolean = true
    )

    @Serializable
    private data class LoginRequest(
        val password: String
    )

    @Serializable
    private data class LoginResponse(
        val success: Boolean,
        val data: LoginData? = null,
        val message: String? = null
    )

    @Serializable
    private data class MeResponse(
        val success: Boolean,
        val data: ClientInfo? = null,
        val message: String? = null
    )

    @Serializable
    private data class RequireLoginResponse(
        val success: Boolean,
        val data: RequireLoginData? = null,
        val message: String? = null
    )

    /**
     * Throws IllegalStateException with the server message, or "Login failed" if there is none,
     * when success is false or data is null. Unlike the two GET calls, this request sets no
     * timeout of its own.
     */
    suspend fun login(password: String): LoginData {
        val base = ApiConfig.getBaseUrl()
        val url = "$base/api/auth-clients/login"
        
        val response: HttpResponse = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            setBody(LoginRequest(password))
        }
        
        val apiResponse = response.body<LoginResponse>()
        if (!apiResponse.success || apiResponse.data == null) {
            throw IllegalStateException(apiResponse.message ?: "Login failed")
        }
        
        return apiResponse.data
    }

    /**
     * Returns null when the server answers with success false. Any network, timeout or decoding
     * exception is printed and rethrown, so callers must handle both outcomes.
     */
    suspend fun fetchMe(token: String): ClientInfo? {
        val base = ApiConfig.getBaseUrl()
        val url = "$base/api/auth-clients/me"
        
        return try {
            val response: HttpResponse = httpClient.get(url) {
                // 7000 ms caps both the connection and the whole request.
                timeout {
                    requestTimeoutMillis = 7000L
                    connectTimeoutMillis = 7000L
                }
                header(HttpHeaders.Authorization, "Bearer $token")
            }
            
            val apiResponse = response.body<MeResponse>()
            if (apiResponse.success) {
                apiResponse.data
            } else {
                null
            }
        } catch (e: Exception) {
            println("[AuthClientsRepository] me error: ${e.message}")
            throw e
        }
    }

    /**
     * The success flag is never checked, so only the data field counts. If data is missing, this
     * returns a default RequireLoginData with requireLogin false. Exceptions are printed and
     * rethrown.
     */
    suspend fun requireLogin(): RequireLoginData {
        val base = ApiConfig.getBaseUrl()
        val url = "$base/api/auth-clients/require-login"
        
        return try {
            val response: HttpResponse = httpClient.get(url) {
                timeout {
                    requestTimeoutMillis = 7000L
                    connectTimeoutMillis = 7000L
                }
            }
            
            val apiResponse = response.body<RequireLoginResponse>()
            apiResponse.data ?: RequireLoginData()
        } catch (e: Exception) {
            println("[AuthClientsRepository] require-login error: ${e.message}")
            throw e
        }
    }
}

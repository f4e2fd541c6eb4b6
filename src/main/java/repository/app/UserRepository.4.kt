package repository.app

import kotlinx.serialization.Serializable
import r8.c_2

class UserRepository(
    private val api: ApiService,
    private val tokenStorage: TokenStorage?,
    private val json: c_2,
) {
    /**
     * Device fields default to null, so callers may leave them out; login, verify and Google
     * requests share this optional trio.
     */
    @Serializable private data class EmailLoginRequest(val email: String, val password: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)
    /**
     * Registration carries no device fields, unlike the other requests.
     */
    @Serializable private data class EmailRegisterRequest(val email: String, val password: String, val name: String)
    @Serializable private data class EmailVerifyRequest(val email: String, val code: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)
    @Serializable private data class GoogleLoginRequest(val credential: String, val deviceId: String? = null, val deviceName: String? = null, val platform: String? = null)

}

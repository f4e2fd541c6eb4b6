package repository.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class UserRepository(
    private val api: ApiClient,
    private val json: Json,
) {

    /** Login result: the token, its lifetime and the user it belongs to. */
    @Serializable
    data class LoginData(
        val token: String,
        val expiresInSeconds: Long? = null,
        val user: User? = null
    )

    /**
     * A missing "success" field decodes as false, so an incomplete body reads as a failed login.
     */
    @Serializable
    private data class LoginResponse(
        val success: Boolean = false,
        val message: String? = null,
        val code: String? = null,
        val data: LoginData? = null,
    )

    @Serializable
    private data class MeResponse(
        val success: Boolean = false,
        val message: String? = null,
        val data: User? = null,
    )

    /**
     * Method is "mpesa" unless the caller gives another; the phone number may be left out.
     */
    @Serializable
    private data class PayRequest(
        val planKey: String,
        val phoneNumber: String? = null,
        val method: String = "mpesa"
    )
}

package repository.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class UserRepository(
    private val apiClient: AuthConfig,
    private val json: Json
) {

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
        companion object
    }

    /**
     * Without an email the payload fails to decode; a missing verificationRequired defaults to
     * true.
     */
    @Serializable
    data class VerificationPayload(
        val email: String,
        val verificationRequired: Boolean = true
    ) {
        companion object
    }

    /**
     * A response missing "success" decodes as false, so an absent field reads as failure instead
     * of failing to decode.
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

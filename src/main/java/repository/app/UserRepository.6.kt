package repository.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class UserRepository {

    private val apiClient = AuthConfig.createClient()
    private val json = Json {
        // Extra server fields are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    /**
     * A body without "success" decodes as false rather than throwing.
     */
    @Serializable
    private data class PaymentStatusResponse(
        val success: Boolean = false,
        val message: String? = null,
        val data: PaymentResult? = null,
    )

    @Serializable
    data class PaymentOptions(
        val mpesaEnabled: Boolean = true,
        val cardEnabled: Boolean = false
    )

    /**
     * Every field defaults to null, so partial payment payloads still decode.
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

}

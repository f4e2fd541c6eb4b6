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

    /** A user's plan as the server reports it. */
    @Serializable
    data class SubscriptionInfo(val plan: String? = null, val status: String? = null, val expiresAt: Long? = null)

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

    @Serializable
    private data class WatchHistoryResponse(val success: Boolean = false, val message: String? = null, val data: List<WatchHistoryEntry> = emptyList())

    @Serializable
    private data class WatchHistoryUpsertRequest(val entry: WatchHistoryEntry)

    @Serializable
    private data class GoogleLoginResponse(val success: Boolean = false, val message: String? = null, val data: LoginData? = null)

    @Serializable
    private data class ResendVerificationRequest(val email: String)
}

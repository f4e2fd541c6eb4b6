package repository.app

/** The stored session row (AppConfig id 1) as AppConfigRepository reads and writes it. */
data class AppSessionRecord(
    val deviceId: String?,
    val downloadPostedAt: Long?,
    val lastHeartbeatAt: Long?,
    val appSessionToken: String?,
    val appSessionExpiresAt: Long?,
    val authToken: String?,
    val authTokenExpiresAt: Long?,
    val authUsername: String?,
    val fcmToken: String?,
    val userToken: String?,
    val userEmail: String?,
    val userName: String?,
    val userProfilePicture: String?,
    val subscriptionPlan: String?,
    val subscriptionStatus: String?,
    val subscriptionExpiresAt: Long?
) {
    // The names the callers read these fields by: the signed-in user, the venue (auth-client)
    // login, the subscription.
    val userId: String? get() = userEmail
    val clientToken: String? get() = authToken
    val token: String? get() = authToken
    val authSessionKey: String? get() = authToken
    val expiresAt: Long? get() = authTokenExpiresAt
    val cachedAdKey: String? get() = authUsername
    val appUserSessionKey: String? get() = userToken
    fun accessToken(): String? = userToken
    val status: String? get() = subscriptionStatus
    // No column holds a custom live-TV source and nothing in the app sets one.
    val tvSourceUrl: String? get() = null
}

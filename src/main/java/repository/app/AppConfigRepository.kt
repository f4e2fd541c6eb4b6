/*
 * Keeps the app's device ID, timestamps, tokens and signed-in user details in one database row,
 * read and written through one repository. Every public method runs on the one-at-a-time IO
 * dispatcher. Each writer first reads the whole row with loadSession, copies the record with only
 * its own fields changed, then hands the full record to upsertSession, which passes every column
 * to insertConfig. Fields a writer does not touch are carried over from that read. Read failures
 * yield an all-null record and write failures are only printed, so no method here throws on a
 * database error.
 */
package repository.app

import app.common.DeviceInfo.getAndroidId
import app.database.CacheDatabase
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for managing app configuration (session, auth, etc).
 * Everything is kept in a single database row.
 * A device ID is generated only when none is stored yet.
 */
@OptIn(ExperimentalTime::class)
class AppConfigRepository(
    private val database: CacheDatabase
) {
    private val rowId = 1L  // Always use row 1

    // Each write loads the row and writes all of it back, so they run one at a time: two at once
    // (the start-up reports and the push token, say) would drop each other's fields.
    private val sessionIO = Dispatchers.IO.limitedParallelism(1)

    /**
     * Nulls the three auth fields (token, its expiry and username) and keeps the rest of the row;
     * if the write fails, the error is printed and the stored row is left as it was.
     */
    suspend fun clearAllAds() = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    authToken = null,
                    authTokenExpiresAt = null,
                    authUsername = null
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error clearing auth session: ${e.message}")
        }
    }

    /**
     * Nulls the user token, the profile fields and the three subscription fields together, leaving
     * the device, app session, auth and push token values in place.
     */
    suspend fun clearUserSession() = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    userToken = null,
                    userEmail = null,
                    userName = null,
                    userProfilePicture = null,
                    subscriptionPlan = null,
                    subscriptionStatus = null,
                    subscriptionExpiresAt = null
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error clearing user session: ${e.message}")
        }
    }

    /**
     * Returns a record of sixteen nulls both when no row exists and when the query throws, so
     * callers cannot tell an empty table from a failed read.
     */
    suspend fun loadSession(): AppSessionRecord = withContext(sessionIO) {
        try {
            val config = database.appConfigQueries.selectConfigAsEntity().executeAsOneOrNull()
            if (config == null) {
                return@withContext AppSessionRecord(
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null
                )
            }
            AppSessionRecord(
                deviceId = config.deviceId,
                downloadPostedAt = config.downloadPostedAt,
                lastHeartbeatAt = config.lastHeartbeatAt,
                appSessionToken = config.appSessionToken,
                appSessionExpiresAt = config.appSessionExpiresAt,
                authToken = config.authToken,
                authTokenExpiresAt = config.authTokenExpiresAt,
                authUsername = config.authUsername,
                fcmToken = config.fcmToken,
                userToken = config.userToken,
                userEmail = config.userEmail,
                userName = config.userName,
                userProfilePicture = config.userProfilePicture,
                subscriptionPlan = config.subscriptionPlan,
                subscriptionStatus = config.subscriptionStatus,
                subscriptionExpiresAt = config.subscriptionExpiresAt
            )
        } catch (e: Exception) {
            AppSessionRecord(
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null
            )
        }
    }

    /**
     * Gives the same result as loadSession and adds no caching or extra work.
     */
    suspend fun getConfig(): AppSessionRecord = loadSession()

    /**
     * Returns the stored device ID when it is non-blank; otherwise it picks a new one and stores
     * it. A stored empty or whitespace-only ID counts as missing and is replaced.
     */
    suspend fun ensureAppInstanceId(): String = withContext(sessionIO) {
        val existing = loadSession()
        if (!existing.deviceId.isNullOrBlank()) {
            return@withContext existing.deviceId
        }

        // Prefer the platform ID, fall back to a generated one
        val androidId = getAndroidId()
        val deviceId = androidId ?: PlayerEvent.newId()

        // If this save throws, the chosen ID is still returned but not stored. The next call then
        // chooses again, and when getAndroidId returns null it can get a different generated
        // value.
        try {
            upsertSession(
                existing.copy(deviceId = deviceId)
            )
        } catch (e: Exception) {
            // Ignore save errors
        }

        deviceId
    }

    suspend fun markDownloadPosted() = withContext(sessionIO) {
        // The time is in epoch milliseconds and is taken before the row is read;
        // updateLastHeartbeat stores the same unit.
        val now = Clock.System.now().toEpochMilliseconds()
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(downloadPostedAt = now)
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error marking download posted: ${e.message}")
        }
    }

    /**
     * Both values are written as given, so passing nulls clears the app session token and its
     * expiry.
     */
    suspend fun saveAppSession(token: String?, expiresAt: Long?) = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    appSessionToken = token,
                    appSessionExpiresAt = expiresAt
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error saving app session: ${e.message}")
        }
    }

    /**
     * Writes the token, expiry and username as given; when all three are null the result matches
     * clearAllAds.
     */
    suspend fun saveAuthSession(token: String?, expiresAt: Long?, username: String?) = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    authToken = token,
                    authTokenExpiresAt = expiresAt,
                    authUsername = username
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error saving auth session: ${e.message}")
        }
    }

    /**
     * A null token clears the stored push token; all other columns are copied from the read.
     */
    suspend fun saveFcmToken(token: String?) = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(existing.copy(fcmToken = token))
        } catch (e: Exception) {
            println("[AppConfigRepository] Error saving FCM token: ${e.message}")
        }
    }

    /**
     * Replaces all seven user and subscription fields at once with the given values, nulls
     * included. These are the same fields that clearUserSession nulls.
     */
    suspend fun saveUserSession(
        userToken: String?,
        userEmail: String?,
        userName: String?,
        userProfilePicture: String?,
        subscriptionPlan: String?,
        subscriptionStatus: String?,
        subscriptionExpiresAt: Long?
    ) = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    userToken = userToken,
                    userEmail = userEmail,
                    userName = userName,
                    userProfilePicture = userProfilePicture,
                    subscriptionPlan = subscriptionPlan,
                    subscriptionStatus = subscriptionStatus,
                    subscriptionExpiresAt = subscriptionExpiresAt
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error saving user session: ${e.message}")
        }
    }

    /**
     * Stamps lastHeartbeatAt with the current time in epoch milliseconds; downloadPostedAt is left
     * untouched.
     */
    suspend fun updateLastHeartbeat() = withContext(sessionIO) {
        val now = Clock.System.now().toEpochMilliseconds()
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(lastHeartbeatAt = now)
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error updating last heartbeat: ${e.message}")
        }
    }

    /**
     * Changes only the three subscription fields, leaving the user token and profile fields as
     * they were loaded.
     */
    suspend fun updateSubscription(
        status: String?,
        type: String?,
        expiresAt: Long?
    ) = withContext(sessionIO) {
        val existing = loadSession()
        try {
            upsertSession(
                existing.copy(
                    subscriptionPlan = status,
                    subscriptionStatus = type,
                    subscriptionExpiresAt = expiresAt
                )
            )
        } catch (e: Exception) {
            println("[AppConfigRepository] Error updating subscription: ${e.message}")
        }
    }

    /**
     * Not wrapped in withContext, so it runs on whatever dispatcher its caller uses; every caller
     * here is already on sessionIO. Passes rowId and all sixteen record fields to insertConfig by
     * position, so every write covers the whole row.
     */
    private fun upsertSession(record: AppSessionRecord) {
        database.appConfigQueries.insertConfig(
            rowId,
            record.deviceId,
            record.downloadPostedAt,
            record.lastHeartbeatAt,
            record.appSessionToken,
            record.appSessionExpiresAt,
            record.authToken,
            record.authTokenExpiresAt,
            record.authUsername,
            record.fcmToken,
            record.userToken,
            record.userEmail,
            record.userName,
            record.userProfilePicture,
            record.subscriptionPlan,
            record.subscriptionStatus,
            record.subscriptionExpiresAt
        )
    }
}

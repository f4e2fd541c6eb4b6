/*
 * Handles Firebase Cloud Messaging callbacks, turning each incoming message into a local
 * notification through NotificationHelper. onCreate sets up the notification channels.
 * onMessageReceived takes the title, body and image from the message's notification part first and
 * falls back to data keys. It then maps the action key to a content type and identifier.
 * onNewToken registers each new token through RegistrationApi on a coroutine scope owned by the
 * service.
 */
package service

import android.content.ComponentCallbacks
import repository.notifications.RegistrationApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.common.NotificationHelper
import org.koin.android.ext.android.inject

class NotificationService : FirebaseMessagingService() {

    /**
     * With a SupervisorJob, one failed child does not cancel the scope, so later token launches
     * still run; all work runs on the IO dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * Resolved lazily by Koin on first access, which happens inside the launched registration
     * coroutine.
     */
    private val registrationApi: RegistrationApi by inject()

    companion object {}

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        logInfo("Messages deleted")
    }

    override fun onCreate() {
        super.onCreate()

        // Create notification channels on service creation
        NotificationHelper.createNotificationChannels(applicationContext)
        logInfo("NotificationService created")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        logInfo("Message received from: ${remoteMessage.from}")
        logInfo("Data payload: ${remoteMessage.data}")

        // Extract notification data
        val title = remoteMessage.notification?.title
            ?: remoteMessage.data["title"]
            ?: "QuabeVik"

        // As with the title, the notification part wins over the data map. A missing title becomes
        // a fixed default, a missing body becomes empty, and a missing image stays null.
        val body = remoteMessage.notification?.body
            ?: remoteMessage.data["body"]
            ?: ""

        val imageUrl = remoteMessage.notification?.imageUrl?.toString()
            ?: remoteMessage.data["imageUrl"]

        // A message without an action key counts as an announcement, which has no branch of its
        // own and falls to the general case below.
        val action = remoteMessage.data["action"] ?: "announcement"

        // Extract all possible identifiers
        val movieId = remoteMessage.data["movieId"]
        // For movie, TV and music actions, detailPath is preferred over the per-type id when both
        // are present.
        val detailPath = remoteMessage.data["detailPath"]
        val tvId = remoteMessage.data["tvId"]
        // Live TV accepts either liveTvId or channelSlug, preferring liveTvId.
        val liveTvId = remoteMessage.data["liveTvId"] ?: remoteMessage.data["channelSlug"]
        val sportId = remoteMessage.data["sportId"]
        val matchId = remoteMessage.data["matchId"]
        val musicId = remoteMessage.data["musicId"]
        val url = remoteMessage.data["url"]

        // Determine type and contentId based on action
        val (type, contentId) = when (action) {
            "open_movie" -> "movie" to (detailPath ?: movieId)
            "open_tv" -> "tv" to (detailPath ?: tvId)
            "open_live_tv" -> "live_tv" to liveTvId
            "open_sport" -> "sport" to sportId
            "open_match" -> "match" to matchId
            "open_music" -> "music" to (detailPath ?: musicId)
            "open_url" -> "url" to url
            else -> "general" to null
        }

        // For example, action open_movie with only movieId set gives type movie with movieId as
        // contentId, while any unlisted action gives general with a null contentId.
        logInfo("Notification - Title: $title, Action: $action, Type: $type, ContentId: $contentId")

        // Check if it's a sport/match notification
        val isSportOrMatch = type == "sport" || type == "match"

        // Send notification
        NotificationHelper.sendNotification(
            context = applicationContext,
            title = title,
            message = body,
            type = type,
            contentId = contentId,
            imageUrl = imageUrl,
            action = action,
            isSportOrMatch = isSportOrMatch,
            data = remoteMessage.data,
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logInfo("New FCM token: $token")

        // Register the new token in the background
        scope.launch {
            // Any exception is caught and logged, so a failed registration ends this coroutine
            // quietly and is not retried here.
            try {
                registrationApi.registerToken(token)
                logInfo("Token registered successfully")
            } catch (e: Exception) {
                logError("Failed to register token: ${e.message}", e)
            }
        }
    }

    private fun logInfo(message: String) {}

    private fun logError(message: String, throwable: Throwable) {}
}

/*
 * Builds NotificationService through Robolectric and calls its two entry points directly. A push
 * message must post one notification whose content intent opens MainActivity with the message's
 * action and movie id. A new token must end up in the server's pushTokens. Only the token test
 * starts Koin with appModule before calling the service, and stopKoin runs after every test.
 */
package service

import android.app.Application
import android.app.NotificationManager
import app.di.appModule
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationServiceTest {
    private val service = Robolectric.buildService(NotificationService::class.java).create().get()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun messagePostsNotificationThatOpensMainActivityWithItsContent() {
        // The message has only data entries. The service must turn action into the
        // notification_action extra and movieId into content_id.
        service.onMessageReceived(RemoteMessage("sender", mapOf("action" to "open_movie", "movieId" to "m-7", "title" to "New film")))

        val manager = service.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // savedIntent is the Intent the PendingIntent was built from, so its component and extras
        // can be read back.
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.quabevik.fun.MainActivity", intent.component?.className)
        assertEquals("open_movie", intent.getStringExtra("notification_action"))
        assertEquals("m-7", intent.getStringExtra("content_id"))
    }

    @Test
    fun newTokenIsRegisteredWithTheServer() {
        val server = StubServer().start()
        try {
            startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule) }
            service.onNewToken("token-42")
            // Registration runs in the background.
            val deadline = System.currentTimeMillis() + 10_000
            // Checks every 50 ms for up to ten seconds. If the time runs out, the assertion below
            // fails.
            while (!server.state.pushTokens.containsKey("token-42") && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue(server.state.pushTokens.containsKey("token-42"))
        } finally {
            server.stop()
        }
    }
}

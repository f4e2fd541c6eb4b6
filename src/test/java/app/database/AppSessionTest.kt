package app.database

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.app.AppConfigRepository
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
/** Runs in MainApplication, whose context gives the platform device id. */
class AppSessionTest {
    @After
    fun stop() {
        // The app's start registers its push token in the background: it ends before the server
        // stops (a refused connection would surface as an uncaught error in a later test).
        val deadline = System.currentTimeMillis() + 10_000
        val config = GlobalContext.get().get<AppConfigRepository>()
        while (runBlocking { config.loadSession().fcmToken } == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        stopKoin()
    }

    @Test
    fun sessionFieldsSurviveEachOthersWrites() = runBlocking {
        // The app's own instance, as its start writes the same row at the same time.
        val repo = GlobalContext.get().get<AppConfigRepository>()
        val id = repo.ensureAppInstanceId()
        assertEquals(id, repo.ensureAppInstanceId())
        repo.saveAuthSession("auth", 10, "ann")
        repo.saveUserSession("user", "a@b.c", "Ann", null, "gold", "active", 20)
        repo.clearUserSession()

        val s = repo.loadSession()
        assertEquals(listOf(id, "auth", "ann"), listOf(s.deviceId, s.authToken, s.authUsername))
        assertNull(s.userToken)
        assertNull(s.subscriptionPlan)
    }

    companion object {
        // MainApplication registers its push token at start; the server lets that succeed.
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}

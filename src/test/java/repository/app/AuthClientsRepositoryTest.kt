/*
 * Runs AuthClientsRepository's login, fetchMe and requireLogin calls over a real HTTP client
 * against one StubServer that the whole class shares. The server starts once in @BeforeClass and
 * stops in @AfterClass, so a test that changes server.failStatus resets it in finally, and later
 * tests see normal replies. Login gives a token that fetchMe takes. A refusal from the server
 * surfaces as an IllegalStateException that carries the server's message.
 */
package repository.app

import android.app.Application
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** AuthClientsRepository (a venue's screens signing in) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthClientsRepositoryTest {
    private val repository = AuthClientsRepository(createHttpClient())

    @Test
    fun loginThenFetchMe() = runBlocking {
        val login = repository.login("lobby-screen-7")
        assertEquals("harbor-hotel", login.client?.username)
        assertEquals("Harbor Hotel Lobby", repository.fetchMe(login.token)?.name)
    }

    @Test
    fun wrongPasswordThrowsTheServerMessage() = runBlocking {
        try {
            repository.login("not-the-password")
            fail("login succeeded")
        } catch (e: IllegalStateException) {
            assertEquals("Wrong password", e.message)
        }
    }

    @Test
    fun unknownTokenGivesNoClient() = runBlocking {
        assertNull(repository.fetchMe("no-such-token"))
    }

    @Test
    fun requireLoginKnowsThisNetwork() = runBlocking {
        val data = repository.requireLogin()
        assertFalse(data.requireLogin)
        assertEquals("Harbor Hotel Lobby", data.clientName)
        assertTrue(data.showLogo)
    }

    @Test
    fun requireLoginOnServerErrorFallsBackToDefaults() = runBlocking {
        // The server now answers with HTTP 503. requireLogin must absorb that and return its
        // defaults instead of throwing.
        server.failStatus = 503
        try {
            val data = repository.requireLogin()
            assertFalse(data.requireLogin)
            assertNull(data.clientName)
        } finally {
            server.failStatus = null
        }
    }

    companion object {
        /**
         * This is lateinit because only startServer assigns it, before any test runs. Reading it
         * earlier would throw.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

/*
 * Runs UserRepository's email and Google sign-in, plan listing, payment and watch-history calls
 * over a real HTTP client against a StubServer that the class shares. The repository reports a
 * refusal as an IllegalStateException with the server's message, and the failure helper captures
 * that text for comparison. Some tests read values straight from server.state, such as a
 * verification code. Other tests sign in as accounts the server already holds.
 */
package repository.app

import android.app.Application
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.util.Base64

/** UserRepository (accounts, plans, payments, watch history) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val repository = UserRepository(createHttpClient())

    /**
     * Runs block and returns the IllegalStateException's message, or an empty string if the
     * message is null. Exceptions of other types pass through. If block finishes normally, fail
     * throws an AssertionError, so the trailing empty string is never returned and only satisfies
     * the return type.
     */
    private fun failure(block: suspend () -> Unit): String = runBlocking {
        try {
            block()
        } catch (e: IllegalStateException) {
            return@runBlocking e.message.orEmpty()
        }
        fail("the call succeeded")
        ""
    }

    @Test
    fun registerVerifyThenMe() = runBlocking {
        val email = "new.viewer@example.test"
        // The address is padded with spaces, but later calls use it bare and reach the same
        // account, so registration has to trim it.
        val pending = repository.registerEmail(" $email ", "a-long-secret", "New Viewer")
        assertTrue(pending!!.verificationRequired)
        // signing in before the code is entered asks for the verification
        assertEquals("Verify your email before signing in", failure { repository.loginWithEmail(email, "a-long-secret") })
        repository.resendVerification(email)
        // Reads the code the server stored on the account after resendVerification, so the test
        // needs no delivered mail.
        val code = server.state.accounts[email]!!.verificationCode!!
        val login = repository.verifyEmail(email, code, "device-1", "Robolectric", "android")!!
        val me = repository.fetchCurrentUser(login.token)
        assertEquals(email, me.email)
        assertTrue(me.emailVerified)
        assertEquals(email, repository.loginWithEmail(email, "a-long-secret").user?.email)
    }

    @Test
    fun loginWithEmailGivesTheUserAndItsPlan() = runBlocking {
        val login = repository.loginWithEmail("wanjiru@example.test", "kites-and-tides")
        assertEquals("active", login.user?.subscription?.status)
        assertEquals("Wrong email or password", failure { repository.loginWithEmail("wanjiru@example.test", "nope") })
    }

    @Test
    fun wrongVerificationCodeIsRefused() {
        assertEquals("That code is not right", failure {
            repository.registerEmail("coder@example.test", "a-long-secret", "Coder")
            repository.verifyEmail("coder@example.test", "000000", "d", "n", "android")
        })
    }

    @Test
    fun googleCredentialSignsIn() = runBlocking {
        // Encodes the claims as unpadded base64url and places them between one-letter first and
        // last segments, which gives the three-part dotted shape of an ID token.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"77","email":"g.user@example.test","name":"G User"}""".toByteArray())
        val login = repository.loginWithGoogle("h.$claims.s", "device-1", "Robolectric", "android")
        assertEquals("google", repository.fetchCurrentUser(login.token).authProvider)
    }

    @Test
    fun plansListTheServersPlans() = runBlocking {
        val payload = repository.fetchPlans()
        assertEquals(listOf("weekly", "monthly", "yearly"), payload.plans.map { it.key })
        assertTrue(payload.paymentOptions.mpesaEnabled)
    }

    @Test
    fun paymentStaysUnpaid() = runBlocking {
        val token = repository.loginWithEmail("otieno@example.test", "salt-road-22").token
        val started = repository.paySubscription(token, "monthly", "0712345678", "mpesa")
        assertEquals("pending", started.status)
        // Polls three times. The server's status goes pending, then failed, and then stays failed.
        val statuses = List(3) { repository.fetchPaymentStatus(token, started.paymentId!!).status }
        assertEquals(listOf("pending", "failed", "failed"), statuses)
        // nothing but the server marks a user paid, and the stand-in never does
        assertNull(repository.fetchCurrentUser(token).subscription)
    }

    @Test
    fun watchHistorySyncsAndComesBack() = runBlocking {
        val token = repository.loginWithEmail("otieno@example.test", "salt-road-22").token
        val entry = UserRepository.WatchHistoryEntry("s1", "1-2", title = "Harbor", positionMs = 5_000, durationMs = 60_000, lastWatchedAt = 1)
        // syncWatchHistory returns the history after the write, which here is just this entry.
        // fetchWatchHistory must then give back an entry equal to it.
        assertEquals(listOf(entry), repository.syncWatchHistory(token, entry))
        assertEquals(entry, repository.fetchWatchHistory(token).single())
        // A token the server doesn't know gets the sign-in message rather than an empty history.
        assertEquals("Sign in first", failure { repository.fetchWatchHistory("not-a-token") })
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

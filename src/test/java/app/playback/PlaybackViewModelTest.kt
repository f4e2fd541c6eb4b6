/*
 * Builds PlaybackViewModel through initKoin, with a fresh StubServer and Koin for each test
 * instance, then drives updateMatch and reads uiState once loading ends. The match lambda fetches
 * the match list through SportsRepository and picks the one match with the given id. tearDown
 * clears the AuthSession token on Koin's HttpClient before it stops the server and Koin, so a
 * sign-in made in one test does not reach the next.
 */
package app.playback

import android.app.Application
import app.di.initKoin
import app.network.AuthSession
import app.solvavia.SportsRepository
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import repository.app.AppConfigRepository
import repository.app.AuthClientsRepository
import stubs.server.StubServer
import java.security.MessageDigest

/** The match page's streams: PlaybackViewModel as Koin builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackViewModelTest {
    private val server = StubServer().start()
    private val koin = initKoin { androidContext(RuntimeEnvironment.getApplication()) }.koin
    private val viewModel = koin.get<PlaybackViewModel>()
    /**
     * fetchMatches returns a pair whose first holds the matches; single throws unless exactly one
     * of them has the id.
     */
    private val match = { id: String -> runBlocking { koin.get<SportsRepository>().fetchMatches(false).first.single { it.id == id } } }

    @After
    fun tearDown() {
        AuthSession.setToken(koin.get<HttpClient>(), null)
        server.stop()
        stopKoin()
    }

    /**
     * Idles the main looper every 20 ms until loading ends or 15 s pass. It returns the state
     * either way, so a timeout shows up as failed assertions rather than as an exception.
     */
    private fun settle(): MatchDetailState {
        val end = System.currentTimeMillis() + 15_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        } while (viewModel.uiState.value.loading && System.currentTimeMillis() < end)
        return viewModel.uiState.value
    }

    @Test
    fun signedInVenueGetsASignedCamelStream() {
        // A venue sign-in, stored as the app's login does: the camel secret is sealed with its token.
        val token = runBlocking { koin.get<AuthClientsRepository>().login("lobby-screen-7").token }
        runBlocking { koin.get<AppConfigRepository>().saveAuthSession(token, null, "harbor-hotel") }
        // authorize puts the token on the Koin HttpClient; tearDown removes it again with
        // setToken(null).
        AuthSession.authorize(koin.get(), token)

        viewModel.updateMatch("m1", match("m1"))
        val state = settle()
        assertTrue(state.canWatch)
        assertEquals(listOf("camel", "m1-backup"), state.availableSources.map { it.id })
        // txTime is read back from the URL, so the expected secret is rebuilt from whatever value
        // the view model chose. The secret is the MD5 of the match id followed by txTime, written
        // as lowercase hex with two digits per byte; for m1 and a txTime T, the digest input is
        // "m1T".
        val txTime = state.streamUrl.substringAfter("txTime=").substringBefore('&')
        val secret = MessageDigest.getInstance("MD5").digest("m1$txTime".encodeToByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("${server.baseUrl}/media/live/m1.m3u8?txSecret=$secret&txTime=$txTime&lat=9000", state.streamUrl)
    }

    @Test
    fun premiumMatchStaysLockedWithoutAPlan() {
        // No sign-in is stored here, so m2 is loaded without any session.
        viewModel.updateMatch("m2", match("m2"))
        val state = settle()
        assertFalse(state.canWatch)
        assertTrue(state.premiumOnly)
        assertTrue(state.availableSources.isEmpty())
        assertEquals("", state.streamUrl)
        // Even when asked for a default stream, a locked match keeps an empty URL; idling the
        // looper lets any posted update run before the check.
        viewModel.selectDefaultStream()
        ShadowLooper.idleMainLooper()
        assertEquals("", viewModel.uiState.value.streamUrl)
    }
}

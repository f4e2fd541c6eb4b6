/*
 * Builds SportsViewModel through initKoin, with a fresh StubServer and Koin for each test
 * instance, and waits for its first load by polling the main looper. The first test calls only
 * settle, so the view model starts loading by itself once Koin creates it. The expected order is
 * the server's matches sorted by startOffsetMinutes. The second test stops the server under a
 * forced refresh and expects the list already shown to stay.
 */
package app.playback

import android.app.Application
import app.di.initKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** The sports matches job: SportsViewModel and SportsRepository as Koin joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportsViewModelTest {
    private val server = StubServer().start()
    private val koin = initKoin { androidContext(RuntimeEnvironment.getApplication()) }.koin
    private val viewModel = koin.get<SportsViewModel>()
    /**
     * sortedBy is stable, so matches with equal offsets keep the order they have in the data.
     */
    private val byKickOff = server.data.matches.sortedBy { it.startOffsetMinutes }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** Runs the main looper until the view model has nothing loading. */
    private fun settle(): SportsState {
        // Polls for up to 15 s; it returns the state even if it is still loading, and the
        // assertions then fail.
        val end = System.currentTimeMillis() + 15_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        } while (viewModel.state.value.loading && System.currentTimeMillis() < end)
        return viewModel.state.value
    }

    @Test
    fun loadsTheMatchesOfTheDay() {
        val state = settle()
        assertTrue(state.initialLoadComplete)
        assertNull(state.error)
        assertEquals(byKickOff.map { it.id }, state.matches.map { it.id })
        assertEquals(listOf("MatchEnded", "MatchIng", "MatchNotStart"), state.matches.map { it.status })
        // Index 1 is the second match by kick-off, not the second in the server's data.
        assertEquals("Harbor United", state.matches[1].team1.name)
    }

    @Test
    fun failedRefreshKeepsTheMatchesShown() {
        settle()
        // With the server down, the forced refresh fails at the network; the matches from the
        // first load must remain and loading must end.
        server.stop()
        viewModel.fetchMatches(forceRefresh = true)
        val state = settle()
        assertEquals(byKickOff.map { it.id }, state.matches.map { it.id })
        assertFalse(state.loading)
    }
}

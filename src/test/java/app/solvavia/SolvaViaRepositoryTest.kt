/*
 * Drives SolvaViaRepository against a StubServer shared by the class, building it over a cache
 * database together with SportsCacheRepository and AppConfigRepository. The tests cover the
 * channel list, play URLs for a free and a premium channel, marking a channel broken, and that a
 * failed reply is not kept. Two tests put ChannelDetailViewModel over the same repository and poll
 * the main looper until it has a result. The server's failStatus is shared by all tests, so each
 * test that sets it clears it again.
 */
package app.solvavia

import android.app.Application
import app.database.createCacheDatabase
import app.playback.ChannelDetailViewModel
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import repository.app.AppConfigRepository
import stubs.server.StubServer

/** Live sports channels and their play URLs through SolvaViaRepository, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolvaViaRepositoryTest {
    private val database = createCacheDatabase(RuntimeEnvironment.getApplication())
    /**
     * JUnit makes a new instance for each test, so each test gets its own database, repository and
     * cached state.
     */
    private val repository = SolvaViaRepository(createHttpClient(), SportsCacheRepository(database), AppConfigRepository(database))

    @Test
    fun channelsThenPlayUrlAndABrokenChannelLeavesTheList() = runBlocking {
        val channels = repository.fetchLiveChannels().channels
        assertTrue(channels.size > 1)
        // lc1 is a free channel in the stand-in's data, lc2 a premium one.
        val play = repository.fetchPlayUrl("lc1")
        assertTrue(play.hasAccess)
        assertTrue(play.data?.stream?.url.orEmpty().endsWith("lc1.m3u8"))

        // Runs after fetchPlayUrl, so the play URL is checked while lc1 is still listed.
        repository.markChannelBroken("lc1")
        assertFalse(repository.fetchLiveChannels().channels.any { it.id == "lc1" })
    }

    @Test
    fun premiumChannelNeedsAVenueSignIn() = runBlocking {
        val play = repository.fetchPlayUrl("lc2")
        assertFalse(play.hasAccess)
        assertEquals(null, play.data)
    }

    /** A failure page from the server is not kept: the next call asks the server again and gets the channels. */
    @Test
    fun anErrorReplyIsNotCached() = runBlocking {
        // The server answers with status 500 while this is set; it is cleared in finally so that
        // later tests get normal replies.
        server.failStatus = 500
        try {
            assertFalse(repository.fetchLiveChannels().success)
        } finally {
            server.failStatus = null
        }
        // This second fetch, made after clearing the status, shows that the failed reply was not
        // stored in place of the channels.
        assertTrue(repository.fetchLiveChannels().channels.isNotEmpty())
    }

    /**
     * Waits until loading has ended and an error, a stream URL or the premium lock is set, for at
     * most 15 s; it does not throw on timeout.
     */
    private fun ChannelDetailViewModel.settle() {
        val end = System.currentTimeMillis() + 15_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        } while (uiState.value.let { it.loading || it.error == null && it.streamUrl == null && !it.premiumOnly } &&
            System.currentTimeMillis() < end)
    }

    /** Switching to another channel while one loads shows the channel switched to. */
    @Test
    fun switchingChannelsWhileLoadingLoadsTheLastOne() {
        val viewModel = ChannelDetailViewModel(repository)
        // Both loads are started before the looper runs; the result must be lc1's stream, not
        // lc2's premium lock.
        viewModel.loadChannel("lc2")
        viewModel.loadChannel("lc1")
        viewModel.settle()
        assertEquals("lc1", viewModel.uiState.value.channelId)
        assertFalse(viewModel.uiState.value.premiumOnly)
        assertTrue(viewModel.uiState.value.streamUrl.orEmpty().endsWith("lc1.m3u8"))
    }

    /** Retry after a failed load fetches the channel's stream again. */
    @Test
    fun retryLoadsTheStreamAgain() {
        val viewModel = ChannelDetailViewModel(repository)
        // Set before loadChannel so the first load fails, and cleared only after settle so that
        // retry reaches a working server.
        server.failStatus = 500
        viewModel.loadChannel("lc1")
        viewModel.settle()
        server.failStatus = null
        assertEquals("Stream unavailable", viewModel.uiState.value.error)
        viewModel.retry("lc1")
        viewModel.settle()
        assertTrue(viewModel.uiState.value.streamUrl.orEmpty().endsWith("lc1.m3u8"))
    }

    companion object {
        /**
         * Started once for the whole class and stopped after the last test.
         */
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

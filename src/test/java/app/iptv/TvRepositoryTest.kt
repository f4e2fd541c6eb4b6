/*
 * Tests TvRepository and TvViewModel against a class-wide StubServer. It covers channel lists,
 * resolving a channel's stream, premium gating, rejecting a reply under an unknown key, and
 * keeping the cached channel list when the server errors. Tests that change server settings
 * (replyForm, failStatus) restore them in finally, because the server is shared by every test in
 * the class.
 */
package app.iptv

import android.app.Application
import android.os.Looper
import app.iptv2.TvViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ReplyForm
import stubs.server.StubServer

/** Live TV: the channel lists and the hex-encrypted stream lookup, through TvViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvRepositoryTest {
    /**
     * One repository per test instance. Its cached channel list is what the server-error test
     * depends on.
     */
    private val repository = TvRepository(createHttpClient())

    /** Runs the main looper (viewModelScope) until the condition holds. */
    private fun until(condition: () -> Boolean) {
        // 200 rounds 25 ms apart give about 5 s before the timeout.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun channelsThenPlayAChannel() {
        val viewModel = TvViewModel(repository)
        until { viewModel.uiState.value.channels.isNotEmpty() }
        // Four channels in total, three of which are in liveChannels.
        assertEquals(4, viewModel.uiState.value.channels.size)
        assertEquals(listOf("tv1", "tv2", "tv3"), viewModel.uiState.value.liveChannels.map { it.id })

        // The channel is picked by slug. Its stream lookup then runs in viewModelScope until
        // streamLoading clears.
        viewModel.playChannel(viewModel.uiState.value.channels.first { it.slug == "coast-news-24" })
        until { !viewModel.uiState.value.streamLoading }
        val state = viewModel.uiState.value
        assertTrue(state.streamUrl!!.endsWith("/media/tv/coast-news-24.m3u8"))
        // A single stream titled "Server 1" is offered for this channel.
        assertEquals("Server 1", state.availableStreams.single().title)
        assertTrue(state.canWatch)
    }

    @Test
    fun premiumChannelIsBlockedByTheServerReply() = runBlocking {
        // The reply succeeds but carries premiumOnly and canWatch = false, so blocking comes from
        // the reply's flags rather than from a failure.
        val reply = repository.fetchStream("savanna-sports")
        assertTrue(reply.success)
        assertTrue(reply.premiumOnly)
        assertFalse(reply.canWatch)
    }

    @Test
    fun replyUnderAnUnknownKeyIsAFailure() = runBlocking {
        // FOREIGN_KEY makes the server encrypt its reply under a key the repository doesn't use,
        // and the lookup must report failure.
        server.replyForm = ReplyForm.FOREIGN_KEY
        try {
            assertFalse(repository.fetchStream("coast-news-24").success)
        } finally {
            server.replyForm = ReplyForm.ENCRYPTED
        }
    }

    @Test
    fun serverErrorKeepsTheLastChannelList() = runBlocking {
        assertEquals(4, repository.fetchAllChannels().size)
        server.failStatus = 503
        try {
            // Within the six hours the cache answers; a fresh repository has nothing to fall back on.
            assertEquals(4, repository.fetchAllChannels().size)
            // A new repository has no cached list, so the 503 produces an empty list rather than
            // an exception.
            assertTrue(TvRepository(createHttpClient()).fetchAllChannels().isEmpty())
        } finally {
            server.failStatus = null
        }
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

/*
 * Tests IptvRepository both through IptvViewModel and by direct calls, against one StubServer
 * shared by the whole class and started in @BeforeClass. The view-model test idles the main looper
 * until state arrives. The fallback test sets the server's failStatus and resets it in finally,
 * because the server outlives each test.
 */
package app.iptv

import android.app.Application
import android.os.Looper
import app.iptv2.IptvViewModel
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** IPTV: channels grouped by category, categories and search, and the fallback to live TV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IptvRepositoryTest {
    private val client = createHttpClient()

    /**
     * Idles the main looper so viewModelScope work runs, for up to 200 rounds 25 ms apart (about 5
     * s), then fails with "timed out".
     */
    private fun until(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun channelsByCategoryAndSearch() {
        val viewModel = IptvViewModel(IptvRepository(client, TvRepository(client)))
        until { viewModel.uiState.value.totalChannels > 0 }
        val state = viewModel.uiState.value
        // The hidden channel is left out; English-language channels come first in each category.
        assertEquals(5, state.totalChannels)
        assertEquals(listOf("ip2", "ip5"), state.channelsByCategory["News"]!!.map { it.id })
        assertEquals(listOf("ip4", "ip1"), state.channelsByCategory["Music"]!!.map { it.id })
        // Category names are expected in alphabetical order.
        assertEquals(listOf("Movies", "Music", "News", "Religious", "Weather"), state.categories)

        // The query's surrounding spaces are trimmed before it is stored and matched.
        viewModel.search("  delta ")
        until { viewModel.uiState.value.searchResults.isNotEmpty() }
        assertEquals("delta", viewModel.uiState.value.searchQuery)
        assertEquals(listOf("ip3"), viewModel.uiState.value.searchResults.map { it.id })
    }

    @Test
    fun failingServerFallsBackToLiveTvChannels() = runBlocking {
        val tv = TvRepository(client)
        // Loads the live TV list while the server is still healthy, so this TvRepository has
        // channels to fall back on once requests fail.
        tv.fetchAllChannels()
        server.failStatus = 503
        try {
            val iptv = IptvRepository(client, tv)
            // With IPTV requests failing, the list is built from the TV repository's channels,
            // each given the single category "General".
            val channels = iptv.getChannelList()
            assertEquals(listOf("tv1", "tv2", "tv3"), channels.map { it.id })
            assertEquals(listOf("General"), channels.first().categories)
            // Search has no fallback, so it returns a failed Result.
            assertFalse(iptv.getChannels(search = "delta").isSuccess)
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

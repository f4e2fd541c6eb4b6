/*
 * Checks that VideoPlayer reads video, audio and subtitle tracks from an HLS master playlist
 * fetched from a StubServer. The server is started once for the whole class in the companion
 * object and stopped after the last test. The test waits for the tracks by polling the main
 * looper, checks the heights, the resolved URLs, the bandwidth and the defaults, then loads a
 * non-playlist source and expects every track list to be cleared.
 */
package video.player

import android.app.Application
import android.os.Looper
import app.network.ApiConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** VideoPlayer's tracks, read from an HLS master playlist that the stand-in server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest {
    @Test
    fun masterPlaylistGivesTracksAndDefaults() {
        val url = "${ApiConfig.getBaseUrl()}/media/hls/2002/master.m3u8"
        val player = VideoPlayer(mediaUrl = url)
        // The tracks fill in only after the playlist reply reaches the main looper, so the test
        // polls until there is at least one.
        awaitMain { player.videoTracks.isNotEmpty() }
        // The heights must come out in this order, so video track index 1 is the 720 one.
        assertEquals(listOf(480, 720, 1080), player.videoTracks.map { it.height })
        // The variant's URL is resolved against the master's directory and comes back absolute.
        assertEquals("${ApiConfig.getBaseUrl()}/media/hls/2002/720.m3u8", player.videoTracks[1].url)
        assertEquals(1800000L, player.videoTracks[1].bandwidth)
        assertEquals("Original", player.selectedAudioTrack?.name)
        assertEquals(listOf("en", "sw"), player.subtitleTracks.map { it.language })
        assertEquals("${ApiConfig.getBaseUrl()}/media/hls/2002/subs/en.m3u8", player.selectedSubtitleTrack?.url)

        // Another source that is no playlist clears the tracks.
        player.load("${ApiConfig.getBaseUrl()}/api/video/playback?url=x.mp4")
        // This is checked straight after load without waiting, so clearing the tracks has to
        // happen during the load call itself.
        assertTrue(player.videoTracks.isEmpty() && player.selectedAudioTrack == null && player.subtitleTracks.isEmpty())
    }

    /**
     * awaitMain gives up silently after 10 s; a timeout then shows up as a failing assertion, not
     * an error from this method.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    companion object {
        /**
         * Set by startServer before any test runs and used by stopServer after all of them.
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

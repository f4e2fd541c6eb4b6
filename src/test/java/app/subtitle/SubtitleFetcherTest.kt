/*
 * Checks SubtitleFetcher against a StubServer shared by the class. fetchCaptions lists the
 * captions of a stream, and fetchSubtitles downloads one caption's SRT and parses it into timed
 * cues. An unknown subject comes back as a failed Result instead of being thrown.
 */
package app.subtitle

import android.app.Application
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** SubtitleFetcher: a stream's caption list, then one caption's SRT file read into cues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubtitleFetcherTest {
    private val fetcher = SubtitleFetcher(createHttpClient())

    @Test
    fun captionsThenCuesOfOneLanguage() = runBlocking {
        // getOrThrow rethrows a failed fetch, so the test fails with its cause.
        val captions = fetcher.fetchCaptions("1001-0-0-720", "1001", "harbor-lights-1001").getOrThrow()
        assertEquals(listOf("en", "sw"), captions.map { it.lan })
        val cues = fetcher.fetchSubtitles(captions.first()).getOrThrow().subtitles
        // The stand-in's SRT: cue n from 1 s + 3 s·(n-1) to 3.5 s + 3 s·(n-1), the first holding the title.
        assertEquals(1, cues[0].index)
        // Times are in milliseconds: cue 1 runs from 1 s to 3.5 s, which is 1000 to 3500, and cue
        // 2 adds 3 s, which gives 4000 to 6500.
        assertEquals(1000L to 3500L, cues[0].startTime to cues[0].endTime)
        assertEquals("Harbor Lights", cues[0].text)
        assertEquals(4000L to 6500L, cues[1].startTime to cues[1].endTime)
    }

    @Test
    fun unknownSubjectIsAFailure() = runBlocking {
        // The failure comes back inside the Result, so the call itself does not throw.
        assertTrue(fetcher.fetchCaptions("x", "9999", "no-such-title").isFailure)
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

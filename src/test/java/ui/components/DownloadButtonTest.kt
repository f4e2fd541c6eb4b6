/*
 * Shows DownloadButton with MovieStorage and DownloadManager taken from Koin's appModule, against
 * a per-test StubServer, and opens its dialog. The first test picks a title with no seasons and
 * several resolutions. It waits for every quality and caption language, taps the lowest quality,
 * and reads the one row queued in the download table. The second test passes a subject id the
 * server doesn't know, so the dialog shows the streams it was handed.
 */
package ui.components

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.common.MovieStorage
import app.database.CacheDatabase
import app.download.DownloadManager
import app.movies.StreamInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.server.StubServer

/** The details page's download button: the title's qualities and captions from the server, a pick queued in DownloadManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadButtonTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Waits up to 15 s until some node shows the text, because the options arrive from the server
     * after the dialog opens.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun show(subjectId: String, detailPath: String, title: String, streams: List<StreamInfo> = emptyList()): DownloadManager {
        val koin = GlobalContext.get()
        // Registers 1 shl 20 (1,048,576) blocks each of total, free and available space for the
        // storage directory, so StatFs reports room for a download.
        val storage = koin.get<MovieStorage>().also { ShadowStatFs.registerStats(it.getDirectoryPath(), 1 shl 20, 1 shl 20, 1 shl 20) }
        val manager = koin.get<DownloadManager>()
        compose.setContent { DownloadButton(title, subjectId, detailPath, streams, downloadManager = manager, storageUtils = storage) }
        // Opening the dialog here means callers only have to wait for its contents.
        compose.onNodeWithText("Download").performClick()
        return manager
    }

    @Test
    fun listsTheTitlesDownloadsAndQueuesThePickedOne() {
        val t = server.data.titles.first { it.seasons.isEmpty() && it.resolutions.size > 1 }
        show(t.id, t.detailPath, t.title)
        for (res in t.resolutions) waitFor("${res}P")
        for (lang in server.data.captionLanguages) compose.onNodeWithText(lang.lanName).assertExists()

        // min() picks the lowest resolution number, for example 480 out of 480 and 720. Its option
        // reads that number followed by P.
        val low = t.resolutions.min()
        // The option is scrolled into view in the dialog before it is clicked.
        compose.onNodeWithText("${low}P").performScrollTo().performClick()
        val queries = GlobalContext.get().get<CacheDatabase>().downloadQueueQueries
        compose.waitUntil(15_000) { queries.selectAllDownloads().executeAsList().isNotEmpty() }
        val row = queries.selectAllDownloads().executeAsList().single()
        // The expected URL is the server's base URL, the title id, the two zero segments as they
        // stand, and the chosen resolution.
        assertEquals("${server.baseUrl}/media/video/${t.id}/0/0/$low.mp4", row.streamUrl)
        // No subtitle was preferred, so the first caption goes along.
        assertEquals("${server.baseUrl}/captions/${t.id}/${server.data.captionLanguages.first().lan}.srt", row.subtitleUrl)
    }

    @Test
    fun withoutServerOptionsOffersThePagesStreams() {
        // The server knows no such title: the dialog lists the streams it was handed, sized by a probe.
        val t = server.data.titles.first()
        val url = "${server.baseUrl}/media/video/${t.id}/0/0/${t.resolutions.first()}.mp4"
        // The stream is labelled with a lower-case p, yet the dialog must show it with a capital
        // P.
        show("missing", "missing", t.title, listOf(StreamInfo("${t.resolutions.first()}p", url)))
        waitFor("STREAM")
        compose.onNodeWithText("${t.resolutions.first()}P").assertExists()
        // Matched by substring, because the number before "MB" depends on the file.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("MB file size", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}

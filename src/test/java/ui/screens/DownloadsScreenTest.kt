/*
 * Seeds the download queue table directly through CacheDatabase's downloadQueueQueries, then
 * composes DownloadsScreen and checks what it shows. Finished and unfinished rows are checked
 * through their titles, the count in the Downloading heading, and a thumbnail's content
 * description. The database is taken from GlobalContext after the rule's Koin setup, so the rows
 * land in the same container the screen reads.
 */
package ui.screens

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.navigation.NavHostController
import app.database.CacheDatabase
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The downloads destination lists what DownloadManager holds: finished downloads and those still in progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)

    /**
     * Polls for up to 15 s, then asserts on the first match, so assertExists only runs once a node
     * has been found.
     */
    private fun waitForText(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().assertExists()
    }

    @Test
    fun listsFinishedAndActiveDownloads() {
        val queries = GlobalContext.get().get<CacheDatabase>().downloadQueueQueries
        // One COMPLETED row and one PAUSED row; the paused row counts as still downloading, which
        // is why the heading below reads Downloading (1).
        queries.insert("s1", "Night Train", "night-train", "http://127.0.0.1/v.mp4", "360p", 2048L, "COMPLETED", 1L, null, null, null, null)
        queries.insert("s2", "Harbour Lights", "harbour", "http://127.0.0.1/w.mp4", "360p", 4096L, "PAUSED", 2L, null, null, null, null)
        compose.setContent { DownloadsScreen(NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText("Night Train")
        waitForText("Harbour Lights")
        waitForText("Downloading (1)")
    }

    @Test
    fun aFinishedDownloadsCardShowsItsThumbnail() {
        val queries = GlobalContext.get().get<CacheDatabase>().downloadQueueQueries
        queries.insert("s1", "Night Train", "night-train", "http://127.0.0.1/v.mp4", "360p", 2048L, "COMPLETED", 1L, null, null, null, null)
        // single() fails unless exactly one row exists, and its generated id is the row that
        // updateThumbnailPath targets.
        queries.updateThumbnailPath("/data/thumbnail_1.jpg", queries.selectAllDownloads().executeAsList().single().id)
        compose.setContent { DownloadsScreen(NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText("Night Train")
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Video thumbnail").fetchSemanticsNodes().isNotEmpty() }
    }
}

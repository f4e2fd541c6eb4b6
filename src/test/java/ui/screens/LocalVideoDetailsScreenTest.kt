/*
 * Inserts two download-queue rows of one series, marks both completed, and composes
 * LocalVideoDetailsScreen on the first episode. It then checks the labels and episode switching on
 * both the phone and TV layouts. setTv toggles the leanback system feature and reruns
 * AppBootstrap.init; tearDown resets it to false so later tests run as a phone. An id with no row
 * shows the not-found state.
 */
package ui.screens

import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.bootstrap.AppBootstrap
import app.database.CacheDatabase
import app.download.DownloadManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.onComponentActivity

/** The local-video destination shows a finished download from DownloadManager: its title, season, size and the series' other episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalVideoDetailsScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)

    private fun setTv(tv: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv)
        // Runs after the feature flag is set, so that init sees the new value; it is given a fresh
        // ComponentActivity built by Robolectric.
        AppBootstrap.init(Robolectric.buildActivity(ComponentActivity::class.java).get())
    }

    @After
    fun tearDown() = setTv(false)

    private fun waitForText(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Two finished episodes of a series; the page opens on the first. */
    private fun showFirstEpisode() {
        val koin = GlobalContext.get()
        val queries = koin.get<CacheDatabase>().downloadQueueQueries
        // Both rows share subject s1 and series Coastline, with episode numbers 1 and 2 in season
        // 1. Their sizes of 2048 and 4096 bytes appear below as 2.00 KB and 4.00 KB.
        queries.insert("s1", "Coastline", "coastline", "http://127.0.0.1/e1.mp4", "360p", 2048L, "QUEUED", 1L, null, "Coastline", 1L, 1L)
        queries.insert("s1", "Coastline: The Cliffs", "coastline", "http://127.0.0.1/e2.mp4", "360p", 4096L, "QUEUED", 2L, null, "Coastline", 2L, 1L)
        // Read back through DownloadManager to get the generated download ids, sorted so that
        // index 0 is episode 1.
        val episodes = koin.get<DownloadManager>().getDownloads().sortedBy { it.episodeNumber }
        // The rows are inserted as QUEUED and then marked completed, each with its own file path,
        // because the screen shows finished downloads.
        episodes.forEach { queries.markCompleted("/data/${it.downloadId}.mp4", 3L, it.downloadId) }
        compose.setContent { LocalVideoDetailsScreen(NavHostController(RuntimeEnvironment.getApplication()), episodes[0].downloadId) }
    }

    @Test
    fun showsAFinishedDownloadAndPlaysAnotherEpisode() {
        showFirstEpisode()
        waitForText("Season 1 • Episode 1")
        // The size strings are formatted with the JVM's default locale, so the expected decimal
        // separator follows that locale.
        listOf("Local Video", "Coastline", "Local Series", "%.2f KB".format(2.0), "Episodes", "Episode 2").forEach { waitForText(it) }
        // Tapping the second episode must switch the page to it, which the season line and the 4
        // KB size confirm.
        compose.onAllNodesWithText("Episode 2").onFirst().performClick()
        waitForText("Season 1 • Episode 2")
        waitForText("%.2f KB".format(4.0))
    }

    @Test
    fun onATvThePlayerIsARowOfTheList() {
        setTv(true)
        showFirstEpisode()
        listOf("Season 1 • Episode 1", "Local Series", "%.2f KB".format(2.0), "Episode 2").forEach { waitForText(it) }
    }

    @Test
    fun anUnknownIdOffersToGoBack() {
        // No row is inserted in this test, so id 99 matches nothing.
        compose.setContent { LocalVideoDetailsScreen(NavHostController(RuntimeEnvironment.getApplication()), 99L) }
        waitForText("Video not found")
        waitForText("Go Back")
    }
}

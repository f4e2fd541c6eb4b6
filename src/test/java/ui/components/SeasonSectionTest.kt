/*
 * Renders MovieDetailsDestination for a series from a per-test StubServer with Koin's appModule,
 * and checks the page in phone and TV form. The title's seasons list is 3 and 4, which the page
 * shows as season 1 with episodes up to 3 and season 2 with episodes up to 4. The phone test picks
 * season 2, downloads episode 2 at the lowest quality, and checks the queued row and the done
 * mark. The TV test turns on the leanback feature and reruns AppBootstrap first. tearDown turns
 * that feature back off, so the next test starts in phone form.
 */
package ui.components

import android.app.Application
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasRequestFocusAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import app.common.MovieStorage
import app.database.CacheDatabase
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import app.bootstrap.AppBootstrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.server.StubServer
import testing.onComponentActivity
import ui.screens.MovieDetailsDestination

/** A series on the details page: its seasons and episodes, and an episode download from the episode sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeasonSectionTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() {
        server.stop()
        setTv(false)
    }

    private fun setTv(tv: Boolean) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv)
        // AppBootstrap.init is run again on a fresh ComponentActivity after the flag changes, so
        // it sees the new device type.
        AppBootstrap.init(Robolectric.buildActivity(ComponentActivity::class.java).get())
    }

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Invokes the click action directly on the first matching node, which works even when the same
     * text shows in several places.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun seasonShowsItsEpisodesAndAnEpisodeDownloadIsQueuedThenDone() {
        val t = server.data.titles.first { it.seasons == listOf(3, 4) }
        // Gives the storage directory 1 shl 20 blocks each of total, free and available space, so
        // the episode download has room.
        GlobalContext.get().get<MovieStorage>().also { ShadowStatFs.registerStats(it.getDirectoryPath(), 1 shl 20, 1 shl 20, 1 shl 20) }
        compose.setContent { MovieDetailsDestination(NavHostController(RuntimeEnvironment.getApplication()), t.detailPath, t.id) }
        waitFor("Episode 3")
        // Season 1 has three episodes, so no Episode 4 shows until season 2 is chosen.
        assertEquals(0, compose.onAllNodesWithText("Episode 4").fetchSemanticsNodes().size)
        // The first node that reads "2" is taken to be season 2's selector.
        click("2")
        waitFor("Episode 4")

        click("Download Episode")
        waitFor("Episode Download")
        // E2 picks episode 2 in the sheet. Together with season 2, the queued row must name the
        // series, season 2 and episode 2.
        click("E2")
        waitFor("${t.resolutions.min()}P")
        // The quality dialog is the last window; the page's own quality button may show the same label.
        compose.onAllNodesWithText("${t.resolutions.min()}P").onLast().performSemanticsAction(SemanticsActions.OnClick)
        val queries = GlobalContext.get().get<CacheDatabase>().downloadQueueQueries
        compose.waitUntil(15_000) { queries.selectAllDownloads().executeAsList().isNotEmpty() }
        val row = queries.selectAllDownloads().executeAsList().single()
        // Series group, season and episode are compared as one nested pair, so a mismatch shows
        // all three at once.
        assertEquals(t.title to (2L to 2L), row.seriesGroup to (row.seasonNumber to row.episodeNumber))
        // The check mark after the episode label appears only once the queued download has
        // finished.
        waitFor("Episode 2 ✓")
    }

    /** On a TV device the page takes its TV form: the season dropdown with its episode range, the action row, whose
     *  Resolution (a remote key) opens the resolution dialog with the title's streams, and the row of TV poster cards. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun onATvThePageTakesItsTvForm() {
        setTv(true)
        val t = server.data.titles.first { it.seasons == listOf(3, 4) }
        compose.setContent { MovieDetailsDestination(NavHostController(RuntimeEnvironment.getApplication()), t.detailPath, t.id) }
        waitFor("Season 1")
        // "1-3" is the first season's episode range, as shown by the TV season dropdown.
        waitFor("1-3")
        waitFor("You may also like")
        val label = "${t.resolutions.max()}P"
        // The highest-resolution label must be absent before the dialog opens, so when it shows up
        // later it comes from the dialog.
        assertEquals(0, compose.onAllNodesWithText(label).fetchSemanticsNodes().size)
        val resolution = hasAnyChild(hasText("Resolution")) and hasRequestFocusAction()
        // The page may still take its own first focus after a request: ask again until the button holds it.
        compose.waitUntil(30_000) {
            compose.onNode(resolution, useUnmergedTree = true).performSemanticsAction(SemanticsActions.RequestFocus)
            compose.onAllNodes(resolution and isFocused(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // Sends Enter as a key event to the focused button, the way a remote would, instead of a
        // click action.
        compose.onNode(resolution, useUnmergedTree = true).performKeyInput { pressKey(Key.Enter) }
        waitFor(label)
    }
}

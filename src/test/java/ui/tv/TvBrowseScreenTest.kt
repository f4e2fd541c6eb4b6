/*
 * Tests the TV browse destination against a StubServer that each test instance starts and stops.
 * showBrowse hosts TvBrowseScreen inside a one-destination NavHost, so the screen gets a real nav
 * controller and a view model that koinViewModel resolves for that destination. One test waits for
 * an unfiltered title, applies the Drama genre and waits for the list to narrow; the other makes
 * the server fail and waits for the empty message.
 */
package ui.tv

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.Route
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.viewmodel.koinViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import testing.onComponentActivity

/** The browse destination against the stand-in server: its results, and a genre picked in the filter dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvBrowseScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Titles are matched by content description, not by text.
     */
    private fun shown(title: String) = compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty()

    private fun showBrowse() = compose.setContent {
        val navController = rememberNavController()
        NavHost(navController, startDestination = Route.BrowseScreen.INSTANCE.path) {
            composable(Route.BrowseScreen.INSTANCE.path) { TvBrowseScreen(koinViewModel(), navController) }
        }
    }

    @Test
    fun browseListsTitlesAndAGenreNarrowsThem() {
        val titles = server.data.titles
        // Both lookups throw NoSuchElementException unless the server lists at least one Drama
        // title and one title without Drama.
        val notDrama = titles.first { "Drama" !in it.genres }.title
        val drama = titles.first { "Drama" in it.genres }.title
        showBrowse()
        // The unfiltered list has to load before filtering, or the later absence of notDrama would
        // prove nothing.
        compose.waitUntil(30_000) { shown(notDrama) }

        compose.onNodeWithText("Genre").performClick()
        compose.onNodeWithText("Select Genre").assertExists()
        compose.onNodeWithText("Drama").performClick()

        // Both halves must hold at once: drama titles appear and the non-drama one is gone.
        compose.waitUntil(30_000) { shown(drama) && !shown(notDrama) }
        compose.onNodeWithText("Genre: Drama").assertExists()
    }

    /** A failed load ends the loading row: the page says nothing was found instead of waiting on. */
    @Test
    fun aFailedLoadShowsTheEmptyMessage() {
        // Set before composing so that the very first load gets the 503.
        server.failStatus = 503
        showBrowse()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("No results found. Try different filters.").fetchSemanticsNodes().isNotEmpty() }
    }
}

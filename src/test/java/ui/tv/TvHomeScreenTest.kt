/*
 * Tests the TV tab contents on a 1280x720 screen against a StubServer started per test instance.
 * showTabs hosts a chosen tab composable in a NavHost that also has a category destination, which
 * only prints the category name it was opened with. One view model comes from Koin and is passed
 * to each tab. The tests wait for each tab's headings and server titles, seed watch progress
 * before composing, or click a tile and check that the category destination opened with the tile's
 * name.
 */
package ui.tv

import analytics.AnalyticsLogger
import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.movies.KidsViewModel
import app.navigation.Route
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import testing.onComponentActivity

/** The TV tabs against the stand-in server: each tab's featured section or tiles and its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1280dp-h720dp")
class TvHomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The texts are awaited one after another, each with its own 30 s limit, so the worst case
     * grows with the number of texts.
     */
    private fun await(vararg texts: String) = texts.forEach { text -> compose.waitUntil(30_000) { shown(text) } }

    /**
     * Picks the first server title whose lists include the given list id; it throws
     * NoSuchElementException when none does.
     */
    private fun title(list: String) = server.data.titles.first { list in it.lists }.title

    /** The tabs in a NavHost whose category destination names the category it was opened with. */
    private fun showTabs(tab: @Composable (KidsViewModel, NavController) -> Unit) = compose.setContent {
        val navController = rememberNavController()
        // The same KidsViewModel instance goes to whichever tab is shown, so switching tabs reuses
        // its loaded rows.
        val viewModel = getKoin().get<KidsViewModel>()
        NavHost(navController, startDestination = "tabs") {
            composable("tabs") { tab(viewModel, navController) }
            // Printing "category " plus the decoded route's categoryName lets a test confirm the
            // navigation by text alone.
            composable<Route.CategoryMoviesScreen> { Text("category " + it.toRoute<Route.CategoryMoviesScreen>().categoryName) }
        }
    }

    @Test
    fun eachTabShowsItsFeaturedSectionAndRows() {
        // Writing this state recomposes the host, and the when below swaps the tab content in
        // place without navigating.
        val tab = mutableIntStateOf(0)
        showTabs { viewModel, nav ->
            when (tab.intValue) {
                0 -> tvHomeScreenContent(viewModel, nav)
                1 -> tvMoviesScreenContent(viewModel, nav)
                2 -> tvSeriesScreenContent(viewModel, nav)
                3 -> kidsScreenContent(viewModel, nav)
                4 -> showAnimeScreenContent(viewModel, nav)
                else -> exploreScreenContent(viewModel, nav)
            }
        }
        // Each group of awaits must pass before the tab index moves on, so a missing text fails on
        // the tab that should show it.
        await(title("trending"), "Hollywood", title("holly-wood"))
        tab.intValue = 1
        await("Genre", "Most Watched", "Marvel Movies", title("marvel-movies"))
        tab.intValue = 2
        await(title("new-series"), "K-Dramas", "New Series", "K-Drama", title("k-drama"))
        tab.intValue = 3
        await(title("animation"), "Animation Zone")
        tab.intValue = 4
        await(title("anime"), "Animated Films", "Popular Anime")
        tab.intValue = 5
        await(title("trending"), "IMDB Top 250", "Marvel Movies", title("trending-now"))
    }

    @Test
    fun homeShowsTheMatchesRow() {
        showTabs { viewModel, nav -> tvHomeScreenContent(viewModel, nav) }
        await("Live Matches", server.data.matches.first().team1)
    }

    @Test
    fun continueWatchingShowsAWatchedTitle() {
        val watched = server.data.titles.first()
        // The progress is recorded before composing, so the home tab has a watched entry on its
        // first load. The "Watched: " prefix keeps this row's text apart from the same title in
        // other rows.
        getKoin().get<AnalyticsLogger>().recordProgress(watched.id, "movie", "Watched: " + watched.title, null, "watched-path", 60_000, 600_000)
        showTabs { viewModel, nav -> tvHomeScreenContent(viewModel, nav) }
        await("Continue Watching", "Watched: " + watched.title)
    }

    @Test
    fun aTileOpensItsCategory() {
        showTabs { viewModel, nav -> tvMoviesScreenContent(viewModel, nav) }
        await("Most Watched")
        // "Most Watched" can appear more than once, so the first match is clicked.
        compose.onAllNodesWithText("Most Watched").onFirst().performClick()
        // Only the category destination prints this text, so finding it proves the tile navigated
        // with the name "Most Watched".
        await("category Most Watched")
    }
}

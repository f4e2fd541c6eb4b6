/*
 * Composes two screens and waits, in each, for a title taken from the StubServer's data, so the
 * checks follow whatever titles the server holds. The category grid is wired by hand from
 * KidsViewModel and NavEntryRenderer without Koin. The search test starts Koin itself with
 * appModule. tearDown stops Koin and the server after every test.
 */
package ui.screens

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.database.createCacheDatabase
import app.di.appModule
import app.movies.KidsViewModel
import app.navigation.NavEntryRenderer
import app.navigation.Route
import app.network.createHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.cache.CacheRepository
import repository.trending.MovieListFetcher
import stubs.server.StubServer

/** "See all" (a category's grid, through the navigation entry) and search, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryAndSearchScreensTest {
    private val compose = createComposeRule()

    /**
     * withKoin is not passed here, which is why the search test calls startKoin itself.
     */
    @get:Rule
    val rules: RuleChain = onComponentActivity(compose)
    private val server = StubServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The TV rows open "Crime & Romance", which the grid reads as its "crime romance" list. */
    @Test
    fun seeAllShowsTheCategoryTitles() {
        val context = RuntimeEnvironment.getApplication()
        // The view model is built from a real HTTP client and a cache database rather than taken
        // from Koin, because this test never starts Koin.
        val viewModel = KidsViewModel(MovieListFetcher(createHttpClient(), CacheRepository(createCacheDatabase(context))))
        // Takes the first title tagged crime-romance, so the wait below looks for a title that
        // this category's list must contain.
        val title = server.data.titles.first { "crime-romance" in it.lists }.title
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = Route.CategoryMoviesScreen("Crime & Romance")) {
                // NavEntryRenderer returns a function, which is invoked with the composable's
                // scope and back-stack entry so that the typed route reaches the renderer.
                composable<Route.CategoryMoviesScreen> { NavEntryRenderer(viewModel, navController)(this, it) }
            }
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        // onFirst because the category name may appear on more than one node, such as a heading
        // and a label.
        compose.onAllNodesWithText("Crime & Romance").onFirst().assertExists()
    }

    @Test
    fun searchShowsResultsForTheQueryTyped() {
        val context = RuntimeEnvironment.getApplication()
        startKoin { androidContext(context); modules(appModule) }
        val title = server.data.titles[1].title
        compose.setContent { SearchScreen(NavHostController(context)) }
        compose.onNode(hasSetTextAction()).performTextInput(title)
        // Waits for more than one node because the typed query already shows in the search field;
        // a second node means a result shows the title.
        compose.waitUntil(15_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().size > 1 }
    }
}

package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.navigation.NavController
import app.database.createCacheDatabase
import app.movies.KidsViewModel
import app.network.createHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.cache.CacheRepository
import repository.trending.MovieListFetcher
import stubs.server.StubServer

/** The Home tabs draw KidsViewModel's category rows with the titles the stand-in server lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheRowsFromTheServer() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = KidsViewModel(MovieListFetcher(createHttpClient(), CacheRepository(createCacheDatabase(context))))
        val first = server.data.titles.first { "trending" in it.lists }.title
        compose.setContent { HomeScreen(viewModel, NavController(context)) }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Trending Now").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(first).onFirst().assertExists()
    }
}

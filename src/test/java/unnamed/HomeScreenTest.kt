/*
 * Tests the phone Home tab against a StubServer started per test instance, with a KidsViewModel
 * built directly from an HTTP client and a cache database, not taken from Koin. One test waits for
 * the "Trending Now" heading and the first trending title. The other activates the server's home
 * popup ad before composing, waits for the banner and the popup, closes the popup and checks that
 * the banner stays.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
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

/** The Home tabs draw KidsViewModel's rows (phone: the trending piece) with the titles the stand-in server lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheRowsFromTheServer() {
        val context = RuntimeEnvironment.getApplication()
        // MovieListFetcher is given a new client from createHttpClient and a CacheRepository over
        // a database created on the application context.
        val viewModel = KidsViewModel(MovieListFetcher(createHttpClient(), CacheRepository(createCacheDatabase(context))))
        // first() throws unless some server title is in the trending list.
        val first = server.data.titles.first { "trending" in it.lists }.title
        compose.setContent { HomeScreen(viewModel, NavHostController(context)) }
        // The heading is awaited first, then the title, each with its own 30 s limit.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Trending Now").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(first).fetchSemanticsNodes().isNotEmpty() }
    }

    /** HomeViewModel's home ads on the phone Home tab: the server's bottom banner, and its popup, which its close button closes. */
    @Test
    fun showsTheHomeBannerAndPopup() {
        // server.data is replaced, not edited: a copy in which each HOME_POPUP ad is active. This
        // happens before composing so the first ad load sees it.
        server.data = server.data.copy(ads = server.data.ads.map { if (it.placement == "HOME_POPUP") it.copy(isActive = true) else it })
        val context = RuntimeEnvironment.getApplication()
        val viewModel = KidsViewModel(MovieListFetcher(createHttpClient(), CacheRepository(createCacheDatabase(context))))
        // Each first() throws NoSuchElementException if the server has no ad with that placement.
        val banner = server.data.ads.first { it.placement == "HOME_BOTTOM" }.title
        val popup = server.data.ads.first { it.placement == "HOME_POPUP" }.title
        compose.setContent { HomeScreen(viewModel, NavHostController(context)) }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(banner).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(popup).fetchSemanticsNodes().isNotEmpty() }
        // Several nodes may be described as "Close", and this takes the last one in the tree.
        compose.onAllNodesWithContentDescription("Close").onLast().performClick()
        // Passes once no node shows the popup's title, which is taken as the popup being closed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(popup).fetchSemanticsNodes().isEmpty() }
        // The banner must survive closing the popup.
        compose.onAllNodesWithText(banner).onFirst().assertExists()
    }

}

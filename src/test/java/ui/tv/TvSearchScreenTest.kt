/*
 * Tests the TV search page on a 1280x720 screen against a StubServer started per test instance. It
 * first checks that the opening list shows most-watched titles and leaves out a title that is only
 * in trending. It then types a query on the page's own key buttons and waits for a matching
 * result.
 */
package ui.tv

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer
import testing.onComponentActivity

/** The TV search page against the stand-in server: the popular (most-watched) titles, then a query typed on its keyboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1280dp-h720dp")
class TvSearchScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun shown(title: String) = compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun popularTitlesThenTheKeyboardQueryResults() {
        val titles = server.data.titles
        // Each first() throws NoSuchElementException when the server has no title of that kind.
        val popular = titles.first { "most-watched" in it.lists }.title
        val trendingOnly = titles.first { "trending" in it.lists && "most-watched" !in it.lists }.title
        val wanted = titles.first { it.title.startsWith("Jade") }.title
        compose.setContent { TvSearchScreen(NavHostController(RuntimeEnvironment.getApplication())) }
        compose.waitUntil(15_000) { shown(popular) }
        compose.onNodeWithText("Popular search").assertExists()
        // The excluded title is in trending but not in most-watched, so its absence shows that the
        // opening list comes from most-watched.
        check(!shown(trendingOnly)) { "the trending list shows although most-watched has titles" }

        "JADE".forEach { compose.onNodeWithText(it.toString()).performClick() }
        // The letters J, A, D and E were clicked on the on-screen keys just before, so this
        // submits the query "JADE".
        compose.onNodeWithText("Search").performClick()
        compose.waitUntil(15_000) { shown(wanted) }
        compose.onNodeWithText("Search Results").assertExists()
        // The typed query is shown as the exact text "JADE".
        compose.onNodeWithText("JADE").assertExists()
    }
}

/*
 * Composes MovieDetailsDestination for two title ids and waits for the title of an ad chosen from
 * the StubServer's data by placement: MOVIE_DETAIL_POPUP for one title and MUSIC_PLAYER for the
 * other. Because the ad is picked by placement rather than named directly, the check follows
 * whichever ads the server serves.
 */
package ui.screens

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

/** The title page's ads from HomeViewModel: the MOVIE_DETAIL_POPUP popup over the page, a music title's MUSIC_PLAYER ad under its player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieDetailAdsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    /**
     * Started with each test instance and stopped in tearDown.
     */
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun detailPopupShowsForATitle() {
        val popup = server.data.ads.first { it.placement == "MOVIE_DETAIL_POPUP" }
        compose.setContent { MovieDetailsDestination(NavHostController(RuntimeEnvironment.getApplication()), "", "1001") }
        // waitUntil fails the test if the popup's title does not appear within 30 s.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(popup.title).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun musicTitleShowsThePlayerAd() {
        val ad = server.data.ads.first { it.placement == "MUSIC_PLAYER" }
        compose.setContent { MovieDetailsDestination(NavHostController(RuntimeEnvironment.getApplication()), "", "6001") }
        compose.waitUntil(30_000) { compose.onAllNodesWithText(ad.title).fetchSemanticsNodes().isNotEmpty() }
    }
}

package video.player

import analytics.AnalyticsLogger
import android.app.Application
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.isSelected
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer
import testing.onComponentActivity
import ui.screens.MovieDetailsDestination

/** The details page's player: its controls, settings panel and fullscreen, on the stand-in video output. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun openMovie() {
        // The page's popup ad would sit over the picture: this title's page shows none here.
        server.data = server.data.copy(ads = server.data.ads.filter { it.placement != "MOVIE_DETAIL_POPUP" })
        compose.setContent { MovieDetailsDestination(NavHostController(RuntimeEnvironment.getApplication()), "", "1001") }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Pause").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.autoAdvance = false
    }

    private fun click(text: String) {
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.mainClock.advanceTimeBy(500)
    }

    /** The title plays on opening: its position reaches the watch history; Pause stops it and the button offers Play. */
    @Test
    fun playingRecordsProgressAndPauses() {
        openMovie()
        compose.mainClock.advanceTimeBy(3_000)
        val watched = GlobalContext.get().get<AnalyticsLogger>().getLastWatched("1001")
        assertTrue("${watched?.lastPosition}", (watched?.lastPosition ?: 0L) >= 2_000L)
        click("Pause")
        compose.onNodeWithText("Play").assertExists()
    }

    /** The settings panel sets the speed and, through Language, the page's subtitle language. */
    @Test
    fun settingsChangeSpeedAndSubtitleLanguage() {
        openMovie()
        click("Settings")
        click("2x")
        compose.onNodeWithText("2x").assertIsSelected()
        click("Language")
        click(server.data.captionLanguages.last().lanName)
        click("Settings")
        click("Language")
        compose.onAllNodesWithText(server.data.captionLanguages.last().lanName).filter(isSelected()).assertCountEquals(1)
    }

    /** Fullscreen turns on from its button; a double tap on the picture leaves it (once the 250 ms wait for further taps is over). */
    @Test
    fun fullscreenLeavesAfterDoubleTap() {
        openMovie()
        click("Fullscreen")
        compose.onNodeWithText("Exit fullscreen").assertExists()
        compose.onNodeWithContentDescription("Video player").performTouchInput { doubleClick() }
        // The clock moves on in steps, with real time between them for the main looper (a loaded machine is slow).
        val deadline = System.currentTimeMillis() + 5_000
        while (compose.onAllNodesWithText("Fullscreen").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
        compose.onNodeWithText("Fullscreen").assertExists()
    }
}

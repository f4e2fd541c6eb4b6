package ui.screens

import android.app.Application
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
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
import ui.components.PremiumUpgradePanel
import testing.onComponentActivity

/** The match destination draws the match, its servers and its ad from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitForText(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().assertExists()
    }

    /** A live match: its teams, league and round, its status, one chip per server and the match's bottom ad. */
    @Test
    fun liveMatchShowsTeamsServersAndAd() {
        val match = server.data.matches.first { it.id == "m1" }
        compose.setContent { MatchDetailScreen(match.id, NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText("${match.team1} vs ${match.team2}")
        waitForText("${match.league} · ${match.round}")
        waitForText("LIVE")
        waitForText("QUABEVIK SERVER 2")
        waitForText("Match day offer")
    }

    /** A premium match without a plan: the upgrade panel asks a signed-out user to sign in, and no servers are offered. */
    @Test
    fun premiumMatchIsLocked() {
        compose.setContent { MatchDetailScreen("m2", NavHostController(RuntimeEnvironment.getApplication())) }
        waitForText("Football match is premium")
        waitForText("Sign In")
        check(compose.onAllNodesWithText("QUABEVIK SERVER 1").fetchSemanticsNodes().isEmpty())
    }

    /** The panel's button, focused through the panel's focus requester, takes Enter as a tap. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun upgradeButtonTakesEnterOnceFocused() {
        val focusRequester = FocusRequester()
        var upgrades = 0
        compose.setContent { PremiumUpgradePanel(message = "Upgrade to watch.", onUpgrade = { upgrades++ }, focusRequester = focusRequester) }
        compose.runOnIdle { focusRequester.requestFocus() }
        compose.onNodeWithText("Upgrade Plan").performKeyInput { pressKey(Key.Enter) }
        compose.runOnIdle { check(upgrades == 1) { "Enter gave $upgrades upgrades" } }
    }
}

/*
 * Drives AccountScreen through Compose test finders against a StubServer and checks both the UI
 * and the app's own state. Each test composes the screen, fills and submits the sign-in or
 * create-account form through submit, and waits for text with waitFor. The seeded sign-in first
 * writes one watch-history entry into the server's state under user key u1. Assertions then read
 * AnalyticsLogger and AppConfigRepository from Koin's GlobalContext, and read server.state
 * directly, so each result is checked on both the app's side and the server's side.
 */
package ui.screens

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import analytics.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import repository.app.AppConfigRepository
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The account screen signs a user in by email against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreenTest {
    /**
     * Created before the rule chain below so that onComponentActivity can wrap it; every
     * setContent and finder call in this class goes through it.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    /**
     * Started when the test instance is built, before any rule runs. JUnit 4 builds a new instance
     * for each test method, so each test gets its own server, and tearDown stops it.
     */
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * A getter rather than a stored value, so each read fetches the logger from the Koin context
     * that is current when the assertion runs.
     */
    private val history get() = GlobalContext.get().get<AnalyticsLogger>()

    /**
     * The step label is clicked once before the fields are typed and again after, so the first tap
     * reaches the form and the second submits it. onLast picks the last of several nodes that
     * carry the label, and performScrollTo brings it on screen first. content defaults to an
     * AccountScreen with a NavController that has no graph.
     */
    private fun submit(step: String, vararg fields: Pair<String, String>, content: @Composable () -> Unit = { AccountScreen(NavController(RuntimeEnvironment.getApplication())) }) {
        compose.setContent { content() }
        compose.onAllNodesWithText(step).onLast().performScrollTo().performClick()
        // A field is matched by having a set-text action and showing its label text, so each label
        // must match exactly one editable node or onNode fails.
        for ((label, value) in fields) compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        compose.onAllNodesWithText(step).onLast().performScrollTo().performClick()
    }

    /**
     * Polls for up to 15 s for any node with the text; waitUntil throws on timeout, which fails
     * the test.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Wanjiru, whose account has one title half-watched on the server. */
    private fun signInWanjiru(content: @Composable () -> Unit = { AccountScreen(NavController(RuntimeEnvironment.getApplication())) }) {
        // Keyed by user u1 and then by subject/episode. positionMs 60_000 of durationMs 600_000
        // leaves the title a tenth watched, so it belongs in continue watching.
        server.state.watchHistory["u1"] = mutableMapOf("t1/movie" to buildJsonObject {
            put("subjectId", "t1"); put("episodeKey", "movie"); put("title", "Harbor Lights"); put("positionMs", 60_000); put("durationMs", 600_000)
        })
        submit("Sign in", "Email" to "wanjiru@example.test", "Password" to "kites-and-tides", content = content)
        waitFor("Wanjiru K.")
    }

    @Test
    fun signsInByEmailAndShowsNameAndPlan() {
        signInWanjiru()
        waitFor("monthly")
        compose.onAllNodesWithText("Sign out").onLast().assertExists()
        // The server's watch history is pulled into continue watching.
        assertEquals(listOf("t1"), history.watchHistory().map { it.subjectId })
    }

    @Test
    fun clearWatchHistoryEmptiesContinueWatchingAndTheServersCopy() {
        signInWanjiru()
        compose.onNodeWithText("Clear Watch History").performScrollTo().performClick()
        waitFor("History Cleared")
        assertTrue(history.watchHistory().isEmpty())
        // The server's copy is cleared asynchronously, so the test polls until u1's map is empty
        // instead of asserting once; getValue throws if the u1 key itself is gone.
        compose.waitUntil(15_000) { server.state.watchHistory.getValue("u1").isEmpty() }
    }

    @Test
    fun downloadsTileOpensTheDownloadsScreen() {
        // Passes a NavHost as content so that AccountScreen gets a controller with a downloads
        // route to navigate to; the default NavController has no graph.
        signInWanjiru {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "account") {
                composable("account") { AccountScreen(nav) }
                composable("downloads") { DownloadsScreen(nav) }
            }
        }
        compose.onNodeWithText("Downloads").performScrollTo().performClick()
        waitFor("Local videos")
    }

    @Test
    fun signOutClearsTheSession() {
        signInWanjiru()
        compose.onAllNodesWithText("Sign out").onLast().performClick()
        waitFor("Sign in to manage your account")
        // runBlocking because loadSession is a suspend call. A null userToken shows the session
        // was dropped, and the empty history shows that signing out also clears local watch
        // progress.
        assertNull(runBlocking { GlobalContext.get().get<AppConfigRepository>().loadSession().userToken })
        assertTrue(history.watchHistory().isEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // Nothing is seeded here, and the expected error text is the server's reply to the
        // mismatched password.
        submit("Sign in", "Email" to "otieno@example.test", "Password" to "not-it")
        waitFor("Wrong email or password")
    }

    /** A new account is not signed in by registering: the screen asks for the emailed code, which signs it in. */
    @Test
    fun createdAccountSignsInWithItsCode() {
        submit("Create account", "Name" to "Amani", "Email" to "amani@example.test", "Password" to "secret-123")
        waitFor("We sent a verification code to amani@example.test")
        // Reads the code straight from the server's account record; the !! fails the test if
        // registration left no code.
        val code = server.state.accounts.getValue("amani@example.test").verificationCode!!
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(code)
        compose.onAllNodesWithText("Verify").onLast().performScrollTo().performClick()
        waitFor("Amani")
        waitFor("Sign out")
    }
}

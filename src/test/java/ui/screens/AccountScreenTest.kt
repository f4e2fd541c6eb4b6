package ui.screens

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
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
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun submit(step: String, vararg fields: Pair<String, String>) {
        compose.setContent { AccountScreen(NavController(RuntimeEnvironment.getApplication())) }
        compose.onAllNodesWithText(step).onLast().performScrollTo().performClick()
        for ((label, value) in fields) compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        compose.onAllNodesWithText(step).onLast().performScrollTo().performClick()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signsInByEmailAndShowsNameAndPlan() {
        submit("Sign in", "Email" to "wanjiru@example.test", "Password" to "kites-and-tides")
        waitFor("Wanjiru K.")
        waitFor("monthly")
        compose.onAllNodesWithText("Sign out").onLast().assertExists()
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        submit("Sign in", "Email" to "otieno@example.test", "Password" to "not-it")
        waitFor("Wrong email or password")
    }

    /** A new account is not signed in by registering: the screen asks for the emailed code, which signs it in. */
    @Test
    fun createdAccountSignsInWithItsCode() {
        submit("Create account", "Name" to "Amani", "Email" to "amani@example.test", "Password" to "secret-123")
        waitFor("We sent a verification code to amani@example.test")
        val code = server.state.accounts.getValue("amani@example.test").verificationCode!!
        compose.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(code)
        compose.onAllNodesWithText("Verify").onLast().performScrollTo().performClick()
        waitFor("Amani")
        waitFor("Sign out")
    }
}

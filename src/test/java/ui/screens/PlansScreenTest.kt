package ui.screens

import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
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

/** The plans screen lists the stand-in server's plans with their prices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlansScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsThePlans() {
        compose.setContent { PlansScreen(NavController(RuntimeEnvironment.getApplication())) }
        waitFor(server.data.plans.first().name)
        for (plan in server.data.plans) {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("KES ${plan.price}"))
            compose.onNodeWithText(plan.name).assertExists()
        }
    }
}

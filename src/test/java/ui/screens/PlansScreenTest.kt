package ui.screens

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavController
import app.di.appModule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The plans screen lists the stand-in server's plans with their prices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlansScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            val activity = ComponentName(app, ComponentActivity::class.java)
            shadowOf(app.packageManager).addActivityIfNotPresent(activity)
            shadowOf(app.packageManager).addIntentFilterForActivity(
                activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
            startKoin { androidContext(app); modules(appModule) }
        }

        override fun after() {
            stopKoin()
        }
    }).around(compose)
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

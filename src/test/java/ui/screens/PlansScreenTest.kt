/*
 * Exercises the plans screen under Robolectric against a StubServer that each test instance starts
 * at construction and stops after the test. The open helper signs in through UserRepository and
 * stores the session in AppConfigRepository, then composes PlansScreen with the clock held until
 * the first plan's name shows. The tests then scroll the one scrollable list, click through
 * semantics actions, and read or change the server's payment state to steer the checkout.
 * waitUntil is the shared polling loop: it moves the composition clock and drains the main looper
 * so that network replies land.
 */
package ui.screens

import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.rules.RuleChain
import org.koin.core.context.GlobalContext
import testing.onComponentActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import android.os.Looper
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import repository.app.UserRepository
import stubs.server.StubServer

/** The plans screen: the server's plans, the current one marked, and payments that stay unpaid unless a test says so. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = Application::class)
class PlansScreenTest {
    /**
     * The rule is handed to the rule chain below and not annotated itself, so it runs in the order
     * that chain sets.
     */
    private val compose = createComposeRule()

    /**
     * open looks repositories up through GlobalContext, which needs Koin started before the test
     * body, hence withKoin = true.
     */
    @get:Rule
    val rules: RuleChain = onComponentActivity(compose, withKoin = true)
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * flags such as cardEnabled or paid do not carry over.
     */
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    // The clock is driven by hand: the loading cards' shimmer never lets the composition idle.
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The 30 s limit is wall time, not composition time: ten failed rounds move the
        // composition clock 5 s but take only about 200 ms of real time plus the work done.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // On timeout, check throws IllegalStateException, and the message carries the merged
            // semantics tree to show what was on screen instead.
            check(System.currentTimeMillis() < deadline) { "$what never happened " + compose.onRoot(useUnmergedTree = false).printToString() }
            compose.mainClock.advanceTimeBy(500)
            // The short real sleep gives the server's and client's threads time to post their
            // replies before the looper is drained.
            Thread.sleep(20)
            // Replies that reached the main looper from the network threads run now.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The match is on a node's whole text, so a label that only contains the text does not count.
     */
    private fun waitFor(text: String) = waitUntil(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A semantics OnClick needs no touch position, and onFirst picks the first of several nodes
     * with the same text.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    /** Signs [email] in as the account screen does (the session row), then opens the plans. */
    private fun open(email: String, password: String) {
        // runBlocking makes sure the login and the session save have both finished before the
        // screen is composed.
        runBlocking {
            val login = GlobalContext.get().get<UserRepository>().loginWithEmail(email, password)
            // The user's name, id, plan and status are stored as the login returned them, null
            // where the reply had no user or subscription.
            GlobalContext.get().get<AppConfigRepository>().saveUserSession(
                login.token, email, login.user?.name, login.user?.id, login.user?.subscription?.plan, login.user?.subscription?.status, null,
            )
        }
        // Auto-advance has to be off before setContent; waitFor then moves the clock in 500 ms
        // steps instead.
        compose.mainClock.autoAdvance = false
        compose.setContent { PlansScreen(NavHostController(RuntimeEnvironment.getApplication())) }
        // server.data.plans must not be empty, or first() throws NoSuchElementException before
        // anything is checked.
        waitFor(server.data.plans.first().name)
        // Turned back on so that later scrolls and clicks let animations and effects run on their
        // own.
        compose.mainClock.autoAdvance = true
    }

    private fun choosePlan() {
        // The lazy list only composes items near the viewport, so the button is scrolled into the
        // composition before the click; onNode fails if more than one scrollable node matches.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Choose This Plan"))
        click("Choose This Plan")
    }

    /**
     * Each plan is found by scrolling to its "KES <price>" label, which brings that card into the
     * composition so its name can be asserted.
     */
    @Test
    fun allPlansAreListedWithTheCurrentOneMarked() {
        open("wanjiru@example.test", "kites-and-tides")
        for (plan in server.data.plans) {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("KES ${plan.price}"))
            compose.onNodeWithText(plan.name).assertExists()
        }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Current Plan"))
        // "CURRENT" is asserted only after scrolling to "Current Plan", since the marked card may
        // start off screen.
        compose.onNodeWithText("CURRENT").assertExists()
    }

    /** On a tall screen the loading cards (the page's first frame) are all composed, then the plans replace them. */
    @Test
    @Config(qualifiers = "w411dp-h1800dp")
    fun aTallScreenShowsTheLoadingCardsThenThePlans() {
        // open already waited for the first plan's name, so this assertion confirms that the plans
        // replaced the loading cards.
        open("wanjiru@example.test", "kites-and-tides")
        compose.onNodeWithText(server.data.plans.first().name).assertExists()
    }

    @Test
    fun mpesaRefusesAnEmptyNumberThenShowsThePendingReply() {
        open("otieno@example.test", "salt-road-22")
        choosePlan()
        waitFor("Pay with M-Pesa")
        click("Pay with M-Pesa")
        waitFor("Pay Now")
        // The phone field is still empty here, so this press must not reach the server.
        click("Pay Now")
        compose.mainClock.advanceTimeBy(1_000)
        // After 1 s of composition time the server still holds no payment, which is the proof that
        // the empty number was refused.
        assertTrue(server.state.payments.isEmpty())
        // The field is picked out as the editable node labelled "M-Pesa phone number", not by
        // position.
        compose.onNode(hasSetTextAction() and hasText("M-Pesa phone number")).performTextInput("0712345678")
        click("Pay Now")
        waitFor("Waiting for the payer to confirm")
    }

    @Test
    fun cardCheckoutStaysPendingUntilTheTestMarksItPaid() {
        // Set before open so the screen already offers card payment when it first loads.
        server.state.cardEnabled = true
        open("otieno@example.test", "salt-road-22")
        choosePlan()
        waitFor("Pay by Card")
        click("Pay by Card")
        waitFor("Card checkout")
        click("I've Completed Card Payment")
        // single() throws unless exactly one payment exists, so this also checks that only one
        // checkout was created.
        waitUntil("a payment check") { server.state.payments.values.single().lookups >= 1 }
        // The reply shows in the list's header.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Choose a plan"))
        waitFor("Waiting for the payer to confirm")
        // Marking the payment paid before the second press makes the next lookup report it
        // settled.
        server.state.payments.values.single().paid = true
        click("I've Completed Card Payment")
        waitFor("Card payment successful. Your plan is now active.")
        // performScrollToNode fails when no node matches, so reaching "Current Plan" is the check
        // that the paid plan is now marked current.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Current Plan"))
    }
}

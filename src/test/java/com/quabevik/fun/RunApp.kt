package com.quabevik.`fun`

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import app.common.NotificationRouter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import kotlin.system.exitProcess

/**
 * The start command (README): starts the stand-in server, boots MainApplication and MainActivity
 * under Robolectric and prints what the screen shows, as a semantics tree, after the start and
 * after each deep link given as `-Dlinks=action:contentId,...` (the notification actions that
 * DeepLinkHandler knows, e.g. `open_movie:<detailPath>`, `open_live_tv:<channelSlug>`, `open_sport:`).
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer().start()
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { console.println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** The process's own standard output: MainApplication silences System.out. */
    val console = PrintStream(FileOutputStream(FileDescriptor.out), true)
}

/** Not matched by surefire's default includes, so `mvn test` does not run it. */
@RunWith(RobolectricTestRunner::class)
class AppSession {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(title: String) {
        repeat(60) {
            rule.mainClock.advanceTimeBy(100)
            Thread.sleep(50)
        }
        RunApp.console.println("=== $title")
        // The screen and each dialog over it are roots of their own.
        val roots = rule.onAllNodes(isRoot())
        roots.fetchSemanticsNodes().indices.forEach { RunApp.console.println(roots[it].printToString(maxDepth = Int.MAX_VALUE)) }
    }

    @Test
    fun run() {
        rule.mainClock.autoAdvance = false
        startManifestProviders()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        show("MainActivity is ${scenario.state}")
        System.getProperty("links").orEmpty().split(',').filter { it.isNotBlank() }.forEach { link ->
            val (action, contentId) = link.split(':', limit = 2).let { it[0] to it.getOrNull(1) }
            NotificationRouter.route(action, contentId, emptyMap())
            show("deep link $link")
        }
    }
}

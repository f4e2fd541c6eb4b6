/*
 * Checks that Robolectric starts MainApplication as the application and that starting it registers
 * a push token with StubServer and records the install report. The test reads AppConfigRepository
 * from the Koin global context that the application started, then polls the saved session until
 * both values are set. stopKoin in stop lets the next test start Koin again.
 */
package com.quabevik.`fun`

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.app.AppConfigRepository
import stubs.server.StubServer

/** The app's start: MainApplication as the manifest names it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun applicationStartsKoinAndRegistersThePushToken() = runBlocking {
        // There is no @Config(application) here, unlike the other tests, so Robolectric uses the
        // application that the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val config = GlobalContext.get().get<AppConfigRepository>()
        // The token is registered in the background, and the install is reported once.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 s; a timeout falls through to the assertions below.
        while ((config.loadSession().fcmToken == null || config.loadSession().downloadPostedAt == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // single fails unless the server received exactly one push token.
        val token = server.state.pushTokens.keys.single()
        assertEquals(token, config.loadSession().fcmToken)
        assertTrue(config.loadSession().downloadPostedAt != null)
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}

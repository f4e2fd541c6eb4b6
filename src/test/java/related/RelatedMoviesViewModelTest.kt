/*
 * Builds a RelatedMoviesViewModel over a real RelatedMoviesRepository and HTTP client, asks for
 * one subject's related titles, and waits until the state stops loading before checking that it
 * holds items. JUnit makes a new instance for each test, so each test starts its own StubServer
 * and stops it afterwards.
 */
package related

import android.app.Application
import android.os.Looper
import app.movies.repository.RelatedMoviesRepository
import app.network.createHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** "You may also like" on the details page: related titles of a subject from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedMoviesViewModelTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun loadsRelatedTitles() {
        val vm = RelatedMoviesViewModel(RelatedMoviesRepository(createHttpClient()))
        vm.loadRelated(2001)
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper lets work queued on it run. The loop gives up after ten seconds,
        // and the assertion below then reports the failure.
        while (vm.state.value.loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(vm.state.value.items.isNotEmpty())
    }
}

/*
 * Tests a SearchViewModel built by hand over a fresh StubServer and a cache database for each test
 * instance. That one database serves both SearchRepository's AppConfigRepository and
 * SearchHistoryRepository. The view model works on the main looper, so await moves the looper
 * clock until a condition on its state holds. History is written in the background, so stored
 * keeps re-reading the database until it sees the expected list.
 */
package app.search

import android.app.Application
import android.os.Looper
import app.database.createCacheDatabase
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.app.AppConfigRepository
import search.SearchHistoryRepository
import search.SearchRepository
import stubs.server.StubServer
import java.time.Duration

/** The search screen's view model against the stand-in server: typing searches, history rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val server = StubServer().start()
    private val db = createCacheDatabase(RuntimeEnvironment.getApplication())

    /**
     * Each call builds a new view model over the same db, so a second one reads the history that
     * the first one wrote.
     */
    private fun viewModel() = SearchViewModel(SearchRepository(createHttpClient(), AppConfigRepository(db)), SearchHistoryRepository(db))

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun SearchViewModel.await(done: (SearchState) -> Boolean): SearchState {
        // 500 rounds, each moving the looper clock by 20 ms and sleeping 10 ms, before it throws
        // with the last state it saw.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(state.value)) return state.value
            Thread.sleep(10)
        }
        throw AssertionError("state never reached: ${state.value}")
    }

    /** The stored history once the view model's background writes have landed. */
    private fun stored(expected: List<String>): List<String> {
        // Returns the last read even when it never matched, so the assertEquals after it shows the
        // difference.
        var got = emptyList<String>()
        repeat(100) {
            // getRecent(10) reads at most ten entries, which is enough for the lists checked here.
            got = runBlocking { SearchHistoryRepository(db).getRecent(10) }
            if (got == expected) return got
            Thread.sleep(20)
        }
        return got
    }

    @After
    fun stop() = server.stop()

    @Test
    fun typedQuerySearchesAfterThePause() {
        val vm = viewModel()
        vm.setQuery("romance")
        // setQuery alone starts the search once the looper clock passes the pause; await advances
        // that clock.
        val state = vm.await { !it.isLoading && it.results.isNotEmpty() }
        assertEquals(listOf("1001", "1006", "2002"), state.results.map { it.subjectId })
        assertEquals(emptyList<String>(), state.history) // typing alone records nothing
    }

    @Test
    fun submittedQueriesAndOpenedResultsLeadTheHistory() {
        val vm = viewModel()
        vm.search("drama", isExplicit = true)
        vm.await { it.history == listOf("drama") }
        vm.search("comedy", isExplicit = true)
        vm.await { it.history == listOf("comedy", "drama") }
        stored(listOf("comedy", "drama")) // both stored before the next one, as a user's pace leaves them
        vm.setQuery("drama")
        // Clicking a result records the current query: drama moves ahead of comedy without a
        // duplicate, giving [drama, comedy].
        vm.onResultClicked()
        // Checked right after the click without awaiting: the in-memory history changes at once,
        // while the stored one is polled below.
        assertEquals(listOf("drama", "comedy"), vm.state.value.history)
        assertEquals(listOf("drama", "comedy"), stored(listOf("drama", "comedy")))
        // A new view model loads the same order from the database.
        assertEquals(listOf("drama", "comedy"), viewModel().await { it.history.isNotEmpty() }.history)
        // clearHistory empties the state at once, and the database once the background write
        // lands.
        vm.clearHistory()
        assertTrue(vm.state.value.history.isEmpty())
        assertEquals(emptyList<String>(), stored(emptyList()))
    }
}

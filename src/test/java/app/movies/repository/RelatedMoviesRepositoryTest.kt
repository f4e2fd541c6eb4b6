/*
 * Checks RelatedMoviesRepository.fetchRelatedMovies against one StubServer shared by the whole
 * class. The tests page through one title's related list, read a reply sent in plain form, and
 * turn an unknown title into an empty last page. The server starts once in startServer before any
 * test runs. Its reply form is a shared setting, so a test that changes it puts it back in a
 * finally block.
 */
package app.movies.repository

import android.app.Application
import app.network.createHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ReplyForm
import stubs.server.StubServer

/** RelatedMoviesRepository (the "you may also like" row) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedMoviesRepositoryTest {
    private val repository = RelatedMoviesRepository(createHttpClient())

    @Test
    fun relatedTitlesPageByPage() = runBlocking {
        // Harbor Lights (Drama, Romance): the titles sharing a genre, most shared first, then the best rated.
        val first = repository.fetchRelatedMovies(1001, 1, 2)
        assertEquals(listOf("The Salt Road", "Seoul Rain Cafe"), first.movies.map { it.title })
        assertTrue(first.hasMore)
        // Page 3 at size 2 is expected to be the end of this title's list, so hasMore turns false
        // there.
        val last = repository.fetchRelatedMovies(1001, 3, 2)
        assertFalse(last.hasMore)
    }

    @Test
    fun plainReplyIsReadWhenNotEncrypted() = runBlocking {
        server.replyForm = ReplyForm.PLAIN
        try {
            assertEquals(2, repository.fetchRelatedMovies(1001, 1, 2).movies.size)
        } finally {
            // Restored in finally so that a failed assertion cannot leave the later tests reading
            // plain replies.
            server.replyForm = ReplyForm.ENCRYPTED
        }
    }

    @Test
    fun failureGivesAnEmptyLastPage() = runBlocking {
        // 9999 names no title in the server's data; the repository reports this as an empty page
        // with hasMore false rather than throwing.
        val missing = repository.fetchRelatedMovies(9999, 1, 2)
        assertTrue(missing.movies.isEmpty())
        assertFalse(missing.hasMore)
    }

    companion object {
        /**
         * Set in startServer, which JUnit runs before any test reads it.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

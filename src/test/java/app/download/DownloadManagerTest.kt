/*
 * Runs DownloadManager against a local StubServer's video stream, writing files into MovieStorage
 * and tracking rows in the DownloadQueue table of a fresh database. Tests either enqueue through
 * the manager or insert rows directly with downloadQueueQueries and then call startDownload.
 * Downloads run on the test's own IO scope rather than the test thread, so every check polls the
 * row's status string. tearDown cancels that scope before stopping the server.
 */
package app.download

import android.app.Application
import app.common.MovieStorage
import app.database.createCacheDatabase
import app.network.createHttpClient
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.server.StubServer

/** The downloads job: DownloadManager against the stand-in server, into the app's storage and DownloadQueue table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = createCacheDatabase(context)
    /**
     * Registers the storage directory with ShadowStatFs as 1 shl 20 (1,048,576) blocks total, free
     * and available, so any free-space check sees room.
     */
    private val storage = MovieStorage(context).also { ShadowStatFs.registerStats(it.getDirectoryPath(), 1 shl 20, 1 shl 20, 1 shl 20) }
    /**
     * With SupervisorJob, one failed download does not cancel the other jobs sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val manager = DownloadManager(createHttpClient(), db, storage, scope)
    private val queries = db.downloadQueueQueries
    private val streamUrl = "${server.baseUrl}/media/video/${server.data.titles.first().id}/0/0/360.mp4"
    /**
     * Lazy, so the expected bytes are fetched straight from the server, outside DownloadManager,
     * only when a test asks for them.
     */
    private val media: ByteArray by lazy { URL(streamUrl).readBytes() }

    @After
    fun tearDown() {
        // Cancels running downloads first, so they stop before their server goes away.
        scope.cancel()
        server.stop()
    }

    private fun enqueue(size: Long) = runBlocking {
        // getOrThrow turns a failed enqueue into a test error and otherwise yields the new row's
        // id.
        manager.enqueueDownload("s1", "Ep. 1", "ep-1", streamUrl, "360p", size, null, null, null, null, null).getOrThrow()
    }

    /**
     * Polls the row every 50 ms for up to 15 s until its status is one of done. On timeout it
     * returns the current status, or "gone" if the row no longer exists, so the failing assertion
     * shows what actually happened.
     */
    private fun awaitStatus(id: Long, vararg done: String): String {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            queries.selectById(id).executeAsOneOrNull()?.status?.takeIf { it in done }?.let { return it }
            Thread.sleep(50)
        }
        return queries.selectById(id).executeAsOneOrNull()?.status ?: "gone"
    }

    @Test
    fun downloadsTheTitleIntoStorage() {
        // The size reported by getFileSize must match the byte count read independently through
        // URL.
        val size = runBlocking { manager.getFileSize(streamUrl) }
        assertEquals(media.size.toLong(), size)
        val id = enqueue(size)
        assertEquals("COMPLETED", awaitStatus(id, "COMPLETED", "FAILED"))
        val row = queries.selectById(id).executeAsOne()
        // The file name is the title with its space and dot turned into underscores, then the row
        // id: "Ep. 1" with id 5 gives Ep__1_5.mp4.
        assertEquals(File(storage.getDirectoryPath(), "Ep__1_$id.mp4").absolutePath, row.localFilePath)
        assertArrayEquals(media, File(row.localFilePath!!).readBytes())
        assertEquals(size, row.downloadedSize)
        assertEquals(DownloadStatus.COMPLETED, manager.getDownloads().single().status)
    }

    @Test
    fun resumesAPartialFileWithRange() {
        // A paused row with its first bytes on disk: only the rest is fetched and appended.
        queries.insert("s1", "Ep. 1", "ep-1", streamUrl, "360p", media.size.toLong(), "PAUSED", 1L, null, null, null, null)
        // Takes the first row listed, which is the only one in this test.
        val id = queries.selectAllDownloads().executeAsList().first().id
        // 1000 zero bytes are written where the manager expects this row's file, as an already
        // downloaded prefix.
        val file = File(storage.getDirectoryPath(), "Ep__1_$id.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        manager.startDownload(id)
        assertEquals("COMPLETED", awaitStatus(id, "COMPLETED", "FAILED"))
        // The result keeps the existing 1000 zero bytes and appends the media from offset 1000
        // onward. Had the download restarted from the beginning, the first 1000 bytes would be
        // real media instead.
        assertArrayEquals(ByteArray(1000) + media.copyOfRange(1000, media.size), file.readBytes())
    }

    @Test
    fun httpErrorMarksTheDownloadFailed() {
        val size = media.size.toLong()
        // Every server response now fails with status 500, so the download ends FAILED.
        server.failStatus = 500
        val id = enqueue(size)
        assertEquals("FAILED", awaitStatus(id, "COMPLETED", "FAILED"))
        // The row is marked before the state flow is updated.
        val until = System.currentTimeMillis() + 5_000
        // Waits up to 5 s for the state-flow entry, because the row status is written before the
        // flow is updated.
        while (manager.downloadState.value[id] == null && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(DownloadStatus.FAILED, manager.downloadState.value[id]?.status)
    }

    @Test
    fun aFinishedDownloadFreesItsSlotForTheQueue() {
        // Two downloads fill both slots and fail; the third row, queued behind them, starts once a slot is free.
        server.failStatus = 500
        // Three QUEUED rows of 1000 bytes are inserted. After each insert, the first row of
        // selectAllDownloads is taken as its id, so the test relies on that query listing the
        // newest row first.
        val ids = (1..3).map {
            queries.insert("s1", "Ep. $it", "ep-$it", streamUrl, "360p", 1000L, "QUEUED", it.toLong(), null, null, null, null)
            queries.selectAllDownloads().executeAsList().first().id
        }
        // Only the first two rows are started. The third reaching FAILED shows the manager started
        // it on its own once a failed download freed a slot.
        manager.startDownload(ids[0])
        manager.startDownload(ids[1])
        assertEquals("FAILED", awaitStatus(ids[2], "COMPLETED", "FAILED"))
    }

    @Test
    fun removeDeletesTheFileAndRow() {
        val id = enqueue(media.size.toLong())
        assertEquals("COMPLETED", awaitStatus(id, "COMPLETED", "FAILED"))
        val file = File(queries.selectById(id).executeAsOne().localFilePath!!)
        assertTrue(file.exists())
        // removeDownload is a suspending call, so runBlocking waits until the file and the row are
        // both gone.
        runBlocking { manager.removeDownload(id) }
        assertFalse(file.exists())
        assertNull(queries.selectById(id).executeAsOneOrNull())
    }
}

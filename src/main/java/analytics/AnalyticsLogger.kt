package analytics

import androidx.compose.runtime.mutableStateOf
import app.database.CacheDatabase
import app.database.WatchHistory
import repository.app.UserRepository

/**
 * Local watch history: one row per title and episode ("movie" or "s<season>e<episode>"), written
 * as playback moves on. watchHistory() is the continue-watching list, kept in snapshot state so
 * a screen reading it sees each write.
 */
class AnalyticsLogger(private val database: CacheDatabase) {
    private val continueWatching = mutableStateOf(emptyList<WatchHistory>())

    init {
        refresh()
    }

    fun watchHistory(): List<WatchHistory> = continueWatching.value

    fun getLastWatched(subjectId: String): WatchHistory? =
        database.watchHistoryQueries.selectBySubject(subjectId).executeAsOneOrNull()

    fun getAllWatchHistory(): List<WatchHistory> = database.watchHistoryQueries.selectAll().executeAsList()

    /**
     * Progress is a whole percentage of the duration; an entry counts as completed from 90 %, as
     * in the server copy of the history.
     */
    fun recordProgress(
        subjectId: String,
        episodeKey: String,
        title: String,
        coverUrl: String?,
        detailPath: String?,
        position: Long,
        duration: Long
    ) {
        val progress = if (duration > 0) (position * 100 / duration).coerceIn(0L, 100L) else 0L
        val completed = duration > 0 && position >= (duration * 0.9).toLong()
        database.watchHistoryQueries.insertOrReplace(
            subjectId, episodeKey, title, coverUrl, detailPath, position, duration, progress,
            System.currentTimeMillis(), if (completed) 1L else 0L
        )
        refresh()
    }

    fun deleteWatchHistory(subjectId: String) {
        database.watchHistoryQueries.deleteBySubject(subjectId)
        refresh()
    }

    fun clear() {
        database.watchHistoryQueries.deleteAll()
        refresh()
    }

    fun clearLocal() = clear()

    fun logDevices(devices: List<UserRepository.Device>) =
        devices.forEach { println("[AnalyticsLogger] signed-in device: ${it.deviceName ?: it.deviceId} (${it.platform})") }

    private fun refresh() {
        continueWatching.value = database.watchHistoryQueries.selectContinueWatching().executeAsList()
    }
}

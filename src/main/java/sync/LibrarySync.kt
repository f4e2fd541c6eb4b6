package sync

import library.LibraryRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.app.UserRepository

object LibrarySync : KoinComponent {
    /** Copies the account's watch history from the server into the local library. */
    suspend fun pull(library: LibraryRepository, token: String) = get<UserRepository>().fetchWatchHistory(token).forEach {
        library.recordProgress(it.subjectId, it.episodeKey, it.title ?: "", it.coverUrl, it.detailPath, it.positionMs, it.durationMs)
    }
}

package app.music

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Subject

/** The Music tab's tracks, loaded a page at a time. */
data class MusicState(
    val tracks: List<Subject> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val loading: Boolean = false,
    val error: String? = null,
)

/** The Music tab's view model: [loadMore] asks for the next page while the server says there are more. */
class MusicViewModel(private val repository: MusicRepository) : ViewModel() {
    private val _state = MutableStateFlow(MusicState())
    val state: StateFlow<MusicState> = _state

    fun loadMore() {
        val current = _state.value
        if (current.loading || !current.hasMore) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            val data = runCatching { repository.loadMusic(current.page + 1) }.getOrNull()
            @Suppress("UNCHECKED_CAST") val items = data?.items as List<Subject>?
            _state.update {
                // A failed page ends the paging with its message, so a list end does not ask again and again.
                it.copy(tracks = it.tracks + items.orEmpty(), page = it.page + 1, hasMore = data?.pager?.hasMore == true,
                    loading = false, error = if (data == null) "Music could not be loaded" else null)
            }
        }
    }
}

/*
 * Loads titles related to one subject into a StateFlow, first showing a loading state and then
 * replacing it with the fetched list.
 */
package related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movies.repository.RelatedMoviesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.Subject

data class RelatedMoviesState(val items: List<Subject> = emptyList(), val loading: Boolean = false)

/** "You may also like" on the details page: the first page of titles related to one subject. */
class RelatedMoviesViewModel(private val repository: RelatedMoviesRepository) : ViewModel() {
    private val internalState = MutableStateFlow(RelatedMoviesState())
    val state: StateFlow<RelatedMoviesState> = internalState

    fun loadRelated(subjectId: Long) {
        // This reset also drops the earlier list, so the screen shows only loading until the fetch
        // returns.
        internalState.value = RelatedMoviesState(loading = true)
        viewModelScope.launch {
            // Always asks for page 1 with 20 items.
            val result = repository.fetchRelatedMovies(subjectId, 1, 20)
            // The new state leaves loading at its default of false.
            internalState.value = RelatedMoviesState(result.movies)
        }
    }
}

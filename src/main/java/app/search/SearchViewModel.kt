/*
 * Holds the search screen's state in one StateFlow and drives it from typed text, submitted
 * searches, paging and history actions. Text set through setQuery reaches a debounced collector,
 * which calls search; search cancels the previous job and launches a first-page request. loadMore
 * requests the page named by nextPage, passing the current results along. History edits change the
 * state at once and are written to historyRepository on Dispatchers.Default. searchJob and
 * searchJobQuery are shared between search calls, so a typed search can defer to a running one for
 * the same text.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import search.SearchHistoryRepository
import search.SearchRepository

class SearchViewModel(
    private val repository: SearchRepository,
    private val historyRepository: SearchHistoryRepository
) : ViewModel() {

    private val _state = MutableStateFlow(SearchState())
    val state: StateFlow<SearchState> = _state

    private val historyLimit = 10

    /**
     * The job and trimmed query of the latest first-page search, read by the next search call to
     * cancel it or defer to it.
     */
    private var searchJob: Job? = null
    private var searchJobQuery: String? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Asks for at most historyLimit (10) entries; an empty result leaves the history from
            // the initial state untouched.
            val recent = historyRepository.getRecent(historyLimit.toLong())
            if (recent.isNotEmpty()) {
                _state.update { it.copy(history = recent) }
            }
        }
        // Function search on typing with debounce (500ms)
        viewModelScope.launch {
            // Only query changes reach the collector, because state updates that touch just
            // results or isLoading map to the same query. Debounce then waits 500 ms of quiet, so
            // typing "ab" then "abc" quickly searches only "abc".
            _state
                .map { it.query }
                .distinctUntilChanged()
                .debounce(500)
                .collect { query ->
                    if (query.isNotBlank()) {
                        search(query)
                    } else {
                        // Blank text clears results and any error but keeps the query and history.
                        _state.update { it.copy(results = emptyList(), errorMessage = null) }
                    }
                }
        }
    }

    /**
     * Runs a search for [query]. When [isExplicit] is true, this updates history
     * and clears existing results to show a fresh search.
     */
    fun search(query: String, isExplicit: Boolean = false) {
        val trimmed = query.trim()
        // A typed search of the query that a running search already fetches is left to that one,
        // so a submitted search still records its query.
        if (!isExplicit && trimmed == searchJobQuery && searchJob?.isActive == true) return
        // Cancelling before the blank check means clearing the query also stops a search in
        // flight.
        searchJob?.cancel()
        if (trimmed.isBlank()) {
            // Back to a default state with history kept, so paging flags and errors reset too.
            _state.update { SearchState(query = "", history = it.history) }
            return
        }

        // Update state immediately (clearing results for explicit searches)
        _state.update { current ->
            current.copy(
                results = if (isExplicit) emptyList() else current.results,
                isLoading = true,
                page = 1,
                nextPage = null,
                errorMessage = null
            )
        }

        // Stored trimmed, so "  cat " and a later typed "cat" count as the same query.
        searchJobQuery = trimmed
        searchJob = viewModelScope.launch {
            try {
                val response = repository.search(
                    keyword = trimmed,
                    page = 1,
                    perPage = 15,
                    0
                )
                // For explicit searches the query moves to the front, without duplicates, capped
                // at 10; history [dog, cat] plus "cat" gives [cat, dog].
                _state.update { current ->
                    val updatedHistory = if (isExplicit) {
                        (listOf(trimmed) + current.history.filter { h -> h != trimmed }).take(historyLimit)
                    } else current.history

                    current.copy(
                        results = response.results,
                        isLoading = false,
                        hasMore = response.hasMore,
                        page = 1,
                        nextPage = response.nextPage,
                        history = updatedHistory
                    )
                }
                // History is persisted only after a successful response.
                if (isExplicit) {
                    viewModelScope.launch(Dispatchers.Default) {
                        historyRepository.recordQuery(trimmed)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so a search cancelled by a newer one ends quietly, without writing an
                // error message.
                throw e
            } catch (e: Exception) {
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "An error occurred"
                    )
                }
            }
        }
    }

    /**
     * Loads the next page of results, passing the current results to the repository.
     */
    fun loadMore() {
        val current = _state.value
        // isLoading is also true during a first-page search, so paging waits for it to finish.
        if (current.isLoading || !current.hasMore || current.query.isBlank()) return

        // A null nextPage means there is no further page to request.
        val nextPageToFetch = current.nextPage ?: return

        _state.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            try {
                val response = repository.search(
                    keyword = current.query,
                    page = nextPageToFetch,
                    perPage = 15,
                    0,
                    existingResults = current.results
                )
                // Results are replaced by what the repository returns, which received the earlier
                // list as existingResults.
                _state.update {
                    it.copy(
                        isLoading = false,
                        results = response.results,
                        page = nextPageToFetch,
                        nextPage = response.nextPage,
                        hasMore = response.hasMore
                    )
                }
            } catch (e: Exception) {
                _state.update { it.copy(isLoading = false, errorMessage = e.message ?: "An error occurred") }
            }
        }
    }

    fun setQuery(query: String) {
        // Only stores the text; the debounced collector in init starts any search.
        _state.update { it.copy(query = query) }
    }

    fun onResultClicked() {
        // Opening a result moves the current query to the front of the history and records it
        val current = _state.value.query.trim()
        if (current.isBlank()) return

        // Same front-of-list, deduplicated, 10-entry rule as an explicit search.
        _state.update {
            it.copy(
                history = (listOf(current) + it.history.filter { h -> h != current }).take(historyLimit)
            )
        }
        viewModelScope.launch(Dispatchers.Default) {
            historyRepository.recordQuery(current)
        }
    }

    fun resetTransientState() {
        // Keeps history but resets query and results
        _state.update { SearchState(history = it.history) }
    }

    fun clearHistory() {
        // Cleared in memory first so the screen updates before the store finishes.
        _state.update { it.copy(history = emptyList()) }
        viewModelScope.launch(Dispatchers.Default) {
            historyRepository.clearAll()
        }
    }
}

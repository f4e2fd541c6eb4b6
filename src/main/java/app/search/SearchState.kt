package app.search

import model.Subject

/** The search screen's state: the query, the results and paging, the error and the recent queries. */
data class SearchState(
    val query: String = "",
    val results: List<Subject> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    val page: Int = 1,
    val nextPage: Int? = null,
    val errorMessage: String? = null,
    val history: List<String> = emptyList(),
)

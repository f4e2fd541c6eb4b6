package search

import model.Subject

/** What a search returns: every result so far, whether more pages follow, and the next page number. */
data class SearchPage(
    val results: List<Subject>,
    val hasMore: Boolean,
    val nextPage: Int?,
)

/*
 * Immutable snapshot of matches, loading flag, error text and first-load completion.
 */
package app.playback

import model.sports.Match

data class SportsState(
    val matches: List<Match> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val initialLoadComplete: Boolean = false,
)

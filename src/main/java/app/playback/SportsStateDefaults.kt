package app.playback

import model.sports.Match

// SportsState.java is decompiled (see StateDefaults.kt): its empty state and copy with named
// arguments, apart since they wait on model.sports.Match.

fun SportsState(): SportsState = SportsState(emptyList<Any>(), false, null, false, 15, null)

fun SportsState.copy(
    @Suppress("UNCHECKED_CAST") matches: List<Match> = this.matches as List<Match>,
    loading: Boolean = this.loading,
    error: String? = this.error,
    initialLoadComplete: Boolean = this.initialLoadComplete,
): SportsState = copy(matches, loading, error, initialLoadComplete)

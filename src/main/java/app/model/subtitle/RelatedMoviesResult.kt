package app.model.subtitle

/** One SRT cue: its number, start and end in milliseconds, and its text. */
data class RelatedMoviesResult(
    val index: Int,
    val startTime: Long,
    val endTime: Long,
    val text: String,
)

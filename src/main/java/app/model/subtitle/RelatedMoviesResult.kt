package app.model.subtitle

/** One SRT cue: its number, start and end in milliseconds, and its text. */
data class RelatedMoviesResult(
    val index: Int,
    val startTime: Long,
    val endTime: Long,
    val text: String,
) {
    // The names the minified Java overlay reads a cue by (end a, start b, text c).
    fun a(): Long = endTime
    fun b(): Long = startTime
    fun c(): String = text
}

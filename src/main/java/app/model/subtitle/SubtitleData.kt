package app.model.subtitle

/** A caption together with the cues parsed from its SRT file. */
data class SubtitleData(
    val caption: Caption,
    val subtitles: List<RelatedMoviesResult>,
) {
    // The name the minified Java overlay reads the cues by.
    fun b(): List<RelatedMoviesResult> = subtitles
}

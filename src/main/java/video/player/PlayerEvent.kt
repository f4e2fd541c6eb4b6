package video.player

/** What VideoPlayer tells its eventListener about. */
sealed class PlayerEvent {
    data class PlayingChanged(val isPlaying: Boolean) : PlayerEvent()
    data class MuteChanged(val isMuted: Boolean) : PlayerEvent()
    data class LoopChanged(val isReady: Boolean) : PlayerEvent()
    data class TrackChanged(val index: Int) : PlayerEvent()
    data class PositionChanged(val sourceIndex: Int) : PlayerEvent()
    data class FullscreenChanged(val isFullscreen: Boolean) : PlayerEvent()
    data class SeekingChanged(val isSeeking: Boolean) : PlayerEvent()
    object PlaybackEnded : PlayerEvent()
    /** The media's length in whole seconds, sent once it is known (a surface has prepared it). */
    data class Progress(val position: Int) : PlayerEvent()
}

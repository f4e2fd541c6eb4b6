/*
 * Holds a video player's observable state as Compose snapshot state and exposes methods that
 * change it, many of which also report the change to an optional event listener. At construction,
 * and whenever load receives a different URL, fetchPlaylist cancels any pending load and clears
 * every track list and selection. For an M3U8 URL it then loads the playlist on a background
 * dispatcher and publishes its video, audio and subtitle tracks on the main dispatcher. Muting
 * stores the current volume in savedVolume so unmute can restore it, and errors go to a separate
 * error listener.
 */
package video.player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.player.PlaybackSpeed
import app.player.ResizeMode
import m3u8.AudioTrack
import m3u8.M3u8Utils
import m3u8.PlaylistLoader
import m3u8.SubtitleTrack
import m3u8.VideoTrack
import m3u8.backgroundDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayer(
    mediaUrl: String = "",
    isPlaying: Boolean = false,
    isMuted: Boolean = false,
    initialSpeed: PlaybackSpeed = PlaybackSpeed.X1,
    initialVideoFitMode: ResizeMode = ResizeMode.FILL,
    isAutoPlayEnabled: Boolean = true,
    aspectRatio: Float? = null,
    isFullscreen: Boolean = false,
    headers: Map<String, String>? = null,
    drmConfiguration: DrmConfig? = null
) {
    var mediaUrl: String by mutableStateOf(mediaUrl)

    var playbackSpeed: PlaybackSpeed by mutableStateOf(initialSpeed)

    var videoFitMode: ResizeMode by mutableStateOf(initialVideoFitMode)

    var bufferProgress: Float? by mutableStateOf(null)

    var isBuffering: Boolean by mutableStateOf(false)

    var isPlaying: Boolean by mutableStateOf(isPlaying)

    var isMuted: Boolean by mutableStateOf(isMuted)

    var isAutoPlayEnabled: Boolean by mutableStateOf(isAutoPlayEnabled)
        /**
         * Only the class can set this, and no method here does, so it keeps its constructor value.
         */
        private set

    var currentSourceIndex: Int by mutableStateOf(0)

    var currentTrackIndex: Int by mutableStateOf(0)

    var isReady: Boolean by mutableStateOf(true)

    var aspectRatio: Float? by mutableStateOf(aspectRatio)

    /**
     * The constructor's isMuted picks the start volume, 0 when muted and 1 otherwise; savedVolume
     * still starts at 1, so a player built muted unmutes to full volume.
     */
    var volume: Float by mutableStateOf(if (isMuted) 0f else 1f)

    var isFullscreen: Boolean by mutableStateOf(isFullscreen)

    var isSeeking: Boolean by mutableStateOf(false)

    var headers: Map<String, String>? by mutableStateOf(headers)

    var drmConfiguration: DrmConfig? by mutableStateOf(drmConfiguration)

    var videoTracks: List<VideoTrack> by mutableStateOf(emptyList())

    var selectedVideoTrack: VideoTrack? by mutableStateOf(null)

    var audioTracks: List<AudioTrack> by mutableStateOf(emptyList())

    var selectedAudioTrack: AudioTrack? by mutableStateOf(null)

    var subtitleTracks: List<SubtitleTrack> by mutableStateOf(emptyList())

    var selectedSubtitleTrack: SubtitleTrack? by mutableStateOf(null)

    // Volume to restore when unmuting
    private var savedVolume: Float by mutableStateOf(1f)

    private val playlistLoader = PlaylistLoader()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later fetches can still
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Holds the only in-flight playlist load so the next fetch can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Must stay below the property initializers, because fetchPlaylist uses scope and
     * playlistLoader, which would still be null if init ran before them.
     */
    init {
        fetchPlaylist(this.mediaUrl)
    }

    var eventListener: ((PlayerEvent) -> Unit)? = null
    var errorListener: ((PlayerError) -> Unit)? = null

    fun changePlaybackSpeed(speed: PlaybackSpeed) {
        playbackSpeed = speed
    }

    /**
     * Only a changed URL triggers a refetch, but headers and DRM are replaced on every call, so
     * calling load without them clears both.
     */
    fun load(mediaUrl: String, headers: Map<String, String>? = null, drm: DrmConfig? = null) {
        if (this.mediaUrl != mediaUrl) {
            this.mediaUrl = mediaUrl
            fetchPlaylist(mediaUrl)
        }
        this.headers = headers
        this.drmConfiguration = drm
    }

    fun mute() {
        if (!isMuted) {
            // The volume is saved before it is zeroed; reversing the order would save 0 and unmute
            // silently.
            savedVolume = volume
            volume = 0f
            isMuted = true
            eventListener?.invoke(PlayerEvent.MuteChanged(isMuted))
        }
    }

    fun play() {
        isPlaying = true
        eventListener?.invoke(PlayerEvent.PlayingChanged(isPlaying))
    }

    fun pause() {
        isPlaying = false
        eventListener?.invoke(PlayerEvent.PlayingChanged(isPlaying))
    }

    /**
     * The lists are emptied after the selections are cleared, and an empty list has no default
     * track to reselect, so every selection stays null.
     */
    fun reset() {
        selectVideoTrack(null)
        selectAudioTrack(null)
        selectSubtitleTrack(null)
        updateVideoTracks(emptyList())
        updateAudioTracks(emptyList())
        updateSubtitleTracks(emptyList())
    }

    fun updateBufferProgress(progress: Float?) {
        // The flag is set back to false before returning, so after any call isBuffering reads
        // false.
        isBuffering = true
        bufferProgress = progress
        isBuffering = false
    }

    fun updateBufferProgress(progress: Int?) {
        isBuffering = true
        // The value is converted without scaling, so 50 becomes 50f, not 0.5f.
        bufferProgress = progress?.toFloat()
        isBuffering = false
    }


    fun selectAudioTrack(track: AudioTrack?) {
        selectedAudioTrack = track
    }

    fun updateReady(ready: Boolean) {
        isReady = ready
        eventListener?.invoke(PlayerEvent.LoopChanged(isReady))
    }

    fun updateCurrentTrackIndex(index: Int) {
        // The event fires only for a real change, so repeating the current index is silent.
        if (currentTrackIndex != index) {
            currentTrackIndex = index
            eventListener?.invoke(PlayerEvent.TrackChanged(currentTrackIndex))
        }
    }

    fun updateFullscreen(fullscreen: Boolean) {
        isFullscreen = fullscreen
        eventListener?.invoke(PlayerEvent.FullscreenChanged(isFullscreen))
    }

    fun beginSeeking() {
        isSeeking = true
        eventListener?.invoke(PlayerEvent.SeekingChanged(isSeeking))
    }

    fun endSeeking() {
        isSeeking = false
        eventListener?.invoke(PlayerEvent.SeekingChanged(isSeeking))
    }

    // Clears the track lists and, for an M3U8 URL, loads them in the background
    fun fetchPlaylist(videoUrl: String) {
        // The previous load is cancelled first so its results are not applied on top of the new
        // URL's cleared state.
        fetchJob?.cancel()
        reset()

        if (!M3u8Utils.isM3u8Url(videoUrl)) {
            return
        }

        // The network load runs off the main thread, and the results switch back to Main before
        // they touch snapshot state.
        fetchJob = scope.launch(backgroundDispatcher()) {
            try {
                val playlist = playlistLoader.load(videoUrl)

                withContext(Dispatchers.Main) {
                    updateVideoTracks(playlist.videoTracks)
                    updateAudioTracks(playlist.audioTracks)
                    updateSubtitleTracks(playlist.subtitleTracks)
                }
            } catch (e: Exception) {
                println("⚠️ Failed to fetch M3U8 data: ${e.message}")
            }
        }
    }

    fun updateVideoFitMode(mode: ResizeMode) {
        videoFitMode = mode
    }

    fun selectSubtitleTrack(track: SubtitleTrack?) {
        selectedSubtitleTrack = track
    }

    fun selectVideoTrack(track: VideoTrack?) {
        selectedVideoTrack = track
    }

    fun updateVolume(newVolume: Float) {
        // The value is clamped, so 1.5 becomes 1 and -0.2 becomes 0. While muted, savedVolume is
        // left alone, so unmute restores the volume from before muting.
        volume = newVolume.coerceIn(0f, 1f)
        if (!isMuted) savedVolume = volume
    }

    fun toggleFullscreen() {
        isFullscreen = !isFullscreen
        eventListener?.invoke(PlayerEvent.FullscreenChanged(isFullscreen))
    }

    fun toggleMute() {
        if (isMuted) unmute() else mute()
    }

    fun togglePlayback() {
        isPlaying = !isPlaying
        eventListener?.invoke(PlayerEvent.PlayingChanged(isPlaying))
    }

    // Error Handling
    fun dispatchError(error: PlayerError) {
        errorListener?.invoke(error)
    }

    // Lifecycle Events
    fun notifyEnded() {
        eventListener?.invoke(PlayerEvent.PlaybackEnded)
    }

    fun unmute() {
        if (isMuted) {
            volume = savedVolume
            isMuted = false
            eventListener?.invoke(PlayerEvent.MuteChanged(isMuted))
        }
    }

    fun updateAudioTracks(options: List<AudioTrack>) {
        audioTracks = options
        // The first track flagged default is selected; if none is flagged, the current selection
        // is left unchanged.
        options.firstOrNull { it.isDefault }?.let { selectAudioTrack(it) }
    }

    fun updateCurrentSourceIndex(index: Int) {
        if (currentSourceIndex != index) {
            currentSourceIndex = index
            eventListener?.invoke(PlayerEvent.PositionChanged(currentSourceIndex))
        }
    }

    fun updateVideoTracks(options: List<VideoTrack>) {
        // Unlike audio and subtitles, no default video track is selected here.
        videoTracks = options
    }

    fun updateSubtitleTracks(options: List<SubtitleTrack>) {
        subtitleTracks = options
        options.firstOrNull { it.isDefault }?.let { selectSubtitleTrack(it) }
    }
}

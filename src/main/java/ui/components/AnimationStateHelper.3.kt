package ui.components

import A0.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.d_2
import androidx.compose.ui.focus.m_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import model.Subject
import video.player.VideoPlayer
import related.RelatedMoviesResult
import app.model.subtitle.SubtitleData
import timing.Clock
import app.player.ResizeMode

object AnimationStateHelper {

    // Stores the current time, raises the seek flag and, for a playing item with several chapters,
    // copies that time into the resume state and raises its flag.
    private fun resetTimelineState(
        hasDuration: Boolean,
        isPlaying: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>
    ) {
        // Written first, because the resume copy below reads this same state back and must get the
        // fresh time, not the previous one.
        positionMs.writePositionState(Clock.now())
        isUserSeeking.writeSeekFlag(true)
        // An empty or single-entry chapter list skips the resume copy even while playing. Only the
        // time and the seek flag change then.
        if (hasDuration && isPlaying && chapters.size > 1) {
            resumeChapterId.writeLongState2(positionMs.readLongState2())
            wasPlayingBeforeSeek.writeFlagState2(true)
        }
    }

    /**
     * Each accessor reads or writes value directly. Several pairs are identical apart from the
     * name, so any of them can be used on the same state. A write is a snapshot write, and
     * composables that read the state are recomposed.
     */
    private fun MutableState<Long>.readLongState2(): Long = value
    private fun MutableState<Long>.writePositionState(v: Long) { value = v }
    private fun MutableState<Long>.readResumeChapterState(): Long = value
    private fun MutableState<Long>.writeLongState2(v: Long) { value = v }
    private fun MutableState<Boolean>.readBooleanState(): Boolean = value
    private fun MutableState<Boolean>.writeBooleanState(v: Boolean) { value = v }
    private fun MutableState<Boolean>.readWasPlayingFlag(): Boolean = value
    private fun MutableState<Boolean>.writeFlagState2(v: Boolean) { value = v }
    private fun MutableState<Boolean>.readActiveState(): Boolean = value
    private fun MutableState<Boolean>.writeActiveState(v: Boolean) { value = v }
    private fun MutableState<Boolean>.readPlayingState(): Boolean = value
    private fun MutableState<Boolean>.writePlayingState(v: Boolean) { value = v }
    private fun MutableState<Int>.readIntState(): Int = value
    private fun MutableState<Int>.writeIntState(v: Int) { value = v }
    private fun MutableState<Boolean>.readVisibleFlag(): Boolean = value

    /**
     * Same time-and-flag step as resetTimelineState, but it never touches the resume state,
     * whatever the chapter count or playing status.
     */
    private fun MutableState<Long>.resetTimerState(flag: MutableState<Boolean>) {
        writeLongState2(Clock.now())
        flag.writeFlagState2(true)
    }

    private fun MutableState<Boolean>.applyPlaybackState(value: o_2) {
        writeOverlayFlag(value.b())
    }

    private fun MutableState<Boolean>.applyVisibilityState(
        hasDuration: Boolean,
        isPlayingVal: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        value: o_2
    ) {
        // The flag is stored even when false. The timeline is reset only for true, so a false
        // event leaves the position and seek flag as they were.
        writeActiveState(value.a())
        if (value.a()) {
            resetTimelineState(hasDuration, isPlayingVal, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        }
    }

    private fun MutableState<Boolean>.applyStateChange(
        isBuffering: MutableState<Boolean>,
        hasDuration: Boolean,
        isPlayingVal: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        value: o_2
    ) {
        // The receiver and isBuffering both get the same a() value, so they always agree after
        // this call.
        writeBooleanState(value.a())
        isBuffering.writeHiddenFlag(value.a())
        if (value.a()) {
            resetTimelineState(hasDuration, isPlayingVal, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        }
    }

    private fun updateProgressAndNotify(
        shouldApply: Boolean,
        exoPlayer: VideoPlayer?,
        isPlaying: Boolean,
        onPlayingChange: Function1<Boolean, Unit>,
        hasDuration: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        durationMs: MutableState<Long>,
        targetBookmarkProgress: MutableState<Float?>
    ) {
        // Runs before the branch, so the timeline is reset even when the player is null and
        // nothing else happens.
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        // Divides the long by 1000 into a float, e.g. 90000 gives 90.0.
        targetBookmarkProgress.writeFloatState(durationMs.readLongState() / 1000f)
        // Exactly one target gets the inverted flag: the player when shouldApply is set, otherwise
        // the callback. With shouldApply set and a null player, neither is told.
        if (shouldApply) {
            if (exoPlayer != null) {
                exoPlayer.updateFullscreen(!isPlaying)
            }
        } else {
            // Receives the negation of the passed isPlaying parameter, not a fresh read of any
            // state.
            onPlayingChange.invoke(!isPlaying)
        }
    }

    private fun updateTimelineOnChange(
        shouldRestart: Boolean,
        hasDuration: Boolean,
        isPlaying: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        toggledState: MutableState<Boolean>,
        clearedState: MutableState<Boolean>
    ) {
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        if (shouldRestart) {
            // Writes the negation of the value read through readFadeFlag. It only acts as a toggle
            // if both accessors share one backing value.
            toggledState.writeTapFlag(!toggledState.readFadeFlag())
            clearedState.writeFocusFlag(false)
        }
    }

    fun resetPlayback(
        hasDuration: Boolean, isPlaying: Boolean, chapters: List<Any?>,
        positionMs: MutableState<Long>, isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>, wasPlayingBeforeSeek: MutableState<Boolean>
    ) {
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
    }

    private fun resetAndToggleState(
        hasDuration: Boolean, isPlaying: Boolean, chapters: List<Any?>,
        positionMs: MutableState<Long>, isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>, wasPlayingBeforeSeek: MutableState<Boolean>,
        showControls: MutableState<Boolean>, controlsVisible: MutableState<Boolean>
    ) {
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        // Inverts through one accessor pair and clears the second state. The clear always follows
        // the toggle.
        showControls.writeFocusFlag(!showControls.readFocusFlag())
        controlsVisible.writeTapFlag(false)
    }

    // The first two flags are passed to resetTimelineState in swapped order.
    private fun notifyPlayingToggle(
        onPlayingChange: Function1<Boolean, Unit>,
        isPlaying: Boolean,
        hasDuration: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>
    ) {
        // The reset runs before the callback. The callback still gets the inverse of the isPlaying
        // argument, not of any state written above.
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        onPlayingChange.invoke(!isPlaying)
    }

    /**
     * Unlike resetPlayback, this never writes resumeChapterId or wasPlayingBeforeSeek.
     */
    fun restartTimer(positionMs: MutableState<Long>, isUserSeeking: MutableState<Boolean>) {
        positionMs.resetTimerState(isUserSeeking)
    }

    fun MutableState<Boolean>.isControlsShown(): Boolean = readTimerFlag()
    fun MutableState<Boolean>.isProgressVisible(): Boolean = readTapFlag()
    fun MutableState<Boolean>.isBuffering(): Boolean = isBufferingState()

    fun madeLambda17(
        subject: Subject,
        subtitle: String,
        transform: VideoPlayer?,
        index: Boolean,
        context: Boolean,
        duration: ResizeMode,
        fallbackResizeMode: ResizeMode,
        aspectRatio: List<Any?>,
        subtitleData: SubtitleData,
        subtitlesEnabled: Boolean,
        secondaryText: String,
        onBack: Function0<Unit>,
        onPlayingChange: Function1<Boolean, Unit>,
        tracks: List<Any?>,
        onTrackSelect: Function1<Any?, Unit>,
        labels: Map<String, String>,
        progress: Double,
        isLoading: Boolean,
        onSaveProgress: Function2<Any?, Float, Unit>,
        onSeek: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        speed: Function1<Any?, Unit>,
        modifier: Int,
        provider: Function0<Unit>,
        composed: Boolean,
        onClick: Boolean,
        relatedMovies: RelatedMoviesResult,
        autoPlayNext: Boolean,
        showRelated: Boolean,
        screenModifier: d_2,
        bookmarkState: MutableState<Boolean>,
        focusRequester: m_2,
        onDismiss: Function0<Unit>,
        onRetry: Function0<Unit>,
        compact: Boolean,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults: Int,
        defaults1: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        // Passes every argument through unchanged, in the same order.
        return renderControls(
            subject,
            subtitle,
            transform,
            index,
            context,
            duration,
            fallbackResizeMode,
            aspectRatio,
            subtitleData,
            subtitlesEnabled,
            secondaryText,
            onBack,
            onPlayingChange,
            tracks,
            onTrackSelect,
            labels,
            progress,
            isLoading,
            onSaveProgress,
            onSeek,
            onNext,
            speed,
            modifier,
            provider,
            composed,
            onClick,
            relatedMovies,
            autoPlayNext,
            showRelated,
            screenModifier,
            bookmarkState,
            focusRequester,
            onDismiss,
            onRetry,
            compact,
            changed,
            changed1,
            changed2,
            changed3,
            defaults,
            defaults1,
            composer,
            changedFlags
        )
    }

    // Restart entry point: re-invokes the controls with updated changed flags.
    private fun renderControls(
        subject: Subject,
        subtitle: String,
        transform: VideoPlayer?,
        index: Boolean,
        context: Boolean,
        duration: ResizeMode,
        fallbackResizeMode: ResizeMode,
        aspectRatio: List<Any?>,
        subtitleData: SubtitleData,
        subtitlesEnabled: Boolean,
        secondaryText: String,
        onBack: Function0<Unit>,
        onPlayingChange: Function1<Boolean, Unit>,
        tracks: List<Any?>,
        onTrackSelect: Function1<Any?, Unit>,
        labels: Map<String, String>,
        progress: Double,
        isLoading: Boolean,
        onSaveProgress: Function2<Any?, Float, Unit>,
        onSeek: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        speed: Function1<Any?, Unit>,
        modifier: Int,
        provider: Function0<Unit>,
        composed: Boolean,
        onClick: Boolean,
        relatedMovies: RelatedMoviesResult,
        autoPlayNext: Boolean,
        showRelated: Boolean,
        screenModifier: d_2,
        bookmarkState: MutableState<Boolean>,
        focusRequester: m_2,
        onDismiss: Function0<Unit>,
        onRetry: Function0<Unit>,
        compact: Boolean,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        defaults: Int,
        defaults1: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        // Here the composer comes before the changed masks, unlike in this function's own
        // parameter list. Keep the positions aligned when adding parameters.
        PlayerControls(
            subject,
            subtitle,
            transform,
            index,
            context,
            duration,
            fallbackResizeMode,
            aspectRatio,
            subtitleData,
            subtitlesEnabled,
            secondaryText,
            onBack,
            onPlayingChange,
            tracks,
            onTrackSelect,
            labels,
            progress,
            isLoading,
            onSaveProgress,
            onSeek,
            onNext,
            speed,
            modifier,
            provider,
            composed,
            onClick,
            relatedMovies,
            autoPlayNext,
            showRelated,
            screenModifier,
            bookmarkState,
            focusRequester,
            onDismiss,
            onRetry,
            compact,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            updateChangedFlags(changed3),
            defaults,
            defaults1
        )
    }

    fun madeLambda18(chapters: Boolean) {
        return togglePlayPause(chapters)
    }

    fun madeLambda20(resumePositionMs: String) {
        return noOpAction(resumePositionMs)
    }

    fun madeLambda23(
        isPlaying: MutableState<Boolean>,
        isBuffering: MutableState<Boolean>,
        hasDuration: Boolean,
        isPlayingVal: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        state: o_2
    ) {
        // isPlaying is the receiver, so it and isBuffering both get state.a(). The timeline reset
        // uses isPlayingVal, the plain value, not this state.
        return isPlaying.applyStateChange(
            isBuffering,
            hasDuration,
            isPlayingVal,
            chapters,
            positionMs,
            isUserSeeking,
            resumeChapterId,
            wasPlayingBeforeSeek,
            state
        )
    }

    fun madeLambda25(
        loadingState: MutableState<Boolean>,
        hasDuration: Boolean,
        isPlaying: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        state: o_2
    ) {
        return handleLoadingState(
            loadingState,
            hasDuration,
            isPlaying,
            chapters,
            positionMs,
            isUserSeeking,
            resumeChapterId,
            wasPlayingBeforeSeek,
            state
        )
    }

    fun madeLambda26(
        scale: Float,
        showControls: MutableState<Boolean>,
        graphicsLayerScope: GraphicsLayerScope
    ) {
        return applyLayerAlphaIfEnabled(scale, showControls, graphicsLayerScope)
    }

    /**
     * Takes whole seconds, not milliseconds. See formatTime for the layout.
     */
    fun madeLambda27(totalSeconds: Long): String {
        return formatTime(totalSeconds)
    }

    fun madeLambda28(
        chapterState: MutableState<Boolean>,
        hasDuration: Boolean,
        isPlaying: Boolean,
        chapters: List<Any?>,
        positionMs: MutableState<Long>,
        isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>,
        wasPlayingBeforeSeek: MutableState<Boolean>,
        state: o_2
    ) {
        return onChapterSelected(chapterState, hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek, state)
    }

    fun madeLambda29(
        value: Float,
        state: MutableState<Boolean>,
        graphicsLayerScope: GraphicsLayerScope
    ) {
        return applyLayerAlphaIfVisible(value, state, graphicsLayerScope)
    }

    fun madeLambda30(
        context: String,
        remember: Boolean,
        formatTime: Boolean,
        rememberTimeFormatter: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        return drawAudioEqualizerHeroUnit(
            context,
            remember,
            formatTime,
            rememberTimeFormatter,
            composer,
            changedFlags
        )
    }

    fun madeLambda31(duration: String) {
        return unitForText(duration)
    }

    /**
     * When the flag is off, the input is replaced by 1.0, so both setters below get 1.0 whatever
     * value was passed. When the flag is on, both get the caller's value unchanged.
     */
    private fun applyLayerAlphaIfVisible(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readVisibleFlag()) {
            scale = 1.0f
        }
        // Both calls always receive the same number.
        graphicsLayerScope.y(scale)
        graphicsLayerScope.o(scale)
    }

    /**
     * Identical to applyLayerAlphaIfVisible except that it checks the state through
     * readBooleanState.
     */
    private fun applyLayerAlphaIfSelected(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readBooleanState()) {
            scale = 1.0f
        }
        graphicsLayerScope.y(scale)
        graphicsLayerScope.o(scale)
    }

    /**
     * Identical to the two variants above except that the flag comes from readActiveState.
     */
    private fun applyLayerAlphaIfEnabled(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readActiveState()) {
            scale = 1.0f
        }
        graphicsLayerScope.y(scale)
        graphicsLayerScope.o(scale)
    }

    private fun doNothing() {
    }

    private fun ignoreEvent() {
    }

    private fun emptyAction() {
    }

    private fun noOpAction(it: String) {
    }

    // Formats a duration in seconds as m:ss-style text, with an hour part when needed.
    private fun formatTime(totalSeconds: Long): String {
        val secondsPerHour = 3600L
        // Example: 3725 gives hours 1, remainder 125, minutes 2.
        val hours = totalSeconds / secondsPerHour
        val remainder = totalSeconds % secondsPerHour
        val secondsPerMinute = 60L
        val minutes = remainder / secondsPerMinute
        // Taken from the full total, not the remainder. This is equivalent, because 3600 is a
        // multiple of 60: 3725 % 60 and 125 % 60 are both 5.
        val seconds = totalSeconds % secondsPerMinute
        // The hour part appears only from 3600 seconds up. 3725 gives "1:02:05", with the hours
        // not padded.
        if (hours > 0L) {
            return hours.toString() + ":" + minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
        }
        // Minutes are zero-padded even without hours, so 65 gives "01:05" and 0 gives "00:00".
        // Minutes stay below 60 here, so this part is always two digits for non-negative input.
        return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
    }
}

/*
 * Draws an animated seven-bar equalizer card for audio playback and collects small handlers the
 * player screen uses for focus, clicks, ten-second skips, layer scaling and time text. The
 * handlers keep no data of their own: each receives the Compose MutableState holders it touches,
 * and the caller owns them. Many event paths first call resetTimelineState, which stamps the
 * current Clock time and raises a seek flag, and only then do their own work, so that order is
 * shared by focus, click and skip handling. The player is reached through madeLambda17, then
 * renderControls, then PlayerControls, which hands part of its arguments to
 * video.player.VideoPlayer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime; the restart lambda calls it as compiled code does
package ui.components

import A0.o_2
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.m_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.model.subtitle.SubtitleData
import app.player.ResizeMode
import app.theme.AppTheme
import java.net.URLDecoder
import model.Subject
import app.model.subtitle.RelatedMoviesResult
import timing.Clock
import util.SystemTime
import video.player.VideoPlayer

/**
 * Shows a dark rounded card with seven vertical bars and two lines of text. While isPlaying is
 * true each bar's height follows its own endlessly reversing animation; otherwise every bar sits
 * at a fixed 18 percent of the maximum. Landscape uses a 420 by 260 dp card with 140 dp bars, and
 * portrait uses 300 by 190 dp with 96 dp bars, plus matching spacing and corner sizes.
 */
@Composable
internal fun AudioEqualizerHero(
    label: String,
    isPlaying: Boolean,
    isLandscape: Boolean
) {
    // A single remembered infinite transition drives all seven bar animations, so they share one
    // clock and keep running across recompositions even while isPlaying is false.
    val transition = rememberInfiniteTransition(label = "audio_equalizer")
    // Each bar bounces between a low resting level and its own peak
    val levels = listOf(0.35f, 0.78f, 0.52f, 0.92f, 0.46f, 0.7f, 0.4f).mapIndexed { index, peak ->
        transition.animateFloat(
            initialValue = (index % 3) * 0.06f + 0.22f,
            targetValue = peak,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = index * 90 + 420, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "audio_bar_$index"
        )
    }
    val cardWidth = if (isLandscape) 420.dp else 300.dp
    val cardHeight = if (isLandscape) 260.dp else 190.dp
    val maxBarHeight = if (isLandscape) 140.dp else 96.dp
    // The vertical gradient spans each bar's own drawn height, so a short bar shows the whole
    // three-colour sweep squeezed into fewer pixels.
    val barBrush = Brush.verticalGradient(
        listOf(
            Color(0xFF7DD3FC),
            Color(0xFF60A5FA),
            Color(0xFF6366F1)
        )
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(if (isLandscape) 18.dp else 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clipToBounds confines anything drawn inside to the card's rectangle.
        Box(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight)
                .background(Color.Black.copy(alpha = 0.34f), RoundedCornerShape(if (isLandscape) 28.dp else 22.dp))
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(if (isLandscape) 170.dp else 120.dp)
            ) {
                // Bottom alignment gives all bars a shared baseline, so height changes make them
                // grow and shrink upward.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(if (isLandscape) 12.dp else 9.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    levels.forEach { level ->
                        val barHeight = if (isPlaying) level.value * maxBarHeight else 0.18f * maxBarHeight
                        Box(
                            Modifier.width(if (isLandscape) 16.dp else 12.dp).height(barHeight).background(
                                barBrush,
                                RoundedCornerShape(999.dp)
                            )
                        )
                    }
                }
            }
        }
        Text(
            text = label,
            color = Color.White,
            maxLines = 1,
            style = AppTheme.typography.h2
        )
        // The status line depends only on isPlaying and does not use the label.
        Text(
            text = if (isPlaying) "Now playing" else "Ready to play",
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body1
        )
    }
}

/**
 * Holds stateless helpers. Every function works only on the holders passed in, so one object can
 * serve any number of screens without data leaking between them.
 */
object AnimationStateHelper {
    private fun noOpBooleanCallback(flag: Boolean) {
    }

    /**
     * The target holds a nullable Float, so a caller can clear it by passing null as well as set a
     * number.
     */
    fun updateFloatState(state: MutableState<Float?>, value: Float?) {
        state.writeFloatState(value)
    }

    // Takes the text after "url=" up to the next "&" and URL-decodes it; if decoding fails the raw text is returned.
    private fun decodeUrlParameter(value: String?): String? {
        // Null and blank input both return null without any decoding. Example: "url=a%20b&x=1"
        // gives "a b". Input without "url=" is used whole, cut at its first "&".
        if (value != null && !value.isBlank()) {
            val encoded = value.substringAfter("url=", value).substringBefore("&")
            // A malformed percent sequence makes URLDecoder throw IllegalArgumentException.
            // runCatching catches it and getOrDefault returns the undecoded text, so callers never
            // see the exception.
            return runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrDefault(encoded)
        }
        return null
    }

    /**
     * The many read and write pairs below only return or assign the holder's value. Each public
     * one delegates to a private twin, so which name is used does not change behaviour.
     */
    private fun readFocusState(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun isFocusStateSet(state: MutableState<Boolean>): Boolean {
        return readFocusState(state)
    }

    private fun noOpCallback() {
    }

    private fun writeFocusState(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setFocusState(state: MutableState<Boolean>, flag: Boolean) {
        writeFocusState(state, flag)
    }

    private fun noOpStringCallback(value: String) {
    }

    private fun readToggleState(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun isToggleOn(state: MutableState<Boolean>): Boolean {
        return readToggleState(state)
    }

    /**
     * Stores true or false according to state.a(). The timeline refresh runs only in the true
     * branch, after the flag is written, so losing focus just clears the flag.
     */
    private fun handleFocusChange(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        if (state.a()) {
            writeFocusState(focusedState, true)
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        } else {
            writeFocusState(focusedState, false)
        }
    }

    private fun writeToggleState(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setToggle(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState(state, flag)
    }

    private fun readFocusState4(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun readToggleState2(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun isToggleOn2(state: MutableState<Boolean>): Boolean {
        return readToggleState2(state)
    }

    /**
     * Same result as handleFocusChange, but the flag is written straight from state.a(), and a()
     * is called again to choose whether to refresh.
     */
    private fun handleFocusChange2(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        writeFocusState2(focusedState, state.a())
        if (state.a()) {
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        }
    }

    private fun writeToggleState2(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setToggle2(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState2(state, flag)
    }

    // Scales the layer only while the element is focused; otherwise it stays at normal size.
    private fun applyLayerScaleIfActive(scale: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        // Example: scale 1.1 with the flag false becomes 1.0, and with it true stays 1.1. Both
        // axes get the same number, so the layer scales uniformly.
        var layerScale = scale
        if (!readFocusState2(state)) {
            layerScale = 1.0f
        }
        graphicsLayer.scaleX = layerScale
        graphicsLayer.scaleY = layerScale
    }

    private fun readToggleState3(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun isToggleOn3(state: MutableState<Boolean>): Boolean {
        return readToggleState3(state)
    }

    /**
     * A single tap toggles play and pause. A second tap within 350 ms of the first leaves
     * fullscreen, through the player when exitThroughPlayer is true or through onFullScreenChange
     * otherwise. Each call first refreshes the timeline, passing flag as hasDuration and
     * handleDoubleClick as isPlaying.
     */
    fun handlePlayPauseClick(
        handleDoubleClick: Boolean,
        exitThroughPlayer: Boolean,
        player: VideoPlayer?,
        onFullScreenChange: (Boolean) -> Unit,
        flag: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        lastClickTime: MutableState<Long>,
        playingState: MutableState<Boolean>,
    ) {
        resetTimelineState(flag, handleDoubleClick, items, state1, state2, state3, state4)
        val now = SystemTime.currentTimeMillis()
        // A second click within 350 ms counts as a double click.
        if (handleDoubleClick && readLastClickTime(lastClickTime) != 0L && now - readLastClickTime(lastClickTime) <= 350L) {
            if (exitThroughPlayer) {
                player?.updateFullscreen(false)
            } else {
                onFullScreenChange(false)
            }
            // Resetting to zero means a third quick click starts a new pair instead of forming
            // another double click with the second.
            writeLastClickTime(lastClickTime, 0L)
        } else {
            // Records this click so the next one can be timed against it. The first click of a
            // double click has therefore already toggled playback by the time the second exits
            // fullscreen.
            writeLastClickTime(lastClickTime, now)
            // Playback direction comes from playingState at click time. With a null player neither
            // call runs, but the click time is still stored.
            if (playingState.readBooleanState()) {
                player?.pause()
            } else {
                player?.play()
            }
        }
    }

    private fun noOpCallback2() {
    }

    fun setToggle3(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState3(state, flag)
    }

    private fun readFocusState3(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun writeToggleState3(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setToggle4(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState4(state, flag)
    }

    private fun writeFocusState3(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    private fun readToggleState4(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun setToggle5(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState5(state, flag)
    }

    private fun handleFocusChange3(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        writeFocusState3(focusedState, state.a())
        if (state.a()) {
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        }
    }

    private fun writeToggleState4(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun isToggleOn6(state: MutableState<Boolean>): Boolean {
        return readToggleState6(state)
    }

    private fun applyLayerScaleIfActive2(scale: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        var layerScale = scale
        if (!readFocusState3(state)) {
            layerScale = 1.0f
        }
        graphicsLayer.scaleX = layerScale
        graphicsLayer.scaleY = layerScale
    }

    private fun readToggleState5(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun isToggleOn7(state: MutableState<Boolean>): Boolean {
        return readToggleState7(state)
    }

    private fun writeFocusState4(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    private fun writeToggleState5(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun isToggleOn8(state: MutableState<Boolean>): Boolean {
        return readToggleState8(state)
    }

    // Skips forward 10 seconds, capped at the duration.
    fun updateProgress(
        player: VideoPlayer?,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        durationState: MutableState<Double>,
        positionMs: MutableState<Long>,
    ) {
        // The refresh runs before the guard, so it happens even when the player is null or the
        // duration is unknown.
        resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        // A duration of zero or less, for example before media is loaded, skips the skip entirely.
        if (player != null && readDoubleState(durationState) > 0.0) {
            // Example: position 95_500 ms with duration 100.0 gives 95.5 + 10 = 105.5, capped to
            // 100.0 and passed as 100. toInt truncates, so 42.9 becomes 42.
            player.updateBufferProgress(
                (readLongState(positionMs) / 1000.0 + 10.0).coerceAtMost(readDoubleState(durationState)).toInt()
            )
        }
    }

    private fun readToggleState6(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun setToggle8(state: MutableState<Boolean>, flag: Boolean) {
        writeToggleState8(state, flag)
    }

    /**
     * Forwards to applyLayerAlphaIfActive, which sets the layer's scaleX and scaleY, not its
     * alpha.
     */
    fun applyLayerAlphaIfActiveLambda(alpha: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        return applyLayerAlphaIfActive(alpha, state, graphicsLayer)
    }

    private fun handleFocusChange4(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        writeFocusState4(focusedState, state.a())
        if (state.a()) {
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        }
    }

    private fun writeFocusState6(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    /**
     * Returns the held Long as is, read through readLongState2.
     */
    fun getElapsedTime(state: MutableState<Long>): Long {
        return state.readLongState2()
    }

    /**
     * Forwards every argument, in the same order, to handleFocusChange5.
     */
    fun handleFocusChange5Lambda(
        focusedState: MutableState<Boolean>,
        secondFocusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        return handleFocusChange5(focusedState, secondFocusedState, flag1, flag2, items, state1, state2, state3, state4, state)
    }

    private fun applyLayerScaleIfActive3(scale: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        var layerScale = scale
        if (!readFocusState4(state)) {
            layerScale = 1.0f
        }
        graphicsLayer.scaleX = layerScale
        graphicsLayer.scaleY = layerScale
    }

    private fun noOpBooleanCallback2(flag: Boolean) {
    }

    /**
     * Writes the flag into the holder through writeFlagState2, with no other effect.
     */
    fun setBufferFlag(state: MutableState<Boolean>, flag: Boolean) {
        state.writeFlagState2(flag)
    }

    /**
     * Stores whatever checked.b() returns into the receiver through writeOverlayFlag. Unlike the
     * focus handlers, this path never refreshes the timeline.
     */
    fun applyPlaybackStateLambda(state: MutableState<Boolean>, checked: o_2) {
        return state.applyPlaybackState(checked)
    }

    // Skips back 10 seconds, not below zero.
    fun updateProgress2(
        player: VideoPlayer?,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        durationState: MutableState<Double>,
        positionMs: MutableState<Long>,
    ) {
        resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        if (player != null && readDoubleState(durationState) > 0.0) {
            // Example: 4_200 ms gives 4.2 − 10 = −5.8, clamped to 0.0 and passed as 0. 25_700 ms
            // gives 15.7, passed as 15.
            player.updateBufferProgress((readLongState(positionMs) / 1000.0 - 10.0).coerceAtLeast(0.0).toInt())
        }
    }

    private fun readToggleState7(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Returns the held Long unchanged, read through readPositionState.
     */
    fun getDuration(state: MutableState<Long>): Long {
        return readPositionState(state)
    }

    fun noOpBooleanCallbackLambda(flag: Boolean) {
        return noOpBooleanCallback(flag)
    }

    private fun readFocusState2(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun writeToggleState7(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setPosition(state: MutableState<Long>, value: Long) {
        state.writePositionState(value)
    }

    fun applyLayerScaleIfActive2Lambda(scale: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        return applyLayerScaleIfActive2(scale, state, graphicsLayer)
    }

    private fun writeFocusState2(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    private fun readLastClickTime(state: MutableState<Long>): Long {
        return state.value
    }

    fun isEnabled(state: MutableState<Boolean>): Boolean {
        return state.readPlayingState()
    }

    fun handleFocusChange3Lambda(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        return handleFocusChange3(focusedState, flag1, flag2, items, state1, state2, state3, state4, state)
    }

    /**
     * focusFirst wins even when focusSecond is also true. third receives focus only when both
     * flags are false, so exactly one requester is asked on every call.
     */
    private fun requestTargetFocus(
        focusFirst: Boolean,
        first: FocusRequester,
        focusSecond: Boolean,
        second: FocusRequester,
        third: FocusRequester,
    ) {
        if (focusFirst) {
            first.requestFocus()
        } else if (focusSecond) {
            second.requestFocus()
        } else {
            third.requestFocus()
        }
    }

    private fun writeLastClickTime(state: MutableState<Long>, value: Long) {
        state.value = value
    }

    /**
     * Writes the flag through writeVisibleState.
     */
    fun setMuted(state: MutableState<Boolean>, flag: Boolean) {
        writeVisibleState(state, flag)
    }

    private fun writeFocusState5(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    private fun readToggleState8(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    fun getSelectedIndex(state: MutableState<Int>): Int {
        return state.readIntState()
    }

    /**
     * Mirrors state.a() into both focus holders before the conditional refresh, so the two flags
     * always end up equal after a call.
     */
    private fun handleFocusChange5(
        focusedState: MutableState<Boolean>,
        secondFocusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Long>,
        state2: MutableState<Boolean>,
        state3: MutableState<Long>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        writeFocusState5(focusedState, state.a())
        writeFocusState6(secondFocusedState, state.a())
        if (state.a()) {
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        }
    }

    private fun writeToggleState8(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun setSelectedIndex(state: MutableState<Int>, index: Int) {
        state.writeIntState(index)
    }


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
        // Overwrites positionMs with the current Clock time, whatever it held before.
        positionMs.writePositionState(Clock.now())
        isUserSeeking.writeSeekFlag(true)
        // The resume copy needs all three conditions: hasDuration, isPlaying and at least two
        // chapters. An empty or one-item list skips it, leaving only the two writes above.
        if (hasDuration && isPlaying && chapters.size > 1) {
            // Reads positionMs after the write above, so resumeChapterId gets the very timestamp
            // just stored.
            resumeChapterId.writeLongState2(positionMs.readLongState2())
            wasPlayingBeforeSeek.writeFlagState2(true)
        }
    }

    /**
     * Private extension accessors: each one reads or assigns the receiver's value. Their bodies
     * are identical, so the different names carry no different behaviour.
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
     * Repeats the first two steps of resetTimelineState, but raises the flag through
     * writeFlagState2 and never touches the resume holders.
     */
    private fun MutableState<Long>.resetTimerState(flag: MutableState<Boolean>) {
        writeLongState2(Clock.now())
        flag.writeFlagState2(true)
    }

    private fun MutableState<Boolean>.applyPlaybackState(value: o_2) {
        writeOverlayFlag(value.b())
    }

    /**
     * The receiver takes value.a(), and the timeline refreshes only when that is true.
     */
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
        writeActiveState(value.a())
        if (value.a()) {
            resetTimelineState(hasDuration, isPlayingVal, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        }
    }

    /**
     * Writes the same value.a() result into both the receiver and isBuffering, then refreshes only
     * when it is true.
     */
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
        writeBooleanState(value.a())
        isBuffering.writeHiddenFlag(value.a())
        if (value.a()) {
            resetTimelineState(hasDuration, isPlayingVal, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        }
    }

    /**
     * Refreshes the timeline, stores durationMs as seconds in a Float (90_000 becomes 90.0), then
     * sends the inverse of isPlaying either to player.updateFullscreen or to onPlayingChange. When
     * shouldApply is true but exoPlayer is null, neither the player nor the callback is reached.
     */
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
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        targetBookmarkProgress.writeFloatState(readLongState(durationMs) / 1000f)
        if (shouldApply) {
            if (exoPlayer != null) {
                exoPlayer.updateFullscreen(!isPlaying)
            }
        } else {
            onPlayingChange.invoke(!isPlaying)
        }
    }

    /**
     * After the refresh, and only when shouldRestart is true, it flips toggledState and forces
     * clearedState to false. With shouldRestart false only the refresh happens.
     */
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
            // Read and write target the same holder, so true becomes false and false becomes true.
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

    /**
     * Unlike updateTimelineOnChange, the flip of showControls and the clearing of controlsVisible
     * happen on every call, with no condition.
     */
    private fun resetAndToggleState(
        hasDuration: Boolean, isPlaying: Boolean, chapters: List<Any?>,
        positionMs: MutableState<Long>, isUserSeeking: MutableState<Boolean>,
        resumeChapterId: MutableState<Long>, wasPlayingBeforeSeek: MutableState<Boolean>,
        showControls: MutableState<Boolean>, controlsVisible: MutableState<Boolean>
    ) {
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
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
        // The refresh comes first, then the callback gets the inverse of isPlaying: passing true
        // reports false.
        resetTimelineState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek)
        onPlayingChange.invoke(!isPlaying)
    }

    /**
     * Stamps the current time and raises the flag through resetTimerState, never copying anything
     * into resume state.
     */
    fun restartTimer(positionMs: MutableState<Long>, isUserSeeking: MutableState<Boolean>) {
        positionMs.resetTimerState(isUserSeeking)
    }

    /**
     * Public read-only views: each of the three returns the receiver's value.
     */
    fun MutableState<Boolean>.isControlsShown(): Boolean = readTimerFlag()
    fun MutableState<Boolean>.isProgressVisible(): Boolean = readTapFlag()
    fun MutableState<Boolean>.isBuffering(): Boolean = isBufferingState()

    /**
     * Public entry that passes every argument unchanged to renderControls. From there they reach
     * PlayerControls by position onto differently named parameters, for example duration becomes
     * resizeMode and index becomes isTablet.
     */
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
        // The argument order differs from renderControls: composer moves ahead of the four changed
        // masks, and the two defaults masks go last, passed without conversion. Each changed mask
        // goes through updateChangedFlags. The or 1 sets the lowest bit of the first mask, which
        // the Compose runtime reads as forcing this call to recompose instead of skipping.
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

    /**
     * Ends in noOpBooleanCallback, so the value is discarded and nothing changes.
     */
    fun madeLambda18(chapters: Boolean) {
        return noOpBooleanCallback(chapters)
    }

    /**
     * Ends in noOpAction, which ignores the string.
     */
    fun madeLambda20(resumePositionMs: String) {
        return noOpAction(resumePositionMs)
    }

    /**
     * Through applyStateChange, writes state.a() into isPlaying and isBuffering, then refreshes
     * the timeline only when it is true.
     */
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

    /**
     * Through applyVisibilityState, writes state.a() into loadingState and refreshes the timeline
     * only when it is true.
     */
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
        return loadingState.applyVisibilityState(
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

    /**
     * Keeps the given scale only while showControls reads true through readActiveState; otherwise
     * it sets 1.0.
     */
    fun madeLambda26(
        scale: Float,
        showControls: MutableState<Boolean>,
        graphicsLayerScope: GraphicsLayerScope
    ) {
        return applyLayerAlphaIfEnabled(scale, showControls, graphicsLayerScope)
    }

    /**
     * Delegates to formatTime: 3725 gives "1:02:05" and 65 gives "01:05".
     */
    fun madeLambda27(totalSeconds: Long): String {
        return formatTime(totalSeconds)
    }

    /**
     * Same path as madeLambda25, with chapterState as the receiving holder.
     */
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
        return chapterState.applyVisibilityState(hasDuration, isPlaying, chapters, positionMs, isUserSeeking, resumeChapterId, wasPlayingBeforeSeek, state)
    }

    /**
     * Keeps the given scale only while the holder reads true through readVisibleFlag.
     */
    fun madeLambda29(
        value: Float,
        state: MutableState<Boolean>,
        graphicsLayerScope: GraphicsLayerScope
    ) {
        return applyLayerAlphaIfVisible(value, state, graphicsLayerScope)
    }

    /**
     * Arguments map by position: context becomes label, remember becomes isPlaying and formatTime
     * becomes isLandscape. rememberTimeFormatter lands in a parameter the target does not read.
     */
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
        return noOpAction(duration)
    }

    /**
     * Sets scale, not alpha. Example: 1.08 with the flag false becomes 1.0 on both axes.
     */
    private fun applyLayerAlphaIfVisible(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readVisibleFlag()) {
            scale = 1.0f
        }
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
    }

    /**
     * Same rule, with the flag read through readBooleanState.
     */
    private fun applyLayerAlphaIfSelected(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readBooleanState()) {
            scale = 1.0f
        }
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
    }

    /**
     * Same rule, with the flag read through readActiveState.
     */
    private fun applyLayerAlphaIfEnabled(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        var scale = value
        if (!state.readActiveState()) {
            scale = 1.0f
        }
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
    }

    /**
     * These bodies are empty, so calling any of them has no effect. madeLambda18, madeLambda20 and
     * madeLambda31 end here.
     */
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
        // Example: 3725 s gives hours 1 and remainder 125, then minutes 2 and seconds 5, producing
        // "1:02:05".
        val secondsPerHour = 3600L
        val hours = totalSeconds / secondsPerHour
        val remainder = totalSeconds % secondsPerHour
        val secondsPerMinute = 60L
        val minutes = remainder / secondsPerMinute
        // Taking seconds from the full total matches taking them from the remainder, because 3600
        // is a whole multiple of 60.
        val seconds = totalSeconds % secondsPerMinute
        // Hours are not padded, so 36_000 s shows as "10:00:00" and 3600 s as "1:00:00".
        if (hours > 0L) {
            return hours.toString() + ":" + minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
        }
        // Under an hour, both parts get two digits: 65 gives "01:05" and 0 gives "00:00". Minutes
        // are always below 60 here.
        return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
    }

    // The accessors the helpers above call and nothing held (reads and writes of value, as the rest).
    private fun MutableState<Float?>.writeFloatState(v: Float?) { value = v }
    /**
     * resetTimelineState raises its seek flag through this setter.
     */
    private fun MutableState<Boolean>.writeSeekFlag(v: Boolean) { value = v }
    private fun readDoubleState(state: MutableState<Double>): Double = state.value
    private fun readLongState(state: MutableState<Long>): Long = state.value
    private fun readPositionState(state: MutableState<Long>): Long = state.value
    private fun writeVisibleState(state: MutableState<Boolean>, flag: Boolean) { state.value = flag }
    private fun MutableState<Boolean>.writeOverlayFlag(v: Boolean) { value = v }
    private fun MutableState<Boolean>.writeHiddenFlag(v: Boolean) { value = v }
    private fun MutableState<Boolean>.writeTapFlag(v: Boolean) { value = v }
    private fun MutableState<Boolean>.readFadeFlag(): Boolean = value
    private fun MutableState<Boolean>.writeFocusFlag(v: Boolean) { value = v }
    private fun MutableState<Boolean>.readFocusFlag(): Boolean = value
    private fun MutableState<Boolean>.readTimerFlag(): Boolean = value
    private fun MutableState<Boolean>.readTapFlag(): Boolean = value
    private fun MutableState<Boolean>.isBufferingState(): Boolean = value

    // Same rule as applyLayerAlphaIfVisible, the flag read through readFocusState.
    private fun applyLayerAlphaIfActive(value: Float, state: MutableState<Boolean>, graphicsLayerScope: GraphicsLayerScope) {
        // true from readFocusState keeps the given value; false falls back to 1.0 on both axes.
        val scale = if (readFocusState(state)) value else 1.0f
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
    }

    // The composer form of AudioEqualizerHero (the music title's "Now playing" card).
    private fun drawAudioEqualizerHeroUnit(label: String, isPlaying: Boolean, isLandscape: Boolean, unused: Int, composer: Composer, changedFlags: Int) =
        app.common.callComposable(composer) { AudioEqualizerHero(label, isPlaying, isLandscape) }
}

/**
 * The composer form that the player's restart lambda (AnimationStateHelper.renderControls) calls: it
 * runs video.player.VideoPlayer, the player of this build, with the arguments the two share (the
 * rest belong to a fuller version of the player's parameter list and are not read).
 */
fun PlayerControls(
    subject: Subject, playUrl: String, config: VideoPlayer?, isTablet: Boolean, muted: Boolean,
    resizeMode: ResizeMode, fullscreenResizeMode: ResizeMode, subtitleTracks: List<Any?>, subtitleData: SubtitleData,
    subtitlesEnabled: Boolean, subtitleLanguage: String, onToggleSubtitles: () -> Unit, onPlayingChange: (Boolean) -> Unit,
    streams: List<Any?>, onStreamSelected: (Any?) -> Unit, headers: Map<String, String>, startPosition: Double,
    startMuted: Boolean, onSaveProgress: (Any?, Float) -> Unit, onFullscreenChange: (Any?) -> Unit, onPlaybackEnded: () -> Unit,
    onSpeed: (Any?) -> Unit, index: Int, onNext: () -> Unit, isPreview: Boolean, showControls: Boolean,
    related: RelatedMoviesResult, autoPlayNext: Boolean, showRelated: Boolean, modifier: d_2, playingState: MutableState<Boolean>,
    focusRequester: m_2, onMoveFocusDown: () -> Unit, onRetry: () -> Unit, isCompact: Boolean,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int
) = app.common.callComposable(composer) {
    // A passed-in player is used as is. Otherwise one is built from playUrl and remembered keyed
    // on it, so a new URL creates a new player while recompositions with the same URL reuse the
    // old one.
    val player = config ?: androidx.compose.runtime.remember(playUrl) { VideoPlayer(playUrl) }
    // filterIsInstance keeps only Caption and StreamInfo elements and drops the rest, so a list of
    // other types arrives empty. The progress callback receives subject plus the position as a
    // Float, ignoring the second argument. The cast to FocusRequester throws ClassCastException
    // for any other type.
    video.player.VideoPlayer(
        subject, playUrl, player, isTablet, muted, resizeMode, fullscreenResizeMode,
        subtitleTracks.filterIsInstance<app.model.subtitle.Caption>(), subtitleData, subtitlesEnabled, subtitleLanguage,
        onToggleSubtitles, {}, streams.filterIsInstance<app.movies.StreamInfo>(), { url -> onStreamSelected(url) },
        startPosition, startMuted, { position, _ -> onSaveProgress(subject, position.toFloat()) }, { onFullscreenChange(it) },
        onPlaybackEnded, isPreview, null, showControls, androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(null) },
        focusRequester as FocusRequester, onNext, onMoveFocusDown, isCompact
    )
}

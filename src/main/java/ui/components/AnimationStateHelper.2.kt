package ui.components

import A0.o_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import java.net.URLDecoder
import util.SystemTime
import video.player.VideoPlayer

/**
 * Helpers that read and write Compose MutableState values. A write here updates the state, and
 * composables that read that state are recomposed.
 */
object AnimationStateHelper {
    private fun noOpBooleanCallback(flag: Boolean) {
    }

    fun updateFloatState(state: MutableState<Float?>, value: Float?) {
        writeFloatState(state, value)
    }

    // Takes the text after "url=" up to the next "&" and URL-decodes it; if decoding fails the raw text is returned.
    private fun decodeUrlParameter(value: String?): String? {
        // Null, empty or whitespace-only input returns null without any parsing.
        if (value != null && !value.isBlank()) {
            // If "url=" is absent the whole input is used, still cut at the first "&". For
            // "a?url=x%20y&b=1" the result is "x y". Malformed percent escapes make decode throw,
            // so the undecoded text is returned.
            val encoded = value.substringAfter("url=", value).substringBefore("&")
            return runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrDefault(encoded)
        }
        return null
    }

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

    private fun handleFocusChange(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        // The focus flag is always written, but the timeline is reset only when state.a() is true,
        // never on loss of focus.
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

    private fun handleFocusChange2(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        // The focus flag is written before the reset, so the reset runs with the new focus value
        // already stored.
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
        var layerScale = scale
        if (!readFocusState2(state)) {
            layerScale = 1.0f
        }
        // Both axes always get the same value, so the layer scales uniformly.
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
     * Handles a click on the play/pause control. When handleDoubleClick is false, every click
     * toggles playback and no click leaves full screen.
     */
    private fun handlePlayPauseClick(
        handleDoubleClick: Boolean,
        exitThroughPlayer: Boolean,
        player: VideoPlayer?,
        onFullScreenChange: (Boolean) -> Unit,
        flag: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        lastClickTime: MutableState<Long>,
        playingState: MutableState<Boolean>,
    ) {
        // The timeline reset runs on every click, before single and double clicks are told apart.
        resetTimelineState(flag, handleDoubleClick, items, state1, state2, state3, state4)
        val now = SystemTime.currentTimeMillis()
        // A second click within 350 ms counts as a double click.
        if (handleDoubleClick && readLastClickTime(lastClickTime) != 0L && now - readLastClickTime(lastClickTime) <= 350L) {
            if (exitThroughPlayer) {
                // With a null player nothing exits full screen and onFullScreenChange is not
                // called.
                player?.setFullScreen(false)
            } else {
                onFullScreenChange(false)
            }
            // Clearing the time after a double click makes a third quick click start a new pair
            // instead of pairing with the second one.
            writeLastClickTime(lastClickTime, 0L)
        } else {
            // The first click of a double click lands here too, so playback is toggled once before
            // the second click exits full screen.
            writeLastClickTime(lastClickTime, now)
            // A true playing state pauses the player and false starts it. A null player makes
            // either branch do nothing, but the click time is still recorded.
            if (readBooleanState(playingState)) {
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
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        // Same order as handleFocusChange2: the flag is written first, then the reset runs only
        // when state.a() is true.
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

    /**
     * Same rule as applyLayerScaleIfActive: a scale of 1.2 applies on both axes while state is
     * true, and the layer returns to 1.0 otherwise.
     */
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
    private fun updateProgress(
        player: VideoPlayer?,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        durationState: MutableState<Double>,
        positionMs: MutableState<Long>,
    ) {
        resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        // With no player, or a duration of zero or less, nothing is sent, though the timeline
        // reset above has still run.
        if (player != null && readDoubleState(durationState) > 0.0) {
            player.updateBufferProgressValue(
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

    fun applyLayerAlphaIfActiveLambda(alpha: Float, state: MutableState<Boolean>, graphicsLayer: GraphicsLayerScope) {
        return applyLayerAlphaIfActive(alpha, state, graphicsLayer)
    }

    private fun handleFocusChange4(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        // Same order as handleFocusChange2: the flag is written first, then the reset runs only
        // when state.a() is true.
        writeFocusState4(focusedState, state.a())
        if (state.a()) {
            resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        }
    }

    private fun writeFocusState6(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    fun getElapsedTime(state: MutableState<Long>): Long {
        return readLongState2(state)
    }

    fun handleFocusChange5Lambda(
        focusedState: MutableState<Boolean>,
        secondFocusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        return handleFocusChange5(focusedState, secondFocusedState, flag1, flag2, items, state1, state2, state3, state4, state)
    }

    /**
     * Same rule as applyLayerScaleIfActive: the given scale applies on both axes only while state
     * is true, and 1.0 otherwise.
     */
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

    fun setBufferFlag(state: MutableState<Boolean>, flag: Boolean) {
        writeFlagState2(state, flag)
    }

    fun applyPlaybackStateLambda(state: MutableState<Boolean>, checked: o_2) {
        return applyPlaybackState(state, checked)
    }

    // Skips back 10 seconds, not below zero.
    private fun updateProgress2(
        player: VideoPlayer?,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        durationState: MutableState<Double>,
        positionMs: MutableState<Long>,
    ) {
        resetTimelineState(flag1, flag2, items, state1, state2, state3, state4)
        if (player != null && readDoubleState(durationState) > 0.0) {
            // At 65,900 ms this sends 55 (55.9 truncated); at 7,300 ms, -2.7 is raised to 0.0 and
            // 0 is sent. The duration check still applies even though the duration is not part of
            // the value.
            player.updateBufferProgressValue((readLongState(positionMs) / 1000.0 - 10.0).coerceAtLeast(0.0).toInt())
        }
    }

    private fun readToggleState7(state: MutableState<Boolean>): Boolean {
        return state.value
    }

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
        writePositionState(state, value)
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
        return readPlayingState(state)
    }

    fun handleFocusChange3Lambda(
        focusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        return handleFocusChange3(focusedState, flag1, flag2, items, state1, state2, state3, state4, state)
    }

    private fun requestTargetFocus(
        focusFirst: Boolean,
        first: FocusRequester,
        focusSecond: Boolean,
        second: FocusRequester,
        third: FocusRequester,
    ) {
        // The first flag wins over the second, so with both true only first receives focus. When
        // both are false, third is always the fallback, so exactly one requester is asked each
        // call.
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
        return readIntState(state)
    }

    private fun handleFocusChange5(
        focusedState: MutableState<Boolean>,
        secondFocusedState: MutableState<Boolean>,
        flag1: Boolean,
        flag2: Boolean,
        items: List<Any>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>,
        state: o_2,
    ) {
        // Both focus flags always receive the same value from state.a(), and the reset follows
        // only when it is true.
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
        writeIntState(state, index)
    }
}

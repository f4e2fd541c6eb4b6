package ui.components

import S0.f_2
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.player.e_2
import i0.C0_2
import i0.g1_2
import i0.h2_2
import i0.m_2
import model.Advertisement

private fun readObservedBoolean(state: h2_2<Boolean>): Boolean {
    return state.value
}

fun setIntValueAccessor(state: C0_2<Int>, value: Int) {
    setIntValue(state, value)
}

private fun noOpCallback(): Unit {
    return Unit
}

/**
 * Runs the action once, on the caller's thread, before returning.
 */
private fun invokeAction(action: () -> Unit): Unit {
    action()
    return Unit
}

fun adMediaAccessor(
    ad: Advertisement,
    contentSpec: f_2,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    resizeMode: e_2,
    onText: (String) -> Unit,
    onClick: () -> Unit,
    modifier: d_2,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    adMedia(ad, contentSpec, flag1, flag2, flag3, resizeMode, onText, onClick, modifier, composer, changed, defaults)
}

/**
 * Discards the text, for use where a (String) -> Unit is required but nothing should happen.
 */
private fun ignoreText(text: String): Unit {
    return Unit
}

private fun invokeCallback(callback: () -> Unit): Unit {
    callback()
    return Unit
}

fun drawBannerContentAccessor(
    ad: Advertisement,
    hasVast: Boolean,
    resolvedSeconds: Int,
    isSkippable: Boolean,
    onContentClick: () -> Unit,
    onClose: () -> Unit,
    modifier: d_2,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    drawBannerContent(ad, hasVast, resolvedSeconds, isSkippable, onContentClick, onClose, modifier, composer, changed, defaults)
}

fun applyScaleGraphicsLayerLambda(state: h2_2<Float>, scope: GraphicsLayerScope): Unit {
    return applyScaleGraphicsLayer(state, scope)
}

private fun readMutableBoolean(state: C0_2<Boolean>): Boolean {
    return state.value
}

private fun readObservedFlag(state: h2_2<Boolean>): Boolean {
    return state.value
}

fun readFloatValue2Accessor(state: h2_2<Float>): Float {
    return readFloatValue2(state)
}

/**
 * The callee takes changed before composer and force after it. These Int slots are easy to swap
 * without any compile error.
 */
fun drawCountdownPillWrapperLambda(value: Int, flag: Boolean, changed: Int, composer: m_2, force: Int): Unit {
    return drawCountdownPillWrapper(value, flag, changed, composer, force)
}

private fun writeMutableBoolean(state: C0_2<Boolean>, value: Boolean) {
    state.value = value
}

private fun toggleBooleanState(state: C0_2<Boolean>): Unit {
    // Writes the negation of the current value, so two calls restore the original state.
    setBooleanState3(state, !readBooleanState(state))
    return Unit
}

fun cinematicContentAccessor(
    ad: Advertisement,
    hasVast: Boolean,
    resolvedSeconds: Int,
    isSkippable: Boolean,
    onContentClick: () -> Unit,
    onClose: () -> Unit,
    modifier: d_2,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    CinematicContent(ad, hasVast, resolvedSeconds, isSkippable, onContentClick, onClose, modifier, composer, changed, defaults)
}

fun drawFloatingContentStageLambda(
    ad: Advertisement,
    flag: Boolean,
    onContentClick: () -> Unit,
    onClose: () -> Unit,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: m_2,
    force: Int,
): Unit {
    // Arguments follow the callee's order, with composer after changed and defaults and force
    // last. Several Ints sit next to each other, so a reordering would compile silently.
    return drawFloatingContentStage(ad, flag, onContentClick, onClose, modifier, changed, defaults, composer, force)
}

private fun readMutableFlag(state: C0_2<Boolean>): Boolean {
    return state.value
}

private fun flipBooleanState(state: C0_2<Boolean>): Unit {
    // Same flip as toggleBooleanState: read, then write the negated value.
    setBooleanState3(state, !readBooleanState(state))
    return Unit
}

fun readAlphaStateAccessor(state: h2_2<Float>): Float {
    return readAlphaState(state)
}

private fun writeMutableFlag(state: C0_2<Boolean>, value: Boolean) {
    state.value = value
}

// Recomposition entry: re-runs FullscreenContent with the changed flags marked as forced.
private fun fullscreenContentRecompose(
    ad: Advertisement,
    hasVast: Boolean,
    resolvedSeconds: Int,
    isSkippable: Boolean,
    canSeek: Boolean,
    onContentClick: () -> Unit,
    onClose: () -> Unit,
    onText: (String) -> Unit,
    onReplay: () -> Unit,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: m_2,
    force: Int,
): Unit {
    // Bit 1 is set on changed before it goes through g1_2.a, and force is not passed on. Changed
    // and defaults are both Int, so swapping them would still compile.
    FullscreenContent(ad, hasVast, resolvedSeconds, isSkippable, canSeek, onContentClick, onClose, onText, onReplay, modifier, composer, g1_2.a(changed or 1), defaults)
    return Unit
}

fun drawCountdownPillAccessor(value: Int, flag: Boolean, composer: m_2, changed: Int) {
    drawCountdownPill(value, flag, composer, changed)
}

fun passThroughLambda(value: Int): Int {
    return passThrough(value)
}

private fun identityValue(value: Int): Int {
    return value
}

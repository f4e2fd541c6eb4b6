package ui.components

import androidx.compose.ui.d_2
import C7.Function1
import C7.Supplier
import graphics.canvas.ColorFactory
import model.Advertisement
import runtime.ChangedFlags
import runtime.ComposeScope
import runtime.Composer
import runtime.MutableState

private val violet = ColorFactory.fromArgb(0xFF6C63FF)

private val cyan = ColorFactory.fromArgb(0xFF00D2FF)

private val nearBlack = ColorFactory.fromArgb(0xFF0D1117)

/**
 * Same ARGB value as violet but a separate constant, so editing one leaves the other unchanged.
 */
private val violetAccent = ColorFactory.fromArgb(0xFF6C63FF)

private val amber = ColorFactory.fromArgb(0xFFFFB300)

private val darkSlate = ColorFactory.fromArgb(0xFF141820)

private val darkPurple = ColorFactory.fromArgb(0xFF1B1034)

/**
 * Same ARGB value as nearBlack, kept as its own constant.
 */
private val nearBlackSurface = ColorFactory.fromArgb(0xFF0D1117)

private val green = ColorFactory.fromArgb(0xFF00C853)

private val lime = ColorFactory.fromArgb(0xFF76FF03)

private val darkNavy = ColorFactory.fromArgb(0xFF0A1628)

private val darkGreen = ColorFactory.fromArgb(0xFF1B5E20)

private fun unchanged(value: Int): Int = value

private fun doNothing() {
}

/** Reads a float state value. */
fun floatStateOf(scope: ComposeScope): Float =
    readFloatState(scope)

private fun unchangedOffset(offset: Int): Int = offset

/**
 * scope.value must be a Number or the cast throws; an Int 3 becomes 3.0f.
 */
private fun readFloatValue(scope: ComposeScope): Float =
    (scope.value as Number).toFloat()

/** Sets flag one. */
fun applyFlagOne(state: MutableState<Boolean>, value: Boolean) {
    setBooleanState(state, value)
}

/**
 * Integer division truncates toward zero: 7 gives 2, -7 gives -2.
 */
private fun divideByThree(value: Int): Int = value / 3

private fun runAction(action: Supplier<Unit>) {
    action.get()
}

/** Sets flag two. */
fun applyFlagTwo(state: MutableState<Boolean>, value: Boolean) {
    setStateFlag(state, value)
}

/** Reports a string. */
fun madeReportString(
    reporter: Function1<String, Unit>,
    message: String,
): Unit {
    return reportString(reporter, message)
}

/**
 * Negation runs before division, which truncates toward zero: 10 gives -2, -10 gives 2.
 * Int.MIN_VALUE negates to itself, giving -536870912.
 */
private fun negateDivideByFour(value: Int): Int = -value / 4

private fun runSecondAction(action: Supplier<Unit>) {
    action.get()
}

/** Sets flag three. */
fun applyFlagThree(state: MutableState<Boolean>, value: Boolean) {
    setBooleanState2(state, value)
}

private fun divideByFour(value: Int): Int = value / 4

/** Reads a scale float state value. */
fun floatStateOfAlt(scope: ComposeScope): Float =
    readScaleState(scope)

/** Forwards to [negateQuarter]. */
fun madeNegateQuarter(offset: Int): Int = negateQuarter(offset)

/** Forwards to [drawPopupContent] with updated changed flags. */
private fun forwardToLayout(
    maybeAd: Advertisement,
    isAdLoaded: Boolean,
    standardAdHeight: Int,
    isAdShown: Boolean,
    onBottomAdClick: Supplier<Unit>,
    onAdClick: Supplier<Unit>,
    onAdNavigate: Function1<String, Unit>,
    onClose: Supplier<Unit>,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
) {
    // Bit 0 is always set on the changed mask before ChangedFlags.updateChangedFlags, and
    // parameters are reordered so composer precedes the flags.
    drawPopupContent(
        maybeAd,
        isAdLoaded,
        standardAdHeight,
        isAdShown,
        onBottomAdClick,
        onAdClick,
        onAdNavigate,
        onClose,
        modifier,
        composer,
        ChangedFlags.updateChangedFlags(changed or 1),
        defaults,
    )
}

/** Forwards to [renderAdContainer] with updated changed flags. */
private fun forwardToBody(
    advertisement: Advertisement,
    placement: AdPlacement,
    onClick: Supplier<Unit>,
    onAdNavigate: Function1<String, Unit>,
    flag: Boolean,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
) {
    // Same flag handling as forwardToLayout: bit 0 set, then updated.
    renderAdContainer(
        advertisement,
        placement,
        onClick,
        onAdNavigate,
        flag,
        modifier,
        composer,
        ChangedFlags.updateChangedFlags(changed or 1),
        defaults,
    )
}

/*
 * Renders advertisement content in Compose. adMedia shows either a video surface or an
 * asynchronously loaded image for an Advertisement. BannerAdView wraps that media in a sized card
 * with a dark scrim, an animated bottom highlight, a title row, an optional countdown and a close
 * button. Most of its sizes branch first on visible and then on whether the screen is at least 600
 * dp wide. Around these sit color getters and thin wrappers that read or write a state's value,
 * invoke callbacks, or pass their arguments to the two composables through callComposable.
 */
package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.player.PlaybackSpeed
import app.player.ResizeMode
import coil3.compose.AsyncImage
import model.Advertisement
import ui.components.adMedia as AdMedia
import ui.components.CountdownPill as CountdownBadge
import video.player.PlayerEvent
import video.player.VideoPlayer
import video.ui.VideoSurface
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.clickableWithKey as dpadClickable
import app.common.currentScreenWidth as rememberScreenWidth
import S0.f_2
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import i0.C0_2
import i0.g1_2
import i0.h2_2
import i0.m_2
import C7.Function1
import app.common.callComposable

private val ColorBlue = Color(0xFF00D2FF)
private val ColorLavender = Color(0xFF6C63FF)

/**
 * Casts to Number before converting, so an Int, Long or Double state all work; a Double of 3.7
 * yields 3 because toInt truncates toward zero, and a null or non-numeric value makes the cast
 * throw.
 */
private fun readInt(c0: MutableState<*>): Int = (c0.value as Number).toInt()

private fun setIntValue(c0: MutableState<Int>, i: Int) {
    c0.value = i
}

/**
 * Same cast as readInt but widens to Float, so an Int state of 5 reads as 5.0f; a null or
 * non-numeric value throws at the cast.
 */
private fun readFloat(h: State<*>): Float = (h.value as Number).toFloat()

/**
 * Picks video only when playVideo is true and videoUrl is non-blank, otherwise an AsyncImage of
 * imageUrl. The player is remembered per ad id, URL and muted flag; autoPlayEnabled and resizeMode
 * are read only when it is built. The style parameter affects only the image branch.
 */
@Composable
fun adMedia(
    ad: Advertisement,
    style: ContentScale,
    muted: Boolean = true,
    autoPlayEnabled: Boolean = true,
    playVideo: Boolean = true,
    resizeMode: ResizeMode = ResizeMode.FILL,
    onPosition: ((Int) -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Video is used only when playVideo is set and a non-blank URL exists; every other case shows
    // the image.
    if (playVideo && !ad.videoUrl.isNullOrBlank()) {
        // The player is rebuilt only when the ad id, URL or muted flag changes. New autoPlayEnabled
        // or resizeMode values leave the existing player as it is.
        val player = remember(ad.id, ad.videoUrl, muted) {
            // The !! cannot fail here, since the enclosing check already proved videoUrl is not
            // null.
            VideoPlayer(
                ad.videoUrl!!,
                false,
                muted,
                PlaybackSpeed.X1,
                resizeMode,
                autoPlayEnabled,
                null,
                false
            )
        }
        // Keyed only on player, so it reruns just when a new player is built; the listener keeps
        // the onPosition and onCompleted captured at that time, and later lambdas passed in are
        // not seen until the player is rebuilt.
        LaunchedEffect(player) {
            // Each new player is paused before its listener is installed.
            player.pause()
            // Assigning replaces any earlier listener. Progress at position 0 is dropped, so
            // onPosition only receives positive positions; PlaybackEnded calls onCompleted, and
            // every other event is ignored.
            player.eventListener = { event ->
                when (event) {
                    is PlayerEvent.Progress -> if (event.position > 0) onPosition?.invoke(event.position)
                    PlayerEvent.PlaybackEnded -> onCompleted?.invoke()
                    else -> Unit
                }
            }
        }
        VideoSurface(
            modifier = modifier,
            player = player,
        )
    } else {
        // Also used when playVideo is true but the ad has no usable video URL.
        AsyncImage(
            model = ad.imageUrl,
            contentDescription = ad.title,
            modifier = modifier,
            contentScale = style
        )
    }
}

/**
 * Calls onEvent with url and nothing else; reportString routes through here.
 */
private fun forwardUrl(onEvent: (String) -> Unit, url: String) {
    onEvent(url)
}

@Composable
private fun renderAdMedia(
    ad: Advertisement,
    firstFlag: Boolean,
    index: Int,
    secondFlag: Boolean,
    onPrimary: (() -> Unit)?,
    onSecondary: (() -> Unit)?,
    modifier: Modifier
) {
    // Null callbacks become empty lambdas, so SportsCardAdView always receives non-null functions.
    SportsCardAdView(ad, firstFlag, index, secondFlag, onPrimary ?: {}, onSecondary ?: {}, modifier)
}

// ==================== Common Components ====================

fun getBackgroundColor(): Color = ColorLavender

fun getAccentColor(): Color = ColorBlue

/**
 * Top-level functions read the colors declared further down only when called, so the order of
 * declarations does not matter here.
 */
fun getMidnightColor(): Color = ColorNavyDark

fun getForestDarkColor(): Color = ColorForestDark

fun getSuccessColor(): Color = ColorGreen

fun getSurfaceColor2(): Color = ColorLime

/**
 * Invokes the receiver lambda, so action.runAction() equals action().
 */
private fun (() -> Unit).runAction() = this.invoke()

// Brand colors
internal val ColorAccent = Color(0xFF6C63FF)
internal val ColorCyan = Color(0xFF00D2FF)
private val ColorCardBackground = Color(0xFF0D1117)
internal val ColorAdBadge = Color(0xFF6C63FF)
internal val ColorAmber = Color(0xFFFFB300)
internal val ColorSurfaceDark = Color(0xFF141820)
internal val ColorPurpleDark = Color(0xFF1B1034)
internal val ColorBackgroundDark = Color(0xFF0D1117)
internal val ColorGreen = Color(0xFF00C853)
internal val ColorLime = Color(0xFF76FF03)
internal val ColorNavyDark = Color(0xFF0A1628)
internal val ColorForestDark = Color(0xFF1B5E20)


@Composable
fun BannerAdView(
    ad: Advertisement,
    visible: Boolean,
    vastData: Int,
    isCollapsed: Boolean,
    onAdDismissed: () -> Unit,
    onAdInteraction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition; it is handed to AdCloseButton
    // below.
    val localFocusRequester = remember { FocusRequester() }
    // Restarts whenever visible changes; only the switch to true requests focus, and turning false
    // does nothing.
    LaunchedEffect(visible) {
        if (visible) {
            localFocusRequester.requestFocus()
        }
    }

    val screenWidth = rememberScreenWidth()
    // Visible always gives 110 dp. Otherwise a 720 dp wide screen gives 90 dp and a 400 dp wide
    // one gives 76 dp; padding and font sizes below follow the same three-way split.
    val bannerHeight = if (visible) 110.dp else if (screenWidth >= 600.dp) 90.dp else 76.dp
    val horizontalPadding = if (visible) 24.dp else if (screenWidth >= 600.dp) 16.dp else 10.dp
    val cornerRadius = if (visible) 16.dp else 14.dp

    // Drives the moving highlight along the banner edge
    val infiniteTransition = rememberInfiniteTransition()
    // Moves linearly from -1 to 2 every 2400 ms and restarts. At -1 the highlight spans pixels
    // -800 to 0, so it sits off the left edge; at 2 it spans 1600 to 2400.
    val shimmerOffset by infiniteTransition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2400, easing = LinearEasing)),
    )

    // Padding comes after height, so it is taken out of the fixed height: a 90 dp banner leaves 82
    // dp for the card.
    val sizedModifier = modifier.fillMaxWidth().height(bannerHeight)
        .padding(horizontal = horizontalPadding, vertical = 4.dp)

    // Focusable d-pad handling when visible, plain click otherwise
    val adContentModifier = if (visible) {
        // Both branches send clicks to onAdInteraction; only the visible branch makes the banner
        // focusable for d-pad input.
        Modifier.focusable().dpadClickable { onAdInteraction() }
    } else {
        Modifier.clickable { onAdInteraction() }
    }

    // The click modifier is chained after the padding, so the clickable area is the card itself,
    // not the padded margin.
    Card(
        modifier = sizedModifier.then(adContentModifier),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorCardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Uses adMedia's defaults, so an ad with a video URL plays muted video; Crop applies
            // only when the image is shown.
            AdMedia(ad, ContentScale.Crop, modifier = Modifier.fillMaxSize())
            // Darkest on the left, where the text sits, fading to transparent so the media stays
            // visible on the right.
            Box(
                modifier = Modifier.fillMaxSize().background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.82f),
                            Color.Black.copy(alpha = 0.45f),
                            Color.Transparent,
                        )
                    )
                )
            )
            // A 2 dp line pinned to the bottom. Its gradient is placed in fixed pixel units of 800
            // per offset step, driven by shimmerOffset.
            Box(
                modifier = Modifier.fillMaxWidth().height(2.dp).align(Alignment.BottomCenter).background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, ColorAccent, ColorCyan, Color.Transparent),
                        startX = shimmerOffset * 800f,
                        endX = (shimmerOffset + 1f) * 800f,
                    )
                )
            )
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = if (visible) 18.dp else 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.background(ColorAdBadge, RoundedCornerShape(6.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = "AD",
                        color = Color.White,
                        fontSize = if (visible) 11.sp else 9.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // Weight 1 gives the text column all leftover width, so the badge, countdown and
                // close button keep their size and long titles ellipsize.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = ad.title,
                        color = Color.White,
                        fontSize = if (visible) 16.sp else if (screenWidth >= 600.dp) 15.sp else 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // An empty description skips both the spacer and the second line, leaving the
                    // title alone in the column.
                    if (ad.description.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = ad.description,
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = if (visible) 13.sp else if (screenWidth >= 600.dp) 12.sp else 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Zero or negative vastData, or a collapsed banner, hides the countdown and its
                // trailing spacer.
                if (!isCollapsed && vastData > 0) {
                    CountdownBadge(vastData, true)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The close button is 34 dp when visible and 28 dp otherwise, and receives the
                // requester that the visible effect focuses.
                AdCloseButton(visible, onAdDismissed, if (visible) 34.dp else 28.dp, localFocusRequester)
            }
        }
    }
}

/** Reports a string. */
fun madeReportString(
    reporter: Function1<String, Unit>,
    message: String,
): Unit {
    // The message passes through reportString and forwardUrl to reporter unchanged.
    return reportString(reporter, message)
}

// The pre-merge name madeReportString calls, on the function that does its job now.
private fun reportString(reporter: (String) -> Unit, message: String) = forwardUrl(reporter, message)

/**
 * Returns the state's value property as is.
 */
private fun readObservedBoolean(state: h2_2<Boolean>): Boolean {
    return state.value
}

/**
 * Delegates to setIntValue, which assigns the value directly.
 */
fun setIntValueAccessor(state: C0_2<Int>, value: Int) {
    setIntValue(state, value)
}

private fun noOpCallback(): Unit {
    return Unit
}

private fun invokeAction(action: () -> Unit): Unit {
    action()
    return Unit
}

/**
 * Arguments go to adMedia by position: flag1 is muted, flag2 autoPlayEnabled, flag3 playVideo,
 * onText onPosition and onClick onCompleted.
 */
fun adMediaAccessor(
    ad: Advertisement,
    contentSpec: f_2,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    resizeMode: ResizeMode,
    onText: (Int) -> Unit,
    onClick: () -> Unit,
    modifier: d_2,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer) { AdMedia(ad, contentSpec, flag1, flag2, flag3, resizeMode, onText, onClick, modifier) }
}

private fun ignoreText(text: String): Unit {
    return Unit
}

private fun invokeCallback(callback: () -> Unit): Unit {
    callback()
    return Unit
}

/**
 * Arguments go to BannerAdView by position: hasVast is visible, resolvedSeconds vastData,
 * isSkippable isCollapsed, onContentClick onAdDismissed and onClose onAdInteraction.
 */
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
    callComposable(composer) { BannerAdView(ad, hasVast, resolvedSeconds, isSkippable, onContentClick, onClose, modifier) }
}

private fun readMutableBoolean(state: C0_2<Boolean>): Boolean {
    return state.value
}

private fun readObservedFlag(state: h2_2<Boolean>): Boolean {
    return state.value
}

/**
 * Ends in readFloat, so the same Number cast and widening apply.
 */
fun readFloatValue2Accessor(state: h2_2<Float>): Float {
    return readFloatValue2(state)
}

/**
 * Writes straight to the state's value, so readers of that state see the change.
 */
private fun writeMutableBoolean(state: C0_2<Boolean>, value: Boolean) {
    state.value = value
}

private fun readMutableFlag(state: C0_2<Boolean>): Boolean {
    return state.value
}

/**
 * Also ends in readFloat through readAlphaState.
 */
fun readAlphaStateAccessor(state: h2_2<Float>): Float {
    return readAlphaState(state)
}

private fun writeMutableFlag(state: C0_2<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns its argument unchanged through passThrough and identityValue.
 */
fun passThroughLambda(value: Int): Int {
    return passThrough(value)
}

private fun identityValue(value: Int): Int {
    return value
}

// The pre-merge names the accessor lines of this part call, on the functions that do their job now.
private fun readFloatValue2(state: h2_2<Float>): Float = readFloat(state)

/**
 * Same conversion as readFloatValue2.
 */
private fun readAlphaState(state: h2_2<Float>): Float = readFloat(state)

/**
 * Forwards to identityValue, so any input, including zero or negative numbers, comes back
 * unchanged.
 */
private fun passThrough(value: Int): Int = identityValue(value)

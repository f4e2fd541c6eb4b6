/*
 * Renders an advertisement in Jetpack Compose in one of several placements. AdContainerView keeps
 * the countdown, visibility and video-readiness state for each ad id, picks an enter and exit
 * animation for the placement, and passes the countdown, skip flag and close and click lambdas
 * positionally to the matching placement view. Those views show a CountdownPill while the
 * countdown is positive and skipping is off, and a close button otherwise. Closing hides the ad
 * and calls onDismiss at once, while an expired timer hides it first and dismisses it 350 ms
 * later. Click lambdas hand ad.clickUrl to onAdClick. Small top-level helpers update shared
 * MutableState flags or open URLs, and public wrapper functions run the views through
 * callComposable with a given composer.
 */
package ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.Advertisement
import app.common.keyClickable
import app.common.currentScreenWidth as screenWidthDp
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import coil3.compose.AsyncImage
import app.common.ExternalNavigator as LinkHandler
import app.common.clickableWithKey as dpadClickable
import model.Advertisement as AdvertisementModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.random.Random
import kotlinx.coroutines.delay
import model.AdTrigger
import model.clickUrl
import model.closeMode
import model.durationSeconds
import model.trigger
import ui.components.adMedia as AdMedia
import ui.components.adMedia as AdMediaContent
import ui.components.ColorAccent as AccentStart
import ui.components.ColorCyan as AccentEnd
import ui.components.ColorAdBadge as BadgeColor
import ui.components.ColorSurfaceDark as OverlayStart
import ui.components.ColorPurpleDark as OverlayEnd
import ui.components.ColorAdBadge as AdAccentColor
import ui.components.ColorAccent as AdHighlightColor
import ui.components.ColorCyan as AdHighlightAltColor
import model.AdType
import animation.G_2
import theme.isDarkTheme
import app.common.currentScreenWidth
import app.common.ExternalNavigator.openUrl as processUrl
import app.common.clickableWithKey as tvClickable
import androidx.compose.ui.d_2
import i0.h2_2
import i0.m_2
import app.common.callComposable

/**
 * Color(Long) reads each value as a packed ARGB integer, written here in decimal rather than hex.
 */
private val BackgroundColor = Color(4285293567L)
private val ColorBlue = Color(4278244095L)
private val ColorGold = Color(4294947584L)
private val ColorTeal = Color(4279963700L)
private val ColorSlate = Color(4279046423L)
private val ColorDeepBlue = Color(4278241363L)
private val ColorLavender = Color(4285293567L)
private val ColorPink = Color(4285988611L)
private val ColorOlive = Color(4278851112L)
private val ColorGreen2 = Color(4279983648L)

/**
 * Lays out a fixed-height horizontal card with the media on the left 40% and the text and
 * call-to-action on the right 60%. The whole card and the "Watch Now" button both call onAction.
 * The top-right slot shows either the countdown or a close button that calls onSkip.
 */
@Composable
fun CinematicAdView(
    ad: Advertisement,
    isTv: Boolean,
    countdown: Int,
    skipCountdown: Boolean,
    onSkip: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Drives the 600 dp breakpoint used for height and font sizes off TV. For example, a 700 dp
    // phone gets a 150 dp card and 16 sp title, and a 400 dp phone gets 130 dp and 14 sp.
    val screenWidth = screenWidthDp()
    val cardHeight = if (isTv) {
        160.dp
    } else {
        if (screenWidth >= 600.dp) {
            150.dp
        } else {
            130.dp
        }
    }

    val contentPadding = 16.dp

    val transition = rememberInfiniteTransition()
    // Goes linearly from -1 to 2 every 3000 ms and restarts. The sweeping strip maps it to a
    // gradient from offset*800 px to (offset+1)*800 px, so at -1 the band covers -800..0 (off to
    // the left) and at 2 it covers 1600..2400, which moves it across and past the card.
    val shimmerOffset by transition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 3000, easing = LinearEasing))
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight)
            .then(
                // Large layouts are driven by focus and key presses, others by touch
                if (isTv) {
                    Modifier.focusable().keyClickable { onAction() }
                } else {
                    Modifier.clickable { onAction() }
                }
            ),
        shape = RoundedCornerShape(contentPadding),
        colors = CardDefaults.cardColors(containerColor = ColorSlate),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            // Only the start corners are rounded, so the media follows the card's left edge while
            // its right edge meets the info panel squarely.
            Box(
                modifier = Modifier
                    .weight(0.4f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(topStart = contentPadding, bottomStart = contentPadding))
            ) {
                // Crop fills the whole 40% box and cuts off whatever overflows, keeping the
                // media's aspect ratio.
                AdMedia(ad, ContentScale.Crop, modifier = Modifier.fillMaxSize())
                // Fades the media's right edge into the info panel
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp)
                        .align(Alignment.CenterEnd)
                        .background(Brush.horizontalGradient(listOf(Color.Transparent, OverlayStart)))
                )
            }
            // The background comes before padding in the chain, so the gradient also covers the
            // padded margin around the text.
            Box(
                modifier = Modifier
                    .weight(0.6f)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(OverlayStart, OverlayEnd)))
                    .padding(
                        horizontal = if (isTv) 18.dp else 14.dp,
                        vertical = if (isTv) 14.dp else 10.dp
                    )
            ) {
                // SpaceBetween pins the badge row to the top and the button to the bottom, with
                // the title block in between.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .background(BadgeColor.copy(alpha = 0.85f), RoundedCornerShape(6.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                        ) {
                            Text(
                                text = "AD",
                                color = Color.White,
                                fontSize = if (isTv) 10.sp else 8.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 1.sp
                            )
                        }
                        // The pill appears only while there is time left and skipping applies.
                        // countdown 0, a negative value, or skipCountdown true all fall through to
                        // the close button.
                        if (!skipCountdown && countdown > 0) {
                            CountdownPill(countdown, isTv)
                        } else {
                            // The size resolves to 24 dp on TV and 20 dp otherwise. The first
                            // argument is passed as false here.
                            AdCloseButton(false, onSkip, (if (isTv) 24 else 20).dp)
                        }
                    }
                    Column {
                        Text(
                            text = ad.title,
                            color = Color.White,
                            fontSize = if (isTv) {
                                18.sp
                            } else {
                                if (screenWidth >= 600.dp) 16.sp else 14.sp
                            },
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // When the description is empty, both the text and its 3 dp spacer are
                        // left out, so the title sits alone.
                        if (ad.description.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = ad.description,
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = if (isTv) {
                                    13.sp
                                } else {
                                    if (screenWidth >= 600.dp) 12.sp else 11.sp
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                    // The remembered source keeps its identity across recompositions. Focus events
                    // reach it only through the TV focusable below, so on touch isFocused stays
                    // false and the button keeps its idle look.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    // Focus reverses the gradient and adds a 2 dp white border. Padding comes
                    // after the click modifier, so the padded area is part of the tap and key
                    // target.
                    Box(
                        modifier = Modifier
                            .background(
                                if (isFocused) {
                                    Brush.horizontalGradient(listOf(AccentEnd, AccentStart))
                                } else {
                                    Brush.horizontalGradient(listOf(AccentStart, AccentEnd))
                                },
                                RoundedCornerShape(20.dp)
                            )
                            .border(
                                if (isFocused) 2.dp else 0.dp,
                                if (isFocused) Color.White else Color.Transparent,
                                RoundedCornerShape(20.dp)
                            )
                            .then(
                                if (isTv) {
                                    Modifier
                                        .focusable(interactionSource = interactionSource)
                                        .keyClickable { onAction() }
                                } else {
                                    Modifier.clickable { onAction() }
                                }
                            )
                            .padding(
                                horizontal = if (isTv) 20.dp else 16.dp,
                                vertical = if (isTv) 8.dp else 6.dp
                            )
                    ) {
                        Text(
                            text = "Watch Now",
                            color = Color.White,
                            fontSize = if (isTv) 13.sp else 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // Highlight sweeping along the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, AccentStart, AccentEnd, Color.Transparent),
                        startX = shimmerOffset * 800f,
                        endX = (shimmerOffset + 1f) * 800f
                    )
                )
        )
    }
}

private val AccentPurple = Color(0xFF6C63FF)
private val AccentCyan = Color(0xFF00D2FF)
private val AccentPurpleAlt = Color(0xFF6C63FF)
val AccentGreen = Color(0xFF76FF03)

/**
 * Countdown pill shown before the ad can be skipped.
 * TV layouts use the shorter "Ns" label.
 */
@Composable
fun CountdownPill(secondsLeft: Int, isTv: Boolean) {
    // TV uses tighter padding (10 by 4 dp) than touch (14 by 6 dp). The border is a faint white
    // outline drawn on the same 20 dp rounded shape as the gradient.
    Box(
        modifier = Modifier
            .background(
                Brush.horizontalGradient(
                    listOf(
                        AccentPurple.copy(alpha = 0.7f),
                        AccentCyan.copy(alpha = 0.5f)
                    )
                ),
                RoundedCornerShape(20.dp)
            )
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(20.dp))
            .padding(
                horizontal = (if (isTv) 10 else 14).dp,
                vertical = (if (isTv) 4 else 6).dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // For example, secondsLeft 7 reads "Skip in 7" off TV. No range check happens here; the
        // shown callers render the pill only when countdown > 0.
        val pillText = if (isTv) {
            "${secondsLeft}s"
        } else {
            "Skip in $secondsLeft"
        }
        Text(
            text = pillText,
            color = Color.White,
            fontSize = (if (isTv) 11 else 13).sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Floating (non-banner) ad thumbnail with a pulsing scale and a close badge.
 * On TV the click handling goes through D-pad key events instead of touch.
 */
@Composable
fun FloatingAdView(
    advertisement: AdvertisementModel,
    isTv: Boolean,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With RepeatMode.Reverse the scale rises from 1.0 to 1.04 over 1800 ms and falls back over
    // the next 1800 ms, a 3.6 s cycle.
    val transition = rememberInfiniteTransition()
    val pulseScale by transition.animateFloat(
        initialValue = 1.0f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The thumbnail is 100 dp square on TV and 72 dp on touch.
    val contentSize = (if (isTv) 100 else 72).dp

    // graphicsLayer scaling only affects drawing, so the pulse enlarges the thumbnail by up to 4%
    // without changing the space it takes in layout. RoundedCornerShape(42) rounds corners by 42
    // percent of the size, and clip = false lets the shadow spill past the bounds.
    val baseModifier = modifier
        .graphicsLayer {
            scaleX = pulseScale
            scaleY = pulseScale
        }
        .size(contentSize)
        .shadow(12.dp, RoundedCornerShape(42), clip = false)

    // Touch uses Compose's clickable. TV uses the key-event helper imported as dpadClickable.
    val clickModifier = if (!isTv) {
        Modifier.clickable { onAdClick() }
    } else {
        Modifier.dpadClickable { onAdClick() }
    }

    Box(
        modifier = baseModifier.then(clickModifier),
        contentAlignment = Alignment.Center
    ) {
        // Coil loads advertisement.imageUrl asynchronously. The title doubles as the accessibility
        // description, and the image is clipped to the same 42 percent shape as the shadow.
        AsyncImage(
            model = advertisement.imageUrl,
            contentDescription = advertisement.title,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(42)),
            contentScale = ContentScale.Crop
        )

        // On TV the close badge is made focusable on its own, so D-pad focus can land on it
        // separately from the thumbnail.
        val closeClickModifier = if (isTv) {
            Modifier.focusable().dpadClickable { onCloseClick() }
        } else {
            Modifier.clickable { onCloseClick() }
        }

        // The offset shifts the badge 4 dp right and 4 dp up so it overhangs the top-right corner.
        // As a child with its own click handler, a tap on it runs onCloseClick rather than the
        // outer ad click.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(4.dp, (-4).dp)
                .size((if (isTv) 22 else 18).dp)
                .clip(CircleShape)
                .background(Color(0xFFE53935))
                .then(closeClickModifier),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.size((if (isTv) 14 else 11).dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Sets the layer to 22% opacity, scaled 6% larger on both axes.
 */
private fun GraphicsLayerScope.applyBackdropLayer() {
    alpha = 0.22f
    scaleX = 1.06f
    scaleY = 1.06f
}

/**
 * On TV, while the countdown is still running, back/close only hides the overlays;
 * otherwise the close callback runs.
 */
private fun handleClose(
    isTv: Boolean,
    onCloseClick: () -> Unit,
    secondsLeft: MutableState<Int>,
    countdownShown: MutableState<Boolean>,
    overlayShown: MutableState<Boolean>
) {
    // For example, on TV with 3 seconds left, both flags go false and onCloseClick is not called.
    // With 0 seconds, or on a non-TV layout, the close callback runs and the flags stay as they
    // were. The states are owned by the caller, which recomposes on the writes.
    if (isTv && secondsLeft.value > 0) {
        countdownShown.value = false
        overlayShown.value = false
    } else {
        onCloseClick()
    }
}

private fun setOverlayShown(overlayShown: MutableState<Boolean>, shown: Boolean) {
    overlayShown.value = shown
}

/** Starts the 10 second skip countdown once, then forwards the click. */
private fun handleAdClick(
    onAdClick: () -> Unit,
    skipDeadline: MutableState<Long?>,
    countdownShown: MutableState<Boolean>
) {
    // Because the deadline is set only while null, repeated clicks don't push it back. A click at
    // t=1000 ms sets 11000, and a second click at t=5000 leaves 11000. countdownShown is set true
    // on every click.
    if (skipDeadline.value == null) {
        skipDeadline.value = System.currentTimeMillis() + 10000L
    }
    countdownShown.value = true
    onAdClick()
}

/** Starts the 10 second skip countdown once, then forwards the click. */
private fun handleAdKeyClick(
    onAdClick: () -> Unit,
    skipDeadline: MutableState<Long?>,
    countdownShown: MutableState<Boolean>
) {
    // Same steps as handleAdClick for key-driven clicks: the first call sets the deadline to now +
    // 10000 ms, and later calls only set countdownShown and forward the click.
    if (skipDeadline.value == null) {
        skipDeadline.value = System.currentTimeMillis() + 10000L
    }
    countdownShown.value = true
    onAdClick()
}

private fun openLink(url: String) {
    // Any exception from openUrl is caught and dropped, so the caller gets no signal that opening
    // failed.
    try {
        LinkHandler.openUrl(url)
    } catch (e: Exception) {
    }
}

private fun openLinkFromButton(url: String) {
    // Catches and drops exceptions the same way as openLink.
    try {
        LinkHandler.openUrl(url)
    } catch (e: Exception) {
    }
}

private val ColorCharcoal = Color(0xFF141820)
private val ColorPlum = Color(0xFF1B1034)
private val ColorInk = Color(0xFF0D1117)
private val ColorNavy = Color(0xFF0A1628)
private val ColorForest = Color(0xFF1B5E20)

/**
 * Entry point for one ad: it owns all timing and visibility state and chooses the layout and
 * transitions from placement. onAdClick receives ad.clickUrl, and onDismiss runs when the ad
 * closes or its countdown expires.
 */
@Composable
fun AdContainerView(
    ad: Advertisement,
    placement: AdPlacement = AdPlacement.BANNER,
    onDismiss: () -> Unit = {},
    onAdClick: (String) -> Unit = {},
    disableTimer: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Passed positionally as the second argument of each placement view below.
    val darkTheme = isDarkTheme()
    // A fullscreen opener shown at app launch never runs the countdown.
    val isLaunchOpener = placement == AdPlacement.FULLSCREEN &&
        ad.type == AdType.OPENER &&
        ad.trigger == AdTrigger.APP_LAUNCH
    // Both wrappers forward the URL to onAdClick unchanged. Keying remember on onAdClick keeps
    // each lambda's identity while the same callback is passed and rebuilds it when a new one
    // arrives.
    val openClick = remember(onAdClick) { { url: String -> onAdClick(url) } }
    val launchClick = remember(onAdClick) { { url: String -> onAdClick(url) } }
    // Fullscreen ads with a video only play it for part of the impressions.
    val playVideo = remember(ad.id, placement) {
        !(placement == AdPlacement.FULLSCREEN && !ad.videoUrl.isNullOrBlank() && !(Random.nextFloat() < 0.6f))
    }
    // True only for fullscreen or popup ads that have a video and will play it. In that case the
    // countdown starts at 0 and waits for the view to report the video length.
    val waitsForVideo = (placement == AdPlacement.FULLSCREEN || placement == AdPlacement.POPUP) &&
        !ad.videoUrl.isNullOrBlank() &&
        playVideo
    // Keyed on placement and ad.id, so a different durationSeconds for the same ad and placement
    // is not picked up until one of those keys changes.
    val duration = remember(placement, ad.id) { ad.durationSeconds }
    // For example, a banner with durationSeconds 15 starts at 15, while a launch opener or a
    // video-waiting ad starts at 0. The ad.id key resets the value when a new ad is shown.
    var countdown by remember(ad.id) { mutableStateOf(if (isLaunchOpener || waitsForVideo) 0 else duration) }
    var videoReady by remember(ad.id) { mutableStateOf(false) }
    // Drives AnimatedVisibility below. Keying on ad.id makes each new ad start visible again even
    // after the previous one was hidden.
    var visible by remember(ad.id) { mutableStateOf(true) }
    // When true, views show the close button immediately and the timer effect below exits at once.
    // It holds for disableTimer, the four listed placements, closeMode 1, or a zero duration.
    val skipCountdown = disableTimer ||
        placement == AdPlacement.FLOATING ||
        placement == AdPlacement.SPORTS_CARD ||
        placement == AdPlacement.LEADERBOARD ||
        placement == AdPlacement.CINEMATIC ||
        ad.closeMode == 1 ||
        duration == 0

    // Counts down once per second, then hides the ad and dismisses it after the exit animation.
    LaunchedEffect(ad.id, videoReady) {
        // Launch openers never count down, and video ads wait until the view reports a length,
        // which flips videoReady and relaunches this effect.
        if (isLaunchOpener) return@LaunchedEffect
        if (waitsForVideo && !videoReady) return@LaunchedEffect
        // Also stops when countdown is already 0, for example a video-waiting ad before any
        // positive length arrived.
        if (skipCountdown || countdown <= 0) return@LaunchedEffect
        // countdown is Compose state, so each decrement recomposes the pill. From 5, it shows 5,
        // 4, 3, 2, 1 about a second apart before the loop ends. If ad.id changes or the view
        // leaves composition, the coroutine is cancelled and onDismiss is not called.
        while (countdown > 0) {
            delay(1000L)
            countdown -= 1
        }
        // Hiding first starts the exit transition. The 350 ms wait gives it time to play before
        // the caller is told to dismiss.
        visible = false
        delay(350L)
        onDismiss()
    }

    // Both maps are exhaustive when-expressions with no else branch, so adding an AdPlacement
    // won't compile until each has a case. In the slide lambdas, it starts the content a full
    // height or width below or to the right, and -it starts it above or to the left.
    val enter: EnterTransition = when (placement) {
        AdPlacement.BANNER -> slideInVertically(tween(400)) { it } + fadeIn(tween(400))
        AdPlacement.FULLSCREEN -> fadeIn(tween(500))
        AdPlacement.FLOATING -> slideInHorizontally(tween(500)) { it } + fadeIn(tween(500))
        AdPlacement.LEADERBOARD -> fadeIn(tween(500)) + slideInVertically(tween(500)) { -it }
        AdPlacement.CINEMATIC -> fadeIn(tween(450)) + slideInHorizontally(tween(450)) { it }
        AdPlacement.SPORTS_CARD -> fadeIn(tween(400)) + slideInVertically(tween(400)) { it }
        // The popup grows from 70% to full size with the easing returned by G_2.d(), while fading
        // in over the same 400 ms.
        AdPlacement.POPUP -> scaleIn(tween(400, easing = G_2.d()), initialScale = 0.7f) + fadeIn(tween(400))
    }
    val exit: ExitTransition = when (placement) {
        AdPlacement.BANNER -> slideOutVertically(tween(350)) { it } + fadeOut(tween(350))
        AdPlacement.FULLSCREEN -> fadeOut(tween(400))
        AdPlacement.FLOATING -> slideOutHorizontally(tween(400)) { it } + fadeOut(tween(400))
        AdPlacement.LEADERBOARD -> fadeOut(tween(400)) + slideOutVertically(tween(400)) { -it }
        // The cinematic card enters from the right and leaves to the left, rather than reversing
        // its entry path.
        AdPlacement.CINEMATIC -> fadeOut(tween(350)) + slideOutHorizontally(tween(350)) { -it }
        AdPlacement.SPORTS_CARD -> fadeOut(tween(350)) + slideOutVertically(tween(350)) { it }
        AdPlacement.POPUP -> scaleOut(tween(300), targetScale = 0.7f) + fadeOut(tween(300))
    }

    // AnimatedVisibility keeps the content composed until the exit transition finishes after
    // visible turns false.
    AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
        when (placement) {
            // Close callbacks set visible false and call onDismiss immediately, without the 350 ms
            // wait used when the timer expires.
            AdPlacement.BANNER -> BannerAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            AdPlacement.FULLSCREEN -> FullscreenAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                playVideo,
                { visible = false; onDismiss() },
                {
                    // A launch opener forwards the click through launchClick and stays on screen.
                    // Any other fullscreen ad forwards through openClick and then hides, without
                    // calling onDismiss here.
                    if (isLaunchOpener) {
                        launchClick(ad.clickUrl)
                    } else {
                        openClick(ad.clickUrl)
                        visible = false
                    }
                },
                { seconds: Int ->
                    if (waitsForVideo && seconds > 0) {
                        // Runs only for video-waiting ads with a positive length. If the video
                        // reports 12, countdown becomes 12 and videoReady turns true, which
                        // relaunches the timer effect to count down from 12. Later reports only
                        // overwrite countdown, because the effect key has not changed.
                        countdown = seconds
                        videoReady = true
                    }
                },
                { visible = false; onDismiss() },
                modifier,
            )
            // The first lambda is the close action (hide and dismiss). The second opens clickUrl
            // and then hides.
            AdPlacement.FLOATING -> FloatingAdView(
                ad,
                darkTheme,
                { visible = false; onDismiss() },
                {
                    openClick(ad.clickUrl)
                    visible = false
                },
                modifier,
            )
            // Forwards countdown and skipCountdown to the leaderboard, with close mapped to hide
            // plus dismiss and click mapped to opening clickUrl.
            AdPlacement.LEADERBOARD -> LeaderboardAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            // Positional order matches CinematicAdView: the fifth argument becomes onSkip (hide
            // and dismiss) and the sixth becomes onAction (open clickUrl).
            AdPlacement.CINEMATIC -> CinematicAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            // Follows the same argument pattern as the leaderboard and cinematic views.
            AdPlacement.SPORTS_CARD -> SportsCardAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            // Wired like the fullscreen case but with no launch-opener branch: a click always
            // opens clickUrl and hides, and the same video-length callback starts the countdown.
            AdPlacement.POPUP -> PopupAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                {
                    openClick(ad.clickUrl)
                    visible = false
                },
                { seconds: Int ->
                    if (waitsForVideo && seconds > 0) {
                        countdown = seconds
                        videoReady = true
                    }
                },
                { visible = false; onDismiss() },
                modifier,
            )
        }
    }
}

private val Violet = Color(0xFF6C63FF)
private val Cyan = Color(0xFF00D2FF)
private val VioletSecondary = Color(0xFF6C63FF)
private val Amber = Color(0xFFFFB400)
private val CardBackground = Color(0xFF141820)
private val DeepPurple = Color(0xFF1B1034)
private val NearBlack = Color(0xFF0D1117)
private val Green = Color(0xFF00C853)
private val Lime = Color(0xFF76FF03)
private val Navy = Color(0xFF0A1628)
private val DarkGreen = Color(0xFF1B5E20)

/**
 * The card is full width with a fixed height and its own padding inside that height. On a 400 dp
 * phone the slot is 180 dp tall with 12 dp side padding, so the card is 168 dp tall. The click
 * modifier comes after the padding, so the padded margin is not clickable.
 */
@Composable
fun LeaderboardAdView(
    ad: Advertisement,
    isTv: Boolean,
    countdown: Int,
    skipCountdown: Boolean,
    onClose: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val screenWidth = currentScreenWidth()
    val cardHeight = if (isTv) 220.dp else if (screenWidth >= 600.dp) 200.dp else 180.dp
    val horizontalPadding = if (isTv) 24.dp else if (screenWidth >= 600.dp) 16.dp else 12.dp
    val cornerRadius = if (isTv) 18.dp else 16.dp
    val cardModifier = modifier
        .fillMaxWidth()
        .height(cardHeight)
        .padding(horizontal = horizontalPadding, vertical = 6.dp)
    val clickModifier = if (isTv) {
        Modifier.focusable().tvClickable { onClick() }
    } else {
        Modifier.clickable { onClick() }
    }
    Card(
        modifier = cardModifier.then(clickModifier),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // FillBounds stretches the media to the card on both axes without keeping its aspect
            // ratio, unlike the Crop used by the cinematic view.
            AdMediaContent(ad, ContentScale.FillBounds, modifier = Modifier.fillMaxSize())

            // Darkening scrim so the text at the bottom stays readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.35f),
                                Color.Black.copy(alpha = 0.85f)
                            ),
                            startY = 0f,
                            endY = Float.POSITIVE_INFINITY
                        )
                    )
            )

            // A 3 dp strip along the top edge, transparent at both ends so the colors fade in from
            // the sides.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color.Transparent, AdAccentColor, AdHighlightColor, Color.Transparent)
                        )
                    )
            )

            // The outer 12 dp padding places the badge away from the corner, and the inner padding
            // sizes the pill around the text.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(12.dp)
                    .background(AdAccentColor.copy(alpha = 0.9f), RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "SPONSORED",
                    color = Color.Black,
                    fontSize = if (isTv) 11.sp else 9.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 1.2.sp
                )
            }

            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
            ) {
                // Same rule as the cinematic card: the pill shows while countdown > 0 and skipping
                // is off, otherwise a close button (26 dp on TV, 22 dp off TV) that calls onClose.
                if (!skipCountdown && countdown > 0) {
                    CountdownPill(countdown, isTv)
                } else {
                    AdCloseButton(false, onClose, (if (isTv) 26 else 22).dp)
                }
            }

            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(
                        horizontal = if (isTv) 20.dp else 16.dp,
                        vertical = if (isTv) 18.dp else 14.dp
                    ),
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) gives the text column the width the button leaves over. The button
                // keeps its natural width, and long titles are ellipsized at one line.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = ad.title,
                        color = Color.White,
                        fontSize = if (isTv) 20.sp else if (screenWidth >= 600.dp) 18.sp else 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (ad.description.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = ad.description,
                            color = Color.White.copy(alpha = 0.75f),
                            fontSize = if (isTv) 14.sp else if (screenWidth >= 600.dp) 13.sp else 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                // As in the cinematic view, focus state reaches this source only through the TV
                // focusable, so on touch the button keeps its unfocused gradient.
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                val buttonBrush = if (isFocused) {
                    Brush.horizontalGradient(listOf(AdHighlightAltColor, AdHighlightColor))
                } else {
                    Brush.horizontalGradient(listOf(AdHighlightColor, AdHighlightAltColor))
                }
                val buttonClick = if (isTv) {
                    Modifier.focusable(interactionSource = interactionSource).tvClickable { onClick() }
                } else {
                    Modifier.clickable { onClick() }
                }
                // The border is a faint 1 dp outline when idle and a 2 dp white outline when
                // focused. The rounded background is painted before the border so the outline
                // stays visible on top.
                Box(
                    modifier = Modifier
                        .background(buttonBrush, RoundedCornerShape(24.dp))
                        .border(
                            if (isFocused) 2.dp else 1.dp,
                            if (isFocused) Color.White else Color.White.copy(alpha = 0.2f),
                            RoundedCornerShape(24.dp)
                        )
                        .then(buttonClick)
                        .padding(
                            horizontal = if (isTv) 22.dp else 18.dp,
                            vertical = if (isTv) 10.dp else 8.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Learn More",
                        color = Color.White,
                        fontSize = if (isTv) 14.sp else 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

private fun identityValue(value: Int): Int {
    return value
}

/**
 * Integer division truncates toward zero: 10 gives 3 and -10 gives -3.
 */
private fun oneThirdOf(value: Int): Int {
    return value / 3
}

/**
 * Negation happens before the division: 10 gives -10/4 = -2. For Int.MIN_VALUE the negation
 * overflows back to Int.MIN_VALUE, so the result is -536870912.
 */
private fun negativeQuarterOf(value: Int): Int {
    return -value / 4
}

private fun openAdUrl(onOpenUrl: (String?) -> Unit, url: String?) {
    if (url != null && !url.isBlank() && (url.startsWith("http://") || url.startsWith("https://"))) {
        try {
            processUrl(url)
        } catch (e: Exception) {
            // errors are ignored; the URL is still handed on below
        }
    }
    onOpenUrl(url)
}

/**
 * Public entry that forwards to applyScaleGraphicsLayer with the same state and scope.
 */
fun applyScaleGraphicsLayerLambda(state: h2_2<Float>, scope: GraphicsLayerScope): Unit {
    return applyScaleGraphicsLayer(state, scope)
}

/** FloatingAdView's pulse: the layer scaled by the state's value. */
private fun applyScaleGraphicsLayer(state: h2_2<Float>, scope: GraphicsLayerScope) {
    // The same value goes to both axes, so the scaling is uniform. A value of 1.04 enlarges the
    // layer by 4% in both directions.
    scope.scaleX = state.value
    scope.scaleY = state.value
}

/**
 * The lambda takes changed before composer and force after it. These Int slots are easy to swap
 * without any compile error.
 */
fun drawCountdownPillWrapperLambda(value: Int, flag: Boolean, changed: Int, composer: m_2, force: Int): Unit {
    // callComposable runs the block with the given composer. value and flag reach CountdownPill as
    // secondsLeft and isTv.
    return callComposable(composer) { CountdownPill(value, flag) }
}

/**
 * Forwards positionally to CinematicAdView: hasVast fills isTv, resolvedSeconds fills countdown,
 * isSkippable fills skipCountdown, onContentClick fills onSkip and onClose fills onAction. The
 * view is run inside the supplied composer.
 */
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
    callComposable(composer) { CinematicAdView(ad, hasVast, resolvedSeconds, isSkippable, onContentClick, onClose, modifier) }
}

/**
 * Forwards positionally to FloatingAdView: flag fills isTv, onContentClick fills onCloseClick and
 * onClose fills onAdClick, with the view composed through callComposable.
 */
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
    // Parameters follow the lambda's order, with composer after changed and defaults and force
    // last. Several Ints sit next to each other, so a reordering would compile silently.
    return callComposable(composer) { FloatingAdView(ad, flag, onContentClick, onClose, modifier) }
}

/**
 * Runs CountdownPill with value as secondsLeft and flag as isTv inside the given composer. Its
 * parameter order differs from drawCountdownPillWrapperLambda, which takes changed before
 * composer.
 */
fun drawCountdownPillAccessor(value: Int, flag: Boolean, composer: m_2, changed: Int) {
    callComposable(composer) { CountdownPill(value, flag) }
}

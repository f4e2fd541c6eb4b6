package ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import common.LinkHandler
import common.dpadClickable
import model.AdvertisementModel

private val AccentPurple = Color(0xFF6C63FF)
private val AccentCyan = Color(0xFF00D2FF)
private val AccentPurpleAlt = Color(0xFF6C63FF)
val AccentGreen = Color(0xFF76FF03)

/**
 * Countdown pill shown before the ad can be skipped.
 * TV layouts use the shorter "Ns" label.
 */
@Composable
private fun CountdownPill(secondsLeft: Int, isTv: Boolean) {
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
        // With 7 seconds left the label reads "7s" on TV and "Skip in 7" elsewhere.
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
private fun FloatingContent(
    advertisement: AdvertisementModel,
    isTv: Boolean,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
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
    val contentSize = (if (isTv) 100 else 72).dp

    // Shadow and clip use the same 42 percent rounded shape so the shadow outline matches the
    // clipped image.
    val baseModifier = modifier
        .graphicsLayer {
            scaleX = pulseScale
            scaleY = pulseScale
        }
        .size(contentSize)
        .shadow(12.dp, RoundedCornerShape(42))
        .clip(RoundedCornerShape(42))

    val clickModifier = if (!isTv) {
        Modifier.clickable { onAdClick() }
    } else {
        Modifier.dpadClickable { onAdClick() }
    }

    Box(
        modifier = baseModifier.then(clickModifier),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = advertisement.imageUrl,
            contentDescription = advertisement.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        val closeClickModifier = if (isTv) {
            // focusable lets the badge take focus on its own, apart from the ad tile.
            Modifier.focusable().dpadClickable { onCloseClick() }
        } else {
            Modifier.clickable { onCloseClick() }
        }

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

private fun GraphicsLayerScope.applyBackdropLayer() {
    // The backdrop is drawn faint at 22 percent and enlarged 6 percent around its centre, about 3
    // percent past each edge.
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
    // Only on TV and while seconds remain is the close callback held back; there it just hides the
    // countdown and overlay. At zero or below, or off TV, onCloseClick runs.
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
    // The deadline is set only on the first click, so later clicks never push it back. A first
    // click at 5000 ms gives a deadline of 15000 ms, and a second click at 8000 ms leaves it at
    // 15000.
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
    // Same first-click-only rule as handleAdClick, so key and touch clicks share one deadline.
    if (skipDeadline.value == null) {
        skipDeadline.value = System.currentTimeMillis() + 10000L
    }
    countdownShown.value = true
    onAdClick()
}

private fun openLink(url: String) {
    // Any exception from opening the link is caught and dropped, so the caller carries on.
    try {
        LinkHandler.open(url)
    } catch (e: Exception) {
    }
}

private fun openLinkFromButton(url: String) {
    try {
        LinkHandler.open(url)
    } catch (e: Exception) {
    }
}

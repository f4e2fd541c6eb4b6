package ui.components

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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.Advertisement
import util.currentScreenHeight
import util.onDpadClick

private val ColorLavender = Color(0xFF6C63FF)
private val ColorBlue = Color(0xFF00D2FF)
private val ContainerColor = Color(0xFF0D1117)
private val ColorPurple = Color(0xFF6C63FF)
private val ColorGold = Color(0xFFFFB400)
private val SurfaceDark = Color(0xFF141820)
private val SurfacePurple = Color(0xFF1B1034)
private val BackgroundDark = Color(0xFF0D1117)
private val ColorGreen = Color(0xFF00C853)
private val ColorLime = Color(0xFF76FF03)
private val ColorNavy = Color(0xFF0A1628)
private val ColorForest = Color(0xFF1B5E20)

/**
 * Full-screen dimmed overlay with a centered sponsored card. When isVisible is true, every size is
 * larger and input goes through focus and D-pad clicks. Otherwise the card uses plain click
 * handling. The card, the media overlay and the call-to-action button all invoke onAction.
 */
@Composable
private fun PopupContent(
    advertisement: Advertisement,
    isVisible: Boolean,
    closeDelay: Int,
    isFocused: Boolean,
    onClose: () -> Unit,
    onAction: () -> Unit,
    onProgress: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition. It is attached to the close button,
    // which therefore takes the initial focus.
    val focusRequester = remember { FocusRequester() }

    // Keyed on isVisible, so this re-runs whenever the flag changes. Focus is requested only when
    // it becomes true.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            focusRequester.requestFocus()
        }
    }

    // Card height is 280dp when isVisible. Otherwise it is 260dp on screens at least 600dp tall
    // and 240dp below that.
    val screenHeight = currentScreenHeight()

    // Responsive sizing
    val cardHeight = if (isVisible) 280.dp else if (screenHeight >= 600.dp) 260.dp else 240.dp

    // Used as the corner radius for both the border and the card shape. Keeping them equal makes
    // the gradient border follow the card outline.
    val cardPadding = (if (isVisible) 24 else 20).dp

    // Pulsing alpha for the gradient border
    val transition = rememberInfiniteTransition()
    // Alpha runs linearly from 0.3 to 0.8 over 2000ms, then reverses, so one full pulse takes 4
    // seconds.
    val borderAlpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // A 60% black scrim covers the parent and centers the card.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 55% of the width when isVisible and 85% otherwise.
        Card(
            modifier = Modifier
                .fillMaxWidth(if (isVisible) 0.55f else 0.85f)
                .height(cardHeight)
                .border(
                    2.dp,
                    Brush.linearGradient(
                        listOf(
                            ColorLavender.copy(alpha = borderAlpha),
                            ColorBlue.copy(alpha = borderAlpha)
                        )
                    ),
                    RoundedCornerShape(cardPadding)
                )
                .then(
                    if (isVisible) {
                        // Key events reach only focused nodes, so the card must be focusable for
                        // the D-pad handler to fire.
                        Modifier.focusable().onDpadClick { onAction() }
                    } else {
                        Modifier.clickable { onAction() }
                    }
                ),
            shape = RoundedCornerShape(cardPadding),
            colors = CardDefaults.cardColors(containerColor = ContainerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 20.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // A placeholder is shown when imageURL is null or blank. The media's finish
                // callback dismisses the popup.
                AdMedia(
                    advertisement,
                    ContentScale.Crop,
                    showPlaceholder = advertisement.imageURL.isNullOrBlank(),
                    onProgress = onProgress,
                    onFinished = onDismiss,
                    modifier = Modifier.fillMaxSize()
                )
                // Darkening overlay over the media
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.4f),
                                    Color.Black.copy(alpha = 0.9f)
                                ),
                                startY = 0f,
                                endY = Float.MAX_VALUE
                            )
                        )
                        .then(
                            if (isVisible) {
                                // The overlay is drawn above the media, so it receives the taps
                                // and focus meant for the image area.
                                Modifier.focusable().onDpadClick { onAction() }
                            } else {
                                Modifier.clickable { onAction() }
                            }
                        )
                )
                // Accent stripe along the top edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .align(Alignment.TopCenter)
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color.Transparent, AccentStart, AccentEnd, Color.Transparent)
                            )
                        )
                )
                // SpaceBetween pins the badge to the left and the countdown and close controls to
                // the right.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .background(BadgeBackground.copy(alpha = 0.9f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = "SPONSORED",
                            color = Color.White,
                            fontSize = (if (isVisible) 11 else 9).sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The countdown is hidden once focus has landed, and also when closeDelay
                        // is zero or negative.
                        if (!isFocused && closeDelay > 0) {
                            CountdownBadge(closeDelay, true)
                        }
                        // The close button is 36dp when isVisible and 30dp otherwise. It carries
                        // the focus requester, so it is focused first.
                        CloseButton(isVisible, onClose, (if (isVisible) 36 else 30).dp, focusRequester)
                    }
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(
                            horizontal = (if (isVisible) 24 else 18).dp,
                            vertical = if (isVisible) 22.dp else 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title
                    Text(
                        text = advertisement.title,
                        color = Color.White,
                        fontSize = if (isVisible) 24.sp else if (screenHeight >= 600.dp) 22.sp else 19.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Description
                    if (advertisement.description.isNotEmpty()) {
                        // The gap is added only together with a description, so an empty
                        // description leaves no extra space above the button.
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = advertisement.description,
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = if (isVisible) 15.sp else if (screenHeight >= 600.dp) 14.sp else 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // Call to action
                    val interactionSource = remember { MutableInteractionSource() }
                    // Only the focusable branch below is given this interaction source. In the
                    // clickable branch no focus is reported, so the reversed gradient and white
                    // border never appear there.
                    val buttonFocused by interactionSource.collectIsFocusedAsState()
                    // Padding comes after the border and input modifiers. This keeps the border on
                    // the outer edge and makes the whole padded pill the touch or focus target.
                    Box(
                        modifier = Modifier
                            .background(
                                if (buttonFocused) {
                                    Brush.horizontalGradient(listOf(AccentEnd, AccentStart))
                                } else {
                                    Brush.horizontalGradient(listOf(AccentStart, AccentEnd))
                                },
                                RoundedCornerShape(28.dp)
                            )
                            .shadow(8.dp, RoundedCornerShape(28.dp))
                            .border(
                                (if (buttonFocused) 2 else 1).dp,
                                if (buttonFocused) Color.White else Color.White.copy(alpha = 0.2f),
                                RoundedCornerShape(28.dp)
                            )
                            .then(
                                if (isVisible) {
                                    Modifier
                                        .focusable(interactionSource = interactionSource)
                                        .onDpadClick { onAction() }
                                } else {
                                    Modifier.clickable { onAction() }
                                }
                            )
                            .padding(
                                horizontal = (if (isVisible) 32 else 26).dp,
                                vertical = if (isVisible) 12.dp else 10.dp
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Check It Out",
                            color = Color.White,
                            fontSize = if (isVisible) 16.sp else 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

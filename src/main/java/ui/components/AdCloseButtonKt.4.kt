package ui.components

import model.AdPlacement
import model.AdType
import model.Advertisement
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.dpadClickable

private val ColorLavender = Color(0xFF6C63FF)
private val ColorBlue = Color(0xFF00D2FF)
private val ColorLightGreyAlt = Color(0xFF6C63FF)
private val ColorGold = Color(0xFFFFB300)
private val ColorGreen = Color(0xFF141820)
private val ColorTeal = Color(0xFF1B1034)
private val ColorSlate = Color(0xFF0D1117)
private val ColorDeepBlue = Color(0xFF00C853)
private val ColorPink = Color(0xFF76FF03)
private val ColorOlive = Color(0xFF0A1628)
private val ColorGreen2 = Color(0xFF1B5E20)

// ==================== FULLSCREEN AD CONTENT ====================

@Composable
private fun FullscreenContent(
    ad: Advertisement,
    isGlobalMuted: Boolean,
    mutedStateController: Int,
    closeButtonLocation: Boolean,
    showCloseButton: Boolean = true,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
    onAdsVideoListener: (Int) -> Unit = { },
    onVideoComplete: () -> Unit = {},
    modifier: Modifier = Modifier
) {

    // Opener ads shown on app launch use their own layout
    if (ad.type == AdType.OPENER && ad.placement == AdPlacement.APP_LAUNCH) {
        // This returns before anything below is remembered, so opener ads on app launch get none
        // of the countdown, mute toggle or focus handling in this layout.
        SupportOpenerContent(ad, isGlobalMuted, onCloseClick, onAdClick, modifier)
        return
    }

    // isWelcomeVisible starts true on every new composition of this screen and is passed to
    // adMedia. Both mute controls flip it, and while it is true the icon shows VolumeOff with the
    // "Unmute" description.
    var isWelcomeVisible by remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }

    // Request focus for the close button when isGlobalMuted is set
    LaunchedEffect(isGlobalMuted) {
        if (isGlobalMuted) {
            focusRequester.requestFocus()
        }
    }

    // Children are stacked in order: media, then the clickable overlay, then the controls. A press
    // anywhere not covered by a later child reaches the overlay and calls onAdClick.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {

        adMedia(
            ad,
            ContentScale.Fit,
            isWelcomeVisible,
            false,
            showCloseButton,
            d4.e_2.FIT,
            onAdsVideoListener,
            onVideoComplete,
            Modifier.fillMaxSize(),
        )

        // Dark gradient over the media, clicking it opens the ad
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.55f),
                            Color.Transparent,
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.75f),
                        )
                    )
                )
                .then(
                    if (isGlobalMuted) {
                        // When isGlobalMuted is true, the whole overlay becomes a focus target
                        // activated by dpadClickable. Otherwise it takes plain clicks.
                        Modifier.focusable().dpadClickable { onAdClick() }
                    } else {
                        Modifier.clickable { onAdClick() }
                    }
                ),
        )

        // Countdown and close button
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(if (isGlobalMuted) 28.dp else 18.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The countdown appears only when closeButtonLocation is false and
            // mutedStateController is above zero. A zero or negative value hides it.
            if (!closeButtonLocation && mutedStateController > 0) {
                CountdownTimer(mutedStateController, false)
            }
            // The close button is drawn whatever showCloseButton is; that flag only gates the mute
            // toggle and is passed on to adMedia.
            CloseButton(isGlobalMuted, onCloseClick, if (isGlobalMuted) 44.dp else 38.dp, focusRequester)
        }

        // "AD" badge
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(if (isGlobalMuted) 28.dp else 18.dp)
                .background(ColorLightGreyAlt.copy(alpha = 0.85f), RoundedCornerShape(8.dp))
                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 5.dp),
        ) {
            Text(
                text = "AD",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.sp,
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    horizontal = if (isGlobalMuted) 44.dp else 22.dp,
                    vertical = if (isGlobalMuted) 40.dp else 28.dp,
                ),
        ) {
            // Title
            Text(
                text = ad.title,
                color = Color.White,
                fontSize = if (isGlobalMuted) 26.sp else 22.sp,
                fontWeight = FontWeight.Bold,
            )

            // Text
            if (ad.text.isNotEmpty()) {
                // The spacer sits inside the check, so empty text leaves no 6dp gap under the
                // title.
                Spacer(Modifier.height(6.dp))
                Text(
                    text = ad.text,
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = if (isGlobalMuted) 16.sp else 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // Action button
            val link = ad.link
            // A null or blank link hides both the "Learn More" button and its 14dp spacer.
            if (!link.isNullOrBlank()) {
                Spacer(Modifier.height(14.dp))
                // isFocused can only become true when isGlobalMuted applies focusable with this
                // source. With plain clicks it stays false, so the gradient stays lavender to blue
                // and the border stays 1dp.
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                Box(
                    modifier = Modifier
                        .background(
                            if (isFocused) {
                                // On focus the gradient direction is reversed and the border
                                // widens to 2dp in solid white, so the focused button is visible
                                // without touch.
                                Brush.horizontalGradient(listOf(ColorBlue, ColorLavender))
                            } else {
                                Brush.horizontalGradient(listOf(ColorLavender, ColorBlue))
                            },
                            RoundedCornerShape(24.dp),
                        )
                        .border(
                            if (isFocused) 2.dp else 1.dp,
                            if (isFocused) Color.White else Color.White.copy(alpha = 0.2f),
                            RoundedCornerShape(24.dp),
                        )
                        .then(
                            if (isGlobalMuted) {
                                Modifier
                                    .focusable(interactionSource = interactionSource)
                                    .dpadClickable { onAdClick() }
                            } else {
                                Modifier.clickable { onAdClick() }
                            }
                        )
                        .padding(
                            horizontal = if (isGlobalMuted) 28.dp else 22.dp,
                            vertical = if (isGlobalMuted) 12.dp else 10.dp,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "Learn More",
                        color = Color.White,
                        fontSize = if (isGlobalMuted) 16.sp else 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // Mute toggle, only when the ad has a video
        if (showCloseButton) {
            // Reading videoUrl into a local lets the null check smart-cast it. Ads without a video
            // get no mute control.
            val videoUrl = ad.videoUrl
            if (!videoUrl.isNullOrBlank()) {
                val icon = if (isWelcomeVisible) Icons.Default.VolumeOff else Icons.Default.VolumeUp
                if (isGlobalMuted) {
                    // This source is remembered inside the isGlobalMuted branch, so switching
                    // modes starts it over with no focus.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    // The D-pad variant needs focusable plus dpadClickable and paints itself
                    // lavender on focus. It is 44dp with 28dp padding, matching the larger spacing
                    // used elsewhere in this mode.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(28.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                            .background(if (isFocused) ColorLavender else Color.Black.copy(alpha = 0.55f))
                            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                            .focusable(interactionSource = interactionSource)
                            .dpadClickable { isWelcomeVisible = !isWelcomeVisible },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = icon,
                            contentDescription = if (isWelcomeVisible) "Unmute" else "Mute",
                            modifier = Modifier.size(22.dp),
                            tint = Color.White,
                        )
                    }
                } else {
                    // With plain clicks, IconButton handles the press itself. It is 40dp with 18dp
                    // padding, matching the smaller spacing used when isGlobalMuted is false.
                    IconButton(
                        onClick = { isWelcomeVisible = !isWelcomeVisible },
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(18.dp)
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f))
                            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape),
                    ) {
                        Icon(
                            imageVector = icon,
                            contentDescription = if (isWelcomeVisible) "Unmute" else "Mute",
                            modifier = Modifier.size(20.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

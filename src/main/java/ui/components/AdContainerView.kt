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
import util.keyClickable
import util.screenWidthDp

private val BackgroundColor = Color(4285293567L)
private val ColorBlue = Color(4278244095L)
private val ColorGold = Color(4294947584L)
private val ColorGreen = Color(4279506976L)
private val ColorTeal = Color(4279963700L)
private val ColorSlate = Color(4279046423L)
private val ColorDeepBlue = Color(4278241363L)
private val ColorLavender = Color(4285293567L)
private val ColorPink = Color(4285988611L)
private val ColorOlive = Color(4278851112L)
private val ColorGreen2 = Color(4279983648L)

@Composable
private fun CinematicContent(
    ad: Advertisement,
    isLarge: Boolean,
    accentColor: Int,
    showSkip: Boolean,
    onSkip: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val screenWidth = screenWidthDp()
    // Large layouts always get 160.dp. Otherwise the card is 150.dp when the screen is at least
    // 600.dp wide and 130.dp below that.
    val cardHeight = if (isLarge) {
        160.dp
    } else {
        if (screenWidth >= 600.dp) {
            150.dp
        } else {
            130.dp
        }
    }

    val contentPadding = 16.dp

    // The transition is remembered, so the sweep keeps running across recompositions instead of
    // restarting at -1.
    val transition = rememberInfiniteTransition()
    // The offset runs linearly from -1 to 2 over 3000 ms and then restarts. The bottom highlight
    // maps it to an 800 px band: at -1 the band spans -800..0 (off the left edge), at 0 it spans
    // 0..800, and at 2 it spans 1600..2400. That is 2400 px of travel per cycle, about 800 px per
    // second.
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
                if (isLarge) {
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
            // The media takes 0.4 of the row width and the text panel takes 0.6. For example, a
            // 400.dp card splits into 160.dp and 240.dp.
            Box(
                modifier = Modifier
                    .weight(0.4f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(topStart = contentPadding, bottomStart = contentPadding))
            ) {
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
            Box(
                modifier = Modifier
                    .weight(0.6f)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(OverlayStart, OverlayEnd)))
                    .padding(
                        horizontal = if (isLarge) 18.dp else 14.dp,
                        vertical = if (isLarge) 14.dp else 10.dp
                    )
            ) {
                // SpaceBetween pins the badge row to the top and the action button to the bottom,
                // with the title block between them.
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
                                fontSize = if (isLarge) 10.sp else 8.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 1.sp
                            )
                        }
                    }
                    Column {
                        Text(
                            text = ad.title,
                            color = Color.White,
                            fontSize = if (isLarge) {
                                18.sp
                            } else {
                                if (screenWidth >= 600.dp) 16.sp else 14.sp
                            },
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // With an empty description, both the spacer and the text are dropped, so
                        // the title sits alone in the middle slot.
                        if (ad.description.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = ad.description,
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = if (isLarge) {
                                    13.sp
                                } else {
                                    if (screenWidth >= 600.dp) 12.sp else 11.sp
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                    // The source is remembered so the focus state survives recomposition. Only the
                    // large branch passes it to focusable. On touch layouts isFocused never
                    // becomes true, so the button keeps the resting gradient and gets no visible
                    // border.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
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
                                if (isLarge) {
                                    Modifier
                                        .focusable(interactionSource = interactionSource)
                                        .keyClickable { onAction() }
                                } else {
                                    Modifier.clickable { onAction() }
                                }
                            )
                            .padding(
                                horizontal = if (isLarge) 20.dp else 16.dp,
                                vertical = if (isLarge) 8.dp else 6.dp
                            )
                    ) {
                        Text(
                            text = "Watch Now",
                            color = Color.White,
                            fontSize = if (isLarge) 13.sp else 11.sp,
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

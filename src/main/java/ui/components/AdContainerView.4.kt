package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.Advertisement
import app.common.currentScreenWidth
import util.processUrl
import util.tvClickable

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

@Composable
private fun LeaderboardContent(
    ad: Advertisement,
    isTv: Boolean,
    position: Int,
    selected: Boolean,
    onClose: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val screenWidth = currentScreenWidth()
    // The breakpoints are TV 220dp, widths from 600dp up 200dp, and narrower screens 180dp.
    val cardHeight = if (isTv) 220.dp else if (screenWidth >= 600.dp) 200.dp else 180.dp
    val horizontalPadding = if (isTv) 24.dp else if (screenWidth >= 600.dp) 16.dp else 12.dp
    val cornerRadius = if (isTv) 18.dp else 16.dp
    // Padding comes after height, so the visible card is 12dp shorter than cardHeight. For
    // example, 220dp on TV renders 208dp. The click area added after it excludes that padding.
    val cardModifier = modifier
        .fillMaxWidth()
        .height(cardHeight)
        .padding(horizontal = horizontalPadding, vertical = 6.dp)
    // TV needs focusable before tvClickable so a D-pad can reach the card. Touch uses plain
    // clickable.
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
            // FillBounds stretches the media to the card size and ignores its aspect ratio.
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
                            endY = Float.MAX_VALUE
                        )
                    )
            )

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
                // The weight gives the text only the width the button leaves, so a long title
                // ellipsizes instead of pushing the button off.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = ad.title,
                        color = Color.White,
                        fontSize = if (isTv) 20.sp else if (screenWidth >= 600.dp) 18.sp else 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // With an empty description the spacer is skipped too, so the title sits at
                    // the bottom edge.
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

                // The source is remembered so focus state survives recomposition. It is passed to
                // focusable only on TV, so on touch isFocused stays false and the unfocused look
                // is kept.
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                // Focus reverses the gradient direction, and the border below also thickens and
                // turns solid white.
                val buttonBrush = if (isFocused) {
                    Brush.horizontalGradient(listOf(AdHighlightAltColor, AdHighlightColor))
                } else {
                    Brush.horizontalGradient(listOf(AdHighlightColor, AdHighlightAltColor))
                }
                // On TV the button is a second focus stop, separate from the card. Both call
                // onClick.
                val buttonClick = if (isTv) {
                    Modifier.focusable(interactionSource = interactionSource).tvClickable { onClick() }
                } else {
                    Modifier.clickable { onClick() }
                }
                // Background and border come before the click modifier and the inner padding, so
                // they cover the whole padded pill.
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
 * Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
 */
private fun oneThirdOf(value: Int): Int {
    return value / 3
}

/**
 * 10 gives -2. Int.MIN_VALUE negates to itself, so it gives -536870912.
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

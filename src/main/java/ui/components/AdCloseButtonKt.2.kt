package ui.components

import androidx.compose.animation.core.LinearOutSlowInEasing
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.Advertisement
import util.onDpadClick
import util.screenWidthDp

@Composable
private fun SportsCardContent(adData: Advertisement, isTv: Boolean, index: Int, shouldFocus: Boolean, onFocus: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {

    val width = screenWidthDp()

    // TV wins over width; otherwise 600.dp is the breakpoint, e.g. a 700.dp phone in landscape
    // gets 165.dp.
    val cardHeight = if (isTv) 180.dp else if (width >= 600.dp) 165.dp else 150.dp

    // Plain number turned into dp below, so one breakpoint rule feeds the horizontal padding.
    val margin = if (isTv) 24f else if (width >= 600.dp) 16f else 10f

    val hPad = margin.dp

    val cornerRadius = (if (isTv) 18 else 14).dp

    // Pulsing alpha for the glowing border
    val glowTransition = rememberInfiniteTransition()
    // Alpha runs 0.4 to 0.9 over 1500 ms and back again, so one full pulse takes 3000 ms.
    val glowAlpha by glowTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500, easing = LinearOutSlowInEasing), RepeatMode.Reverse)
    )

    // Colors for the outer border, in order

    val outerBorderColors = listOf(ColorGreen.copy(alpha = glowAlpha), ColorLime.copy(alpha = glowAlpha), ColorGreen.copy(alpha = glowAlpha))

    // Green, lime, green keeps both ends of the gradient the same color where the rounded border
    // meets itself.
    val borderBrush = Brush.horizontalGradient(outerBorderColors)

    // On TV the card itself takes no click and only the "Get Offer" button is focusable and
    // answers D-pad clicks; on other devices both the card and the button call onClick.
    Card(

        modifier = modifier.fillMaxWidth().height(cardHeight).padding(horizontal = hPad, vertical = 6.dp).border(2.dp, borderBrush, RoundedCornerShape(cornerRadius)).then(if (!isTv) Modifier.clickable { onClick() } else Modifier),

        shape = RoundedCornerShape(cornerRadius),

        colors = CardDefaults.cardColors(
            containerColor = ColorNavy
        ),

        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)

    ) {

        // Children draw in order: image, darkening overlay, top strip, badge, bottom row; moving
        // the overlay later would cover the text.
        Box(modifier = Modifier.fillMaxSize()) {

            // FillBounds stretches the image to the card and does not keep its aspect ratio.
            renderContent(adData, ContentScale.FillBounds, modifier = Modifier.fillMaxSize())

            // Darkening overlay so the text stays readable
            Box(modifier = Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(getMidnightColor().copy(alpha = 0.92f), getForestDarkColor().copy(alpha = 0.55f), Color.Transparent))))

            Box(modifier = Modifier.fillMaxWidth().height(3.dp).align(Alignment.TopCenter).background(Brush.horizontalGradient(listOf(getSuccessColor(), getSurfaceColor2(), getSuccessColor()))))

            Row(
                modifier = Modifier.align(Alignment.TopStart).fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically

            ) {

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {

                    Box(modifier = Modifier.background(getSuccessColor(), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 4.dp)) {

                        Text(
                            "AD",
                            color = Color.Black,
                            fontSize = if (isTv) 11f.sp else 9f.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 1.sp)

                    }

                }

            }

            Row(
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = if (isTv) 18.dp else 14.dp, vertical = if (isTv) 16.dp else 12.dp),
                verticalAlignment = Alignment.Bottom

            ) {

                // Weight lets the text take only the width left by the button, so long titles
                // ellipsize instead of pushing the button off the card.
                Column(modifier = Modifier.weight(1f)) {

                    Text(
                        adData.title,
                        color = Color.White,
                        fontSize = (if (isTv) 20f else if (width < 600.dp) 15f else 18f).sp,
                        fontWeight = FontWeight.ExtraBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis)

                    // An empty description drops both the spacer and the line, leaving the title
                    // alone.
                    if (adData.description.length > 0) {

                        Spacer(modifier = Modifier.height(3.dp))

                        Text(
                            adData.description,
                            color = getSurfaceColor2().copy(0.85f),
                            fontSize = (if (isTv) 14f else if (width >= 600.dp) 13f else 11f).sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis)

                    }

                }

                Spacer(modifier = Modifier.width(12.dp))

                val interaction = remember { MutableInteractionSource() }

                // Only changes on TV, because the interaction source is attached only through
                // focusable there; elsewhere it stays false and the button keeps its unfocused
                // look.
                val focused by interaction.collectIsFocusedAsState()

                // Focus is shown by reversing the gradient direction, together with the white
                // border below.
                val buttonBackgroundColors = if (focused) listOf(getSurfaceColor2(), getSuccessColor()) else listOf(getSuccessColor(), getSurfaceColor2())

                // The border is 0.dp and transparent while unfocused, so focusing adds no layout
                // shift; padding comes last so it sizes the label area inside the drawn
                // background.
                Box(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(buttonBackgroundColors), RoundedCornerShape(24.dp))
                        .shadow(6.dp, RoundedCornerShape(24.dp))
                        .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(24.dp))
                        .then(if (isTv) Modifier.focusable(interactionSource = interaction).onDpadClick { onClick() } else Modifier.clickable { onClick() })
                        .padding(horizontal = if (!isTv) 20.dp else 24.dp, vertical = if (isTv) 10.dp else 8.dp),
                    contentAlignment = Alignment.Center

                ) {

                    Text(
                        "Get Offer",
                        color = Color.Black,
                        fontSize = if (isTv) 14f.sp else 12f.sp,
                        fontWeight = FontWeight.ExtraBold)

                }

            }

        }

    }

}

private val ColorLavender: Color = Color(0xFF6C63FF);

private val ColorBlue: Color = Color(0xFF00D2FF);

private val ColorLavenderAlt: Color = Color(0xFF6C63FF);

private val ColorGold: Color = Color(0xFFFFB400);

private val ColorCharcoal: Color = Color(0xFF141820);

private val ColorDeepPurple: Color = Color(0xFF1B1034);

private val ColorInk: Color = Color(0xFF0D1117);

private val ColorGreen: Color = Color(0xFF00C853);

private val ColorLime: Color = Color(0xFF76FF03);

private val ColorNavy: Color = Color(0xFF0A1628);

private val ColorForestGreen: Color = Color(0xFF1B5E20)

package ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.theme.AppTheme

@Composable
private fun AudioEqualizerHero(
    label: String,
    isPlaying: Boolean,
    isLandscape: Boolean
) {
    // The transition keeps running while paused; isPlaying only chooses which height is drawn.
    val transition = rememberInfiniteTransition(label = "audio_equalizer")
    // Each bar bounces between a low resting level and its own peak
    val levels = listOf(0.35f, 0.78f, 0.52f, 0.92f, 0.46f, 0.7f, 0.4f).mapIndexed { index, peak ->
        transition.animateFloat(
            initialValue = (index % 3) * 0.06f + 0.22f,
            targetValue = peak,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = index * 90 + 420, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "audio_bar_$index"
        )
    }
    val cardWidth = if (isLandscape) 420.dp else 300.dp
    val cardHeight = if (isLandscape) 260.dp else 190.dp
    val maxBarHeight = if (isLandscape) 140.dp else 96.dp
    val barBrush = Brush.verticalGradient(
        listOf(
            Color(0xFF7DD3FC),
            Color(0xFF60A5FA),
            Color(0xFF6366F1)
        )
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(if (isLandscape) 18.dp else 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight)
                .background(Color.Black.copy(alpha = 0.34f), RoundedCornerShape(if (isLandscape) 28.dp else 22.dp))
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            // At 170dp or 120dp, this box is taller than the 140dp or 96dp maximum bar height.
            Box(
                modifier = Modifier.fillMaxWidth().height(if (isLandscape) 170.dp else 120.dp)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(if (isLandscape) 12.dp else 9.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    levels.forEach { level ->
                        val barHeight = if (isPlaying) level.value * maxBarHeight else 0.18f * maxBarHeight
                        Box(
                            Modifier.width(if (isLandscape) 16.dp else 12.dp).height(barHeight).background(
                                barBrush,
                                RoundedCornerShape(999.dp)
                            )
                        )
                    }
                }
            }
        }
        Text(
            text = label,
            color = Color.White,
            maxLines = 1,
            style = AppTheme.typography.h2
        )
        Text(
            text = if (isPlaying) "Now playing" else "Ready to play",
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body1
        )
    }
}

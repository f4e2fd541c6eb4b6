/*
 * Draws an animated splash screen and decides when to leave it through the onTimeout callback.
 * SplashScreen owns all the animation state: a one-shot hero flag drives the fade and spring scale
 * of the central logo block, while one infinite transition supplies the pulse, glow and sweep
 * values. The sweep offset is passed into SplashProgressRail, which only draws it. Two effects can
 * call onTimeout: one reacts to readyState and the hero flag, and the other is a fixed five-second
 * fallback.
 */
package ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.logo
import app.theme.AppTheme
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

/**
 * Draws a 220 by 6 dp pill-shaped track with a gradient highlight shifted horizontally by shift
 * dp; the caller animates shift from -240 to 240, so at -240 the highlight lies wholly left of the
 * track, at 0 it starts at the track's left edge, and at 240 it lies wholly to the right.
 */
@Composable
private fun SplashProgressRail(shift: Float) {
    // The clip on this outer box also clips its child, so only the part of the highlight that
    // overlaps the track is visible; a 999 dp corner radius is capped at half the 6 dp height,
    // which gives fully round ends.
    Box(
        modifier = Modifier
            .width(220.dp)
            .height(6.dp)
            .clip(RoundedCornerShape(999.dp))
            .background(Color.White.copy(alpha = 0.08f))
    ) {
        // Highlight segment that sweeps across the rail, moved by the shift offset
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .offset(x = shift.dp)
                .width(120.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, AppTheme.colors.primary.copy(alpha = 0.2f), AppTheme.colors.primary, AppTheme.colors.secondary.copy(alpha = 0.85f), Color.Transparent)
                    )
                )
        )
    }
}

/**
 * Shows the splash and calls onTimeout to leave it; readyState picks the status caption and
 * decides whether the short delayed exit runs.
 */
@Composable
fun SplashScreen(
    onTimeout: () -> Unit,
    readyState: Boolean = false
) {
    // Starts false so the first composition uses the hidden values below; setting it to true is
    // what starts the hero entrance.
    var heroVisible by remember { mutableStateOf(false) }

    // Springs from 0.82 to full size with damping ratio 0.78 and stiffness 180; a ratio below 1
    // lets it overshoot slightly before it settles.
    val heroScale by animateFloatAsState(
        targetValue = if (heroVisible) 1f else 0.82f,
        animationSpec = spring(0.78f, 180f),
        label = "heroScale"
    )
    // Fades the hero in over 900 ms, in step with the scale spring, since both key off the same
    // flag.
    val heroAlpha by animateFloatAsState(
        targetValue = if (heroVisible) 1f else 0f,
        animationSpec = tween(900, easing = FastOutSlowInEasing),
        label = "heroAlpha"
    )
    // A single infinite transition drives three values that start together and keep looping while
    // the screen is composed; pulse and glow reverse at their ends, while the sweep restarts.
    val transition = rememberInfiniteTransition(label = "splash")
    val pulseAlpha by transition.animateFloat(
        initialValue = 0.18f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(tween(2200, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulseAlpha"
    )
    val glowScale by transition.animateFloat(
        initialValue = 0.92f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(tween(2600, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "glowScale"
    )
    // Moves 480 dp in 2600 ms at constant speed, about 0.18 dp per ms, then jumps back to -240;
    // since the highlight is off the 220 dp track at both -240 and 240, the jump is not visible.
    val lineShift by transition.animateFloat(
        initialValue = -240f,
        targetValue = 240f,
        animationSpec = infiniteRepeatable(tween(2600, easing = LinearEasing), RepeatMode.Restart),
        label = "lineShift"
    )

    // Runs once after the first composition, so the hero animates from its hidden values instead
    // of appearing already shown.
    LaunchedEffect(Unit) {
        heroVisible = true
    }

    // Restarts whenever readyState or the hero flag changes; a restart cancels the running delay,
    // so if readyState turns true within the 260 ms, this exit does not happen.
    LaunchedEffect(readyState, heroVisible) {
        if (!readyState && heroVisible) {
            // Keeps the entrance on screen briefly before leaving when readyState is false.
            delay(260)
            onTimeout()
        }
    }

    // Fallback: leave the splash after five seconds once the hero is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect is not restarted by state changes; it reads the hero flag as
        // it stands once the wait ends.
        delay(5_000)
        if (heroVisible) {
            onTimeout()
        }
    }

    // Layers draw in order: the dark vertical gradient background, the top tint, the glow, the
    // faint watermark, then the hero column on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF07101B), Color(0xFF101B2C), Color(0xFF08111D))
                )
            )
    ) {
        // Faint primary-colour tint over the top 260 dp that fades to transparent downward.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(260.dp)
                .alpha(0.9f)
                .background(
                    Brush.verticalGradient(
                        listOf(AppTheme.colors.primary.copy(alpha = 0.1f), Color.Transparent)
                    )
                )
        )

        // Pulsing blurred glow behind the hero
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(320.dp)
                .scale(glowScale)
                .alpha(pulseAlpha)
                .blur(28.dp)
                .background(
                    brush = Brush.radialGradient(
                        listOf(AppTheme.colors.primary.copy(alpha = 0.9f), AppTheme.colors.secondary.copy(alpha = 0.35f), Color.Transparent)
                    ),
                    shape = CircleShape
                )
        )

        // Watermark words at 4.5% white opacity, lifted 132 dp above centre; unlike the hero, they
        // do not fade or scale in.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp)
                .offset(y = (-132).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "MOVIE",
                color = Color.White.copy(alpha = 0.045f),
                fontSize = 72.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 6.sp,
                textAlign = TextAlign.Center,
                lineHeight = 68.sp
            )
            Text(
                text = "STREAM",
                color = Color.White.copy(alpha = 0.045f),
                fontSize = 72.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 6.sp,
                textAlign = TextAlign.Center,
                lineHeight = 68.sp
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 28.dp)
                .alpha(heroAlpha)
                .scale(heroScale),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo tile: a 108 dp rounded square with a dark gradient, an inner gradient layer
            // inset by 1.5 dp, and the 82 dp logo centred on top.
            Box(
                modifier = Modifier
                    .size(108.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFF18273C), Color(0xFF111B2C))
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // matchParentSize makes this layer take the tile's size without changing it; the
                // 1.5 dp padding and 28 dp corners, 2 less than the tile's 30, leave a thin rim of
                // the tile showing around it.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(1.5.dp)
                        .clip(RoundedCornerShape(28.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(AppTheme.colors.primary.copy(alpha = 0.9f), AppTheme.colors.secondary.copy(alpha = 0.55f), Color.Transparent)
                            )
                        )
                        .alpha(0.45f)
                )
                Image(
                    painter = painterResource(Res.drawable.logo),
                    contentDescription = "QuabeVik",
                    modifier = Modifier.size(82.dp)
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Movie",
                    color = Color.White,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.4.sp
                )
                Text(
                    text = "Stream",
                    color = AppTheme.colors.primary,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.4.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Premium movies, live football, channels, and music in one cinematic space.",
                modifier = Modifier.width(280.dp),
                color = AppTheme.colors.textMuted,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
            Spacer(modifier = Modifier.height(34.dp))
            // Reads "Preparing your screen" while readyState is true and "Ready to launch" while
            // it is false, the same cases in which the delayed exit above is held back or runs.
            Text(
                text = if (readyState) "Preparing your screen" else "Ready to launch",
                color = AppTheme.colors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 2.sp
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Passes the looping sweep offset to the rail; because the rail sits inside the hero
            // column, it fades and scales in with the hero, while its highlight keeps moving.
            SplashProgressRail(lineShift)
        }
    }
}

package ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.random.Random
import kotlinx.coroutines.delay
import model.AdTrigger
import model.AdType
import model.Advertisement
import animation.G_2
import theme.isDarkTheme

private val ColorLavender = Color(0xFF6C63FF)
private val ColorBlue = Color(0xFF00D2FF)
private val ColorGold = Color(0xFFFFB300)
private val ColorCharcoal = Color(0xFF141820)
private val ColorPlum = Color(0xFF1B1034)
private val ColorInk = Color(0xFF0D1117)
private val ColorGreen = Color(0xFF00C853)
private val ColorLime = Color(0xFF76FF03)
private val ColorNavy = Color(0xFF0A1628)
private val ColorForest = Color(0xFF1B5E20)

@Composable
fun AdContainerView(
    ad: Advertisement,
    placement: AdPlacement = AdPlacement.BANNER,
    onDismiss: () -> Unit = {},
    onAdClick: (String) -> Unit = {},
    disableTimer: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val darkTheme = isDarkTheme()
    // A fullscreen opener shown at app launch never runs the countdown.
    val isLaunchOpener = placement == AdPlacement.FULLSCREEN &&
        ad.type == AdType.OPENER &&
        ad.trigger == AdTrigger.APP_LAUNCH
    // Remembering on onAdClick rebuilds the wrapper only when the caller passes a new callback.
    val openClick = remember(onAdClick) { { url: String -> onAdClick(url) } }
    val launchClick = remember(onAdClick) { { url: String -> onAdClick(url) } }
    // Fullscreen ads with a video only play it for part of the impressions.
    val playVideo = remember(ad.id, placement) {
        // Fullscreen ads with a video play it only when the draw is below 0.6, about 60% of
        // impressions; every other placement keeps true. Keying on ad.id and placement keeps the
        // draw fixed across recompositions.
        !(placement == AdPlacement.FULLSCREEN && !ad.videoUrl.isNullOrBlank() && !(Random.nextFloat() < 0.6f))
    }
    val waitsForVideo = (placement == AdPlacement.FULLSCREEN || placement == AdPlacement.POPUP) &&
        !ad.videoUrl.isNullOrBlank() &&
        playVideo
    // Remembered per ad and placement, so a changed durationSeconds on the same ad id is not
    // picked up.
    val duration = remember(placement, ad.id) { ad.durationSeconds }
    // Launch openers and video-driven ads start at 0; for video ads the real value arrives from
    // the view's duration callback.
    var countdown by remember(ad.id) { mutableStateOf(if (isLaunchOpener || waitsForVideo) 0 else duration) }
    var videoReady by remember(ad.id) { mutableStateOf(false) }
    var visible by remember(ad.id) { mutableStateOf(true) }
    // These placements and closeMode 1 never time out and rely on manual dismissal.
    val skipCountdown = disableTimer ||
        placement == AdPlacement.FLOATING ||
        placement == AdPlacement.SPORTS_CARD ||
        placement == AdPlacement.LEADERBOARD ||
        placement == AdPlacement.CINEMATIC ||
        ad.closeMode == 1 ||
        duration == 0

    // Counts down once per second, then hides the ad and dismisses it after the exit animation.
    LaunchedEffect(ad.id, videoReady) {
        if (isLaunchOpener) return@LaunchedEffect
        if (waitsForVideo && !videoReady) return@LaunchedEffect
        // A countdown of 0 means nothing to time, so the ad stays until closed by hand.
        if (skipCountdown || countdown <= 0) return@LaunchedEffect
        while (countdown > 0) {
            delay(1000L)
            countdown -= 1
        }
        visible = false
        // Hiding first starts the exit transition; onDismiss follows 350 ms later. For example, a
        // duration of 5 hides after about 5 s and dismisses at about 5.35 s.
        delay(350L)
        onDismiss()
    }

    val enter: EnterTransition = when (placement) {
        AdPlacement.BANNER -> slideInVertically(tween(400)) { it } + fadeIn(tween(400))
        AdPlacement.FULLSCREEN -> fadeIn(tween(500))
        AdPlacement.FLOATING -> slideInHorizontally(tween(500)) { it } + fadeIn(tween(500))
        // Leaderboard slides in from above (negative offset); the other vertical placements come
        // from below.
        AdPlacement.LEADERBOARD -> fadeIn(tween(500)) + slideInVertically(tween(500)) { -it }
        AdPlacement.CINEMATIC -> fadeIn(tween(450)) + slideInHorizontally(tween(450)) { it }
        AdPlacement.SPORTS_CARD -> fadeIn(tween(400)) + slideInVertically(tween(400)) { it }
        // Popup grows from 70% of its size.
        AdPlacement.POPUP -> scaleIn(tween(400, easing = G_2.d()), initialScale = 0.7f) + fadeIn(tween(400))
    }
    val exit: ExitTransition = when (placement) {
        AdPlacement.BANNER -> slideOutVertically(tween(350)) { it } + fadeOut(tween(350))
        AdPlacement.FULLSCREEN -> fadeOut(tween(400))
        AdPlacement.FLOATING -> slideOutHorizontally(tween(400)) { it } + fadeOut(tween(400))
        AdPlacement.LEADERBOARD -> fadeOut(tween(400)) + slideOutVertically(tween(400)) { -it }
        // Cinematic enters from the right but leaves to the left.
        AdPlacement.CINEMATIC -> fadeOut(tween(350)) + slideOutHorizontally(tween(350)) { -it }
        AdPlacement.SPORTS_CARD -> fadeOut(tween(350)) + slideOutVertically(tween(350)) { it }
        AdPlacement.POPUP -> scaleOut(tween(300), targetScale = 0.7f) + fadeOut(tween(300))
    }

    AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
        when (placement) {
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
                    // A launch opener stays on screen after a click; other fullscreen ads hide
                    // after opening the link.
                    if (isLaunchOpener) {
                        launchClick(ad.clickUrl)
                    } else {
                        openClick(ad.clickUrl)
                        visible = false
                    }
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
            AdPlacement.LEADERBOARD -> LeaderboardAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            AdPlacement.CINEMATIC -> CinematicAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
            AdPlacement.SPORTS_CARD -> SportsCardAdView(
                ad,
                darkTheme,
                countdown,
                skipCountdown,
                { visible = false; onDismiss() },
                { openClick(ad.clickUrl) },
                modifier,
            )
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

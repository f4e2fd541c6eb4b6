package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.player.PlaybackSpeed
import app.player.PlayerConfig
import app.player.ResizeMode
import coil3.compose.AsyncImage
import model.Advertisement
import video.player.PlayerEvent
import video.player.VideoPlayer
import video.ui.VideoSurface

private val ColorBlue = Color(0xFF00D2FF)
private val ColorLavender = Color(0xFF6C63FF)

/**
 * Throws if the value is null or not a Number. Decimals truncate toward zero, so 2.9 gives 2.
 */
private fun readInt(c0: MutableState<*>): Int = (c0.value as Number).toInt()

private fun setIntValue(c0: MutableState<Int>, i: Int) {
    c0.value = i
}

private fun readFloat(h: State<*>): Float = (h.value as Number).toFloat()

@Composable
private fun adMedia(
    ad: Advertisement,
    style: ContentScale,
    autoPlay: Boolean = true,
    loop: Boolean = true,
    muted: Boolean = true,
    resizeMode: ResizeMode = ResizeMode.FILL,
    onPosition: ((Int) -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Video is used only when muted and a non-blank URL exists; every other case shows the image.
    if (muted && !ad.videoUrl.isNullOrBlank()) {
        // The player is rebuilt only when the ad id, URL or autoPlay changes. New loop or
        // resizeMode values leave the existing player as it is.
        val player = remember(ad.id, ad.videoUrl, autoPlay) {
            VideoPlayer(
                ad.videoUrl!!,
                false,
                autoPlay,
                PlaybackSpeed.X1,
                resizeMode,
                loop,
                null,
                false
            )
        }
        LaunchedEffect(player) {
            player.pause()
            // The effect is keyed only on the player, so this listener keeps the onPosition and
            // onCompleted passed when the player was created. Later lambdas take effect only after
            // a new player. Progress at position 0 is not forwarded.
            player.setEventListener { event ->
                when (event) {
                    is PlayerEvent.Progress -> if (event.position > 0) onPosition?.invoke(event.position)
                    PlayerEvent.Completed -> onCompleted?.invoke()
                    else -> Unit
                }
            }
        }
        VideoSurface(
            modifier = modifier,
            player = player,
            PlayerConfig()
        )
    } else {
        AsyncImage(
            model = ad.imageUrl,
            contentDescription = ad.title,
            modifier = modifier,
            contentScale = style
        )
    }
}

private fun forwardUrl(onEvent: (String) -> Unit, url: String) {
    onEvent(url)
}

@Composable
private fun renderAdMedia(
    ad: Advertisement,
    firstFlag: Boolean,
    index: Int,
    secondFlag: Boolean,
    onPrimary: (() -> Unit)?,
    onSecondary: (() -> Unit)?,
    modifier: Modifier
) {
    SportsCardContent(ad, firstFlag, index, secondFlag, onPrimary, onSecondary, modifier)
}

// ==================== Common Components ====================

fun getBackgroundColor(): Color = ColorLavender

fun getAccentColor(): Color = ColorBlue

private fun (() -> Unit).runAction() = this.invoke()

package video.ui

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import video.player.PlayerEvent
import video.player.VideoPlayer

/**
 * Draws a [VideoPlayer]'s media with the platform's VideoView: plays while the player is playing,
 * silent while it is muted, reports the length once prepared (PlayerEvent.Progress, in seconds) and
 * the end (notifyEnded).
 */
@Composable
fun VideoSurface(modifier: Modifier = Modifier, player: VideoPlayer) {
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                setOnPreparedListener { media ->
                    tag = media
                    if (player.isMuted) media.setVolume(0f, 0f)
                    player.updateReady(true)
                    player.eventListener?.invoke(PlayerEvent.Progress(media.duration / 1000))
                    if (player.isPlaying) start()
                }
                setOnCompletionListener { player.notifyEnded() }
                setVideoURI(Uri.parse(player.mediaUrl))
            }
        },
        update = { view ->
            val volume = if (player.isMuted) 0f else 1f
            (view.tag as? MediaPlayer)?.setVolume(volume, volume)
            if (player.isPlaying) view.start() else if (view.isPlaying) view.pause()
        },
        modifier = modifier,
    )
}

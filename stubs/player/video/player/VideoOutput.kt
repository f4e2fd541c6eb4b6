// Stand-in (README: Stand-ins): the video output device under the details page's player. A device
// decodes the media and draws its picture here; this build has no decoder (media3's ExoPlayer, served,
// has nothing to decode under Robolectric: no codecs, and the stand-in server's media are made-up
// bytes), so this draws nothing and plays a made-up two-minute medium: while the player plays, the
// position moves on once a second at the player's speed, a seek (the player's bufferProgress, in
// seconds) moves it at once, each change is reported, and at the end the player pauses and ends.
package video.player

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

private const val LENGTH_MS = 120_000L

@Composable
fun VideoOutput(player: VideoPlayer, startMs: Long, modifier: Modifier, onPosition: (Long, Long) -> Unit) {
    val report by rememberUpdatedState(onPosition)
    val position = remember(player.mediaUrl) { mutableStateOf(startMs.coerceIn(0, LENGTH_MS)) }
    LaunchedEffect(player.bufferProgress) {
        val seconds = player.bufferProgress ?: return@LaunchedEffect
        position.value = (seconds * 1000).toLong().coerceIn(0, LENGTH_MS)
        player.bufferProgress = null
        report(position.value, LENGTH_MS)
    }
    LaunchedEffect(player.mediaUrl, player.isPlaying) {
        while (player.isPlaying) {
            delay(1000)
            val speed = player.playbackSpeed.name.removePrefix("X").replace('_', '.').toFloat()
            position.value = (position.value + (1000 * speed).toLong()).coerceAtMost(LENGTH_MS)
            report(position.value, LENGTH_MS)
            if (position.value >= LENGTH_MS) {
                player.pause()
                player.notifyEnded()
            }
        }
    }
    Box(modifier)
}

package ui.components

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A frame of the video file at [videoPath] (DownloadThumbnail's video source); nothing while it loads or when none can be read. */
@Composable
fun VideoThumbnailImage(videoPath: String, modifier: Modifier = Modifier) {
    val frame by produceState<Bitmap?>(null, videoPath) {
        value = withContext(Dispatchers.IO) {
            runCatching { MediaMetadataRetriever().run { try { setDataSource(videoPath); frameAtTime } finally { release() } } }.getOrNull()
        }
    }
    frame?.let { Image(it.asImageBitmap(), "Video thumbnail", modifier, contentScale = ContentScale.Crop) }
}

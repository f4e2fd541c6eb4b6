/*
 * Produces bitmap thumbnails of video frames for a given path, time and size bound, and memoises
 * them in thumbnailCache. generateThumbnail checks the cache first; on a miss it opens the file
 * with a MediaMetadataRetriever, scales the frame and stores the result. A null frame or any
 * Exception returns null without caching, so a later call tries again. The retriever is released
 * in every case.
 */
package app.common;

import D7.Intrinsics;

import M7.StringsKt;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import q.D_2;

public final class VideoThumbnailGenerator {
    public static final VideoThumbnailGenerator INSTANCE;
    public static final int MAX_PARALLEL;

    private static final D_2 thumbnailCache;

    private VideoThumbnailGenerator() {
    }

    static {
        VideoThumbnailGenerator generator = new VideoThumbnailGenerator();
        INSTANCE = generator;
        thumbnailCache = new D_2(50);
        MAX_PARALLEL = 8;
    }

    public final Bitmap generateThumbnail(String videoPath, long timeMs, int maxWidth, int maxHeight) {
        Intrinsics.f(videoPath, "videoPath");
        // Example key: "/v.mp4_1000_320x240" for path /v.mp4 at 1000 ms bounded by 320x240.
        String cacheKey = videoPath + "_" + timeMs + "_" + maxWidth + "x" + maxHeight;
        D_2 cache = thumbnailCache;
        Bitmap cached = (Bitmap) cache.d(cacheKey);
        if (cached != null) {
            Log.d("VideoThumbnailGenerator", "Cache hit for " + videoPath);
            return cached;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String path = StringsKt.R(videoPath, "file://", false, 2, null) ? Uri.parse(videoPath).getPath() : videoPath;
            retriever.setDataSource(path);
            // The time is given in milliseconds, the retriever expects microseconds.
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, 2);
            if (frame == null) {
                return null;
            }
            float width = frame.getWidth();
            float height = frame.getHeight();
            // The smaller ratio keeps the aspect ratio inside both bounds. Example: 1920x1080 into
            // 320x240 uses 1/6 and gives 320x180. A frame smaller than the bounds is scaled up.
            float scale = Math.min(maxWidth / width, maxHeight / height);
            Bitmap scaled = Bitmap.createScaledBitmap(frame, (int) (width * scale), (int) (height * scale), true);
            Intrinsics.e(scaled, "createScaledBitmap(...)");
            // The frame is recycled unless Intrinsics.b(scaled, frame) holds, which leaves the
            // bitmap that is cached and returned untouched.
            if (!Intrinsics.b(scaled, frame)) {
                frame.recycle();
            }
            cache.f(cacheKey, scaled);
            Log.d("VideoThumbnailGenerator", "Cached thumbnail for " + videoPath);
            return scaled;
        } catch (Exception e) {
            Log.e("VideoThumbnailGenerator", "Failed to extract scaled thumbnail from " + videoPath, e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception releaseError) {
                Log.e("VideoThumbnailGenerator", "Failed to release retriever", releaseError);
            }
        }
    }
}

package app.common;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.database.CacheDatabaseFileKt;
import app.database.DownloadQueue;
import app.download.DownloadProgress;
import app.download.DownloadStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * The records of the videos stored on this device: the completed downloads, read from the
 * DownloadQueue table, so a record's id is its download id. getRecords lists every record,
 * loadRecords only those whose video file is still present.
 */
public final class ChannelStorage {
    private final Context context;

    public ChannelStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List<ChannelRecord> getRecords() {
        List<ChannelRecord> records = new ArrayList<>();
        for (DownloadQueue row : CacheDatabaseFileKt.createCacheDatabase(this.context).getDownloadQueueQueries().selectAllDownloads().executeAsList()) {
            if ("COMPLETED".equals(row.getStatus()) && row.getLocalFilePath() != null) {
                Long watched = row.getLastWatchedTime();
                records.add(new ChannelRecord(row.getId(), row.getTitle(), row.getLocalFilePath(), row.getTotalSize(), row.getDownloadedSize(), watched == null ? 0L : watched.longValue(), row.getThumbnailPath()));
            }
        }
        return records;
    }

    public final List<ChannelRecord> loadRecords() {
        List<ChannelRecord> present = new ArrayList<>();
        for (ChannelRecord record : getRecords()) {
            if (new File(record.getPath()).exists()) {
                present.add(record);
            }
        }
        return present;
    }

    /**
     * The thumbnail file of a record, or null when it is gone (thumbnails are shared between
     * downloads of one title, so another download's removal may have deleted it).
     */
    public final String resolve(String source) {
        return source != null && new File(source).exists() ? source : null;
    }

    public final DownloadProgress toDownloadProgress(ChannelRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        return new DownloadProgress(record.getId(), record.getTitle(), record.getDownloadedSize(), record.getSize(), 100, DownloadStatus.COMPLETED, "", "", record.getPath(), record.getSource(), null, null, null, 0.0f, record.getLastWatchedTime() == 0L ? null : record.getLastWatchedTime(), null, null);
    }

    /** One stored video: its download id, title, file, total and stored bytes, when it was last watched (0: never) and its thumbnail. */
    public static final class ChannelRecord {
        private final long id;
        private final String title;
        private final String path;
        private final long size;
        private final long downloadedSize;
        private final long lastWatchedTime;
        private final String source;

        public ChannelRecord(long id, String title, String path, long size, long downloadedSize, long lastWatchedTime, String source) {
            this.id = id;
            this.title = title;
            this.path = path;
            this.size = size;
            this.downloadedSize = downloadedSize;
            this.lastWatchedTime = lastWatchedTime;
            this.source = source;
        }

        // Each set bit in mask (1 for id up to 64 for source) keeps the record's own value.
        public static ChannelRecord copy$default(ChannelRecord record, long id, String title, String path, long size, long downloadedSize, long lastWatchedTime, String source, int mask, Object marker) {
            return new ChannelRecord((mask & 1) != 0 ? record.id : id, (mask & 2) != 0 ? record.title : title, (mask & 4) != 0 ? record.path : path, (mask & 8) != 0 ? record.size : size,
                (mask & 16) != 0 ? record.downloadedSize : downloadedSize, (mask & 32) != 0 ? record.lastWatchedTime : lastWatchedTime, (mask & 64) != 0 ? record.source : source);
        }

        public final long getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getPath() {
            return this.path;
        }

        public final long getSize() {
            return this.size;
        }

        public final long getDownloadedSize() {
            return this.downloadedSize;
        }

        public final long getLastWatchedTime() {
            return this.lastWatchedTime;
        }

        public final String getSource() {
            return this.source;
        }
    }
}

package app.download;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

/**
 * Immutable snapshot of one download. All seventeen fields take part in equals, hashCode and
 * toString, and changes are made by building a new instance through copy.
 */
public final class DownloadProgress {
    private final long downloadId;

    private final String detailPath;
    private final long downloadedBytes;

    private final Integer episodeNumber;

    private final Long lastWatchedTime;

    private final String localFilePath;
    private final int progress;

    private final String remainingTime;

    private final Integer seasonNumber;

    private final String seriesGroup;

    private final String speed;

    private final DownloadStatus status;

    private final String subtitlePath;

    private final String thumbnailPath;

    private final String title;
    private final long totalBytes;
    private final float watchProgress;

    /**
     * Parameter order matters. The mask bits in copy$default and in the synthetic constructor are
     * numbered by position, from bit 1 for downloadId up to bit 65536 for subtitlePath.
     */
    public DownloadProgress(long downloadId, String title, long downloadedBytes, long totalBytes, int progress, DownloadStatus status, String speed, String remainingTime, String localFilePath, String thumbnailPath, String seriesGroup, Integer episodeNumber, Integer seasonNumber, float watchProgress, Long lastWatchedTime, String detailPath, String subtitlePath) {
        // Only title, status, speed and remainingTime are null-checked. Every other reference
        // parameter may be null, and equals, hashCode and toString allow for that.
        Intrinsics.f(title, "title");
        Intrinsics.f(status, "status");
        Intrinsics.f(speed, "speed");
        Intrinsics.f(remainingTime, "remainingTime");
        this.downloadId = downloadId;
        this.title = title;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.progress = progress;
        this.status = status;
        this.speed = speed;
        this.remainingTime = remainingTime;
        this.localFilePath = localFilePath;
        this.thumbnailPath = thumbnailPath;
        this.seriesGroup = seriesGroup;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.watchProgress = watchProgress;
        this.lastWatchedTime = lastWatchedTime;
        this.detailPath = detailPath;
        this.subtitlePath = subtitlePath;
    }

    // Each set bit in mask takes the value from the given instance instead of the argument.
    public static /* synthetic */ DownloadProgress copy$default(DownloadProgress downloadProgress, long downloadId, String title, long downloadedBytes, long totalBytes, int progress, DownloadStatus status, String speed, String remainingTime, String localFilePath, String thumbnailPath, String seriesGroup, Integer episodeNumber, Integer seasonNumber, float watchProgress, Long lastWatchedTime, String detailPath, String subtitlePath, int mask, Object marker) {
        // Bit n follows parameter position. Mask 48 (16 | 32) keeps progress and status from the
        // instance and takes every other value from the arguments. The marker is never read.
        long newDownloadId = (mask & 1) != 0 ? downloadProgress.downloadId : downloadId;
        String newTitle = (mask & 2) != 0 ? downloadProgress.title : title;
        long newDownloadedBytes = (mask & 4) != 0 ? downloadProgress.downloadedBytes : downloadedBytes;
        long newTotalBytes = (mask & 8) != 0 ? downloadProgress.totalBytes : totalBytes;
        int newProgress = (mask & 16) != 0 ? downloadProgress.progress : progress;
        DownloadStatus newStatus = (mask & 32) != 0 ? downloadProgress.status : status;
        String newSpeed = (mask & 64) != 0 ? downloadProgress.speed : speed;
        String newRemainingTime = (mask & 128) != 0 ? downloadProgress.remainingTime : remainingTime;
        String newLocalFilePath = (mask & 256) != 0 ? downloadProgress.localFilePath : localFilePath;
        // The remaining nine fields are chosen inline by the same bit rule, bits 512 through
        // 65536.
        return downloadProgress.copy(newDownloadId, newTitle, newDownloadedBytes, newTotalBytes, newProgress, newStatus, newSpeed, newRemainingTime, newLocalFilePath, (mask & 512) != 0 ? downloadProgress.thumbnailPath : thumbnailPath, (mask & 1024) != 0 ? downloadProgress.seriesGroup : seriesGroup, (mask & 2048) != 0 ? downloadProgress.episodeNumber : episodeNumber, (mask & 4096) != 0 ? downloadProgress.seasonNumber : seasonNumber, (mask & 8192) != 0 ? downloadProgress.watchProgress : watchProgress, (mask & 16384) != 0 ? downloadProgress.lastWatchedTime : lastWatchedTime, (mask & 32768) != 0 ? downloadProgress.detailPath : detailPath, (mask & 65536) != 0 ? downloadProgress.subtitlePath : subtitlePath);
    }

    public final DownloadProgress copy(long downloadId, String title, long downloadedBytes, long totalBytes, int progress, DownloadStatus status, String speed, String remainingTime, String localFilePath, String thumbnailPath, String seriesGroup, Integer episodeNumber, Integer seasonNumber, float watchProgress, Long lastWatchedTime, String detailPath, String subtitlePath) {
        // Runs the same four null checks as the constructor, so a null passed in through copy is
        // checked here first.
        Intrinsics.f(title, "title");
        Intrinsics.f(status, "status");
        Intrinsics.f(speed, "speed");
        Intrinsics.f(remainingTime, "remainingTime");
        return new DownloadProgress(downloadId, title, downloadedBytes, totalBytes, progress, status, speed, remainingTime, localFilePath, thumbnailPath, seriesGroup, episodeNumber, seasonNumber, watchProgress, lastWatchedTime, detailPath, subtitlePath);
    }

    public final String getDetailPath() {
        return this.detailPath;
    }

    public final long getDownloadId() {
        return this.downloadId;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    /**
     * Must compare the same fields that hashCode folds. Adding a field to one and not the other
     * breaks hash-based collections.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress that = (DownloadProgress) other;
        if (this.downloadId != that.downloadId) {
            return false;
        }
        if (!Intrinsics.b(this.title, that.title)) {
            return false;
        }
        if (this.downloadedBytes != that.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != that.totalBytes) {
            return false;
        }
        if (this.progress != that.progress) {
            return false;
        }
        // Identity comparison is enough for enum constants.
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.b(this.speed, that.speed)) {
            return false;
        }
        if (!Intrinsics.b(this.remainingTime, that.remainingTime)) {
            return false;
        }
        if (!Intrinsics.b(this.localFilePath, that.localFilePath)) {
            return false;
        }
        if (!Intrinsics.b(this.thumbnailPath, that.thumbnailPath)) {
            return false;
        }
        if (!Intrinsics.b(this.seriesGroup, that.seriesGroup)) {
            return false;
        }
        if (!Intrinsics.b(this.episodeNumber, that.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.b(this.seasonNumber, that.seasonNumber)) {
            return false;
        }
        // Uses Float.compare instead of != so that equality agrees with Float.hashCode. NaN then
        // equals NaN, and 0.0f differs from -0.0f.
        if (Float.compare(this.watchProgress, that.watchProgress) != 0) {
            return false;
        }
        if (!Intrinsics.b(this.lastWatchedTime, that.lastWatchedTime)) {
            return false;
        }
        if (!Intrinsics.b(this.detailPath, that.detailPath)) {
            return false;
        }
        if (!Intrinsics.b(this.subtitlePath, that.subtitlePath)) {
            return false;
        }
        return true;
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final Long getLastWatchedTime() {
        return this.lastWatchedTime;
    }

    public final String getLocalFilePath() {
        return this.localFilePath;
    }

    @Override
    public int hashCode() {
        // Folds each field with a multiplier of 31, in field order. The first eight are primitives
        // or null-checked in the constructor and are hashed without a guard. The nullable ones
        // from here on add 0 when null.
        int result = (((((((Long.hashCode(this.downloadId) * 31 + this.title.hashCode()) * 31 + Long.hashCode(this.downloadedBytes)) * 31 + Long.hashCode(this.totalBytes)) * 31
                + Integer.hashCode(this.progress)) * 31 + this.status.hashCode()) * 31 + this.speed.hashCode()) * 31 + this.remainingTime.hashCode()) * 31;
        result = (result + (this.localFilePath == null ? 0 : this.localFilePath.hashCode())) * 31;
        result = (result + (this.thumbnailPath == null ? 0 : this.thumbnailPath.hashCode())) * 31;
        result = (result + (this.seriesGroup == null ? 0 : this.seriesGroup.hashCode())) * 31;
        result = (result + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
        result = ((result + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31 + Float.hashCode(this.watchProgress)) * 31;
        result = (result + (this.lastWatchedTime == null ? 0 : this.lastWatchedTime.hashCode())) * 31;
        result = (result + (this.detailPath == null ? 0 : this.detailPath.hashCode())) * 31;
        return result + (this.subtitlePath != null ? this.subtitlePath.hashCode() : 0);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getRemainingTime() {
        return this.remainingTime;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getSeriesGroup() {
        return this.seriesGroup;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final DownloadStatus getStatus() {
        return this.status;
    }

    public final String getSubtitlePath() {
        return this.subtitlePath;
    }

    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final float getWatchProgress() {
        return this.watchProgress;
    }

    /**
     * Lists every field in constructor order as name=value, and a null field prints as "null".
     */
    public String toString() {
        long downloadId = this.downloadId;
        String title = this.title;
        long downloadedBytes = this.downloadedBytes;
        long totalBytes = this.totalBytes;
        int progress = this.progress;
        DownloadStatus status = this.status;
        String speed = this.speed;
        String remainingTime = this.remainingTime;
        String localFilePath = this.localFilePath;
        String thumbnailPath = this.thumbnailPath;
        String seriesGroup = this.seriesGroup;
        Integer episodeNumber = this.episodeNumber;
        Integer seasonNumber = this.seasonNumber;
        float watchProgress = this.watchProgress;
        Long lastWatchedTime = this.lastWatchedTime;
        String detailPath = this.detailPath;
        String subtitlePath = this.subtitlePath;
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadProgress(downloadId=");
        sb.append(downloadId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", downloadedBytes=");
        sb.append(downloadedBytes);
        sb.append(", totalBytes=");
        sb.append(totalBytes);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", status=");
        sb.append(status);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", remainingTime=");
        sb.append(remainingTime);
        sb.append(", localFilePath=");
        sb.append(localFilePath);
        sb.append(", thumbnailPath=");
        sb.append(thumbnailPath);
        sb.append(", seriesGroup=");
        sb.append(seriesGroup);
        sb.append(", episodeNumber=");
        sb.append(episodeNumber);
        sb.append(", seasonNumber=");
        sb.append(seasonNumber);
        sb.append(", watchProgress=");
        sb.append(watchProgress);
        sb.append(", lastWatchedTime=");
        sb.append(lastWatchedTime);
        sb.append(", detailPath=");
        sb.append(detailPath);
        sb.append(", subtitlePath=");
        sb.append(subtitlePath);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in mask replaces the argument with its default value.
    public /* synthetic */ DownloadProgress(long downloadId, String title, long downloadedBytes, long totalBytes, int progress, DownloadStatus status, String speed, String remainingTime, String localFilePath, String thumbnailPath, String seriesGroup, Integer episodeNumber, Integer seasonNumber, float watchProgress, Long lastWatchedTime, String detailPath, String subtitlePath, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 32 have no default and always come from the arguments. Otherwise speed and
        // remainingTime fall back to empty text, watchProgress to 0.0f and the other nullable
        // fields to null. Example: mask 8192 | 65536 = 73728 resets only watchProgress and
        // subtitlePath.
        this(downloadId, title, downloadedBytes, totalBytes, progress, status, (mask & 64) != 0 ? "" : speed, (mask & 128) != 0 ? "" : remainingTime, (mask & 256) != 0 ? null : localFilePath, (mask & 512) != 0 ? null : thumbnailPath, (mask & 1024) != 0 ? null : seriesGroup, (mask & 2048) != 0 ? null : episodeNumber, (mask & 4096) != 0 ? null : seasonNumber, (mask & 8192) != 0 ? 0.0f : watchProgress, (mask & 16384) != 0 ? null : lastWatchedTime, (32768 & mask) != 0 ? null : detailPath, (mask & 65536) != 0 ? null : subtitlePath);
    }
}

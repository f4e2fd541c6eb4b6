/*
 * Holds one download-queue record as an immutable value: media identifiers and paths, stream
 * details, transfer sizes and status, optional timestamps, subtitle and thumbnail locations,
 * series and episode numbering, and watch progress. The constructor rejects null for six string
 * fields and accepts null for every other reference field. Getters return the stored values
 * unchanged. equals and hashCode both cover all 21 fields, so two records with the same id but any
 * other field different are unequal; toString prints every field in constructor order.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadQueue {
    /**
     * Primitive, so unlike downloadStarted and downloadCompleted it always holds a number and
     * needs no null handling in hashCode.
     */
    private final long createdAt;
    private final String detailPath;
    /**
     * Boxed and nullable, like every Long field in this class; equals compares these with
     * Intrinsics.areEqual, so two nulls count as equal.
     */
    private final Long downloadCompleted;
    private final Long downloadStarted;
    /**
     * Neither downloadedSize nor totalSize is range-checked here, so nothing in this class keeps
     * downloadedSize at or below totalSize.
     */
    private final long downloadedSize;
    private final Long episodeNumber;
    private final long id;
    private final Long lastWatchedTime;
    private final String localFilePath;
    private final String resolution;
    private final Long seasonNumber;
    private final String seriesGroup;
    private final String status;
    private final String streamUrl;
    private final String subjectId;
    private final String subtitlePath;
    private final String subtitleUrl;
    private final String thumbnailPath;
    private final String title;
    private final long totalSize;
    /**
     * Compared in equals with Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0
     * differ, which matches how Double.hashCode treats them.
     */
    private final double watchProgress;

    /**
     * Parameter order differs from field declaration order; this constructor order is the one
     * toString prints and hashCode mixes. All six non-null checks run before any field is
     * assigned, so a null among them throws and no object is created.
     */
    public DownloadQueue(long id, String subjectId, String title, String detailPath, String streamUrl, String resolution, long totalSize, long downloadedSize, String status, String localFilePath, Long downloadStarted, Long downloadCompleted, long createdAt, String subtitleUrl, String subtitlePath, String thumbnailPath, String seriesGroup, Long episodeNumber, Long seasonNumber, double watchProgress, Long lastWatchedTime) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailPath, "detailPath");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.subjectId = subjectId;
        this.title = title;
        this.detailPath = detailPath;
        this.streamUrl = streamUrl;
        this.resolution = resolution;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.status = status;
        this.localFilePath = localFilePath;
        this.downloadStarted = downloadStarted;
        this.downloadCompleted = downloadCompleted;
        this.createdAt = createdAt;
        this.subtitleUrl = subtitleUrl;
        this.subtitlePath = subtitlePath;
        this.thumbnailPath = thumbnailPath;
        this.seriesGroup = seriesGroup;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.watchProgress = watchProgress;
        this.lastWatchedTime = lastWatchedTime;
    }

    public final String getDetailPath() {
        return this.detailPath;
    }

    public final long getDownloadedSize() {
        return this.downloadedSize;
    }

    public final Long getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getLastWatchedTime() {
        return this.lastWatchedTime;
    }

    public final String getLocalFilePath() {
        return this.localFilePath;
    }

    public final Long getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getSeriesGroup() {
        return this.seriesGroup;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getSubtitlePath() {
        return this.subtitlePath;
    }

    public final String getSubtitleUrl() {
        return this.subtitleUrl;
    }

    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final double getWatchProgress() {
        return this.watchProgress;
    }

    /**
     * Copies each field into a local, then concatenates them in constructor order; null fields
     * appear as the text null.
     */
    @Override
    public String toString() {
        long id = this.id;
        String subjectId = this.subjectId;
        String title = this.title;
        String detailPath = this.detailPath;
        String streamUrl = this.streamUrl;
        String resolution = this.resolution;
        long totalSize = this.totalSize;
        long downloadedSize = this.downloadedSize;
        String status = this.status;
        String localFilePath = this.localFilePath;
        Long downloadStarted = this.downloadStarted;
        Long downloadCompleted = this.downloadCompleted;
        long createdAt = this.createdAt;
        String subtitleUrl = this.subtitleUrl;
        String subtitlePath = this.subtitlePath;
        String thumbnailPath = this.thumbnailPath;
        String seriesGroup = this.seriesGroup;
        Long episodeNumber = this.episodeNumber;
        Long seasonNumber = this.seasonNumber;
        double watchProgress = this.watchProgress;
        Long lastWatchedTime = this.lastWatchedTime;
        return "DownloadQueue(id=" + id + ", subjectId=" + subjectId + ", title=" + title + ", detailPath=" + detailPath + ", streamUrl=" + streamUrl + ", resolution=" + resolution + ", totalSize=" + totalSize + ", downloadedSize=" + downloadedSize + ", status=" + status + ", localFilePath=" + localFilePath + ", downloadStarted=" + downloadStarted + ", downloadCompleted=" + downloadCompleted + ", createdAt=" + createdAt + ", subtitleUrl=" + subtitleUrl + ", subtitlePath=" + subtitlePath + ", thumbnailPath=" + thumbnailPath + ", seriesGroup=" + seriesGroup + ", episodeNumber=" + episodeNumber + ", seasonNumber=" + seasonNumber + ", watchProgress=" + watchProgress + ", lastWatchedTime=" + lastWatchedTime + ")";
    }

    /**
     * Returns false for null or any other type, since instanceof is false for null; otherwise
     * every field must match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadQueue)) {
            return false;
        }
        DownloadQueue downloadQueue = (DownloadQueue) other;
        // Primitive longs compare with ==, the double with Double.compare, and strings and boxed
        // Longs with Intrinsics.areEqual, which handles nulls on either side.
        return this.id == downloadQueue.id && Intrinsics.areEqual(this.subjectId, downloadQueue.subjectId) && Intrinsics.areEqual(this.title, downloadQueue.title) && Intrinsics.areEqual(this.detailPath, downloadQueue.detailPath) && Intrinsics.areEqual(this.streamUrl, downloadQueue.streamUrl) && Intrinsics.areEqual(this.resolution, downloadQueue.resolution) && this.totalSize == downloadQueue.totalSize && this.downloadedSize == downloadQueue.downloadedSize && Intrinsics.areEqual(this.status, downloadQueue.status) && Intrinsics.areEqual(this.localFilePath, downloadQueue.localFilePath) && Intrinsics.areEqual(this.downloadStarted, downloadQueue.downloadStarted) && Intrinsics.areEqual(this.downloadCompleted, downloadQueue.downloadCompleted) && this.createdAt == downloadQueue.createdAt && Intrinsics.areEqual(this.subtitleUrl, downloadQueue.subtitleUrl) && Intrinsics.areEqual(this.subtitlePath, downloadQueue.subtitlePath) && Intrinsics.areEqual(this.thumbnailPath, downloadQueue.thumbnailPath) && Intrinsics.areEqual(this.seriesGroup, downloadQueue.seriesGroup) && Intrinsics.areEqual(this.episodeNumber, downloadQueue.episodeNumber) && Intrinsics.areEqual(this.seasonNumber, downloadQueue.seasonNumber) && Double.compare(this.watchProgress, downloadQueue.watchProgress) == 0 && Intrinsics.areEqual(this.lastWatchedTime, downloadQueue.lastWatchedTime);
    }

    /**
     * Mixes the same fields, in the same order, that equals compares, so equal objects always get
     * equal hashes. Nullable fields add 0 when null, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Covers id through status, which are all primitive or constructor-checked non-null, so
        // none needs a null test. Example: id 5 gives Long.hashCode(5) = 5, then 5 * 31 = 155
        // before subjectId's hash is added.
        int upToStatus = ((((((((((((((((Long.hashCode(this.id) * 31) + this.subjectId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.detailPath.hashCode()) * 31) + this.streamUrl.hashCode()) * 31) + this.resolution.hashCode()) * 31) + Long.hashCode(this.totalSize)) * 31) + Long.hashCode(this.downloadedSize)) * 31) + this.status.hashCode()) * 31;
        String localFilePath = this.localFilePath;
        int upToLocalFilePath = (upToStatus + (localFilePath == null ? 0 : localFilePath.hashCode())) * 31;
        Long downloadStarted = this.downloadStarted;
        int upToDownloadStarted = (upToLocalFilePath + (downloadStarted == null ? 0 : downloadStarted.hashCode())) * 31;
        Long downloadCompleted = this.downloadCompleted;
        // downloadCompleted and the primitive createdAt are folded in one expression; only
        // downloadCompleted needs the null test.
        int upToCreatedAt = (((upToDownloadStarted + (downloadCompleted == null ? 0 : downloadCompleted.hashCode())) * 31) + Long.hashCode(this.createdAt)) * 31;
        String subtitleUrl = this.subtitleUrl;
        int upToSubtitleUrl = (upToCreatedAt + (subtitleUrl == null ? 0 : subtitleUrl.hashCode())) * 31;
        String subtitlePath = this.subtitlePath;
        int upToSubtitlePath = (upToSubtitleUrl + (subtitlePath == null ? 0 : subtitlePath.hashCode())) * 31;
        String thumbnailPath = this.thumbnailPath;
        int upToThumbnailPath = (upToSubtitlePath + (thumbnailPath == null ? 0 : thumbnailPath.hashCode())) * 31;
        String seriesGroup = this.seriesGroup;
        int upToSeriesGroup = (upToThumbnailPath + (seriesGroup == null ? 0 : seriesGroup.hashCode())) * 31;
        Long episodeNumber = this.episodeNumber;
        int upToEpisodeNumber = (upToSeriesGroup + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Long seasonNumber = this.seasonNumber;
        // seasonNumber and the primitive watchProgress are folded together the same way.
        int upToWatchProgress = (((upToEpisodeNumber + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31) + Double.hashCode(this.watchProgress)) * 31;
        Long lastWatchedTime = this.lastWatchedTime;
        // The last field is added without a trailing multiply by 31, ending the chain.
        return upToWatchProgress + (lastWatchedTime != null ? lastWatchedTime.hashCode() : 0);
    }
}

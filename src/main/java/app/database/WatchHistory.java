/*
 * Holds one watch-history record as an immutable value: subject and episode identity, display data
 * such as title, cover and detail path, playback position and duration, progress, last watch time
 * and a completed value. The constructor rejects null for subjectId, episodeKey and title, while
 * coverUrl and detailPath may be null. equals and hashCode cover all eleven fields, and toString
 * prints them in constructor order.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHistory {
    private final String coverUrl;
    private final String detailPath;
    private final long duration;
    private final String episodeKey;
    private final long id;
    private final long lastPosition;
    private final long lastWatchedAt;
    private final long progress;
    private final String subjectId;
    private final String title;
    /**
     * Held as a long rather than a boolean; equals compares it numerically, so any two different
     * numbers make records unequal.
     */
    private final long completed;

    /**
     * The three required strings are checked before any field is assigned, so a null among them
     * throws and no object is created.
     */
    public WatchHistory(long id, String subjectId, String episodeKey, String title, String coverUrl, String detailPath, long lastPosition, long duration, long progress, long lastWatchedAt, long completed) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(episodeKey, "episodeKey");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.subjectId = subjectId;
        this.episodeKey = episodeKey;
        this.title = title;
        this.coverUrl = coverUrl;
        this.detailPath = detailPath;
        this.lastPosition = lastPosition;
        this.duration = duration;
        this.progress = progress;
        this.lastWatchedAt = lastWatchedAt;
        this.completed = completed;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getDetailPath() {
        return this.detailPath;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getEpisodeKey() {
        return this.episodeKey;
    }

    public final long getLastPosition() {
        return this.lastPosition;
    }

    public final long getProgress() {
        return this.progress;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        long id = this.id;
        String subjectId = this.subjectId;
        String episodeKey = this.episodeKey;
        String title = this.title;
        String coverUrl = this.coverUrl;
        String detailPath = this.detailPath;
        long lastPosition = this.lastPosition;
        long duration = this.duration;
        long progress = this.progress;
        long lastWatchedAt = this.lastWatchedAt;
        long completed = this.completed;
        return "WatchHistory(id=" + id + ", subjectId=" + subjectId + ", episodeKey=" + episodeKey + ", title=" + title + ", coverUrl=" + coverUrl + ", detailPath=" + detailPath + ", lastPosition=" + lastPosition + ", duration=" + duration + ", progress=" + progress + ", lastWatchedAt=" + lastWatchedAt + ", completed=" + completed + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistory)) {
            return false;
        }
        WatchHistory watchHistory = (WatchHistory) other;
        return this.id == watchHistory.id && Intrinsics.areEqual(this.subjectId, watchHistory.subjectId) && Intrinsics.areEqual(this.episodeKey, watchHistory.episodeKey) && Intrinsics.areEqual(this.title, watchHistory.title) && Intrinsics.areEqual(this.coverUrl, watchHistory.coverUrl) && Intrinsics.areEqual(this.detailPath, watchHistory.detailPath) && this.lastPosition == watchHistory.lastPosition && this.duration == watchHistory.duration && this.progress == watchHistory.progress && this.lastWatchedAt == watchHistory.lastWatchedAt && this.completed == watchHistory.completed;
    }

    @Override
    public int hashCode() {
        int upToTitle = ((((((Long.hashCode(this.id) * 31) + this.subjectId.hashCode()) * 31) + this.episodeKey.hashCode()) * 31) + this.title.hashCode()) * 31;
        String coverUrl = this.coverUrl;
        int upToCoverUrl = (upToTitle + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String detailPath = this.detailPath;
        // Long.hashCode folds the high and low 32 bits together, so large positions, durations or
        // timestamps still change the result.
        return ((((((((((upToCoverUrl + (detailPath != null ? detailPath.hashCode() : 0)) * 31) + Long.hashCode(this.lastPosition)) * 31) + Long.hashCode(this.duration)) * 31) + Long.hashCode(this.progress)) * 31) + Long.hashCode(this.lastWatchedAt)) * 31) + Long.hashCode(this.completed);
    }
}

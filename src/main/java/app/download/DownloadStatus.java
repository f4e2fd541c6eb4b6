package app.download;

import util.enums.EnumEntries;
import util.enums.EnumEntriesKt;

/**
 * Declaration order fixes each constant's ordinal, so reordering shifts any ordinal-based value.
 */
public enum DownloadStatus {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED;

    private static final EnumEntries<DownloadStatus> entries = EnumEntriesKt.a(values());
}

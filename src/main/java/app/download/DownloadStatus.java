/*
 * Six download states: queued, downloading, paused, completed, failed and cancelled, with entries
 * built once from values().
 */
package app.download;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStatus {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED;

    private static final EnumEntries<DownloadStatus> entries = EnumEntriesKt.enumEntries(values());
}

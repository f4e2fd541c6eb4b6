/*
 * Immutable snapshot of an update flow: whether a check is running, the release found if any, a
 * download flag, progress, a completion flag and error text. A change means building a new
 * instance through copy, or through copy$default when only some fields change. equals, hashCode
 * and toString cover all six fields. Nothing here ties the flags together, so checking,
 * downloading and complete may all be true at once, and downloadProgress accepts any int.
 */
package app.common;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

import repository.app.AppAnalyticsRepository.AppReleaseRemote;

public final class UpdateState {

    private final boolean isChecking;

    private final AppReleaseRemote updateAvailable;

    private final boolean isDownloading;

    private final int downloadProgress;

    private final boolean downloadComplete;

    private final String error;

    /**
     * Each set bit of defaultsMask keeps the matching field of updateState instead of the
     * argument: 1 isChecking, 2 updateAvailable, 4 isDownloading, 8 downloadProgress, 16
     * downloadComplete, 32 error. Example: mask 62 with isChecking true yields a copy in which
     * only isChecking changes.
     */
    public static UpdateState copy$default(UpdateState updateState, boolean isChecking, AppReleaseRemote updateAvailable, boolean isDownloading, int downloadProgress, boolean downloadComplete, String error, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) {
            isChecking = updateState.isChecking;
        }
        if ((defaultsMask & 2) != 0) {
            updateAvailable = updateState.updateAvailable;
        }
        if ((defaultsMask & 4) != 0) {
            isDownloading = updateState.isDownloading;
        }
        if ((defaultsMask & 8) != 0) {
            downloadProgress = updateState.downloadProgress;
        }
        if ((defaultsMask & 16) != 0) {
            downloadComplete = updateState.downloadComplete;
        }
        if ((defaultsMask & 32) != 0) {
            error = updateState.error;
        }
        boolean complete = downloadComplete;
        String message = error;
        return updateState.copy(isChecking, updateAvailable, isDownloading, downloadProgress, complete, message);
    }

    public final UpdateState copy(boolean isChecking, AppReleaseRemote updateAvailable, boolean isDownloading, int downloadProgress, boolean downloadComplete, String error) {
        return new UpdateState(isChecking, updateAvailable, isDownloading, downloadProgress, downloadComplete, error);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) other;
        if (this.isChecking != updateState.isChecking) {
            return false;
        }
        // updateAvailable and error may be null and go through Intrinsics.b, while the four
        // primitive fields are compared directly.
        if (!Intrinsics.b(this.updateAvailable, updateState.updateAvailable)) {
            return false;
        }
        if (this.isDownloading != updateState.isDownloading) {
            return false;
        }
        if (this.downloadProgress != updateState.downloadProgress) {
            return false;
        }
        if (this.downloadComplete != updateState.downloadComplete) {
            return false;
        }
        if (!Intrinsics.b(this.error, updateState.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields fold with the multiplier 31 in declaration order. Boolean.hashCode gives 1231 for
        // true and 1237 for false, Integer.hashCode is the value itself, and a null release or
        // error adds 0.
        int result = Boolean.hashCode(this.isChecking) * 31;
        AppReleaseRemote release = this.updateAvailable;
        int result2 = (((((((result + (release == null ? 0 : release.hashCode())) * 31) + Boolean.hashCode(this.isDownloading)) * 31) + Integer.hashCode(this.downloadProgress)) * 31) + Boolean.hashCode(this.downloadComplete)) * 31;
        String error = this.error;
        return result2 + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        boolean checking = this.isChecking;
        AppReleaseRemote release = this.updateAvailable;
        boolean downloading = this.isDownloading;
        int progress = this.downloadProgress;
        boolean complete = this.downloadComplete;
        String error = this.error;
        return "UpdateState(isChecking=" + checking + ", updateAvailable=" + String.valueOf(release) + ", isDownloading=" + downloading + ", downloadProgress=" + progress + ", downloadComplete=" + complete + ", error=" + error + ")";
    }

    public UpdateState(boolean isChecking, AppReleaseRemote updateAvailable, boolean isDownloading, int downloadProgress, boolean downloadComplete, String error) {
        this.isChecking = isChecking;
        this.updateAvailable = updateAvailable;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.downloadComplete = downloadComplete;
        this.error = error;
    }

    /**
     * Defaults per mask bit are false for the flags, null for the release and error, and 0 for
     * progress. Example: mask 63 gives (false, null, false, 0, false, null). The mask bits match
     * those of copy$default.
     */
    public UpdateState(boolean isChecking, AppReleaseRemote updateAvailable, boolean isDownloading, int downloadProgress, boolean downloadComplete, String error, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : isChecking, (defaultsMask & 2) != 0 ? null : updateAvailable, (defaultsMask & 4) != 0 ? false : isDownloading, (defaultsMask & 8) != 0 ? 0 : downloadProgress, (defaultsMask & 16) != 0 ? false : downloadComplete, (defaultsMask & 32) != 0 ? null : error);
    }
}

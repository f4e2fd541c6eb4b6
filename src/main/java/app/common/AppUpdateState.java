/*
 * Immutable value for the state of an app update: a required phase plus an optional percent,
 * downloaded and total byte counts and error text. The five-argument constructor stores the values
 * as given, and the mask constructor picks defaults and then delegates to it. equals, hashCode and
 * toString each cover all five fields in the same order, so states built from equal values compare
 * and hash alike.
 */
package app.common;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

public final class AppUpdateState {

    /**
     * Compared by reference in equals, not through Intrinsics.b like the other fields.
     */
    private final PlayerEvent phase;

    private final Integer percent;

    private final Long downloadedBytes;

    private final Long totalBytes;

    private final String error;

    public AppUpdateState(PlayerEvent phase, Integer percent, Long downloadedBytes, Long totalBytes, String error) {
        Intrinsics.f(phase, "phase");
        this.phase = phase;
        this.percent = percent;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.error = error;
    }

    public final Integer getPercent() {
        return this.percent;
    }

    public final PlayerEvent getPhase() {
        return this.phase;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default: 1 sets phase to
     * PlayerEvent.IDLE, and 2, 4, 8 and 16 null out percent, downloadedBytes, totalBytes and
     * error. Example: mask 31 yields IDLE with every optional field null, while mask 0 keeps all
     * arguments.
     */
    public AppUpdateState(PlayerEvent phase, Integer percent, Long downloadedBytes, Long totalBytes, String error, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? PlayerEvent.IDLE : phase, (defaultsMask & 2) != 0 ? null : percent, (defaultsMask & 4) != 0 ? null : downloadedBytes, (defaultsMask & 8) != 0 ? null : totalBytes, (defaultsMask & 16) != 0 ? null : error);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateState)) {
            return false;
        }
        AppUpdateState state = (AppUpdateState) other;
        if (this.phase != state.phase) {
            return false;
        }
        if (!Intrinsics.b(this.percent, state.percent)) {
            return false;
        }
        if (!Intrinsics.b(this.downloadedBytes, state.downloadedBytes)) {
            return false;
        }
        if (!Intrinsics.b(this.totalBytes, state.totalBytes)) {
            return false;
        }
        if (!Intrinsics.b(this.error, state.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer percent = this.percent;
        // Fields are folded with the multiplier 31 in declaration order, and each null counts as
        // 0. Example: with percent null the first step gives phase.hashCode() * 961.
        int result = ((this.phase.hashCode() * 31) + (percent == null ? 0 : percent.hashCode())) * 31;
        Long downloaded = this.downloadedBytes;
        int result2 = (result + (downloaded == null ? 0 : Long.hashCode(downloaded.longValue()))) * 31;
        Long total = this.totalBytes;
        int result3 = (result2 + (total == null ? 0 : Long.hashCode(total.longValue()))) * 31;
        String error = this.error;
        return result3 + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        PlayerEvent phase = this.phase;
        Integer percent = this.percent;
        Long downloaded = this.downloadedBytes;
        Long total = this.totalBytes;
        String error = this.error;
        return "AppUpdateState(phase=" + phase + ", percent=" + String.valueOf(percent) + ", downloadedBytes=" + String.valueOf(downloaded) + ", totalBytes=" + String.valueOf(total) + ", error=" + error + ")";
    }
}

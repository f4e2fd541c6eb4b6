/*
 * Holds the state of playing one channel's stream: loading and error status, the channel id, the
 * stream URL with its type, an optional DRM key, request headers and the premium gating flags.
 * Every string field here may be null, and headers is the only value that must be non-null. New
 * states come from copy or copy$default, where each set mask bit keeps the current field, and the
 * mask constructor fills defaults in the same bit order. equals and hashCode cover all ten fields.
 */
package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SolvaViaStreamState {

    /**
     * Defaults to true in the mask constructor while premiumOnly defaults to false, so a default
     * state allows watching.
     */
    private final boolean canWatch;

    private final String channelId;

    /**
     * May be null and defaults to null; it is stored and compared as a plain string.
     */
    private final String drmKey;

    private final String error;
    /**
     * Never null, because the constructor and copy both check it; the empty-map default means a
     * state without headers still returns a map.
     */
    private final Map<String, String> headers;
    private final boolean loading;
    private final String premiumMessage;
    private final boolean premiumOnly;
    private final String streamType;
    private final String streamUrl;

    // Each set bit of the mask keeps the current value of the matching argument.
    public static SolvaViaStreamState copy$default(SolvaViaStreamState solvaViaStreamState, boolean z, String str, String str2, String str3, String str4, String str5, Map map, boolean z2, boolean z3, String str6, int i, Object obj) {
        // Worked example: a mask of 24 (bits 8 and 16) keeps the current streamUrl and streamType
        // and takes the other eight values from the arguments, so callers must pass every field
        // they do not mask.
        if ((i & 1) != 0) {
            z = solvaViaStreamState.loading;
        }
        if ((i & 2) != 0) {
            str = solvaViaStreamState.error;
        }
        if ((i & 4) != 0) {
            str2 = solvaViaStreamState.channelId;
        }
        if ((i & 8) != 0) {
            str3 = solvaViaStreamState.streamUrl;
        }
        if ((i & 16) != 0) {
            str4 = solvaViaStreamState.streamType;
        }
        if ((i & 32) != 0) {
            str5 = solvaViaStreamState.drmKey;
        }
        if ((i & 64) != 0) {
            map = solvaViaStreamState.headers;
        }
        if ((i & 128) != 0) {
            z2 = solvaViaStreamState.premiumOnly;
        }
        if ((i & 256) != 0) {
            z3 = solvaViaStreamState.canWatch;
        }
        if ((i & 512) != 0) {
            str6 = solvaViaStreamState.premiumMessage;
        }
        // Going through copy re-runs the headers null check on the merged value.
        return solvaViaStreamState.copy(z, str, str2, str3, str4, str5, map, z2, z3, str6);
    }

    /**
     * Takes every value as given and inherits nothing from this instance, so a null passed for
     * streamUrl or channelId replaces the old value.
     */
    public final SolvaViaStreamState copy(boolean loading, String error, String channelId, String streamUrl, String streamType, String drmKey, Map<String, String> headers, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return new SolvaViaStreamState(loading, error, channelId, streamUrl, streamType, drmKey, headers, premiumOnly, canWatch, premiumMessage);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolvaViaStreamState)) {
            return false;
        }
        SolvaViaStreamState solvaViaStreamState = (SolvaViaStreamState) other;
        // Header maps compare by their entries, so two states with the same headers added in a
        // different order are still equal.
        return this.loading == solvaViaStreamState.loading && Intrinsics.areEqual(this.error, solvaViaStreamState.error) && Intrinsics.areEqual(this.channelId, solvaViaStreamState.channelId) && Intrinsics.areEqual(this.streamUrl, solvaViaStreamState.streamUrl) && Intrinsics.areEqual(this.streamType, solvaViaStreamState.streamType) && Intrinsics.areEqual(this.drmKey, solvaViaStreamState.drmKey) && Intrinsics.areEqual(this.headers, solvaViaStreamState.headers) && this.premiumOnly == solvaViaStreamState.premiumOnly && this.canWatch == solvaViaStreamState.canWatch && Intrinsics.areEqual(this.premiumMessage, solvaViaStreamState.premiumMessage);
    }

    public final boolean getCanWatch() {
        return this.canWatch;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getDrmKey() {
        return this.drmKey;
    }

    public final String getError() {
        return this.error;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getPremiumMessage() {
        return this.premiumMessage;
    }

    public final boolean getPremiumOnly() {
        return this.premiumOnly;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.channelId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.streamUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.streamType;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.drmKey;
        // headers is hashed without a null check because the constructor rejects null; each
        // nullable string adds 0 when null.
        int hashCode6 = (((((((hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31) + this.headers.hashCode()) * 31) + Boolean.hashCode(this.premiumOnly)) * 31) + Boolean.hashCode(this.canWatch)) * 31;
        String str6 = this.premiumMessage;
        return hashCode6 + (str6 != null ? str6.hashCode() : 0);
    }

    public String toString() {
        boolean z = this.loading;
        String str = this.error;
        String str2 = this.channelId;
        String str3 = this.streamUrl;
        String str4 = this.streamType;
        String str5 = this.drmKey;
        Map<String, String> map = this.headers;
        boolean z2 = this.premiumOnly;
        boolean z3 = this.canWatch;
        String str6 = this.premiumMessage;
        return "SolvaViaStreamState(loading=" + z + ", error=" + str + ", channelId=" + str2 + ", streamUrl=" + str3 + ", streamType=" + str4 + ", drmKey=" + str5 + ", headers=" + map + ", premiumOnly=" + z2 + ", canWatch=" + z3 + ", premiumMessage=" + str6 + ")";
    }

    public SolvaViaStreamState(boolean loading, String error, String channelId, String streamUrl, String streamType, String drmKey, Map<String, String> headers, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        // The check runs before any field is set, so a null headers map throws and no instance is
        // created.
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.loading = loading;
        this.error = error;
        this.channelId = channelId;
        this.streamUrl = streamUrl;
        this.streamType = streamType;
        this.drmKey = drmKey;
        this.headers = headers;
        this.premiumOnly = premiumOnly;
        this.canWatch = canWatch;
        this.premiumMessage = premiumMessage;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public SolvaViaStreamState(boolean z, String str, String str2, String str3, String str4, String str5, Map map, boolean z2, boolean z3, String str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Worked example: a mask of 320 (bits 64 and 256) gives an empty headers map and canWatch
        // true while the rest pass through. The last argument tests == 0 with swapped branches, so
        // bit 512 set yields a null premiumMessage.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? MapsKt.emptyMap() : map, (i & 128) != 0 ? false : z2, (i & 256) != 0 ? true : z3, (i & 512) == 0 ? str6 : null);
    }
}

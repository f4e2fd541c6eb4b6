/*
 * Holds one immutable snapshot of a match page's state: the match, its loading and error status,
 * the playable sources with the selected one, the stream URL and the premium gating flags. A
 * change means building a new instance through copy or copy$default, and copy$default fills every
 * argument whose mask bit is set from the current instance before handing all nine values to copy.
 * The mask constructor supplies defaults in the same bit order. equals and hashCode cover all nine
 * fields, so two snapshots holding the same values compare equal.
 */
package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.sports.MatchDetail;

public final class MatchDetailState {
    /**
     * The list reference is stored exactly as passed, so a caller that keeps and later changes
     * that list also changes what this state reports and its hash.
     */
    private final List<model.sports.PlaySource> availableSources;
    /**
     * Defaults to true in the mask constructor while premiumOnly defaults to false, so a state
     * built only from defaults allows watching.
     */
    private final boolean canWatch;

    private final String error;
    private final boolean loading;
    private final MatchDetail match;
    private final String premiumMessage;
    private final boolean premiumOnly;
    private final String selectedSourceId;
    private final String streamUrl;

    // Each set bit of the mask keeps the current value of the matching argument.
    public static MatchDetailState copy$default(MatchDetailState matchDetailState, boolean z, String str, MatchDetail matchDetail, String str2, List list, String str3, boolean z2, boolean z3, String str4, int i, Object obj) {
        // Worked example: a mask of 17 (bits 1 and 16) reuses this state's loading flag and source
        // list, while the other seven values come from the arguments as passed, nulls included.
        if ((i & 1) != 0) {
            z = matchDetailState.loading;
        }
        if ((i & 2) != 0) {
            str = matchDetailState.error;
        }
        if ((i & 4) != 0) {
            matchDetail = matchDetailState.match;
        }
        if ((i & 8) != 0) {
            str2 = matchDetailState.streamUrl;
        }
        if ((i & 16) != 0) {
            list = matchDetailState.availableSources;
        }
        if ((i & 32) != 0) {
            str3 = matchDetailState.selectedSourceId;
        }
        if ((i & 64) != 0) {
            z2 = matchDetailState.premiumOnly;
        }
        if ((i & 128) != 0) {
            z3 = matchDetailState.canWatch;
        }
        if ((i & 256) != 0) {
            str4 = matchDetailState.premiumMessage;
        }
        // Going through copy means the non-null checks on streamUrl and availableSources also run
        // on the merged values.
        return matchDetailState.copy(z, str, matchDetail, str2, list, str3, z2, z3, str4);
    }

    /**
     * Builds a fresh instance from the nine values exactly as given and inherits nothing from this
     * instance, so changing a single field needs copy$default or all current values passed back
     * in.
     */
    public final MatchDetailState copy(boolean loading, String error, MatchDetail match, String streamUrl, List<model.sports.PlaySource> availableSources, String selectedSourceId, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        // streamUrl and availableSources must be non-null. "No stream" is therefore an empty
        // string here, where SolvaViaStreamState uses null, so checks must match the class in
        // hand.
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(availableSources, "availableSources");
        return new MatchDetailState(loading, error, match, streamUrl, availableSources, selectedSourceId, premiumOnly, canWatch, premiumMessage);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchDetailState)) {
            return false;
        }
        MatchDetailState matchDetailState = (MatchDetailState) other;
        // Booleans compare with == and the other fields with null-tolerant equality, so a null
        // error on both sides counts as equal; source lists must hold equal elements in the same
        // order.
        return this.loading == matchDetailState.loading && Intrinsics.areEqual(this.error, matchDetailState.error) && Intrinsics.areEqual(this.match, matchDetailState.match) && Intrinsics.areEqual(this.streamUrl, matchDetailState.streamUrl) && Intrinsics.areEqual(this.availableSources, matchDetailState.availableSources) && Intrinsics.areEqual(this.selectedSourceId, matchDetailState.selectedSourceId) && this.premiumOnly == matchDetailState.premiumOnly && this.canWatch == matchDetailState.canWatch && Intrinsics.areEqual(this.premiumMessage, matchDetailState.premiumMessage);
    }

    public final List<model.sports.PlaySource> getAvailableSources() {
        return this.availableSources;
    }

    public final boolean getCanWatch() {
        return this.canWatch;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final MatchDetail getMatch() {
        return this.match;
    }

    public final String getPremiumMessage() {
        return this.premiumMessage;
    }

    public final boolean getPremiumOnly() {
        return this.premiumOnly;
    }

    public final String getSelectedSourceId() {
        return this.selectedSourceId;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public int hashCode() {
        // Uses a multiply-by-31 chain over the fields in the same order equals checks them, so
        // states with equal fields give equal hashes.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        MatchDetail matchDetail = this.match;
        // streamUrl and availableSources are hashed without a null check because the constructor
        // rejects null for both; each nullable field adds 0 when null.
        int hashCode3 = (((((hashCode2 + (matchDetail == null ? 0 : matchDetail.hashCode())) * 31) + this.streamUrl.hashCode()) * 31) + this.availableSources.hashCode()) * 31;
        String str2 = this.selectedSourceId;
        int hashCode4 = (((((hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31) + Boolean.hashCode(this.premiumOnly)) * 31) + Boolean.hashCode(this.canWatch)) * 31;
        String str3 = this.premiumMessage;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        boolean z = this.loading;
        String str = this.error;
        MatchDetail matchDetail = this.match;
        String str2 = this.streamUrl;
        List<model.sports.PlaySource> list = this.availableSources;
        String str3 = this.selectedSourceId;
        boolean z2 = this.premiumOnly;
        boolean z3 = this.canWatch;
        String str4 = this.premiumMessage;
        return "MatchDetailState(loading=" + z + ", error=" + str + ", match=" + matchDetail + ", streamUrl=" + str2 + ", availableSources=" + list + ", selectedSourceId=" + str3 + ", premiumOnly=" + z2 + ", canWatch=" + z3 + ", premiumMessage=" + str4 + ")";
    }

    public MatchDetailState(boolean loading, String error, MatchDetail match, String streamUrl, List<model.sports.PlaySource> availableSources, String selectedSourceId, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        // Both checks run before any field is assigned, so a null streamUrl or source list throws
        // and no instance is created.
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(availableSources, "availableSources");
        this.loading = loading;
        this.error = error;
        this.match = match;
        this.streamUrl = streamUrl;
        this.availableSources = availableSources;
        this.selectedSourceId = selectedSourceId;
        this.premiumOnly = premiumOnly;
        this.canWatch = canWatch;
        this.premiumMessage = premiumMessage;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public MatchDetailState(boolean z, String str, MatchDetail matchDetail, String str2, List list, String str3, boolean z2, boolean z3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Worked example: a mask of 40 (bits 8 and 32) gives streamUrl its default and
        // selectedSourceId null while the other arguments pass through. The last argument tests ==
        // 0 with its branches swapped, which means the same thing: bit 256 set yields null.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : matchDetail, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? CollectionsKt.emptyList() : list, (i & 32) != 0 ? null : str3, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? true : z3, (i & 256) == 0 ? str4 : null);
    }

    // The names the match page reads these fields by.
    public final boolean isLoading() { return this.loading; }
    /**
     * getPlaySources and getSources return the same list object as getAvailableSources, so all
     * three always agree.
     */
    public final List<model.sports.PlaySource> getPlaySources() { return this.availableSources; }
    public final List<model.sports.PlaySource> getSources() { return this.availableSources; }
    /**
     * Returns the selected source's id string, the same value as getSelectedSourceId, not a
     * PlaySource.
     */
    public final String getSelectedSource() { return this.selectedSourceId; }
}

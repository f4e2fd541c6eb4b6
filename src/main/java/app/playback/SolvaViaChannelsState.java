/*
 * Holds the state of a channel list: the channels, whether a load is in progress and an optional
 * error message. A change means building a new instance through copy or copy$default, where each
 * set mask bit keeps the current field. equals and hashCode cover all three fields.
 */
package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SolvaViaChannelsState {

    private final String error;
    /**
     * Never null, since the constructor and copy both reject null; the list is stored as passed.
     */
    private final List channels;
    private final boolean loading;

    // Each set bit of the mask keeps the current value of the matching argument.
    public static SolvaViaChannelsState copy$default(SolvaViaChannelsState solvaViaChannelsState, List list, boolean z, String str, int i, Object obj) {
        // Worked example: a mask of 3 keeps the current channels and loading flag and takes only
        // the error from the argument, so passing a null error with mask 3 clears just the error.
        if ((i & 1) != 0) {
            list = solvaViaChannelsState.channels;
        }
        if ((i & 2) != 0) {
            z = solvaViaChannelsState.loading;
        }
        if ((i & 4) != 0) {
            str = solvaViaChannelsState.error;
        }
        return solvaViaChannelsState.copy(list, z, str);
    }

    public final SolvaViaChannelsState copy(List channels, boolean loading, String error) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        return new SolvaViaChannelsState(channels, loading, error);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolvaViaChannelsState)) {
            return false;
        }
        SolvaViaChannelsState solvaViaChannelsState = (SolvaViaChannelsState) other;
        // List equality depends on order, so the same channels in a different order make a
        // different state.
        return Intrinsics.areEqual(this.channels, solvaViaChannelsState.channels) && this.loading == solvaViaChannelsState.loading && Intrinsics.areEqual(this.error, solvaViaChannelsState.error);
    }

    public int hashCode() {
        // channels is hashed without a null check because the constructor refuses null; a null
        // error adds 0.
        int hashCode = ((this.channels.hashCode() * 31) + Boolean.hashCode(this.loading)) * 31;
        String str = this.error;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        List list = this.channels;
        boolean z = this.loading;
        String str = this.error;
        return "SolvaViaChannelsState(channels=" + list + ", loading=" + z + ", error=" + str + ")";
    }

    public SolvaViaChannelsState(List channels, boolean loading, String error) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.channels = channels;
        this.loading = loading;
        this.error = error;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public SolvaViaChannelsState(List list, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With every bit set (mask 7) the result is an empty list, not loading and no error.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str);
    }

    public final List<model.sports.SolvaViaChannel> getChannels() {
        return this.channels;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getError() {
        return this.error;
    }
}

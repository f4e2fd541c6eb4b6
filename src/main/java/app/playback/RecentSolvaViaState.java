package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecentSolvaViaState {
    private final List<String> channelIds;

    public final RecentSolvaViaState copy(List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        return new RecentSolvaViaState(channelIds);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another RecentSolvaViaState with an equal id list. List equality
            // depends on order, so the same ids in a different order count as different.
            return (other instanceof RecentSolvaViaState) && Intrinsics.areEqual(this.channelIds, ((RecentSolvaViaState) other).channelIds);
        }
        return true;
    }

    public final List<String> getChannelIds() {
        return this.channelIds;
    }

    public int hashCode() {
        return this.channelIds.hashCode();
    }

    public String toString() {
        return "RecentSolvaViaState(channelIds=" + this.channelIds + ")";
    }

    public RecentSolvaViaState(List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        this.channelIds = channelIds;
    }

    // A set bit 1 in the mask replaces the list with an empty one.
    public RecentSolvaViaState(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 gives an empty list, so an omitted argument never yields null.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }
}

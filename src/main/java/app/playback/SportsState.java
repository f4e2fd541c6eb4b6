/*
 * Holds the state of a match list: the matches, whether a load is running, an optional error, and
 * whether the first load has finished. initialLoadComplete is kept apart from loading, so a state
 * can record that a first load finished while another load runs. New states come from copy or
 * copy$default, and equals and hashCode cover all four fields.
 */
package app.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SportsState {
    private final String error;
    private final boolean initialLoadComplete;
    private final boolean loading;
    /**
     * Never null, since the constructor and copy both reject null; the list is stored as passed.
     */
    private final List matches;

    // Each set bit of the mask keeps the current value of the matching argument.
    public static SportsState copy$default(SportsState sportsState, List list, boolean z, String str, boolean z2, int i, Object obj) {
        // Worked example: a mask of 6 (bits 2 and 4) keeps the current loading flag and error and
        // takes the matches and initialLoadComplete from the arguments.
        if ((i & 1) != 0) {
            list = sportsState.matches;
        }
        if ((i & 2) != 0) {
            z = sportsState.loading;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            str = sportsState.error;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            z2 = sportsState.initialLoadComplete;
        }
        return sportsState.copy(list, z3, str2, z2);
    }

    public final SportsState copy(List matches, boolean loading, String error, boolean initialLoadComplete) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        return new SportsState(matches, loading, error, initialLoadComplete);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportsState)) {
            return false;
        }
        SportsState sportsState = (SportsState) other;
        // Match lists compare element by element in order.
        return Intrinsics.areEqual(this.matches, sportsState.matches) && this.loading == sportsState.loading && Intrinsics.areEqual(this.error, sportsState.error) && this.initialLoadComplete == sportsState.initialLoadComplete;
    }

    public final boolean getInitialLoadComplete() {
        return this.initialLoadComplete;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final List<model.sports.Match> getMatches() {
        return this.matches;
    }

    public int hashCode() {
        int hashCode = ((this.matches.hashCode() * 31) + Boolean.hashCode(this.loading)) * 31;
        String str = this.error;
        // matches is hashed without a null check because the constructor refuses null; a null
        // error adds 0.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.initialLoadComplete);
    }

    public String toString() {
        List list = this.matches;
        boolean z = this.loading;
        String str = this.error;
        boolean z2 = this.initialLoadComplete;
        return "SportsState(matches=" + list + ", loading=" + z + ", error=" + str + ", initialLoadComplete=" + z2 + ")";
    }

    public SportsState(List matches, boolean loading, String error, boolean initialLoadComplete) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        this.matches = matches;
        this.loading = loading;
        this.error = error;
        this.initialLoadComplete = initialLoadComplete;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public SportsState(List list, boolean z, String str, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With all four bits set the result is an empty list, not loading, no error and
        // initialLoadComplete false, so a default state reads as not yet loaded.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str, (i & 8) != 0 ? false : z2);
    }

    public final String getError() {
        return this.error;
    }
}

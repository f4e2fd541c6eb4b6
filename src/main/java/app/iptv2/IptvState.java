/*
 * Holds one immutable snapshot of an IPTV channel-browsing state: two channel lists, a
 * category-to-channels map, the category names, the current category and channel, search results
 * and query, a channel count, a loading flag and an error text. No field changes after
 * construction. Callers derive a new state through copy, or through copy$default, whose bitmask
 * keeps the current value for each set bit so only the changed fields need real arguments. equals
 * and hashCode both cover all eleven fields in declaration order, so two snapshots with equal
 * contents compare equal and hash alike.
 */
package app.iptv2;

import D7.k_2;
import D7.t_2;

import java.util.List;
import java.util.Map;

import o7.Q_2;
import o7.v_2;

import model.Channel2;

public final class IptvState {
    /**
     * Declared as a raw List but handed out by getAllChannels as List<Channel2>. The channels
     * field below is a separate list, and nothing in this class relates the two.
     */
    private final List allChannels;
    private final List channels;
    private final Map channelsByCategory;
    private final List categories;
    private final String selectedCategory;
    private final Channel2 selectedChannel;
    private final List searchResults;
    private final String searchQuery;
    /**
     * Stored as given rather than computed from any list size, so it can differ from
     * allChannels.size(). The default that mask bit 256 fills in is 0.
     */
    private final int totalChannels;
    private final boolean loading;
    private final String error;

    /**
     * Runs t_2.f on the six list, map and query arguments, each paired with its parameter name.
     * selectedCategory, selectedChannel and error are not passed to it, which is how a state with
     * no selection and no error is built. References are stored as given, not copied.
     */
    public IptvState(List allChannels, List channels, Map channelsByCategory, List categories, String selectedCategory, Channel2 selectedChannel, List searchResults, String searchQuery, int totalChannels, boolean loading, String error) {
        t_2.f(allChannels, "allChannels");
        t_2.f(channels, "channels");
        t_2.f(channelsByCategory, "channelsByCategory");
        t_2.f(categories, "categories");
        t_2.f(searchResults, "searchResults");
        t_2.f(searchQuery, "searchQuery");
        this.allChannels = allChannels;
        this.channels = channels;
        this.channelsByCategory = channelsByCategory;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.selectedChannel = selectedChannel;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.totalChannels = totalChannels;
        this.loading = loading;
        this.error = error;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public IptvState(List allChannels, List channels, Map channelsByCategory, List categories, String selectedCategory, Channel2 selectedChannel, List searchResults, String searchQuery, int totalChannels, boolean loading, String error, int mask, k_2 marker) {
        // Bits follow parameter order, from 1 for allChannels up to 1024 for error. For example,
        // mask 17 (1 + 16) swaps allChannels for v_2.o() and selectedCategory for null, and passes
        // the other nine through. The other defaults are "" for searchQuery, 0, false and null.
        // marker is never read.
        this((mask & 1) != 0 ? v_2.o() : allChannels, (mask & 2) != 0 ? v_2.o() : channels, (mask & 4) != 0 ? Q_2.i() : channelsByCategory, (mask & 8) != 0 ? v_2.o() : categories, (mask & 16) != 0 ? null : selectedCategory, (mask & 32) != 0 ? null : selectedChannel, (mask & 64) != 0 ? v_2.o() : searchResults, (mask & 128) != 0 ? "" : searchQuery, (mask & 256) != 0 ? 0 : totalChannels, (mask & 512) != 0 ? false : loading, (mask & 1024) != 0 ? null : error);
    }

    // Each set bit in mask keeps the current value of the matching property
    public static IptvState copy$default(IptvState iptvState, List allChannels, List channels, Map channelsByCategory, List categories, String selectedCategory, Channel2 selectedChannel, List searchResults, String searchQuery, int totalChannels, boolean loading, String error, int mask, Object obj) {
        // Example: mask 1535 is all eleven bits except 512, so the result is iptvState with only
        // loading taken from the argument. Going through copy means the six checks run again on
        // the kept or supplied values. obj is never read.
        return iptvState.copy((mask & 1) != 0 ? iptvState.allChannels : allChannels, (mask & 2) != 0 ? iptvState.channels : channels, (mask & 4) != 0 ? iptvState.channelsByCategory : channelsByCategory, (mask & 8) != 0 ? iptvState.categories : categories, (mask & 16) != 0 ? iptvState.selectedCategory : selectedCategory, (mask & 32) != 0 ? iptvState.selectedChannel : selectedChannel, (mask & 64) != 0 ? iptvState.searchResults : searchResults, (mask & 128) != 0 ? iptvState.searchQuery : searchQuery, (mask & 256) != 0 ? iptvState.totalChannels : totalChannels, (mask & 512) != 0 ? iptvState.loading : loading, (mask & 1024) != 0 ? iptvState.error : error);
    }

    /**
     * Repeats the constructor's six checks before building the new instance.
     */
    public final IptvState copy(List allChannels, List channels, Map channelsByCategory, List categories, String selectedCategory, Channel2 selectedChannel, List searchResults, String searchQuery, int totalChannels, boolean loading, String error) {
        t_2.f(allChannels, "allChannels");
        t_2.f(channels, "channels");
        t_2.f(channelsByCategory, "channelsByCategory");
        t_2.f(categories, "categories");
        t_2.f(searchResults, "searchResults");
        t_2.f(searchQuery, "searchQuery");
        return new IptvState(allChannels, channels, channelsByCategory, categories, selectedCategory, selectedChannel, searchResults, searchQuery, totalChannels, loading, error);
    }

    public final List<Channel2> getAllChannels() {
        return this.allChannels;
    }

    public final List<Channel2> getChannels() {
        return this.channels;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvState)) {
            return false;
        }
        IptvState iptvState = (IptvState) obj;
        // Fields are compared in declaration order, and && stops at the first mismatch. The int
        // and boolean fields use ==, and the rest go through t_2.b.
        return t_2.b(this.allChannels, iptvState.allChannels) && t_2.b(this.channels, iptvState.channels) && t_2.b(this.channelsByCategory, iptvState.channelsByCategory) && t_2.b(this.categories, iptvState.categories) && t_2.b(this.selectedCategory, iptvState.selectedCategory) && t_2.b(this.selectedChannel, iptvState.selectedChannel) && t_2.b(this.searchResults, iptvState.searchResults) && t_2.b(this.searchQuery, iptvState.searchQuery) && this.totalChannels == iptvState.totalChannels && this.loading == iptvState.loading && t_2.b(this.error, iptvState.error);
    }

    /**
     * Keys are Strings and values are lists of Channel2. This map, categories and channels are
     * each supplied separately by callers.
     */
    public final Map<String, List<Channel2>> getChannelsByCategory() {
        return this.channelsByCategory;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    /**
     * Same field as getLoading, under a second name.
     */
    public final boolean isLoading() { return this.loading; }

    public int hashCode() {
        // Folds each field's hash into a running int, multiplying by 31 before adding the next, in
        // the same order as equals. Null fields add 0, Integer.hashCode(n) is n, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. Overflow wraps silently, as int
        // arithmetic does in Java.
        int listsHash = ((((((this.allChannels.hashCode() * 31) + this.channels.hashCode()) * 31) + this.channelsByCategory.hashCode()) * 31) + this.categories.hashCode()) * 31;
        String selectedCategory = this.selectedCategory;
        int categoryHash = (listsHash + (selectedCategory == null ? 0 : selectedCategory.hashCode())) * 31;
        Channel2 channel = this.selectedChannel;
        int beforeErrorHash = (((((((((categoryHash + (channel == null ? 0 : channel.hashCode())) * 31) + this.searchResults.hashCode()) * 31) + this.searchQuery.hashCode()) * 31) + Integer.hashCode(this.totalChannels)) * 31) + Boolean.hashCode(this.loading)) * 31;
        String error = this.error;
        return beforeErrorHash + (error != null ? error.hashCode() : 0);
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final List<Channel2> getSearchResults() {
        return this.searchResults;
    }

    public final int getTotalChannels() {
        return this.totalChannels;
    }

    public String toString() {
        List allChannels = this.allChannels;
        List channels = this.channels;
        Map channelsByCategory = this.channelsByCategory;
        List categories = this.categories;
        String selectedCategory = this.selectedCategory;
        Channel2 selectedChannel = this.selectedChannel;
        List searchResults = this.searchResults;
        String searchQuery = this.searchQuery;
        int totalChannels = this.totalChannels;
        boolean loading = this.loading;
        String error = this.error;
        // The printed label is IPTVState, so log lines show that rather than the class name.
        return "IPTVState(allChannels=" + allChannels + ", channels=" + channels + ", channelsByCategory=" + channelsByCategory + ", categories=" + categories + ", selectedCategory=" + selectedCategory + ", selectedChannel=" + selectedChannel + ", searchResults=" + searchResults + ", searchQuery=" + searchQuery + ", totalChannels=" + totalChannels + ", loading=" + loading + ", error=" + error + ")";
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    public final String getSelectedCategory() {
        return this.selectedCategory;
    }

    public final Channel2 getSelectedChannel() {
        return this.selectedChannel;
    }
}

/*
 * Holds one immutable snapshot of a live-TV playback state: the channel lists, the chosen channel,
 * its stream options and selected index, the resolved stream and iframe URLs, three separate
 * loading flags, an error text and premium gating values. New states come from copy or
 * copy$default, where each set mask bit keeps the current field, so a caller updating one URL
 * passes only that. equals and hashCode span all fourteen fields. The short getters at the end
 * read the same fields under the names the stream screen uses, adding only a derived error flag.
 */
package app.iptv2;

import D7.k_2;
import D7.t_2;

import java.util.List;

import o7.v_2;

import model.Channel;
import model.TVStreamOption;

public final class TvState {
    private final List channels;
    private final List liveChannels;
    private final Channel selectedChannel;
    private final List availableStreams;
    /**
     * Kept as a plain int. Construction and copy accept any value, and mask bit 16 sets it to 0
     * regardless of availableStreams.
     */
    private final int selectedStreamIndex;
    private final String streamUrl;
    private final String iframeUrl;
    /**
     * loading, streamLoading and isLoadingStream are three independent flags. Each has its own
     * mask bit, equals term and getter, and nothing in this class keeps them in step.
     */
    private final boolean loading;
    private final boolean streamLoading;
    private final boolean isLoadingStream;
    private final String error;
    /**
     * premiumOnly defaults to false and canWatch to true. canWatch is the only default in this
     * class that is true, so a fully defaulted state allows watching.
     */
    private final boolean premiumOnly;
    private final boolean canWatch;
    private final String premiumMessage;

    /**
     * Only channels, liveChannels and availableStreams are passed to t_2.f. Every other reference
     * argument, including both URLs, error and premiumMessage, may be null and is stored as given.
     */
    public TvState(List channels, List liveChannels, Channel selectedChannel, List availableStreams, int selectedStreamIndex, String streamUrl, String iframeUrl, boolean loading, boolean streamLoading, boolean isLoadingStream, String error, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        t_2.f(channels, "channels");
        t_2.f(liveChannels, "liveChannels");
        t_2.f(availableStreams, "availableStreams");
        this.channels = channels;
        this.liveChannels = liveChannels;
        this.selectedChannel = selectedChannel;
        this.availableStreams = availableStreams;
        this.selectedStreamIndex = selectedStreamIndex;
        this.streamUrl = streamUrl;
        this.iframeUrl = iframeUrl;
        this.loading = loading;
        this.streamLoading = streamLoading;
        this.isLoadingStream = isLoadingStream;
        this.error = error;
        this.premiumOnly = premiumOnly;
        this.canWatch = canWatch;
        this.premiumMessage = premiumMessage;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TvState(List channels, List liveChannels, Channel selectedChannel, List availableStreams, int selectedStreamIndex, String streamUrl, String iframeUrl, boolean loading, boolean streamLoading, boolean isLoadingStream, String error, boolean premiumOnly, boolean canWatch, String premiumMessage, int mask, k_2 marker) {
        // Bits follow parameter order, from 1 (channels) to 8192 (premiumMessage). Example: mask
        // 16383 sets all fourteen bits and yields the default state: lists from v_2.o(), no
        // channel, index 0, and null URLs, error and message. Every flag is false except canWatch,
        // which becomes true. marker is never read.
        this((mask & 1) != 0 ? v_2.o() : channels, (mask & 2) != 0 ? v_2.o() : liveChannels, (mask & 4) != 0 ? null : selectedChannel, (mask & 8) != 0 ? v_2.o() : availableStreams, (mask & 16) != 0 ? 0 : selectedStreamIndex, (mask & 32) != 0 ? null : streamUrl, (mask & 64) != 0 ? null : iframeUrl, (mask & 128) != 0 ? false : loading, (mask & 256) != 0 ? false : streamLoading, (mask & 512) != 0 ? false : isLoadingStream, (mask & 1024) != 0 ? null : error, (mask & 2048) != 0 ? false : premiumOnly, (mask & 4096) != 0 ? true : canWatch, (mask & 8192) != 0 ? null : premiumMessage);
    }

    // Each set bit in mask keeps the current value of the matching property
    public static TvState copy$default(TvState tvState, List channels, List liveChannels, Channel selectedChannel, List availableStreams, int selectedStreamIndex, String streamUrl, String iframeUrl, boolean loading, boolean streamLoading, boolean isLoadingStream, String error, boolean premiumOnly, boolean canWatch, String premiumMessage, int mask, Object obj) {
        // Example: mask 16095 is all fourteen bits minus 32 and 256, so only streamUrl and
        // streamLoading come from the arguments and every other field is carried over from
        // tvState. The call goes through copy, so the three list checks run again. obj is never
        // read.
        return tvState.copy((mask & 1) != 0 ? tvState.channels : channels, (mask & 2) != 0 ? tvState.liveChannels : liveChannels, (mask & 4) != 0 ? tvState.selectedChannel : selectedChannel, (mask & 8) != 0 ? tvState.availableStreams : availableStreams, (mask & 16) != 0 ? tvState.selectedStreamIndex : selectedStreamIndex, (mask & 32) != 0 ? tvState.streamUrl : streamUrl, (mask & 64) != 0 ? tvState.iframeUrl : iframeUrl, (mask & 128) != 0 ? tvState.loading : loading, (mask & 256) != 0 ? tvState.streamLoading : streamLoading, (mask & 512) != 0 ? tvState.isLoadingStream : isLoadingStream, (mask & 1024) != 0 ? tvState.error : error, (mask & 2048) != 0 ? tvState.premiumOnly : premiumOnly, (mask & 4096) != 0 ? tvState.canWatch : canWatch, (mask & 8192) != 0 ? tvState.premiumMessage : premiumMessage);
    }

    /**
     * Repeats the constructor's three checks before building the new instance.
     */
    public final TvState copy(List channels, List liveChannels, Channel selectedChannel, List availableStreams, int selectedStreamIndex, String streamUrl, String iframeUrl, boolean loading, boolean streamLoading, boolean isLoadingStream, String error, boolean premiumOnly, boolean canWatch, String premiumMessage) {
        t_2.f(channels, "channels");
        t_2.f(liveChannels, "liveChannels");
        t_2.f(availableStreams, "availableStreams");
        return new TvState(channels, liveChannels, selectedChannel, availableStreams, selectedStreamIndex, streamUrl, iframeUrl, loading, streamLoading, isLoadingStream, error, premiumOnly, canWatch, premiumMessage);
    }

    public final List<TVStreamOption> getAvailableStreams() {
        return this.availableStreams;
    }

    public final boolean getCanWatch() {
        return this.canWatch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvState)) {
            return false;
        }
        TvState tvState = (TvState) obj;
        // Compares the fourteen fields in declaration order, stopping at the first mismatch. Ints
        // and booleans use ==, and references go through t_2.b.
        return t_2.b(this.channels, tvState.channels) && t_2.b(this.liveChannels, tvState.liveChannels) && t_2.b(this.selectedChannel, tvState.selectedChannel) && t_2.b(this.availableStreams, tvState.availableStreams) && this.selectedStreamIndex == tvState.selectedStreamIndex && t_2.b(this.streamUrl, tvState.streamUrl) && t_2.b(this.iframeUrl, tvState.iframeUrl) && this.loading == tvState.loading && this.streamLoading == tvState.streamLoading && this.isLoadingStream == tvState.isLoadingStream && t_2.b(this.error, tvState.error) && this.premiumOnly == tvState.premiumOnly && this.canWatch == tvState.canWatch && t_2.b(this.premiumMessage, tvState.premiumMessage);
    }

    public final String getError() {
        return this.error;
    }

    public final List<Channel> getLiveChannels() {
        return this.liveChannels;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public int hashCode() {
        // Uses the same 31-multiplier fold as IptvState, over the fields in equals order. A null
        // selectedChannel, either URL, error or premiumMessage each adds 0. Example: two states
        // that differ only in canWatch differ by 6 × 31 = 186 in the final hash. Boolean.hashCode
        // gives 1231 or 1237, and that term is multiplied by 31 once more before premiumMessage is
        // added.
        int listsHash = ((this.channels.hashCode() * 31) + this.liveChannels.hashCode()) * 31;
        Channel channel = this.selectedChannel;
        int streamIndexHash = (((((listsHash + (channel == null ? 0 : channel.hashCode())) * 31) + this.availableStreams.hashCode()) * 31) + Integer.hashCode(this.selectedStreamIndex)) * 31;
        String streamUrl = this.streamUrl;
        int streamUrlHash = (streamIndexHash + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String iframeUrl = this.iframeUrl;
        int flagsHash = (((((((streamUrlHash + (iframeUrl == null ? 0 : iframeUrl.hashCode())) * 31) + Boolean.hashCode(this.loading)) * 31) + Boolean.hashCode(this.streamLoading)) * 31) + Boolean.hashCode(this.isLoadingStream)) * 31;
        String error = this.error;
        int premiumHash = (((((flagsHash + (error == null ? 0 : error.hashCode())) * 31) + Boolean.hashCode(this.premiumOnly)) * 31) + Boolean.hashCode(this.canWatch)) * 31;
        String premiumMessage = this.premiumMessage;
        return premiumHash + (premiumMessage != null ? premiumMessage.hashCode() : 0);
    }

    public final String getPremiumMessage() {
        return this.premiumMessage;
    }

    public final boolean getPremiumOnly() {
        return this.premiumOnly;
    }

    public final Channel getSelectedChannel() {
        return this.selectedChannel;
    }

    public final int getSelectedStreamIndex() {
        return this.selectedStreamIndex;
    }

    public final boolean getStreamLoading() {
        return this.streamLoading;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    /**
     * Reads isLoadingStream, which is not the field that isResolving below returns.
     */
    public final boolean isLoadingStream() {
        return this.isLoadingStream;
    }

    public String toString() {
        List channels = this.channels;
        List liveChannels = this.liveChannels;
        Channel selectedChannel = this.selectedChannel;
        List availableStreams = this.availableStreams;
        int selectedStreamIndex = this.selectedStreamIndex;
        String streamUrl = this.streamUrl;
        String iframeUrl = this.iframeUrl;
        boolean loading = this.loading;
        boolean streamLoading = this.streamLoading;
        boolean isLoadingStream = this.isLoadingStream;
        String error = this.error;
        boolean premiumOnly = this.premiumOnly;
        boolean canWatch = this.canWatch;
        String premiumMessage = this.premiumMessage;
        // Prints TVState as the label, not the class name.
        return "TVState(channels=" + channels + ", liveChannels=" + liveChannels + ", selectedChannel=" + selectedChannel + ", availableStreams=" + availableStreams + ", selectedStreamIndex=" + selectedStreamIndex + ", streamUrl=" + streamUrl + ", iframeUrl=" + iframeUrl + ", loading=" + loading + ", streamLoading=" + streamLoading + ", isLoadingStream=" + isLoadingStream + ", error=" + error + ", premiumOnly=" + premiumOnly + ", canWatch=" + canWatch + ", premiumMessage=" + premiumMessage + ")";
    }

    public final List<Channel> getChannels() {
        return this.channels;
    }

    public final String getIframeUrl() {
        return this.iframeUrl;
    }

    // The names the live-TV stream screen reads these fields by.
    public final Channel getCurrentChannel() { return this.selectedChannel; }
    /**
     * Returns the same list as getAvailableStreams.
     */
    public final List<TVStreamOption> getSources() { return this.availableStreams; }
    /**
     * Same value as getSelectedStreamIndex.
     */
    public final int getSelectedSourceIndex() { return this.selectedStreamIndex; }
    /**
     * True for any non-null error, an empty string included. The text itself is only available
     * from getError.
     */
    public final boolean getHasError() { return this.error != null; }
    /**
     * Same field as getLoading.
     */
    public final boolean isLoading() { return this.loading; }
    /**
     * Reads streamLoading, so it can disagree with isLoadingStream() whenever the two flags are
     * set differently.
     */
    public final boolean isResolving() { return this.streamLoading; }
}

/*
 * Immutable snapshot of a movie or episode detail screen: load and error flags, the fetched Data,
 * stream and caption lists, subtitle settings, playback positions, episode tracking and premium
 * gating. A new state comes from copy, or from copy$default, which keeps each old field whose mask
 * bit is set. The mask-taking constructor uses the same bit layout to fill defaults instead.
 * equals, hashCode and toString cover the same 24 fields in declaration order, so states compare
 * by value. Seven reference fields go through t_2.f in the main constructor, which every other
 * construction path reaches.
 */
package app.movies;

import D7.t_2;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.Resource;
import model.Subject;
import model.Data;

import app.model.subtitle.SubtitleData;

public final class MovieDetailState {

    private final boolean loading;
    private final boolean error;
    /**
     * Loaded payload, null before loading; getSelectedStream and getSourceInfo read through it and
     * return null while it is null.
     */
    private final Data data;
    /**
     * URL now playing; the defaults constructor gives an empty string when none is passed.
     */
    private final String currentPlayUrl;
    /**
     * Stream choices, handed out as List<StreamInfo> by getAvailableStreams.
     */
    private final List availableStreams;
    private final boolean videoLoading;
    /**
     * Caption list, read as Caption elements by getSubtitles and empty by default;
     * subtitlesLoading is its separate progress flag.
     */
    private final List subtitles;
    private final boolean subtitlesLoading;
    private final SubtitleData subtitleData;
    /**
     * Defaults to true, unlike the other flags except canWatchPremiumContent.
     */
    private final boolean subtitlesEnabled;
    /**
     * Subtitle language code, "en" when defaulted.
     */
    private final String selectedSubtitleLanguage;
    private final String currentApiEndpoint;
    /**
     * Key of the episode being played; nullable, and hashCode counts null as 0.
     */
    private final String currentEpisodeKey;
    /**
     * Playback position in seconds, 0.0 by default; equals compares it with Double.compare.
     */
    private final double currentPositionSeconds;
    /**
     * Last saved position in seconds, held apart from currentPositionSeconds and also 0.0 by
     * default.
     */
    private final double lastSavedPositionSeconds;
    /**
     * Set when the trailer rather than the main content is playing; false by default.
     */
    private final boolean isPlayingTrailer;
    /**
     * Nullable, unlike currentApiEndpoint, which must be given and defaults to an empty string.
     */
    private final String initialContentApiEndpoint;
    /**
     * Streams kept apart from availableStreams; both getters type their elements as StreamInfo.
     */
    private final List prefetchedStreams;
    /**
     * Episode keys already played, exposed as Set<String>; empty by default.
     */
    private final Set playedEpisodeKeys;
    /**
     * Season and episode to start from; both nullable and null by default.
     */
    private final Integer initialSeasonNumber;
    private final Integer initialEpisodeNumber;
    /**
     * Premium gating: premiumOnly defaults to false and canWatchPremiumContent to true, while
     * premiumMessage is nullable and null by default.
     */
    private final boolean premiumOnly;
    private final boolean canWatchPremiumContent;
    private final String premiumMessage;

    public MovieDetailState(boolean loading, boolean error, Data data, String currentPlayUrl, List availableStreams, boolean videoLoading, List subtitles, boolean subtitlesLoading,
                            SubtitleData subtitleData, boolean subtitlesEnabled, String selectedSubtitleLanguage, String currentApiEndpoint, String currentEpisodeKey,
                            double currentPositionSeconds, double lastSavedPositionSeconds, boolean isPlayingTrailer, String initialContentApiEndpoint,
                            List prefetchedStreams, Set playedEpisodeKeys, Integer initialSeasonNumber, Integer initialEpisodeNumber,
                            boolean premiumOnly, boolean canWatchPremiumContent, String premiumMessage) {
        // Only these seven references go through t_2.f; data, subtitleData, currentEpisodeKey,
        // initialContentApiEndpoint, both initial numbers and premiumMessage may be null, and
        // equals, hashCode and toString handle them so.
        t_2.f(currentPlayUrl, "currentPlayUrl");
        t_2.f(availableStreams, "availableStreams");
        t_2.f(subtitles, "subtitles");
        t_2.f(selectedSubtitleLanguage, "selectedSubtitleLanguage");
        t_2.f(currentApiEndpoint, "currentApiEndpoint");
        t_2.f(prefetchedStreams, "prefetchedStreams");
        t_2.f(playedEpisodeKeys, "playedEpisodeKeys");
        this.loading = loading;
        this.error = error;
        this.data = data;
        this.currentPlayUrl = currentPlayUrl;
        this.availableStreams = availableStreams;
        this.videoLoading = videoLoading;
        this.subtitles = subtitles;
        this.subtitlesLoading = subtitlesLoading;
        this.subtitleData = subtitleData;
        this.subtitlesEnabled = subtitlesEnabled;
        this.selectedSubtitleLanguage = selectedSubtitleLanguage;
        this.currentApiEndpoint = currentApiEndpoint;
        this.currentEpisodeKey = currentEpisodeKey;
        this.currentPositionSeconds = currentPositionSeconds;
        this.lastSavedPositionSeconds = lastSavedPositionSeconds;
        this.isPlayingTrailer = isPlayingTrailer;
        this.initialContentApiEndpoint = initialContentApiEndpoint;
        this.prefetchedStreams = prefetchedStreams;
        this.playedEpisodeKeys = playedEpisodeKeys;
        this.initialSeasonNumber = initialSeasonNumber;
        this.initialEpisodeNumber = initialEpisodeNumber;
        this.premiumOnly = premiumOnly;
        this.canWatchPremiumContent = canWatchPremiumContent;
        this.premiumMessage = premiumMessage;
    }

    /**
     * Bit n of mask (1 << n, counting parameters from loading as 0) set means keep the state's own
     * field; clear means take the argument. Example: changing only loading sets every bit but bit
     * 0, mask 16777214, so the other 23 fields come from state. marker is not read.
     */
    public static MovieDetailState copy$default(MovieDetailState state, boolean loading, boolean error, Data data, String currentPlayUrl, List availableStreams, boolean videoLoading, List subtitles, boolean subtitlesLoading, SubtitleData subtitleData, boolean subtitlesEnabled, String selectedSubtitleLanguage, String currentApiEndpoint, String currentEpisodeKey, double currentPositionSeconds, double lastSavedPositionSeconds, boolean isPlayingTrailer, String initialContentApiEndpoint, List prefetchedStreams, Set playedEpisodeKeys, Integer initialSeasonNumber, Integer initialEpisodeNumber, boolean premiumOnly, boolean canWatchPremiumContent, String premiumMessage, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.data : data, (mask & 8) != 0 ? state.currentPlayUrl : currentPlayUrl, (mask & 16) != 0 ? state.availableStreams : availableStreams, (mask & 32) != 0 ? state.videoLoading : videoLoading, (mask & 64) != 0 ? state.subtitles : subtitles, (mask & 128) != 0 ? state.subtitlesLoading : subtitlesLoading, (mask & 256) != 0 ? state.subtitleData : subtitleData, (mask & 512) != 0 ? state.subtitlesEnabled : subtitlesEnabled, (mask & 1024) != 0 ? state.selectedSubtitleLanguage : selectedSubtitleLanguage, (mask & 2048) != 0 ? state.currentApiEndpoint : currentApiEndpoint, (mask & 4096) != 0 ? state.currentEpisodeKey : currentEpisodeKey, (mask & 8192) != 0 ? state.currentPositionSeconds : currentPositionSeconds, (mask & 16384) != 0 ? state.lastSavedPositionSeconds : lastSavedPositionSeconds, (32768 & mask) != 0 ? state.isPlayingTrailer : isPlayingTrailer, (65536 & mask) != 0 ? state.initialContentApiEndpoint : initialContentApiEndpoint, (131072 & mask) != 0 ? state.prefetchedStreams : prefetchedStreams, (262144 & mask) != 0 ? state.playedEpisodeKeys : playedEpisodeKeys, (524288 & mask) != 0 ? state.initialSeasonNumber : initialSeasonNumber, (1048576 & mask) != 0 ? state.initialEpisodeNumber : initialEpisodeNumber, (2097152 & mask) != 0 ? state.premiumOnly : premiumOnly, (4194304 & mask) != 0 ? state.canWatchPremiumContent : canWatchPremiumContent, (mask & 8388608) != 0 ? state.premiumMessage : premiumMessage);
    }

    public final boolean isPlayingTrailer() {
        return this.isPlayingTrailer;
    }

    /**
     * Builds a fresh state from all 24 arguments with no defaulting, checking the same seven
     * references with t_2.f that the constructor checks again.
     */
    public final MovieDetailState copy(boolean loading, boolean error, Data data, String currentPlayUrl, List availableStreams, boolean videoLoading, List subtitles, boolean subtitlesLoading, SubtitleData subtitleData, boolean subtitlesEnabled, String selectedSubtitleLanguage, String currentApiEndpoint, String currentEpisodeKey, double currentPositionSeconds, double lastSavedPositionSeconds, boolean isPlayingTrailer, String initialContentApiEndpoint, List prefetchedStreams, Set playedEpisodeKeys, Integer initialSeasonNumber, Integer initialEpisodeNumber, boolean premiumOnly, boolean canWatchPremiumContent, String premiumMessage) {
        t_2.f(currentPlayUrl, "currentPlayUrl");
        t_2.f(availableStreams, "availableStreams");
        t_2.f(subtitles, "subtitles");
        t_2.f(selectedSubtitleLanguage, "selectedSubtitleLanguage");
        t_2.f(currentApiEndpoint, "currentApiEndpoint");
        t_2.f(prefetchedStreams, "prefetchedStreams");
        t_2.f(playedEpisodeKeys, "playedEpisodeKeys");
        return new MovieDetailState(loading, error, data, currentPlayUrl, availableStreams, videoLoading, subtitles, subtitlesLoading, subtitleData, subtitlesEnabled, selectedSubtitleLanguage, currentApiEndpoint, currentEpisodeKey, currentPositionSeconds, lastSavedPositionSeconds, isPlayingTrailer, initialContentApiEndpoint, prefetchedStreams, playedEpisodeKeys, initialSeasonNumber, initialEpisodeNumber, premiumOnly, canWatchPremiumContent, premiumMessage);
    }

    /**
     * Returns the stored list itself, so the state stays unchanged only as long as the list passed
     * in is not modified elsewhere.
     */
    public final List<StreamInfo> getAvailableStreams() {
        return this.availableStreams;
    }

    public final boolean isCanWatchPremiumContent() {
        return this.canWatchPremiumContent;
    }

    public final String getCurrentApiEndpoint() {
        return this.currentApiEndpoint;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Doubles use
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which agrees with
     * Double.hashCode in hashCode; reference fields go through t_2.b.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailState)) {
            return false;
        }
        MovieDetailState movieDetailState = (MovieDetailState) other;
        if (this.loading != movieDetailState.loading || this.error != movieDetailState.error || !t_2.b(this.data, movieDetailState.data) || !t_2.b(this.currentPlayUrl, movieDetailState.currentPlayUrl) || !t_2.b(this.availableStreams, movieDetailState.availableStreams) || this.videoLoading != movieDetailState.videoLoading || !t_2.b(this.subtitles, movieDetailState.subtitles) || this.subtitlesLoading != movieDetailState.subtitlesLoading || !t_2.b(this.subtitleData, movieDetailState.subtitleData) || this.subtitlesEnabled != movieDetailState.subtitlesEnabled || !t_2.b(this.selectedSubtitleLanguage, movieDetailState.selectedSubtitleLanguage) || !t_2.b(this.currentApiEndpoint, movieDetailState.currentApiEndpoint) || !t_2.b(this.currentEpisodeKey, movieDetailState.currentEpisodeKey) || Double.compare(this.currentPositionSeconds, movieDetailState.currentPositionSeconds) != 0 || Double.compare(this.lastSavedPositionSeconds, movieDetailState.lastSavedPositionSeconds) != 0 || this.isPlayingTrailer != movieDetailState.isPlayingTrailer || !t_2.b(this.initialContentApiEndpoint, movieDetailState.initialContentApiEndpoint) || !t_2.b(this.prefetchedStreams, movieDetailState.prefetchedStreams) || !t_2.b(this.playedEpisodeKeys, movieDetailState.playedEpisodeKeys) || !t_2.b(this.initialSeasonNumber, movieDetailState.initialSeasonNumber) || !t_2.b(this.initialEpisodeNumber, movieDetailState.initialEpisodeNumber) || this.premiumOnly != movieDetailState.premiumOnly || this.canWatchPremiumContent != movieDetailState.canWatchPremiumContent || !t_2.b(this.premiumMessage, movieDetailState.premiumMessage)) {
            return false;
        }
        return true;
    }

    public final String getCurrentEpisodeKey() {
        return this.currentEpisodeKey;
    }

    public final String getCurrentPlayUrl() {
        return this.currentPlayUrl;
    }

    public final double getCurrentPositionSeconds() {
        return this.currentPositionSeconds;
    }

    /**
     * Folds the same 24 fields as equals, multiplying the running total by 31 before each addition
     * and letting int overflow wrap. Nullable fields add 0 when null; currentPlayUrl, the lists,
     * the set, selectedSubtitleLanguage and currentApiEndpoint are hashed with no null test.
     * States equal under equals hash alike while the component types keep their own equals and
     * hashCode in step.
     */
    public int hashCode() {
        int hash1 = ((((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.error)) * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31;
        String playUrl = this.currentPlayUrl;
        int hash2 = (((((((hash1 + playUrl.hashCode()) * 31) + this.availableStreams.hashCode()) * 31) + Boolean.hashCode(this.videoLoading)) * 31) + this.subtitles.hashCode()) * 31;
        boolean subtitlesLoading = this.subtitlesLoading;
        int hash3 = (((hash2 + Boolean.hashCode(subtitlesLoading)) * 31) + (this.subtitleData == null ? 0 : this.subtitleData.hashCode())) * 31;
        boolean subtitlesEnabled = this.subtitlesEnabled;
        int hash4 = (((((hash3 + Boolean.hashCode(subtitlesEnabled)) * 31) + this.selectedSubtitleLanguage.hashCode()) * 31) + this.currentApiEndpoint.hashCode()) * 31;
        String episodeKey = this.currentEpisodeKey;
        int hash5 = (((((((hash4 + (episodeKey == null ? 0 : episodeKey.hashCode())) * 31) + Double.hashCode(this.currentPositionSeconds)) * 31) + Double.hashCode(this.lastSavedPositionSeconds)) * 31) + Boolean.hashCode(this.isPlayingTrailer)) * 31;
        String contentApiEndpoint = this.initialContentApiEndpoint;
        // initialSeasonNumber is added with no trailing * 31; the next line multiplies hash6
        // first, so each field still gets its factor of 31.
        int hash6 = ((((((hash5 + (contentApiEndpoint == null ? 0 : contentApiEndpoint.hashCode())) * 31) + this.prefetchedStreams.hashCode()) * 31) + this.playedEpisodeKeys.hashCode()) * 31) + (this.initialSeasonNumber == null ? 0 : this.initialSeasonNumber.hashCode());
        Integer episodeNumber = this.initialEpisodeNumber;
        int hash7 = (((hash6 * 31) + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31) + Boolean.hashCode(this.premiumOnly);
        boolean canWatchPremium = this.canWatchPremiumContent;
        int hash8 = ((hash7 * 31) + Boolean.hashCode(canWatchPremium)) * 31;
        String message = this.premiumMessage;
        // The final field is added with no multiply; a null premiumMessage adds 0.
        return hash8 + (message != null ? message.hashCode() : 0);
    }

    public final Data getData() {
        return this.data;
    }

    public final boolean isError() {
        return this.error;
    }

    public final String getInitialContentApiEndpoint() {
        return this.initialContentApiEndpoint;
    }

    public final Integer getInitialEpisodeNumber() {
        return this.initialEpisodeNumber;
    }

    public final Integer getInitialSeasonNumber() {
        return this.initialSeasonNumber;
    }

    public final double getLastSavedPositionSeconds() {
        return this.lastSavedPositionSeconds;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Returns the Subject inside data, not a StreamInfo; null when no Data is held.
     */
    public final Subject getSelectedStream() {
        Data data = this.data;
        if (data != null) {
            return data.getSubject();
        }
        return null;
    }

    public final Set<String> getPlayedEpisodeKeys() {
        return this.playedEpisodeKeys;
    }

    public final List<StreamInfo> getPrefetchedStreams() {
        return this.prefetchedStreams;
    }

    public final String getPremiumMessage() {
        return this.premiumMessage;
    }

    public final boolean isPremiumOnly() {
        return this.premiumOnly;
    }

    /**
     * Prints all 24 fields by name; lists and the set print through their own toString, so long
     * lists make long output.
     */
    public String toString() {
        return "MovieDetailState(loading=" + this.loading + ", error=" + this.error + ", data=" + this.data + ", currentPlayUrl=" + this.currentPlayUrl + ", availableStreams=" + this.availableStreams + ", videoLoading=" + this.videoLoading + ", subtitles=" + this.subtitles + ", subtitlesLoading=" + this.subtitlesLoading + ", subtitleData=" + this.subtitleData + ", subtitlesEnabled=" + this.subtitlesEnabled + ", selectedSubtitleLanguage=" + this.selectedSubtitleLanguage + ", currentApiEndpoint=" + this.currentApiEndpoint + ", currentEpisodeKey=" + this.currentEpisodeKey + ", currentPositionSeconds=" + this.currentPositionSeconds + ", lastSavedPositionSeconds=" + this.lastSavedPositionSeconds + ", isPlayingTrailer=" + this.isPlayingTrailer + ", initialContentApiEndpoint=" + this.initialContentApiEndpoint + ", prefetchedStreams=" + this.prefetchedStreams + ", playedEpisodeKeys=" + this.playedEpisodeKeys + ", initialSeasonNumber=" + this.initialSeasonNumber + ", initialEpisodeNumber=" + this.initialEpisodeNumber + ", premiumOnly=" + this.premiumOnly + ", canWatchPremiumContent=" + this.canWatchPremiumContent + ", premiumMessage=" + this.premiumMessage + ")";
    }

    /**
     * Returns the Resource inside data, or null when no Data is held.
     */
    public final Resource getSourceInfo() {
        Data data = this.data;
        if (data != null) {
            return data.getResource();
        }
        return null;
    }

    public final String getSelectedSubtitleLanguage() {
        return this.selectedSubtitleLanguage;
    }

    public final SubtitleData getSubtitleData() {
        return this.subtitleData;
    }

    public final List<app.model.subtitle.Caption> getSubtitles() {
        return this.subtitles;
    }

    public final boolean isSubtitlesEnabled() {
        return this.subtitlesEnabled;
    }

    public final boolean isVideoLoading() {
        return this.videoLoading;
    }

    public final boolean isSubtitlesLoading() {
        return this.subtitlesLoading;
    }

    /**
     * Bit n of mask set replaces argument n with its default before delegating. Flags default to
     * false except subtitlesEnabled and canWatchPremiumContent, which default to true;
     * currentPlayUrl and currentApiEndpoint default to an empty string, and
     * selectedSubtitleLanguage to "en". Lists and the set default to empty, nullable fields to
     * null, and positions to 0.0. Example: mask 16777215 sets all 24 bits and yields a fully
     * default state whatever the arguments; marker is not read.
     */
    public MovieDetailState(boolean loading, boolean error, Data data, String currentPlayUrl, List availableStreams, boolean videoLoading, List subtitles, boolean subtitlesLoading,
                            SubtitleData subtitleData, boolean subtitlesEnabled, String selectedSubtitleLanguage, String currentApiEndpoint, String currentEpisodeKey,
                            double currentPositionSeconds, double lastSavedPositionSeconds, boolean isPlayingTrailer, String initialContentApiEndpoint,
                            List prefetchedStreams, Set playedEpisodeKeys, Integer initialSeasonNumber, Integer initialEpisodeNumber,
                            boolean premiumOnly, boolean canWatchPremiumContent, String premiumMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : error, (mask & 4) != 0 ? null : data, (mask & 8) != 0 ? "" : currentPlayUrl,
             (mask & 16) != 0 ? CollectionsKt.emptyList() : availableStreams, (mask & 32) != 0 ? false : videoLoading,
             (mask & 64) != 0 ? CollectionsKt.emptyList() : subtitles, (mask & 128) != 0 ? false : subtitlesLoading,
             (mask & 256) != 0 ? null : subtitleData, (mask & 512) != 0 ? true : subtitlesEnabled,
             (mask & 1024) != 0 ? "en" : selectedSubtitleLanguage, (mask & 2048) != 0 ? "" : currentApiEndpoint,
             (mask & 4096) != 0 ? null : currentEpisodeKey, (mask & 8192) != 0 ? 0.0 : currentPositionSeconds,
             (mask & 16384) != 0 ? 0.0 : lastSavedPositionSeconds, (32768 & mask) != 0 ? false : isPlayingTrailer,
             (mask & 65536) != 0 ? null : initialContentApiEndpoint, (mask & 131072) != 0 ? CollectionsKt.emptyList() : prefetchedStreams,
             (mask & 262144) != 0 ? SetsKt.emptySet() : playedEpisodeKeys, (mask & 524288) != 0 ? null : initialSeasonNumber,
             (mask & 1048576) != 0 ? null : initialEpisodeNumber, (mask & 2097152) != 0 ? false : premiumOnly,
             (mask & 4194304) != 0 ? true : canWatchPremiumContent, (mask & 8388608) != 0 ? null : premiumMessage);
    }
}

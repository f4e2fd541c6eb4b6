/*
 * Gives Kotlin code a default MovieDetailState, a copy that takes named arguments and plain names
 * for two of its flags. The builder passes placeholders to the bitmask constructor with mask
 * 0xFFFFFE: bit 0 is clear and bits 1 to 23 are set. So only loading keeps its passed value, and
 * the other twenty-three fields take their defaults. The copy extension defaults each named
 * parameter to the receiver's field and forwards all twenty-four by position to the member copy.
 */
package app.movies

import app.model.subtitle.Caption
import app.model.subtitle.SubtitleData
import model.Data

/*
 * MovieDetailState is a decompiled data class; these give Kotlin callers its constructor defaults,
 * its copy with named arguments and its two flag names (the defaults are those of its
 * default-value constructor).
 */

/** The initial state (the default-value constructor with every default but [loading]). */
fun MovieDetailState(loading: Boolean = false): MovieDetailState = MovieDetailState(
    loading, false, null, "", emptyList<StreamInfo>(), false, emptyList<Any>(), false, null, true, "en", "", null, 0.0, 0.0,
    false, null, emptyList<StreamInfo>(), emptySet<String>(), null, null, false, true, null, 0xFFFFFE, null,
)

/**
 * The Boolean parameters read the is-prefixed getters such as isLoading and isError, since those
 * are the names the state exposes. The forwarded list must keep the member copy's order, because
 * several neighbouring Booleans and the two Double positions could be swapped without a compile
 * error.
 */
fun MovieDetailState.copy(
    loading: Boolean = isLoading, error: Boolean = isError, data: Data? = this.data, currentPlayUrl: String = this.currentPlayUrl,
    availableStreams: List<StreamInfo> = this.availableStreams, videoLoading: Boolean = isVideoLoading, subtitles: List<Caption> = this.subtitles,
    subtitlesLoading: Boolean = isSubtitlesLoading, subtitleData: SubtitleData? = this.subtitleData,
    subtitlesEnabled: Boolean = isSubtitlesEnabled, selectedSubtitleLanguage: String = this.selectedSubtitleLanguage,
    currentApiEndpoint: String = this.currentApiEndpoint, currentEpisodeKey: String? = this.currentEpisodeKey,
    currentPositionSeconds: Double = this.currentPositionSeconds, lastSavedPositionSeconds: Double = this.lastSavedPositionSeconds,
    isPlayingTrailer: Boolean = this.isPlayingTrailer, initialContentApiEndpoint: String? = this.initialContentApiEndpoint,
    prefetchedStreams: List<StreamInfo> = this.prefetchedStreams, playedEpisodeKeys: Set<String> = this.playedEpisodeKeys,
    initialSeasonNumber: Int? = this.initialSeasonNumber, initialEpisodeNumber: Int? = this.initialEpisodeNumber,
    premiumOnly: Boolean = isPremiumOnly, canWatchPremiumContent: Boolean = isCanWatchPremiumContent,
    premiumMessage: String? = this.premiumMessage,
): MovieDetailState = copy(
    loading, error, data, currentPlayUrl, availableStreams, videoLoading, subtitles, subtitlesLoading, subtitleData,
    subtitlesEnabled, selectedSubtitleLanguage, currentApiEndpoint, currentEpisodeKey, currentPositionSeconds,
    lastSavedPositionSeconds, isPlayingTrailer, initialContentApiEndpoint, prefetchedStreams, playedEpisodeKeys,
    initialSeasonNumber, initialEpisodeNumber, premiumOnly, canWatchPremiumContent, premiumMessage,
)

/**
 * Lets Kotlin code read the premium flag under the same name that copy uses for its parameter.
 */
val MovieDetailState.canWatchPremiumContent: Boolean get() = isCanWatchPremiumContent

/**
 * Maps the plain subtitlesEnabled name onto the isSubtitlesEnabled getter in the same way.
 */
val MovieDetailState.subtitlesEnabled: Boolean get() = isSubtitlesEnabled

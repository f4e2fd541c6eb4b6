/*
 * Builds empty playback states and named-argument copies for the SolvaVia channel list, the
 * SolvaVia stream and the match detail. Each empty-state function passes every field's starting
 * value plus a mask. Each copy extension defaults every parameter to the receiver's current field,
 * then calls the class's own positional copy with all of them. A member function wins over an
 * extension of the same shape, so the call does not come back here.
 */
package app.playback

import model.sports.MatchDetail
import model.sports.SolvaViaChannel

// The playback states are decompiled Java: Kotlin cannot reach the defaults of their mask forms
// (constructor and copy$default). These give the Kotlin callers the empty state (every mask bit
// set) and copy with named arguments.

fun SolvaViaChannelsState(): SolvaViaChannelsState = SolvaViaChannelsState(emptyList<Any>(), false, null, 7, null)

/**
 * Any argument left out keeps its current value. For example, state.copy(loading = true) keeps
 * channels and error as they were.
 */
fun SolvaViaChannelsState.copy(
    channels: List<SolvaViaChannel> = this.channels,
    loading: Boolean = this.loading,
    error: String? = this.error,
): SolvaViaChannelsState = copy(channels, loading, error)

/**
 * Streams start as watchable (canWatch true) and not loading, with no URL, DRM key or headers;
 * 1023 sets ten bits, one per field.
 */
fun SolvaViaStreamState(): SolvaViaStreamState = SolvaViaStreamState(false, null, null, null, null, null, emptyMap<String, String>(), false, true, null, 1023, null)

/**
 * The argument order must match the positional copy's order exactly, since the values are handed
 * on by position.
 */
fun SolvaViaStreamState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    channelId: String? = this.channelId,
    streamUrl: String? = this.streamUrl,
    streamType: String? = this.streamType,
    drmKey: String? = this.drmKey,
    headers: Map<String, String> = this.headers,
    premiumOnly: Boolean = this.premiumOnly,
    canWatch: Boolean = this.canWatch,
    premiumMessage: String? = this.premiumMessage,
): SolvaViaStreamState = copy(loading, error, channelId, streamUrl, streamType, drmKey, headers, premiumOnly, canWatch, premiumMessage)

/**
 * streamUrl starts non-null and canWatch starts true; 511 sets nine bits, one per field.
 */
fun MatchDetailState(): MatchDetailState = MatchDetailState(false, null, null, "", emptyList<Any>(), null, false, true, null, 511, null)

fun MatchDetailState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    match: MatchDetail? = this.match,
    streamUrl: String = this.streamUrl,
    availableSources: List<model.sports.PlaySource> = this.availableSources,
    selectedSourceId: String? = this.selectedSourceId,
    premiumOnly: Boolean = this.premiumOnly,
    canWatch: Boolean = this.canWatch,
    premiumMessage: String? = this.premiumMessage,
): MatchDetailState = copy(loading, error, match, streamUrl, availableSources, selectedSourceId, premiumOnly, canWatch, premiumMessage)

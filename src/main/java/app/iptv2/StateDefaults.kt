/*
 * Gives Kotlin callers an empty IptvState and TvState, plus copy functions for both that take
 * named arguments. The no-argument builders call the bitmask constructor with placeholder values.
 * For IptvState the mask 2047 is 2^11 - 1, one set bit for each of its eleven fields, so every
 * placeholder is replaced by that field's default. Each copy extension takes every field as a
 * named parameter that defaults to the receiver's current value and passes them all, in order, to
 * the member copy. A caller can therefore write state.copy(loading = true) and change only that
 * field.
 */
package app.iptv2

import model.Channel
import model.Channel2
import model.TVStreamOption

// IptvState and TvState are decompiled Java: Kotlin cannot reach the defaults of their mask forms
// (constructor and copy$default). These give the Kotlin callers the empty state (every mask bit
// set) and copy with named arguments.

fun IptvState(): IptvState = IptvState(emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), emptyList<Any>(), null, null, emptyList<Any>(), "", 0, false, null, 2047, null)

/**
 * The final call passes all eleven arguments by position, so their order must match the member
 * copy's parameters exactly; swapping two fields of the same type, such as channels and
 * searchResults, would still compile and silently mix the lists.
 */
fun IptvState.copy(
    allChannels: List<Channel2> = this.allChannels,
    channels: List<Channel2> = this.channels,
    channelsByCategory: Map<String, List<Channel2>> = this.channelsByCategory,
    categories: List<String> = this.categories,
    selectedCategory: String? = this.selectedCategory,
    selectedChannel: Channel2? = this.selectedChannel,
    searchResults: List<Channel2> = this.searchResults,
    searchQuery: String = this.searchQuery,
    totalChannels: Int = this.totalChannels,
    loading: Boolean = this.loading,
    error: String? = this.error,
): IptvState = copy(allChannels, channels, channelsByCategory, categories, selectedCategory, selectedChannel, searchResults, searchQuery, totalChannels, loading, error)

/**
 * 16383 is 2^14 - 1, one set bit for each of TvState's fourteen fields, so every value passed here
 * is replaced by its default.
 */
fun TvState(): TvState = TvState(emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), 0, null, null, false, false, false, null, false, true, null, 16383, null)

/**
 * This follows the same pattern as IptvState.copy: the trailing call must list all fourteen fields
 * in the member copy's order. The Booleans loading, streamLoading, isLoadingStream and premiumOnly
 * sit side by side, so swapping any two of them would go unnoticed.
 */
fun TvState.copy(
    channels: List<Channel> = this.channels,
    liveChannels: List<Channel> = this.liveChannels,
    selectedChannel: Channel? = this.selectedChannel,
    availableStreams: List<TVStreamOption> = this.availableStreams,
    selectedStreamIndex: Int = this.selectedStreamIndex,
    streamUrl: String? = this.streamUrl,
    iframeUrl: String? = this.iframeUrl,
    loading: Boolean = this.loading,
    streamLoading: Boolean = this.streamLoading,
    isLoadingStream: Boolean = this.isLoadingStream,
    error: String? = this.error,
    premiumOnly: Boolean = this.premiumOnly,
    canWatch: Boolean = this.canWatch,
    premiumMessage: String? = this.premiumMessage,
): TvState = copy(channels, liveChannels, selectedChannel, availableStreams, selectedStreamIndex, streamUrl, iframeUrl, loading, streamLoading, isLoadingStream, error, premiumOnly, canWatch, premiumMessage)

/*
 * Immutable holder for the ordered channel ids that ChannelViewModel keeps.
 */
package app.playback

data class RecentSolvaViaState(val channelIds: List<String> = emptyList())

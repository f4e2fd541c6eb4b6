/*
 * Renders one lazy-list item that shows the featured matches section when there are matches,
 * otherwise the channels section when the detail state holds channels, and nothing when both are
 * empty. Each branch runs inside its own replace group, so switching between branches replaces the
 * item's slot contents. Click handlers are kept in the composer's remembered slots and rebuilt
 * only when the navigation controller instance changes, or, for the see-more action, when the
 * supplier changes. Clicking a match or a channel navigates to its screen with single-top
 * launching.
 */
package unnamed

import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.Route
import ui.components.FeaturedMatchesSection
import ui.components.IPTVChannelsSection.channelsSection
import model.sports.Match
import model.Channel2

/**
 * The lazy list invokes this as the item's content. Matches are held as a constructor value, while
 * channels are read from composeScope through detailStateOf each time the body runs.
 */
internal class ChannelMatchListContent(
    private val matches: List<Match>,
    private val navController: NavHostController,
    private val supplier: () -> Unit,
    private val composeScope: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // When the composer allows skipping, the else branch calls skipToGroupEnd and the previous
        // output is kept. Otherwise the body runs between the optional trace markers.
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1640857240, i, -1,
                    "HomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:401)"
                )
            }
            if (matches.isNotEmpty()) {
                val composer1 = composer
                composer1.startReplaceGroup(1755348202)
                val list = matches
                val controller = navController
                val controllerChanged = composer1.changedInstance(controller)
                // On first composition rememberedValue returns Composer.Empty, so the lambda is
                // built and stored. Later runs reuse the stored lambda unless changedInstance saw
                // a different controller object.
                var onMatchClick = composer1.rememberedValue()
                if (controllerChanged || onMatchClick == Composer.Empty) {
                    val matchClick = { given0: Match ->
                        openMatch(
                            controller,
                            given0
                        )
                    }
                    composer1.updateRememberedValue(matchClick)
                    onMatchClick = matchClick
                }
                // The raw supplier is passed straight through here, unlike the channel branch,
                // which wraps it in a remembered lambda.
                FeaturedMatchesSection(
                    list,
                    onMatchClick as (Match) -> Unit,
                    supplier,
                    w_2.p(
                        Modifier,
                        0.0f,
                        8.dp.value,
                        1,
                        null
                    ),
                    composer1,
                    3072,
                    0
                )
                composer1.endReplaceGroup()
            } else if (detailStateOf(composeScope).channels.isEmpty()) {
                composer.startReplaceGroup(1736287914)
                composer.endReplaceGroup()
            } else {
                val composer2 = composer
                composer2.startReplaceGroup(1756011044)
                val list = detailStateOf(composeScope).channels
                val controller = navController
                val controllerChanged = composer2.changedInstance(controller)
                var onChannelClick = composer2.rememberedValue()
                if (controllerChanged || onChannelClick == Composer.Empty) {
                    val channelClick = { given0: Channel2 ->
                        openChannel(
                            controller,
                            given0
                        )
                    }
                    composer2.updateRememberedValue(channelClick)
                    onChannelClick = channelClick
                }
                val seeMore = supplier
                // changed compares the supplier by equality, whereas the controller above is
                // compared by instance identity.
                val supplierChanged = composer2.changed(seeMore)
                var onSeeMoreClick = composer2.rememberedValue()
                if (supplierChanged || onSeeMoreClick == Composer.Empty) {
                    val seeMoreClick = {
                        seeMore()
                    }
                    composer2.updateRememberedValue(seeMoreClick)
                    onSeeMoreClick = seeMoreClick
                }
                channelsSection(
                    list,
                    onChannelClick as C7.Function1<Any?, Any?>,
                    onSeeMoreClick as () -> Unit,
                    w_2.p(
                        Modifier,
                        0.0f,
                        8.dp.value,
                        1,
                        null
                    ),
                    composer2 as i0.Composer,
                    3072,
                    0
                )
                composer2.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * launchSingleTop stops a second copy of the stream screen from being pushed when it is
         * already on top of the back stack.
         */
        private fun openChannel(
            navController: NavHostController,
            channel: Channel2
        ) {
            navController.navigate(
                Route.TvStreamScreen(channel.id)
            ) { launchSingleTop = true }
        }

        /**
         * Uses the same single-top navigation as openChannel, keyed by the match id.
         */
        private fun openMatch(
            navController: NavHostController,
            match: Match
        ) {
            navController.navigate(Route.MatchDetailScreen(match.id)) {
                launchSingleTop = true
            }
        }
    }
}

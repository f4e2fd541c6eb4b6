/*
 * Renders the Trending Now item of the lazy list. It shows a section title whose see-more action
 * opens the category screen for that same title, followed by a responsive row of the trending
 * movies from HomeContentState.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation.Route
import ui.components.ResponsiveMovieRowKt.ResponsiveMovieRow
import app.common.callComposable

internal class TrendingHeaderContent(
    private val navController: NavHostController,
    private val composeScope: State<HomeContentState>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1511562445, changed, -1,
                    "HomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:386)"
                )
            }

            callComposable(composer) { Column(modifier = o_2.a(Modifier)) {
                // Navigates with launchSingleTop, so tapping see-more while that category screen
                // is already on top does not push another copy.
                val onSeeMoreClick = {
                    navController.navigate(Route.CategoryMoviesScreen("Trending Now")) {
                        launchSingleTop = true
                    }
                }

                // The title literal and the route argument above are the same text, so change both
                // together.
                sectionTitle(
                    "Trending Now",
                    onSeeMoreClick,
                    composer, 6, 0
                )

                // This is the same trending list whose size CountBadgeCollector compares against
                // when it decides to call loadMoreTrending.
                val trendingMovies = contentStateOf(composeScope).trending

                ResponsiveMovieRow(
                    trendingMovies,
                    navController as F3.l0_2,
                    0.0F,
                    null,
                    composer as i0.m_2, 0, 12
                )
            } }

            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Renders one lazy-list item holding a movie slider inside a column. The movie data comes from
 * movieListState through readMovieListState and v_2.A0. The slider positions come from
 * composeScope through sliderStateOf. The navigation controller is handed to MovieSlider
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.components.MovieSlider
import app.common.callComposable
import o7.v_2

internal class ItemColumnContent(
    private val navController: NavHostController,
    private val movieListState: MutableState<Any?>,
    private val composeScope: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs only when the composer does not allow a skip. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -959881028, changed, -1,
                    "HomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:344)"
                )
            }
            // movieListState and the composeScope state are both read inside this block each time
            // the body runs.
            callComposable(composer) { Column(modifier = o_2.a(Modifier)) {
                MovieSlider(
                    v_2.A0(readMovieListState(movieListState)),
                    sliderStateOf(composeScope).sliderPositions,
                    navController,
                    composer,
                    0, 0
                )
            } }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

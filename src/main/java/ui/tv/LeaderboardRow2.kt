/*
 * Draws the leaderboard advertisement as a lazy-list item, taking the current ad out of adState
 * and handing it to renderAdContainer with the LEADERBOARD placement. Both dismiss callbacks clear
 * the shared ad state to null through setCurrentAd. They sit in remembered slots that are filled
 * only while empty, so they are built on first composition and then reused.
 */
package ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Advertisement
import ui.components.AdPlacement
import ui.components.renderAdContainer

internal class LeaderboardRow2(
    private val adState: MutableState<Advertisement?>
) : (LazyItemScope, Composer, Int) -> Unit {

    private fun dismissAd(adState: MutableState<Advertisement?>) {
        setCurrentAd(adState, null)
    }

    private fun dismissAdWith(adState: MutableState<Advertisement?>, reason: String) {
        setCurrentAd(adState, null)
    }

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(192480011, changed, -1, "ui.tv.TvHomeScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:203)")
            }
            // The non-null assertion throws if adState holds no ad when this item composes.
            val advertisement = currentAd(adState)!!
            val var5 = AdPlacement.LEADERBOARD
            val adState = this.adState
            var result = composer.rememberedValue()
            val companion = Composer.Companion
            // There is no changedInstance check here, so the lambdas keep the adState captured on
            // first composition.
            if (result === companion.Empty) {
                result = { dismissAd(adState) }
                composer.updateRememberedValue(result)
            }
            var var8 = composer.rememberedValue()
            if (var8 === companion.Empty) {
                var8 = { reason: String -> dismissAdWith(adState, reason) }
                composer.updateRememberedValue(var8)
            }
            // renderAdContainer gets false and a modifier that adds 12 dp below the ad; the
            // remembered callbacks keep the same instances across recompositions.
            renderAdContainer(
                advertisement,
                var5,
                result as () -> Unit,
                var8 as (String) -> Unit,
                false,
                Modifier.padding(bottom = 12.dp),
                composer,
                200112,
                16
            )
            // Closes the trace opened above; both ends check isTraceInProgress so they stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

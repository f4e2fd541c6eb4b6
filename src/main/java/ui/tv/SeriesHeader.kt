/*
 * Shows a centered progress indicator as a full-width lazy-list item, tinted with the theme's
 * accent color. It draws only when the change flags and composer do not allow a skip, and it reads
 * no state and has no callbacks.
 */
package ui.tv

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.callComposable
import app.theme.ThemeColors

internal class SeriesHeader(
    private val colors: ThemeColors
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1528477007, changed, -1, "ui.tv.TvSeriesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1382)")
            }
            // The modifier is full width with 32 dp of padding on every side, and it is rebuilt on
            // each run rather than remembered.
            val sectionModifier = Modifier.fillMaxWidth().padding(32.dp)
            val alignment = Alignment.Center
            // A local copy lets the content lambda capture the colors value instead of this.
            val colors = this.colors
            // Centered box holding the progress indicator, drawn the way KidsTitleBar draws it
            // (the node calls of a compiled Box are internal to Compose).
            callComposable(composer) {
                Box(sectionModifier, contentAlignment = alignment) { CircularProgressIndicator(color = colors.accent) }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the indicator drawn last time.
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Draws a 150dp home spacer in a lazy item, forwarding the see-all callback to it.
 */
package ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class MovieSectionHolder(private val seeAll: () -> Unit) {
    @Composable
    fun drawSection(scope: LazyItemScope) {
        showHomeSpacer(seeAll, height = 150.dp)
    }
}

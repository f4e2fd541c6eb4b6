/*
 * Forwards navController and scope to showRelatedMovies so a lazy list can render them as a single
 * entry.
 */
package ui.screens

import F3.l0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import i0.h2_2

internal class StatusItem(
    private val navController: l0_2,
    private val scope: h2_2<*>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        showRelatedMovies(
            navController, scope,
        )
    }

}

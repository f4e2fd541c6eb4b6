/*
 * Captures a subject, title, navController and mutable state so a lazy list can render
 * showPremiumUpgradeCard as one entry, followed by a gap.
 */
package ui.screens

import F3.l0_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Subject

internal class DetailSectionItem(
    private val subject: Subject,
    private val title: String,
    private val navController: l0_2,
    private val state: MutableState<Any?>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        showPremiumUpgradeCard(
            subject, title, navController, state,
        )
        // This is 14 dp, not the 12 dp used after the header entry.
        Spacer(Modifier.height(14.dp))
    }

}

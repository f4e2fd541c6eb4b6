/*
 * Draws the same empty placeholder card as the single-item version, but shaped as an indexed
 * lazy-list item so it can fill several slots. Every index draws an identical card.
 */
package ui.screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

internal class PlansLoadingItems(private val height: Float) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The minimum height is height converted to dp, and it applies only when the incoming
        // constraints carry no minimum. An empty card therefore ends up exactly that tall.
        Card(
            modifier = Modifier.defaultMinSize(minHeight = height.dp).fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surfaceVariant),
        ) {}
    }
}

/*
 * Supplies a placeholder for a single lazy-list item while plans load: an empty card in the
 * surfaceVariant colour with the medium shape.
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

internal class PlansLoadingItem(private val height: Float) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // With no content, the card's height comes only from defaultMinSize. For example, height
        // 120f gives a card 120 dp tall, unless the parent already imposes its own minimum height.
        Card(
            modifier = Modifier.defaultMinSize(minHeight = height.dp).fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surfaceVariant),
        ) {}
    }
}

/*
 * Shows a small search icon beside the current search query text inside a padded row. The query is
 * read from its holder during composition, so a change to that value recomposes the title with the
 * new text.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Only reads the query holder; writing to it is left to whoever owns it.
 */
internal class SeasonTitleContent(
    private val searchQueryState: MutableState<String>,
) {
    @Composable
    fun renderTitle() {
        Row(
            modifier = Modifier.padding(
                horizontal = 14.dp,
                vertical = 10.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.primary
            )
            Text(
                text = getSearchQuery(searchQueryState),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Reads value at call time, so calling it from renderTitle ties the Text to the state.
 */
private fun getSearchQuery(searchQueryState: MutableState<String>): String = searchQueryState.value

/*
 * Holds a subject and an item list so a lazy list can render them as one entry through
 * showMovieInfoHeader.
 */
package ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Subject

internal class DetailListItem(
    private val subject: Subject,
    private val items: List<Any?>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        showMovieInfoHeader(
            subject, items,
        )
        // A fixed 12 dp gap below the header separates it from the next entry.
        Spacer(Modifier.height(12.dp))
    }

}

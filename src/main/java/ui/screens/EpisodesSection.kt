/*
 * Shows a bold "Episodes" title, an 8 dp gap, and a lazy horizontal row holding one card per entry
 * of the episode list, spaced 8 dp apart. The cards share one mutable selection, so a click on any
 * card changes which one is highlighted.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.DownloadProgress
import app.theme.AppTheme

class EpisodesSection(private val episodes: List<DownloadProgress>, private val selectedId: androidx.compose.runtime.MutableState<Long?>) {
    @Composable
    fun renderEpisodes(item: androidx.compose.foundation.lazy.LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp)) {
            Text(
                "Episodes",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.bodyMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(8.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no key function, items are identified by index; the content-type function
                // wraps NoKeyFunction, which yields null for all items.
                items(episodes.size, null, EpisodeKeyFunction(NoKeyFunction, episodes)) { index ->
                    EpisodeCardItem(episodes, selectedId).renderEpisodeCard(this, index)
                }
            }
        }
    }
}

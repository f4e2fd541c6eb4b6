/*
 * Renders the card at one index, selected when its download id equals the shared selection.
 */
package ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.download.DownloadProgress

class EpisodeCardItem(private val episodes: List<DownloadProgress>, private val selectedId: androidx.compose.runtime.MutableState<Long?>) {
    @Composable
    fun renderEpisodeCard(item: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val episode = episodes.get(index)
        val selected = episode.downloadId == (selectedId.value)
        // Cached per episode so recomposition reuses the same click action.
        val onClick = remember(episode) { SelectEpisodeAction(episode, selectedId) }
        showEpisodeItem(episode, selected, onClick)
    }
}

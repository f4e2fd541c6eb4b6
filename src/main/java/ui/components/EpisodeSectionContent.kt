/*
 * Renders a season's episode picker: a header showing the episode count above a scrollable grid of
 * focusable cards, one per episode. renderEpisodesSection lays out the header and the grid, then
 * hands the grid to episodeGrid. episodeGrid numbers the episodes from 1 to count and builds an
 * EpisodeGridItem for each cell. Each item tracks its own focus to restyle its border, and on
 * click it passes the season, the episode number and the shared expanded and selected states to
 * EpisodeSelectAction. renderEpisodeItem draws the label inside each card.
 */
package ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import model.Season

/**
 * The same expanded and selected state objects are handed to every cell's click action rather than
 * one per cell.
 */
internal class EpisodeSectionContent(
    private val isLarge: Boolean,
    private val count: Int,
    private val season: Season,
    private val expanded: MutableState<Boolean>,
    private val selected: MutableState<Boolean>
) {

    @Composable
    fun renderEpisodesSection() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Episodes",
                    style = AppTheme.typography.titleMedium,
                    color = AppTheme.colors.onSurface
                )
                Text(
                    text = "$count available",
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.onSurfaceVariant
                )
            }

            // Large layouts get 5 columns capped at 420 dp tall, others 4 columns capped at 360
            // dp. Past the cap the lazy grid scrolls: for example, 24 episodes in 4 columns make 6
            // rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (isLarge) 5 else 4),
                modifier = Modifier
                    .heightIn(max = if (isLarge) 420.dp else 360.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                episodeGrid(count, season, expanded, selected)
            }
        }
    }

    @Composable
    fun renderEpisodeItem(index: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "E$index",
                style = AppTheme.typography.titleMedium,
                color = AppTheme.colors.onSurface
            )
            Text(
                text = "Download",
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.primary
            )
        }
    }

    // grid builder
    private fun LazyGridScope.episodeGrid(
        count: Int,
        season: Season,
        expanded: MutableState<Boolean>,
        selected: MutableState<Boolean>
    ) {
        // Episode numbers start at 1, so grid position 0 maps to episode 1. A count of 0 or below
        // gives an empty range and no cells.
        val episodes = (1..count).toList()

        // With a null key, cells are identified by their position in the grid.
        items(
            count = episodes.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                EpisodeGridItem(episodes, season, expanded, selected).render(this, index)
            }
        )
    }

    private inner class EpisodeGridItem(
        private val episodes: List<Int>,
        private val season: Season,
        private val expanded: MutableState<Boolean>,
        private val selected: MutableState<Boolean>
    ) {
        @Composable
        fun render(scope: LazyGridItemScope, index: Int) {
            // index is the 0-based grid position. With count 10, the last cell, index 9, shows
            // episode 10.
            val episode = episodes[index]
            // Focus state is kept per cell and reset to false whenever the cell enters composition
            // again.
            var isSelected by remember { mutableStateOf(false) }

            // The border is highlighted while the item has focus.
            val elevation = if (isSelected) 2.dp else 1.dp
            // A focused cell gets a 2 dp border in full primary color, and any other cell gets a 1
            // dp border in primary at 10% alpha. The elevation value is used only as the border
            // width.
            val containerColor = if (isSelected) AppTheme.colors.primary
                                else AppTheme.colors.primary.copy(alpha = 0.1f)

            // The click lambda is remembered per season and episode, so it is reused across
            // recompositions and builds a fresh EpisodeSelectAction on each click. onFocusChanged
            // sits before focusable in the chain so that it observes that node's focus.
            Surface(
                onClick = remember(season, episode) {
                    { EpisodeSelectAction(season, episode, expanded, selected).handleOnEpisodeSelect() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .border(elevation, containerColor, RoundedCornerShape(16.dp))
                    .onFocusChanged { isSelected = it.isFocused }
                    .focusable(),
                shape = RoundedCornerShape(16.dp),
                color = AppTheme.colors.surface,
                tonalElevation = 1.dp
            ) {
                renderEpisodeItem(episode)
            }
        }
    }
}

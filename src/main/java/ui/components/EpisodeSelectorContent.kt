/*
 * Builds the episode download sheet as a Compose column: a header with the subject title and a
 * close icon, a season picker, an episode section for one season, and a bottom Close button. All
 * state arrives as MutableState holders owned by the caller and is only read here or passed down
 * to child content. Both close controls end in the same call that sets the sheet visibility state
 * to false. seasonState goes only to the season row, while the episode section works from the
 * season value fixed at construction.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import model.Season
import model.Subject

/**
 * Every field is fixed at construction, so the MutableState holders are the only way the sheet and
 * its child sections can hand changes back to the caller.
 */
internal class EpisodeSelectorContent(
    private val tallLayout: Boolean,
    private val subject: Subject,
    private val sheetState: MutableState<Boolean>,
    private val seasons: List<Season>,
    private val seasonState: MutableState<Int>,
    private val selectedSeasonIndex: Int,
    private val season: Season,
    private val expandedState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
) {
    @Composable
    fun content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = if (tallLayout) 820.dp else 760.dp)
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1f gives the text column the width left over after the close icon is
                // measured, so a long title wraps instead of pushing the icon out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "Episode Download",
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.bodySmall
                    )
                    Text(
                        text = subject.getTitle(),
                        color = AppTheme.colors.onSurface,
                        style = AppTheme.typography.titleLarge
                    )
                    Text(
                        text = "Choose a season and episode to fetch quality options.",
                        color = AppTheme.colors.onSurfaceVariant,
                        style = AppTheme.typography.bodySmall
                    )
                }

                // The header icon and the bottom Close button hide the sheet the same way, each
                // through its own helper.
                IconButton(onClick = { dismissSeasons(sheetState) }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                color = AppTheme.colors.surface.copy(alpha = 0.72f)
            ) {
                // SeasonRowContent is built and invoked in place with the full season list and the
                // seasonState holder.
                SeasonRowContent(seasons, seasonState)()
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                color = AppTheme.colors.surface.copy(alpha = 0.72f)
            ) {
                // Gets the season (and its episode count) exactly as this class received it. A
                // change to seasonState reaches this section only after the caller rebuilds the
                // class with new values.
                EpisodeSectionContent(
                    tallLayout,
                    season.maxEpisode,
                    season,
                    expandedState,
                    selectionState
                ).renderEpisodesSection()
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Bottom-aligned alternative to the header icon, for reaching the close action
                // after scrolling through the episode section.
                TextButton(onClick = { dismissEpisodes(sheetState) }) {
                    Text("Close")
                }
            }
        }
    }

    /**
     * Hides the sheet by passing false to setSheetVisible; the parameter shadows the field of the
     * same name, and the caller passes that field anyway.
     */
    private fun dismissSeasons(sheetState: MutableState<Boolean>) {
        setSheetVisible(sheetState, false)
    }

    /**
     * Used by the bottom Close button; its effect matches dismissSeasons.
     */
    private fun dismissEpisodes(sheetState: MutableState<Boolean>) {
        setSheetVisible(sheetState, false)
    }
}

/*
 * Renders an optional subtitle picker with a fixed "No subtitles" row followed by one row per
 * subtitle read from the subtitles state. Clicking a row writes its url, or null for the first
 * row, into selectedState through writeSubtitleOption. Each row then compares the stored value
 * with its own url to decide whether it shows as selected. Both kinds of row share
 * focusRequesters: slot 0 goes to the clear row and slot i + 1 to subtitle i.
 */
package ui.components

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.common.MovieStorage
import app.theme.AppTheme

/**
 * subtitles is typed as Any? and is only used through readSubtitleList, which yields the indexable
 * option list drawn below.
 */
class SubtitleListContent(
    private val focusRequesters: List<FocusRequester>,
    private val selectedState: MutableState<String?>,
    private val subtitles: MutableState<Any?>,
    private val storage: MovieStorage
) {
    @Composable
    fun drawSubtitleList() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Subtitles",
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleLarge
                )
                Text(
                    text = "Optional",
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.bodySmall
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().focusGroup(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The clear handler is remembered per selectedState, so recomposition reuses one
                // lambda for this row.
                val onClear = remember(selectedState) { { clearSubtitleSelection(selectedState) } }
                // This row counts as selected whenever no subtitle url is stored, which is also
                // the state right after clearSubtitleSelection.
                renderSubtitleOptionRow(
                    label = "No subtitles",
                    sizeText = null,
                    selected = readSelectedSubtitle(selectedState) == null,
                    focusRequester = focusRequesters[0],
                    onClick = onClear
                )

                val subtitleList = readSubtitleList(subtitles)
                var index = 0
                // With three subtitles, this loop uses focusRequesters 1 through 3, so the list
                // needs at least four entries or indexing throws.
                while (index < subtitleList.size) {
                    val option = subtitleList[index]
                    val title = option.label
                    // Non-positive sizes become null, so the row gets no size text rather than a
                    // formatted zero.
                    val sizeBytes = option.sizeBytes?.takeIf { it > 0L }
                    val sizeLabel = sizeBytes?.let { storage.formatSize(it) }
                    val selected = readSelectedSubtitle(selectedState) == option.url
                    // Index 0 belongs to the "No subtitles" row
                    val focusRequester = focusRequesters[index + 1]
                    val onSelect = remember(selectedState, option) { { selectSubtitle(option, selectedState) } }
                    renderSubtitleOptionRow(
                        label = title,
                        sizeText = sizeLabel,
                        selected = selected,
                        focusRequester = focusRequester,
                        onClick = onSelect
                    )
                    index += 1
                }
            }
        }
    }

    /**
     * Stores the option's url as the selection, so two options that share a url would both show as
     * selected.
     */
    private fun selectSubtitle(option: SubtitleOption, selectedState: MutableState<String?>) {
        writeSubtitleOption(selectedState, option.url)
    }

    /**
     * Writing null marks the "No subtitles" row as selected.
     */
    private fun clearSubtitleSelection(selectedState: MutableState<String?>) {
        writeSubtitleOption(selectedState, null)
    }
}

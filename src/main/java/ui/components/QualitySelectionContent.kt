/*
 * Lays out a download dialog: a header with labels, the title and a close button, then two stats,
 * a card with the quality options, an optional subtitle card and an offline note. The class keeps
 * no state of its own. It only arranges the values passed to its constructor and hands most of
 * them to QualityOptionsList and SubtitleOptionsList. Both lists receive the same subtitleFlag and
 * movieStorage, so a change one makes through that state is seen by the other. selectedState is
 * read here as well, to disable the close button.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.DownloadManager
import kotlinx.coroutines.CoroutineScope
import app.common.MovieStorage
import app.theme.AppTheme

class QualitySelectionContent(
        private val showSubtitles: Boolean,
        private val onDismiss: () -> Unit,
        private val title: String,
        private val selectedState: MutableState<Boolean>,
        private val movieStorage: MovieStorage,
        private val downloadedBytes: Long,
        private val qualities: List<*>,
        private val subtitleState: MutableState<*>,
        private val subtitles: List<*>,
        private val appScope: CoroutineScope,
        private val downloadManager: DownloadManager,
        private val onSelect: (Any?) -> Unit,
        private val subtitleTitle: String?,
        private val subtitleUrl: String?,
        private val subtitleFlag: MutableState<*>,
        private val subtitleLabel: String?,
        private val width: Int?,
        private val height: Int?,
        private val subtitleCode: String?,
        private val onConfirm: () -> Unit,
        private val listState: MutableState<*>,
        private val visibleState: MutableState<*>,
        private val subtitleList: List<*>,
        private val closeState: MutableState<*>
) {
    /**
     * As an operator invoke, an instance is called like a composable function. Because it reads
     * selectedState.value during composition, Compose recomposes it when that state changes.
     */
    @Composable
    operator fun invoke() {
        // Height is capped at 760 dp, and anything taller scrolls inside that cap.
        // rememberScrollState keeps the scroll position across recompositions. The padding comes
        // after verticalScroll, so it scrolls along with the content.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 760.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(22.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Header: titles on the left, close button on the right
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column the width left after the close button, so a long
                // title wraps instead of pushing the button out of the row.
                Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                            "Download",
                            color = AppTheme.colors.accent,
                            style = AppTheme.typography.caption
                    )
                    // Uses the theme's headline style with the font size overridden to 20 sp.
                    Text(
                            title,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.headline.copy(fontSize = 20.sp)
                    )
                    Text(
                            "Choose the quality you want to save offline.",
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption
                    )
                }
                // Close is disabled while selectedState is true, so this button cannot dismiss the
                // dialog then. The icon has no content description.
                IconButton(onClick = onDismiss, enabled = !selectedState.value) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Both stats use weight(1f), so they split the row evenly. The value shown is
                // downloadedBytes as formatted by movieStorage.formatSize.
                QualityStat(
                        Modifier.weight(1f),
                        Icons.Default.Storage,
                        "Available",
                        movieStorage.formatSize(downloadedBytes)
                )
                // Shows the number of entries in qualities; an empty list shows 0.
                QualityStat(
                        Modifier.weight(1f),
                        Icons.Default.List,
                        "Options",
                        qualities.size.toString()
                )
            }
            // Same translucent card colour (alpha 0.72) and corner radius as the subtitle card
            // below, so the two sections match.
            Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(22.dp),
                    color = AppTheme.colors.card.copy(alpha = 0.72f)
            ) {
                // Arguments are positional, so their order must match QualityOptionsList's
                // parameters. title sits between subtitleTitle and subtitleUrl, and onDismiss is
                // passed again after onConfirm.
                QualityOptionsList(
                        subtitleState,
                        qualities,
                        movieStorage,
                        subtitles,
                        appScope,
                        downloadManager,
                        onSelect,
                        subtitleTitle,
                        title,
                        subtitleUrl,
                        subtitleFlag,
                        subtitleLabel,
                        width,
                        height,
                        subtitleCode,
                        onConfirm,
                        onDismiss,
                        listState,
                        selectedState,
                        visibleState
                )
            }
            // When showSubtitles is false, the subtitle card is left out of the composition
            // entirely rather than hidden.
            if (showSubtitles) {
                Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(22.dp),
                        color = AppTheme.colors.card.copy(alpha = 0.72f)
                ) {
                    SubtitleOptionsList(subtitleList, subtitleFlag, closeState, movieStorage)
                }
            }
            // A smaller corner radius and a faint accent tint (alpha 0.08) set the note apart from
            // the two option cards.
            Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    color = AppTheme.colors.accent.copy(alpha = 0.08f)
            ) {
                OfflineNote()
            }
        }
    }
}

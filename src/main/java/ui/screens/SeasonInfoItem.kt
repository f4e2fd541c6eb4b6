/*
 * Lays out the header for one download: its title, an optional season and episode line, and a row
 * of info chips. The chips say whether the download belongs to a series group and, when a local
 * file path is set, show its total size formatted by the storage helper.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.DownloadProgress
import app.common.MovieStorage
import app.theme.AppTheme

class SeasonInfoItem(private val item: DownloadProgress, private val storage: MovieStorage) {
    @Composable
    fun renderInfo(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(item.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
            Spacer(Modifier.height(6.dp))
            // Both numbers are needed; with season 2 and episode 5 the line reads "Season 2 •
            // Episode 5", and without either the line and its spacer are skipped.
            if (item.seasonNumber != null && item.episodeNumber != null) {
                Text(
                    "Season " + item.seasonNumber + " • Episode " + item.episodeNumber,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(6.dp))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                showInfoChip(if (item.seriesGroup != null) "Local Series" else "Local Movie")
                if (item.localFilePath != null) showInfoChip(storage.formatSize(item.totalBytes))
            }
        }
    }
}

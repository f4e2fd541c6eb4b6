/*
 * Renders a dialog section that lists download options as focusable rows and starts a download
 * coroutine when one is chosen. On each composition, drawQualityList reads the shared dialog,
 * selection and visibility states, builds one row per entry in streams, and gives each row a
 * remembered click handler. That handler calls launchSelection, which checks the visibility flag
 * again before launching DownloadCoroutine in the supplied scope. It passes along the movie
 * details, the status and pending states, and both completion callbacks. focusRequesters is
 * indexed in step with streams, so it must hold at least as many entries.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.download.DownloadManager as PlayerError
import app.theme.AppTheme

/**
 * Most fields go to DownloadCoroutine unchanged, while the MutableState fields belong to the
 * caller and are read or handed on from here.
 */
class QualityListContent(
    private val dialogState: MutableState<DownloadDialogState?>,
    private val streams: List<DownloadOption>,
    private val storage: MovieStorage,
    private val focusRequesters: List<FocusRequester>,
    private val scope: CoroutineScope,
    private val error: PlayerError,
    private val session: (String) -> Unit,
    private val movieId: String,
    private val movieTitle: String,
    private val posterUrl: String,
    private val pendingState: MutableState<PendingDownload?>,
    private val subtitleUrl: String,
    private val width: Int?,
    private val height: Int?,
    private val codec: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val selectedState: MutableState<Set<String>>,
    private val visibleState: MutableState<Boolean>,
    private val statusState: MutableState<DownloadDialogStatus?>
) {
    @Composable
    fun drawQualityList() {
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
                    text = "Select Quality",
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleLarge
                )
                // The header says "Preparing" while readStreamList returns an empty list for
                // dialogState and "Ready" otherwise, and the same emptiness test also gates row
                // selection below.
                Text(
                    text = if (readStreamList(dialogState).isEmpty()) "Preparing" else "Ready",
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.bodySmall
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().focusGroup(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Streams are walked by index because the same index picks the row's
                // FocusRequester, so if focusRequesters is shorter, the first missing index throws
                // IndexOutOfBoundsException.
                var index = 0
                while (index < streams.size) {
                    val option = streams[index]
                    val sizeBytes = option.sizeBytes
                    // A row shows as selected only when the list read from dialogState is empty
                    // and the row's url is in the selected set, so a non-empty list leaves every
                    // row unmarked.
                    val selected = readStreamList(dialogState).isEmpty() && readSelectedSet(selectedState).contains(option.url)
                    val title = option.title
                    val format = option.format
                    // A null, zero or negative size shows "Checking size..." instead of a
                    // formatted value; for example, both null and 0L give the placeholder.
                    val sizeLabel = if (sizeBytes != null && sizeBytes > 0L) {
                        storage.formatSize(sizeBytes)
                    } else {
                        "Checking size..."
                    }
                    // All rows are disabled together while the visibility flag is set, which
                    // matches the early return in launchSelection.
                    val enabled = !isVisibleFlagSet(visibleState)
                    val focusRequester = focusRequesters[index]
                    // The click lambda is cached across recompositions and rebuilt only when a
                    // listed key changes, while visibleState and statusState are taken from the
                    // class fields each time it runs.
                    val onSelect = remember(scope, option, error, storage, session, movieId, movieTitle, posterUrl, pendingState, subtitleUrl, width, height, codec, onSuccess, onFailure) {
                        {
                            launchSelection(
                                scope = scope,
                                visibleState = visibleState,
                                option = option,
                                storage = storage,
                                session = session,
                                error = error,
                                movieId = movieId,
                                movieTitle = movieTitle,
                                posterUrl = posterUrl,
                                subtitleUrl = subtitleUrl,
                                width = width,
                                height = height,
                                codec = codec,
                                statusState = statusState,
                                pendingState = pendingState,
                                onSuccess = onSuccess,
                                onFailure = onFailure
                            )
                        }
                    }
                    renderQualityOption(
                        title = title,
                        format = format,
                        sizeText = sizeLabel,
                        enabled = enabled,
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
     * The visibility flag is checked at click time, so a click that lands after the flag is set
     * does nothing even if the row has not yet recomposed as disabled.
     */
    private fun launchSelection(
        scope: CoroutineScope,
        visibleState: MutableState<Boolean>,
        option: DownloadOption,
        storage: MovieStorage,
        session: (String) -> Unit,
        error: PlayerError,
        movieId: String,
        movieTitle: String,
        posterUrl: String,
        subtitleUrl: String,
        width: Int?,
        height: Int?,
        codec: String,
        statusState: MutableState<DownloadDialogStatus?>,
        pendingState: MutableState<PendingDownload?>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        if (isVisibleFlagSet(visibleState)) return
        // The coroutine runs in the caller's scope, so cancelling that scope also cancels the
        // download work, and this method returns as soon as the launch is queued.
        scope.launch {
            DownloadCoroutine(
                option,
                storage,
                session,
                error,
                movieId,
                movieTitle,
                posterUrl,
                subtitleUrl,
                width,
                height,
                codec,
                visibleState,
                statusState,
                pendingState,
                onSuccess,
                onFailure
            )
        }
    }
}

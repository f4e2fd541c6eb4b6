/*
 * Renders a download button for one title and a dialog for choosing a quality and subtitle before
 * the title is queued. DownloadButton reads the download manager's state flow, finds the task by
 * case-insensitive title, and shows one of three states: idle, progress or done. It opens
 * QualitySelectionDialog only from the idle state. The dialog first asks the server's movie
 * downloads endpoint for file options and captions; if none come back with URLs, it falls back to
 * the passed streams and probes their sizes through the download manager. Picking an option calls
 * enqueueDownload and reports back through onAdded, onDismiss or onError, which drive a
 * short-lived toast and an error alert. The row composables carry focus requesters so TV mode can
 * be driven with a D-pad.
 */
package ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.download.DownloadManager
import app.download.DownloadStatus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.movies.StreamInfo
import app.network.ApiConfig.baseUrl as apiBaseUrl
import org.koin.compose.koinInject
import app.theme.AppTheme
import app.common.MovieStorage as StorageUtils
import app.common.clickableWithKey as dpadClickable
import ui.components.DownloadOption as DownloadQualityOption
import ui.components.SubtitleOption as SubtitleDownloadOption

/**
 * Shows a three-state button tied to this title's task in the download manager: Download, a
 * spinning progress percentage, or Downloaded. Clicking in the idle state opens the quality
 * dialog. language is forwarded unchanged to the dialog, and onAdded fires after a download has
 * been queued and the toast text has been set.
 */
@Composable
fun DownloadButton(
    movieTitle: String,
    subjectId: String,
    detailPath: String,
    availableStreams: List<StreamInfo>,
    preferredSubtitle: String? = null,
    downloadManager: DownloadManager,
    storageUtils: StorageUtils,
    language: String? = null,
    isTvMode: Boolean = false,
    onAdded: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // These are plain remembered flags: flipping them shows or hides the dialog and the alert, and
    // a non-null toastMessage both shows the toast and starts its timer.
    var showDialog by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    var toastMessage by remember { mutableStateOf<String?>(null) }

    // Collecting the manager's state means any change to any task recomposes this button, which
    // then repeats the task lookup below.
    val downloads by downloadManager.downloadState.collectAsState()
    // Matches by title ignoring case, not by subjectId, so "Dune" and "DUNE" resolve to the same
    // task; when several tasks match, the first in the map's iteration order wins.
    val task = downloads.values.firstOrNull { it.title.equals(movieTitle, ignoreCase = true) }
    // Any status other than COMPLETED or DOWNLOADING, or no task at all, leaves both flags false
    // and the button in its plain Download state.
    val isDownloaded = task?.status == DownloadStatus.COMPLETED
    val isDownloading = task?.status == DownloadStatus.DOWNLOADING

    // Goes from 0 to 360 degrees in 1000 ms at constant speed and then restarts, so one full turn
    // per second; the angle is applied to the icon only while downloading.
    val rotation by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    // The Button and the TV D-pad handler share this lambda, so both paths apply the same guard.
    val onDownloadClick: () -> Unit = {
        if (!isDownloaded && !isDownloading) {
            // A completed or running download makes the click do nothing; the dialog opens only
            // from the idle state.
            showDialog = true
        }
    }

    // A completed download gets a half-transparent surface, a running one gets the full surface,
    // and the idle state gets a fixed dark gray.
    val containerColor = if (isDownloaded) {
        AppTheme.colors.surface.copy(alpha = 0.5f)
    } else if (isDownloading) {
        AppTheme.colors.surface
    } else {
        Color(0xFF303030)
    }

    // In TV mode dpadClickable is added with the same handler as onClick; focusable() follows it
    // in the chain in both modes.
    Button(
        onClick = onDownloadClick,
        modifier = modifier
            .then(if (isTvMode) Modifier.dpadClickable(onDownloadClick) else Modifier)
            .focusable(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = Color.White,
        ),
    ) {
        // Icon and text below follow the same order of checks as the color, so the three always
        // agree on the state.
        val icon = if (isDownloaded) {
            Icons.Default.CheckCircle
        } else if (isDownloading) {
            Icons.Default.Sync
        } else {
            Icons.Default.Download
        }
        // contentDescription is null because the text next to the icon already states the download
        // state.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .then(if (isDownloading) Modifier.rotate(rotation) else Modifier),
        )
        Spacer(Modifier.width(8.dp))
        // While downloading, the text is the task's progress followed by a percent sign, so 42
        // becomes "42%", with 0 used when no progress value is present.
        Text(
            text = if (isDownloaded) {
                "Downloaded"
            } else if (isDownloading) {
                "${task?.progress ?: 0}%"
            } else {
                "Download"
            },
            style = AppTheme.typography.body,
        )
    }

    // episode and season are fixed at 0 here; the dialog sends them as se=0 and ep=0 and passes
    // them to enqueueDownload. subtitle is not passed, so the series group stays null. onError
    // closes the dialog before the alert is shown.
    if (showDialog) {
        QualitySelectionDialog(
            movieTitle = movieTitle,
            subjectId = subjectId,
            detailPath = detailPath,
            availableStreams = availableStreams,
            preferredSubtitle = preferredSubtitle,
            downloadManager = downloadManager,
            storageUtils = storageUtils,
            onDismiss = { showDialog = false },
            onError = { error ->
                errorMessage = error
                showError = true
                showDialog = false
            },
            episode = 0,
            season = 0,
            language = language,
            isTvMode = isTvMode,
            onAdded = {
                toastMessage = "$movieTitle added to downloads"
                onAdded?.invoke()
            },
        )
    }

    // The toast is laid out in a box that fills this composable's available space and is aligned
    // to the top center; zIndex 2 draws it above its siblings in that layout.
    if (toastMessage != null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Surface(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .zIndex(2f),
                shape = RoundedCornerShape(14.dp),
                color = AppTheme.colors.surface,
                tonalElevation = 6.dp,
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Download,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.accent,
                    )
                    Text(
                        text = toastMessage!!,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }
    }

    // Hide the toast again after a short delay
    LaunchedEffect(toastMessage) {
        // The effect is keyed on the message, so setting a new message cancels the pending delay
        // and restarts the 2200 ms timer; clearing the message to null re-runs the effect, which
        // then does nothing.
        if (toastMessage != null) {
            delay(2200L)
            toastMessage = null
        }
    }

    // Both the OK button and dismissing from outside only hide the alert; errorMessage keeps its
    // last text until the next failure overwrites it.
    if (showError) {
        AlertDialog(
            onDismissRequest = { showError = false },
            confirmButton = {
                TextButton(onClick = { showError = false }) {
                    Text("OK")
                }
            },
            title = { Text("Download failed") },
            text = {
                Text(
                    text = errorMessage,
                    style = AppTheme.typography.body,
                )
            },
            containerColor = AppTheme.colors.surface,
        )
    }
}

/**
 * Lets the user pick a quality and, optionally, a subtitle, then queues the download. Options come
 * from the server when it returns any with URLs; otherwise they come from availableStreams.
 * subtitle, episode, season and language go to enqueueDownload as the series group, episode,
 * season and thumbnail URL. The dialog has no visibility flag of its own; the caller hides it, as
 * DownloadButton does from onDismiss and onError.
 */
@Composable
fun QualitySelectionDialog(
    movieTitle: String,
    subjectId: String,
    detailPath: String,
    availableStreams: List<StreamInfo>,
    preferredSubtitle: String?,
    downloadManager: DownloadManager,
    storageUtils: StorageUtils,
    onDismiss: () -> Unit,
    onError: (String) -> Unit,
    subtitle: String? = null,
    episode: Int? = null,
    season: Int? = null,
    language: String? = null,
    isTvMode: Boolean = false,
    onAdded: (() -> Unit)? = null,
) {
    // Resolved from Koin during composition and used for the download options request.
    val httpClient = koinInject<HttpClient>()

    var isStarting by remember { mutableStateOf(false) }
    var fetchedOptions by remember { mutableStateOf<List<DownloadQualityOption>>(emptyList()) }
    var subtitleOptions by remember { mutableStateOf<List<SubtitleDownloadOption>>(emptyList()) }
    // Holds a subtitle URL, not a label: it is compared with option.url and sent as subtitleUrl.
    // Keying remember on preferredSubtitle resets the choice whenever the caller passes a
    // different preference.
    var selectedSubtitle by remember(preferredSubtitle) { mutableStateOf(preferredSubtitle) }
    val scope = rememberCoroutineScope()
    // Caches probed byte counts by stream URL. pendingSizeRequests holds the URLs whose probe has
    // started but not finished, and those URLs drive the "Checking size..." text.
    var streamSizes by remember { mutableStateOf<Map<String, Long>>(emptyMap()) }
    var pendingSizeRequests by remember { mutableStateOf<Set<String>>(emptySet()) }
    // Read once when the dialog enters composition and not refreshed while it stays open.
    val availableSpace = remember { storageUtils.getAvailableBytes() }

    // Re-runs when subjectId, detailPath, season or episode changes. runCatching absorbs network
    // and parsing failures, which leaves fetchedOptions empty so the stream fallback takes over.
    LaunchedEffect(subjectId, detailPath, season, episode) {
        runCatching {
            httpClient.get(apiBaseUrl + "/api/movie/downloads") {
                parameter("subjectId", subjectId)
                parameter("detail_path", detailPath)
                // A null season or episode is sent as 0, the value DownloadButton uses for a
                // movie.
                parameter("se", season ?: 0)
                parameter("ep", episode ?: 0)
            }.body<MovieDownloadsResponse>()
        }.onSuccess { response ->
            fetchedOptions = response.data?.downloads?.mapNotNull { item ->
                val url = item.url?.takeIf { !it.isBlank() } ?: return@mapNotNull null
                // Entries without a non-blank URL are dropped. Format defaults to "MP4" when it is
                // null or blank. A size that does not parse as a whole number becomes null, so
                // "734003200" gives 734003200 but "700MB" gives null.
                DownloadQualityOption(
                    normalizeResolution(item.resolution),
                    item.format?.ifBlank { "MP4" } ?: "MP4",
                    url,
                    item.size?.toLongOrNull(),
                )
            } ?: emptyList()

            // Captions follow the same rule: no non-blank URL means no entry. The label prefers
            // lanName, then lan, then the literal "Subtitle".
            subtitleOptions = response.data?.captions?.mapNotNull { caption ->
                val url = caption.url?.takeIf { !it.isBlank() } ?: return@mapNotNull null
                val label = caption.lanName?.takeIf { !it.isBlank() }
                    ?: caption.lan?.takeIf { !it.isBlank() }
                    ?: "Subtitle"
                SubtitleDownloadOption(label, url, caption.size?.toLongOrNull())
            } ?: emptyList()

            // Only an empty choice is filled in: a preference wins, otherwise the first caption is
            // preselected, so subtitles are on by default whenever captions exist.
            if (selectedSubtitle == null) {
                selectedSubtitle = preferredSubtitle ?: subtitleOptions.firstOrNull()?.url
            }
        }
    }

    // Without fetched download options, look up the file size of each stream in the background
    LaunchedEffect(fetchedOptions, availableStreams) {
        // Once server options exist the streams are not shown, so their sizes are not needed.
        if (fetchedOptions.isNotEmpty()) return@LaunchedEffect
        availableStreams.forEach { stream ->
            if (!streamSizes.containsKey(stream.url)) {
                pendingSizeRequests = pendingSizeRequests + stream.url
                // The probe runs in the dialog's remembered scope, not the effect's, so it keeps
                // running when the effect's keys change and stops only when the dialog leaves
                // composition.
                scope.launch {
                    // An exception from the probe is treated like a null result: the size simply
                    // stays unknown.
                    val size = runCatching { downloadManager.getFileSize(stream.url) }.getOrNull()
                    if (size != null) {
                        streamSizes = streamSizes + (stream.url to size)
                    }
                    // This runs on success and on failure alike, so the row stops showing
                    // "Checking size..." and falls back to its size text.
                    pendingSizeRequests = pendingSizeRequests - stream.url
                }
            }
        }
    }

    // Sorts highest resolution first by the digits in the label: "1080P" ranks as 1080 and "720P"
    // as 720. A label with no digits, or no label at all, ranks as 0, after all numbered ones.
    val qualityOptions = if (fetchedOptions.isNotEmpty()) {
        fetchedOptions.sortedByDescending { it.quality?.filter { c -> c.isDigit() }?.toIntOrNull() ?: 0 }
    } else {
        // The fallback sorts on the raw stream quality, then normalizes it for display; a
        // non-blank label that normalizeResolution rejects is shown as it is. Format is always
        // "STREAM", and the size comes from the probe cache, null until a probe succeeds.
        availableStreams
            .sortedByDescending { it.quality.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }
            .map { stream ->
                DownloadQualityOption(
                    normalizeResolution(stream.quality) ?: stream.quality.takeIf { !it.isBlank() },
                    "STREAM",
                    stream.url,
                    streamSizes[stream.url],
                )
            }
    }

    // Rebuilt only when the option count changes. At least one requester always exists, so the
    // list is never empty even when there are no options.
    val qualityFocusRequesters = remember(qualityOptions.size) {
        List(qualityOptions.size.coerceAtLeast(1)) { FocusRequester() }
    }
    // One extra requester for the "no subtitle" row
    val subtitleFocusRequesters = remember(subtitleOptions.size) {
        List((subtitleOptions.size + 1).coerceAtLeast(1)) { FocusRequester() }
    }

    // The subtitle section also appears when there are no captions but a subtitle URL is already
    // chosen, such as a preferred one passed in before or without a fetch.
    val hasSubtitles = subtitleOptions.isNotEmpty() || !selectedSubtitle.isNullOrBlank()

    // usePlatformDefaultWidth = false lets the card fill the width up to 860 dp instead of using
    // the platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 14.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 860.dp),
                shape = RoundedCornerShape(30.dp),
                color = AppTheme.colors.surface,
                tonalElevation = 8.dp,
            ) {
                // Scrolls vertically so long option and subtitle lists stay reachable on short
                // screens.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = movieTitle,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )

                    // Divides bytes by 1073741824 (2^30), so 5368709120 bytes reads "5.0 GB".
                    DownloadSummaryCard(
                        icon = Icons.Default.Download,
                        label = "Available space",
                        value = "%.1f GB".format(availableSpace / 1073741824.0),
                    )

                    // sizeText divides by 1048576 (2^20), so 734003200 bytes shows "700.0 MB".
                    // isStarting disables every card while one enqueue is in flight, so a second
                    // option cannot be started at the same time.
                    qualityOptions.forEachIndexed { index, option ->
                        QualityOption(
                            quality = option.quality,
                            format = option.format,
                            sizeText = option.sizeBytes?.let { "%.1f MB".format(it / 1048576.0) } ?: "Unknown",
                            isBusy = isStarting,
                            isCheckingSize = option.sizeBytes == null && option.url in pendingSizeRequests,
                            focusRequester = qualityFocusRequesters[index],
                            onClick = {
                                isStarting = true
                                scope.launch {
                                    // enqueueDownload returns a Result, and getOrThrow turns a
                                    // failure into an exception so a single catch handles it. The
                                    // quality label is sent as the resolution, falling back to the
                                    // format, and an unknown size is sent as 0.
                                    try {
                                        downloadManager.enqueueDownload(
                                            subjectId = subjectId,
                                            title = movieTitle,
                                            detailPath = detailPath,
                                            streamUrl = option.url,
                                            resolution = option.quality ?: option.format,
                                            totalSize = option.sizeBytes ?: 0L,
                                            subtitleUrl = selectedSubtitle,
                                            seriesGroup = subtitle,
                                            episodeNumber = episode,
                                            seasonNumber = season,
                                            // The details page hands the title's cover URL in as language.
                                            thumbnailUrl = language,
                                        ).getOrThrow()
                                        // On success onAdded runs before onDismiss, so
                                        // DownloadButton sets its toast and then hides the dialog.
                                        onAdded?.invoke()
                                        onDismiss()
                                    } catch (e: Exception) {
                                        // A failure with no message falls back to "Download
                                        // failed"; DownloadButton's handler shows that text and
                                        // closes the dialog.
                                        onError(e.message ?: "Download failed")
                                    } finally {
                                        // Reset in finally so the cards are enabled again after
                                        // either outcome.
                                        isStarting = false
                                    }
                                }
                            },
                        )
                    }

                    if (hasSubtitles) {
                        Text(
                            text = "Subtitles",
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.body,
                        )
                        // The "None" row uses requester 0 and clears the choice, so the download
                        // is queued with no subtitle URL.
                        SubtitleOptionRow(
                            label = "None",
                            detail = null,
                            isSelected = selectedSubtitle == null,
                            focusRequester = subtitleFocusRequesters[0],
                            onClick = { selectedSubtitle = null },
                        )
                        // Caption sizes are shown in KB by dividing by 1024, so 51200 bytes gives
                        // "50.0 KB"; an unknown size shows no detail line. Caption i uses
                        // requester i + 1.
                        subtitleOptions.forEachIndexed { index, option ->
                            SubtitleOptionRow(
                                label = option.label,
                                detail = option.sizeBytes?.let { "%.1f KB".format(it / 1024.0) },
                                isSelected = selectedSubtitle == option.url,
                                focusRequester = subtitleFocusRequesters[index + 1],
                                onClick = { selectedSubtitle = option.url },
                            )
                        }
                    }

                    // Cancel dismisses the dialog without queuing anything.
                    TextButton(onClick = onDismiss) {
                        Text("Cancel")
                    }
                }
            }
        }
    }

    // On TV, move focus to the first quality option once options are available
    LaunchedEffect(isTvMode, qualityOptions.size) {
        // Keyed on the option count, so focus moves again when the list goes from empty to filled,
        // for example when server options arrive. Outside TV mode no focus is requested.
        if (isTvMode && qualityOptions.isNotEmpty()) {
            qualityFocusRequesters.firstOrNull()?.requestFocus()
        }
    }
}

/**
 * One selectable quality card with a label, a format chip, a size line and a Download/Starting
 * pill. Clicks are ignored while isBusy because the card is disabled.
 */
@Composable
private fun QualityOption(
    quality: String?,
    format: String,
    sizeText: String,
    isBusy: Boolean,
    isCheckingSize: Boolean = false,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
) {
    // Mirrors this card's focus so the border can show it.
    var isFocused by remember { mutableStateOf(false) }

    // Order matters in this chain: focusRequester and onFocusChanged have to come before
    // focusable() to move and observe its focus.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = (if (isFocused) 2 else 1).dp,
                color = if (isFocused) {
                    AppTheme.colors.accent
                } else {
                    AppTheme.colors.accent.copy(alpha = 0.1f)
                },
                shape = RoundedCornerShape(18.dp),
            )
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable(),
        enabled = !isBusy,
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = AppTheme.colors.accent.copy(alpha = 0.12f),
                        shape = RoundedCornerShape(14.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.HighQuality,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppTheme.colors.accent,
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null or blank quality hides the label and leaves only the format chip.
                    if (quality != null && !quality.isBlank()) {
                        Text(
                            text = quality,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.body.copy(fontSize = 17.sp),
                        )
                    }
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = AppTheme.colors.accent.copy(alpha = 0.12f),
                    ) {
                        Text(
                            text = format,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            color = AppTheme.colors.accent,
                            style = AppTheme.typography.caption,
                        )
                    }
                }
                // Shows "Checking size..." while a probe for this option is pending; otherwise it
                // shows text such as "700.0 MB file size" or "Unknown file size".
                Text(
                    text = if (isCheckingSize) "Checking size..." else "$sizeText file size",
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }

            Surface(
                shape = RoundedCornerShape(999.dp),
                color = AppTheme.colors.accent.copy(alpha = 0.1f),
            ) {
                // Every card shows "Starting" while any enqueue is running, because isBusy comes
                // from the dialog's shared isStarting.
                Text(
                    text = if (isBusy) "Starting" else "Download",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = AppTheme.colors.accent,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * A tinted row with an icon tile, a small label and a value, used here to show free storage.
 */
@Composable
private fun DownloadSummaryCard(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    label: String,
    value: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(18.dp),
        color = AppTheme.colors.surfaceVariant.copy(alpha = 0.72f),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = AppTheme.colors.accent.copy(alpha = 0.12f),
                        shape = RoundedCornerShape(12.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.accent,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    text = label,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
                Text(
                    text = value,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/**
 * One selectable subtitle row. It only reports clicks; the dialog decides which row is selected by
 * comparing URLs.
 */
@Composable
private fun SubtitleOptionRow(
    label: String,
    detail: String?,
    isSelected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(16.dp)
    // A selected row gets a tinted background, 1 dp of elevation and a check icon.
    val containerColor = if (isSelected) {
        AppTheme.colors.accent.copy(alpha = 0.12f)
    } else {
        AppTheme.colors.surface
    }
    val tonalElevation = (if (isSelected) 1 else 0).dp

    // The border color prefers focus, then selection, then the idle state, and its width is 2 dp
    // only when focused. The modifier order follows the same focus rule as QualityOption.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = (if (isFocused) 2 else 1).dp,
                color = if (isFocused) {
                    AppTheme.colors.accent
                } else if (isSelected) {
                    AppTheme.colors.accent.copy(alpha = 0.22f)
                } else {
                    AppTheme.colors.accent.copy(alpha = 0.08f)
                },
                shape = shape,
            )
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable(),
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = label,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
                // A null detail, as for the "None" row or a caption with no size, hides the second
                // line.
                if (detail != null) {
                    Text(
                        text = detail,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                }
            }
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppTheme.colors.accent,
                )
            }
        }
    }
}

// A download option's quality label is its title.
private val DownloadQualityOption.quality: String? get() = title

// Turns labels like "1080" or "720p" into "1080P"; non-numeric labels are kept as they are
private fun normalizeResolution(value: String?): String? {
    // Null and blank input both return null.
    val trimmed = value?.trim() ?: ""
    if (trimmed.isBlank()) return null
    // Keeps only the digits, so "720p" yields 720 and " 1080 " yields 1080. A string with no
    // digits, or with so many that they overflow Int, yields null.
    val number = trimmed.filter { it.isDigit() }.toIntOrNull()
    if (number == null) {
        // Non-numeric labels such as "HD" come back trimmed.
        return if (!trimmed.isBlank()) trimmed else null
    }
    // "0" or "000" parse to 0 and map to null rather than "0P".
    if (number <= 0) return null
    // A parsed 720 becomes "720P".
    return "${number}P"
}

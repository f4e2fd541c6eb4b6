package ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.MovieStorage
import app.download.DownloadManager
import app.download.DownloadProgress
import app.download.DownloadStatus
import app.theme.AppTheme
import com.movie.app.data.SeasonGroup
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import ui.components.DownloadThumbnailKt

/**
 * The downloads destination: DownloadManager's downloads (those in progress above, the finished ones grouped by
 * series and season under the first tab), the videos found on the device (second tab) and received files (third).
 */
@Composable
fun DownloadsScreen(navController: NavController) {
    val downloadManager = koinInject<DownloadManager>()
    val movieStorage = koinInject<MovieStorage>()
    val scope = rememberCoroutineScope()
    val active by downloadManager.downloadState.collectAsState()
    val removed = remember { mutableStateOf(emptySet<Long>()) }
    val stored by produceState(emptyList<DownloadProgress>(), active, removed.value) {
        value = withContext(Dispatchers.IO) { downloadManager.getDownloads() }
    }
    val downloads = stored.map { active[it.downloadId] ?: it }.filter { it.downloadId !in removed.value }
    val downloaded = downloads.filter { it.status == DownloadStatus.COMPLETED }
    val localVideos = remember { mutableStateOf(emptyList<DownloadProgress>()) }
    LaunchedEffect(Unit) { localVideos.value = listLocalVideos() }
    // The group items store the tab they were opened from in the entry below this one.
    val selectedTab = rememberSaveable { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Int>("downloadsTab") ?: 0) }
    Scaffold(containerColor = AppTheme.colors.background) { padding ->
        DownloadsListContent(
            downloads.filter { it.status != DownloadStatus.COMPLETED }, downloaded, localVideos,
            downloaded.groupBy { it.seriesGroup ?: it.title }.mapValues { (_, items) -> SeasonGroup(items.groupBy { it.seasonNumber }) },
            downloadManager, scope, movieStorage, navController, remember { mutableStateOf(false) }, selectedTab,
            listOf("Downloaded", "Local videos", "Received"), removed
        ).renderContent(padding)
    }
}

// LocalVideos is written in the decompiled form (Continuation last); it returns without suspending.
@Suppress("UNCHECKED_CAST")
internal suspend fun listLocalVideos(): List<DownloadProgress> = suspendCoroutineUninterceptedOrReturn<Any?> { LocalVideos.listVideos(it) } as List<DownloadProgress>

internal suspend fun deleteLocalVideo(id: Long): Any? = suspendCoroutineUninterceptedOrReturn<Any?> { LocalVideos.deleteVideo(id, it) }

/** A download in progress: status icon (pause/resume), title, progress, and its menu (play the part so far, cancel). */
@Composable
internal fun DownloadItemCard(
    download: DownloadProgress,
    downloadManager: DownloadManager,
    appScope: CoroutineScope,
    storage: MovieStorage,
    navController: NavController,
    isExpanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    removedIds: androidx.compose.runtime.MutableState<Set<Long>>,
) {
    val menu = remember { mutableStateOf(false) }
    LaunchedEffect(isExpanded) { if (!isExpanded) menu.value = false }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        IconButton(onClick = {
            if (download.status == DownloadStatus.DOWNLOADING) DownloadSeekCallback(downloadManager)(download.downloadId)
            else DownloadPositionReleaseCallback(downloadManager)(download.downloadId)
        }) { DownloadingStatusIcon(download)(currentComposer as i0.Composer, 0) }
        DownloadThumbnail(download)
        Column(Modifier.weight(1f)) {
            Text(download.title, color = AppTheme.colors.textPrimary)
            LinearProgressIndicator(progress = { download.progress / 100f }, modifier = Modifier.fillMaxWidth())
            if (download.status == DownloadStatus.QUEUED) DownloadsScreenComposables.instance.queuedLambda.invoke(currentComposer, 0)
            else Text("${download.progress}% · ${storage.formatSize(download.downloadedBytes)} / ${storage.formatSize(download.totalBytes)} ${download.speed}", color = AppTheme.colors.textSecondary)
        }
        Box {
            IconButton(onClick = { menu.value = true; onExpandChange(true) }) { DownloadsScreenComposables.instance.moreIconLambda.invoke(currentComposer, 0) }
            DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false; onExpandChange(false) }) {
                DownloadingDropdown(
                    download.localFilePath != null, DownloadProgressNavigation(navController as F3.l0_2), download,
                    DownloadSeekAndLaunch(appScope, removedIds as i0.MutableState<Set<Long>>, downloadManager), menu as i0.MutableState<Boolean>
                )(this as B.ColumnScope, currentComposer as i0.Composer, 0)
            }
        }
    }
}

/** A finished title or series: its name and episode count; tapping opens it (or lists the episodes), the menu deletes it. */
@Composable
internal fun DownloadedGroupItem(
    title: String,
    episodes: List<DownloadProgress>,
    expandable: Boolean,
    onOpen: (DownloadProgress) -> Unit,
    onDelete: (Long) -> Unit,
    movieStorage: MovieStorage,
) {
    val open = remember { mutableStateOf(false) }
    val menu = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().clickable { if (expandable) open.value = !open.value else onOpen(episodes.first()) }) {
            DownloadThumbnail(episodes.first())
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.textPrimary)
                DownloadedGroupEpisodeCount(episodes)(currentComposer as i0.Composer, 0)
            }
            Box {
                IconButton(onClick = { menu.value = true }) { DownloadsScreenComposables.instance.moreLabelLambda.invoke(currentComposer, 0) }
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    DownloadedGroupDropdown(episodes, onDelete, menu as i0.MutableState<Boolean>)(this as B.ColumnScope, currentComposer as i0.Composer, 0)
                }
            }
        }
        if (open.value) episodes.forEach { episode ->
            Text(
                listOfNotNull(episode.seasonNumber?.let { "S$it" }, episode.episodeNumber?.let { "E$it" }).joinToString("") + " " + episode.title + " · " + movieStorage.formatSize(episode.totalBytes),
                color = AppTheme.colors.textSecondary, modifier = Modifier.fillMaxWidth().clickable { onOpen(episode) }.padding(8.dp)
            )
        }
    }
}

/** A download's thumbnail with the play overlay: its saved image, else a frame of its file. */
@Composable
private fun DownloadThumbnail(download: DownloadProgress) = DownloadThumbnailKt.DownloadThumbnail(
    download.thumbnailPath, Modifier.padding(end = 12.dp), 96f, 54f, true, download.thumbnailPath == null, download.localFilePath, currentComposer, 0, 0
)

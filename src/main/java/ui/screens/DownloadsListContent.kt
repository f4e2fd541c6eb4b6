/*
 * Builds the scrollable body of the downloads screen from lists and state objects supplied by the
 * caller. renderContent sets up a LazyColumn, and buildList fills it in a fixed order: a header,
 * the active downloads, a summary header, the tab row, and then the rows for the selected tab. The
 * caller owns selectedTab, downloadedItems, removedIds and expanded. buildList reads selectedTab
 * and downloadedItems while it declares items, so the rows shown depend on their current values.
 */
package ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.MovieStorage
import app.download.DownloadManager

/**
 * Scaffold body of the downloads screen: active downloads first, then the
 * downloaded summary, the tab row and the content of the selected tab.
 */
internal class DownloadsListContent(
    private val downloading: List<app.download.DownloadProgress>,
    private val downloaded: List<app.download.DownloadProgress>,
    private val downloadedItems: MutableState<List<app.download.DownloadProgress>>,
    private val seasonGroups: Map<String, com.movie.app.data.SeasonGroup>,
    private val downloadManager: DownloadManager,
    private val appScope: kotlinx.coroutines.CoroutineScope,
    private val movieStorage: MovieStorage,
    private val navController: NavController,
    private val expanded: MutableState<Boolean>,
    private val selectedTab: MutableState<Int>,
    private val tabs: List<String>,
    private val removedIds: MutableState<Set<Long>>
) {
    /**
     * The caller's padding goes on the column itself. The 80 dp bottom content padding adds empty
     * scroll space after the last item.
     */
    @Composable
    fun renderContent(padding: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 80.dp)
        ) { buildList() }
    }

    /**
     * Runs as an extension on LazyListScope, so every item and items call adds an entry to the
     * surrounding LazyColumn. The item bodies are composed only when the list displays them.
     */
    private fun LazyListScope.buildList() {
        item { DownloadsScreenComposables.instance.downloadsHeaderLambda.invoke(this, currentComposer, 0) }

        // When nothing is downloading, the active header and all cards are skipped, so no empty
        // section appears.
        if (downloading.isNotEmpty()) {
            item { DownloadingHeader(downloading)(this as D.LazyItemScope, currentComposer as i0.Composer, 0) }
            // Lazy list keys must be unique, so two active downloads with the same downloadId
            // would make Compose throw. Every card keeps its own expanded flag, so changing
            // it from one card leaves the others as they are.
            items(downloading, key = { it.downloadId }) { download ->
                val cardExpanded = remember { mutableStateOf(false) }
                // The same removedIds state object goes to every download card and every season
                // header, so they all share one set of ids.
                DownloadItemCard(
                    download = download,
                    downloadManager = downloadManager,
                    appScope = appScope,
                    storage = movieStorage,
                    navController = navController,
                    isExpanded = cardExpanded.value,
                    onExpandChange = { cardExpanded.value = it },
                    removedIds = removedIds
                )
            }
        }

        // The summary header and the tab row are added no matter which tab is selected.
        item { DownloadedSummaryHeader(movieStorage)(this as D.LazyItemScope, currentComposer as i0.Composer, 0) }
        item { TabRowItem(selectedTab, tabs)(this) }

        // Any tab index other than 0, 1 or 2 adds nothing below the tab row.
        when (selectedTab.value) {
            0 -> {
                // Emptiness is judged from downloaded, but the rows come from seasonGroups, so the
                // two are checked separately.
                if (downloaded.isEmpty()) {
                    item { DownloadsScreenComposables.instance.noDownloadedVideosLambda.invoke(this, currentComposer, 0) }
                } else {
                    // Series follow the map's iteration order. Within a series, seasons are sorted
                    // by key, so seasons 3, 1, 2 become 1, 2, 3. Series "Show" season 2 gets the
                    // key "Show-2".
                    seasonGroups.forEach { (seriesTitle, seriesData) ->
                        seriesData.episodesBySeason.entries
                            .sortedWith(compareBy { it.key })
                            .forEach { (seasonNum, episodes) ->
                                item(key = "$seriesTitle-$seasonNum") {
                                    SeasonHeaderItem(
                                        seasonNum,
                                        seriesTitle,
                                        episodes,
                                        navController,
                                        appScope,
                                        downloadManager,
                                        movieStorage,
                                        removedIds
                                    )(this)
                                }
                            }
                    }
                }
            }
            1 -> {
                if (downloadedItems.value.isEmpty()) {
                    item { DownloadsScreenComposables.instance.noLocalVideosLambda.invoke(this, currentComposer, 0) }
                } else {
                    // Entries without a seriesGroup are grouped by their own title. groupBy keeps
                    // first-seen order, so [A ep1, Movie, A ep2] gives "A" with [ep1, ep2], then
                    // "Movie" with [Movie].
                    val grouped = downloadedItems.value.groupBy { it.seriesGroup ?: it.title }
                    grouped.forEach { (seriesTitle, items) ->
                        item(key = seriesTitle) {
                            // Each group receives its own items plus the whole downloadedItems
                            // state, not just a snapshot of the list.
                            DownloadGroupItem(
                                seriesTitle,
                                items,
                                navController,
                                appScope,
                                movieStorage,
                                downloadedItems
                            )(this)
                        }
                    }
                }
            }
            // This tab always shows only the empty-state item.
            2 -> item { DownloadsScreenComposables.instance.noReceivedFilesLambda.invoke(this, currentComposer, 0) }
        }
    }
}

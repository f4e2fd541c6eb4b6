package ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.download.DownloadManager
import app.download.DownloadProgress
import app.download.DownloadStatus
import app.movies.MovieDetailViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The details destination (Route.MovieDetailsScreen): loads the title and shows MovieDetailScreen. */
@Composable
fun MovieDetailsDestination(navController: NavHostController, detailPath: String, subjectId: String) {
    val viewModel: MovieDetailViewModel = koinViewModel()
    LaunchedEffect(detailPath, subjectId) { viewModel.startMovieLoad(detailPath, subjectId) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val downloadManager = koinInject<DownloadManager>()
    val active by downloadManager.downloadState.collectAsStateWithLifecycle()
    // The stored downloads, read again whenever one changes
    val downloads by produceState(emptyList<DownloadProgress>(), active) { value = withContext(Dispatchers.IO) { downloadManager.getDownloads() } }
    // The page reads a loaded title; until it arrives a progress indicator stands in its place.
    if (state.data == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    MovieDetailScreen(
        data = state.data,
        isPlaying = state.currentPlayUrl.isNotEmpty(),
        isMuted = false,
        onEpisodeSelected = { url -> viewModel.loadStreams(url) },
        currentPlayUrl = state.currentPlayUrl,
        availableStreams = state.availableStreams,
        prefetchedStreams = state.prefetchedStreams,
        onStreamSelected = viewModel::selectStream,
        onStreamSelectedAt = viewModel::selectStreamAt,
        listsFlag = false,
        navController = navController,
        subtitleTracks = state.subtitles,
        subtitleData = state.subtitleData,
        subtitlesEnabled = state.isSubtitlesEnabled,
        subtitleLanguage = state.selectedSubtitleLanguage,
        onToggleSubtitles = viewModel::toggleSubtitles,
        onSubtitleLanguageSelected = viewModel::selectSubtitleLanguage,
        resumePosition = state.currentPositionSeconds,
        onPlaybackProgress = viewModel::reportProgress,
        onPlaybackEnded = { viewModel.playNext(isAutoPlay = true) },
        // Finished downloads of this series, by their "s<season>e<episode>" keys
        downloadedEpisodes = downloads.filter { it.status == DownloadStatus.COMPLETED && it.seriesGroup == state.data?.subject?.title }
            .map { "s${it.seasonNumber}e${it.episodeNumber}" }.toSet(),
        initialSeason = state.initialSeasonNumber,
        initialEpisode = state.initialEpisodeNumber,
        currentEpisodeId = state.currentEpisodeKey,
        requiresPremium = state.isPremiumOnly,
        hasPremiumAccess = state.isCanWatchPremiumContent,
        premiumMessage = state.premiumMessage
    )
}

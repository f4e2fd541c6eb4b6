package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.movies.KidsViewModel
import app.music.MusicViewModel
import app.navigation.Route
import app.playback.SportsViewModel
import ui.components.MusicCardKt.MusicCard
import ui.tv.ActionMoviesRow
import ui.tv.Imdb250Row
import ui.tv.Top200BoxOfficeRow2
import unnamed.CategoryRows

/* The tabs beside Home that MainScreen picks by index. The TV Shows tab has no rows of its own among the first
 * commit's pieces, so it keeps a short list of category rows. */

@Composable
fun TvShowsScreenContent(viewModel: KidsViewModel, navController: NavController) {
    CategoryRows(viewModel, navController, listOf(
        Triple("TV Shows", { it.tvShow }, viewModel::loadTvShows),
        Triple("New Series", { it.newSeries }, viewModel::loadNewSeries),
        Triple("K-Drama", { it.kdrama }, viewModel::loadKdrama),
        Triple("C-Drama", { it.cdrama }, viewModel::loadCdrama),
        Triple("Showmax", { it.showmax }, viewModel::loadShowmax),
    ))
}

/**
 * The Movies tab: the movies screen's rows (Action, IMDB Top 250, Top 200 Box Office). Its spinner items
 * (MoviesScreenComposables) are items of a lazy grid, not of this list, so they stay unused here.
 */
@Composable
fun MoviesScreenContent(viewModel: KidsViewModel, navController: NavController) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.loadAction(); viewModel.loadImdbTop250(); viewModel.loadTop200BoxOffice() }
    val nav = navController as NavHostController
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF121212))) {
        item { ActionMoviesRow(nav, state)(this) }
        item { Imdb250Row(nav, state)(this) }
        item { Top200BoxOfficeRow2(nav, state)(this) }
    }
}

/** The Music tab: the server's tracks as MusicCards, the next page asked for at the list's end; a track opens its details. */
@Composable
fun MusicScreenContent(musicViewModel: MusicViewModel, navController: NavController) {
    val state by musicViewModel.state.collectAsStateWithLifecycle()
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF121212)).padding(8.dp)) {
        itemsIndexed(state.tracks) { index, track ->
            if (index == state.tracks.lastIndex) LaunchedEffect(index) { musicViewModel.loadMore() }
            MusicCard(track, Modifier as androidx.compose.ui.d_2, { navController.navigate(Route.MovieDetailsScreen(track.detailPath, "")) { launchSingleTop = true } },
                currentComposer as i0.m_2, 0, 0)
        }
        item {
            if (state.tracks.isEmpty()) LaunchedEffect(Unit) { musicViewModel.loadMore() }
            state.error?.let { Text(it, color = Color.Gray) }
        }
    }
}


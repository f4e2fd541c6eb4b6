package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.movies.KidsViewModel
import app.music.MusicViewModel
import app.playback.SportsViewModel
import unnamed.CategoryRows

/* The tabs beside Home that MainScreen picks by index. */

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

@Composable
fun MoviesScreenContent(viewModel: KidsViewModel, navController: NavController) {
    CategoryRows(viewModel, navController, listOf(
        Triple("Action Movies", { it.action }, viewModel::loadAction),
        Triple("Hollywood", { it.hollywood }, viewModel::loadHollywood),
        Triple("Top 200 Box Office", { it.top200BoxOffice }, viewModel::loadTop200BoxOffice),
        Triple("Marvel Movies", { it.marvelMovies }, viewModel::loadMarvelMovies),
    ))
}

/** The Music tab: MusicViewModel carries no state and the backend has no music call, so it stays empty. */
@Composable
fun MusicScreenContent(musicViewModel: MusicViewModel, navController: NavController) {
    Box(Modifier.fillMaxSize().background(Color(0xFF121212)), contentAlignment = Alignment.Center) {
        Text("Music", color = Color.White)
    }
}


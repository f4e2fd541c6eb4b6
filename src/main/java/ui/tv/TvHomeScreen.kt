package ui.tv

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.movies.KidsViewModel

/*
 * The TV tabs' contents: each loads its categories once and lists its row lambdas, in the order
 * the rows stand on the tab. The rows read the category state through homeModel; the app's
 * controller is the NavHostController its NavHost made.
 */

@Suppress("UNCHECKED_CAST")
private fun LazyListScope.row(content: (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit) =
    item(content = content as @Composable LazyItemScope.() -> Unit)

@Composable
private fun TvRows(loads: List<() -> Unit>, rows: LazyListScope.() -> Unit) {
    LaunchedEffect(Unit) { loads.forEach { it() } }
    // A row draws nothing until its list arrives. Without leading padding the list counts such
    // empty rows at its top as scrolled past and keeps the first row that loads at the top, so a
    // row above it that loads later stays out of view.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = 1.dp), content = rows)
}

@Composable
fun tvHomeScreenContent(kidsViewModel: KidsViewModel, navController: NavController, onTabAppliedHome: () -> Unit = {}) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadHollywood, kidsViewModel::loadTrendingNow, kidsViewModel::loadWestern,
        kidsViewModel::loadMustWatch, kidsViewModel::loadNewSeries)) {
        row(HollywoodRow(navController, state))
        row(TrendingWorldwideRow(navController, state))
        row(WesternTvRow(navController, state))
        row(MustWatchRow(navController, state))
        row(NewSeriesRow(navController, state))
    }
}

@Composable
fun tvMoviesScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadMarvelMovies, kidsViewModel::loadEpicFantasy, kidsViewModel::loadFantasyWorld,
        kidsViewModel::loadLiveActionFantasy)) {
        row(MarvelMoviesRow2(navController, state))
        row(EpicFantasyRow3(navController, state))
        row(FantasyWorldRow4(navController, state))
        row(LiveActionFantasyRow3(navController, state))
    }
}

@Composable
fun tvSeriesScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadEpicFantasy)) {
        row(EpicFantasyRow4(navController, state))
    }
}

@Composable
fun exploreScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadImdbTop250, kidsViewModel::loadTop200BoxOffice, kidsViewModel::loadMarvelMovies)) {
        row(ImdbTop250Row2(navController, state))
        row(TopBoxOfficeRow(navController, state))
        row(MarvelMoviesRow3(navController, state))
    }
}

@Composable
fun kidsScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state = kidsViewModel.uiState.collectAsStateWithLifecycle()
    TvRows(listOf(kidsViewModel::loadAnimation, kidsViewModel::loadChristmasMovies)) {
        item { animationZoneRow(navController, state) }
        item { KidsChristmasRow(navController, state) }
    }
}

@Composable
fun showAnimeScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state = kidsViewModel.uiState.collectAsStateWithLifecycle()
    TvRows(listOf(kidsViewModel::loadAnime)) {
        item { popularAnimeRow(navController, state) }
        item { AnimeRow(navController, state) }
    }
}

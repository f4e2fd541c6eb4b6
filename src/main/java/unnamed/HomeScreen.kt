package unnamed

import analytics.AnalyticsLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.common.callComposable
import app.common.ExternalNavigator
import app.common.clickableWithKey
import app.home.DrmConfig
import app.home.HomeViewModel
import app.iptv2.IptvState
import app.iptv2.IptvViewModel
import app.movies.KidsViewModel
import app.movies.TrendingMoviesState
import app.navigation.Route
import app.playback.SportsViewModel
import model.Subject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.components.AdContainerView
import ui.components.AdPlacement
import ui.components.BannerAdViewKt
import ui.components.selectFeaturedMatches
import ui.tv.homeModel
import ui.tv.movieSection

/** The name the home pieces give KidsViewModel's state. */
typealias HomeContentState = TrendingMoviesState

/**
 * The phone Home tab, the host of its pieces in their order: the slider, continue watching, the
 * trending row, then featured matches or the IPTV "Live TV" row; the other category rows follow.
 * The list's layout drives the paging of every category (SessionLoadLambda). A movie opens its
 * details; "See all" of a row opens its category, of the channels the Live tab. HomeViewModel's
 * home ads show with it: the inline ones under trending, the bottom banner under the list, the
 * floating one over its corner and the popup over the middle.
 */
@Composable
fun HomeScreen(
    viewModel: KidsViewModel,
    navController: NavController,
    onTabAppliedHome: () -> Unit = {},
) {
    val nav = navController as NavHostController
    val homeViewModel: HomeViewModel = koinViewModel()
    val iptvViewModel: IptvViewModel = koinViewModel()
    val sportsViewModel: SportsViewModel = koinViewModel()
    val analyticsLogger: AnalyticsLogger = koinInject()
    val contentState = viewModel.uiState.collectAsStateWithLifecycle()
    val adsState = homeViewModel.state.collectAsStateWithLifecycle()
    val channelsState = iptvViewModel.uiState.collectAsStateWithLifecycle()
    val matches = sportsViewModel.state.collectAsStateWithLifecycle().value.matches
    val featured = remember(matches) { selectFeaturedMatches(matches) }
    // The slider keeps the first trending titles it gets.
    val movieListState = remember { mutableStateOf<Any?>(emptyList<Subject>()) }
    if (readMovieListState(movieListState).isEmpty() && contentState.value.trending.isNotEmpty()) {
        movieListState.value = contentState.value.trending.take(SLIDER_SIZE)
    }
    val listState = rememberLazyListState()
    LaunchedEffect(listState) { SessionLoadLambda(listState, viewModel, contentState)(this) }
    // The home ads from HomeViewModel: bottom banner, inline, floating and popup; each closes for this visit.
    val ads = adsState.value
    var bannerClosed by remember { mutableStateOf(false) }
    var floatingClosed by remember { mutableStateOf(false) }
    var popupClosed by remember { mutableStateOf(false) }
    val openAd: (String) -> Unit = { url -> ExternalNavigator.openUrl(url) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth().background(Color(0xFF121212)), state = listState) {
                item(content = piece(ItemColumnContent(nav, movieListState, adsState)))
                item(content = piece(HistoryItemContent(nav, analyticsLogger)))
                item(content = piece(TrendingHeaderContent(nav, contentState)))
                items(ads.homeInline) { ad -> AdContainerView(ad, AdPlacement.BANNER, onAdClick = openAd) }
                item(content = piece(ChannelMatchListContent(featured, nav, onTabAppliedHome, channelsState)))
                listOf<Pair<String, (TrendingMoviesState) -> List<*>>>(
                    "New Movies" to { it.newMovies }, "Must Watch" to { it.mustWatch }, "Top Rated" to { it.topRated },
                    "Horror" to { it.horror }, "Romantic Picks" to { it.romance },
                ).forEach { (title, movies) ->
                    item {
                        movieSection(
                            title,
                            movies(contentState.value),
                            { movie -> nav.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
                            { nav.navigate(Route.CategoryMoviesScreen(title)) { launchSingleTop = true } },
                        )
                    }
                }
            }
            ads.bottomBanner?.takeUnless { bannerClosed }?.let { ad ->
                Box { BannerAdViewKt.BannerAdView(ad, { bannerClosed = true }, openAd, Modifier, currentComposer, 0, 8) }
            }
        }
        ads.homeFloatingInline?.takeUnless { floatingClosed }?.let { ad ->
            AdContainerView(ad, AdPlacement.FLOATING, { floatingClosed = true }, openAd, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp))
        }
        ads.homePopup?.takeUnless { popupClosed }?.let { ad ->
            AdContainerView(ad, AdPlacement.POPUP, { popupClosed = true }, openAd, modifier = Modifier.align(Alignment.Center))
        }
    }
}

private const val SLIDER_SIZE = 5

/** A decompiled lazy-list item (its composer passed by hand) as the item content it is. */
@Suppress("UNCHECKED_CAST")
private fun piece(item: Function3<LazyItemScope, Composer, Int, Unit>) = item as @Composable LazyItemScope.() -> Unit

// The pieces read their states through these.
internal fun contentStateOf(state: State<*>): HomeContentState = homeModel(state)
internal fun detailStateOf(state: State<*>): IptvState = state.value as IptvState
internal fun sliderStateOf(state: State<*>): DrmConfig = state.value as DrmConfig
@Suppress("UNCHECKED_CAST")
internal fun readMovieListState(state: MutableState<Any?>): List<Subject> = state.value as List<Subject>

/** A home row's title with its "See all" link. */
@Composable
fun sectionTitle(title: String, onSeeMoreClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text("See all", color = Color(0xFFFFB74D), fontSize = 14.sp, modifier = Modifier.clickableWithKey(onSeeMoreClick))
    }
}

@JvmName("sectionTitleWithComposer")
fun sectionTitle(title: String, onSeeMoreClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer) { sectionTitle(title, onSeeMoreClick) }

/** A tab of category rows: each row's titled list, loaded when the tab first shows. */
@Composable
fun CategoryRows(
    viewModel: KidsViewModel,
    navController: NavController,
    rows: List<Triple<String, (TrendingMoviesState) -> List<*>, () -> Unit>>,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { rows.forEach { it.third() } }
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF121212))) {
        // Only loaded rows take a place, so a row arriving above the others shows from the top.
        rows.filter { (_, movies, _) -> movies(state.value).isNotEmpty() }.forEach { (title, movies, _) ->
            item {
                movieSection(
                    title,
                    movies(state.value),
                    { movie -> navController.navigate(Route.MovieDetailsScreen(movie.detailPath, "")) { launchSingleTop = true } },
                    { navController.navigate(Route.CategoryMoviesScreen(title)) { launchSingleTop = true } },
                )
            }
        }
    }
}

/*
 * Builds each TV tab's content as a LazyColumn. Each tab function collects KidsViewModel.uiState
 * as lifecycle-aware State, then hands TvRows its load calls and a block that adds items from top
 * to bottom. The Home tab also collects the HomeViewModel ads, the SportsViewModel matches and the
 * IptvViewModel channels, and reads the watch history. TvRows runs the loads and lays the block
 * out, where loading adds a spinner item only while the tab's lead list is empty. The helpers
 * further down adapt row lambdas and card or tile composables that take a composer, and turn
 * clicks into Route navigations on the NavHostController.
 */
package ui.tv

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.common.callComposable
import app.database.WatchHistory
import app.home.HomeViewModel
import app.iptv2.IptvState
import app.iptv2.IptvViewModel
import app.movies.KidsViewModel
import app.movies.TrendingMoviesState
import app.navigation.Route
import app.playback.SportsViewModel
import app.theme.ThemeColors
import model.Advertisement
import model.Channel2
import model.Subject
import model.sports.Match
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ui.components.ContinueWatchingKt
import ui.components.FeaturedMatchesSection
import ui.components.IPTVChannelsSection
import ui.components.selectFeaturedMatches
import unnamed.sectionTitle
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
    // Keyed on Unit, the effect runs when the tab enters composition and not on the recompositions
    // caused by arriving lists. The loads are called one after another in list order.
    LaunchedEffect(Unit) { loads.forEach { it() } }
    // A row draws nothing until its list arrives. Without leading padding the list counts such
    // empty rows at its top as scrolled past and keeps the first row that loads at the top, so a
    // row above it that loads later stays out of view.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = 1.dp), content = rows)
}

/** A tab's loading item (the tab's spinner piece) while its first list has not come. */
private fun LazyListScope.loading(show: Boolean, spinner: @Composable LazyItemScope.() -> Unit) {
    // When show is false no item is added, so the items after it move up by one index once the
    // lead list arrives.
    if (show) item(content = spinner)
}

@Composable
fun tvHomeScreenContent(kidsViewModel: KidsViewModel, navController: NavController, onTabAppliedHome: () -> Unit = {}) {
    // This typed-erased copy is what the row lambdas and homeModel take; home below is the typed
    // handle for direct field reads.
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val home = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    // Reading ads through the delegate subscribes this composable to every HomeViewModel state
    // change.
    val ads by koinViewModel<HomeViewModel>().state.collectAsStateWithLifecycle()
    // Not remembered: the history is read again on every recomposition, and the continue-watching
    // row appears only when it is non-empty.
    val history = koinInject<AnalyticsLogger>().watchHistory()
    // Keyed on homeInline, so a new inline list resets topAd to its first ad, or to null when the
    // list is empty, replacing any ad stored through setCurrentAd.
    val topAd = remember(ads.homeInline) { mutableStateOf(ads.homeInline.firstOrNull()) }
    // Same reset rule for the bottom banner: a new bottomBanner value replaces the remembered one.
    val bottomAd = remember(ads.bottomBanner) { mutableStateOf(ads.bottomBanner) }
    val matches = koinViewModel<SportsViewModel>().state.collectAsStateWithLifecycle().value.matches
    // Recomputed only when the matches list changes by equals, not on every recomposition.
    val bigMatches = remember(matches) { selectFeaturedMatches(matches) }
    val channels = koinViewModel<IptvViewModel>().uiState.collectAsStateWithLifecycle()
    // Twenty loads, matching the category rows below; they all start on the first composition,
    // whatever rows are visible.
    TvRows(listOf(kidsViewModel::loadTrending, kidsViewModel::loadHollywood, kidsViewModel::loadTrendingNow,
        kidsViewModel::loadWestern, kidsViewModel::loadTopRated, kidsViewModel::loadMostWatched, kidsViewModel::loadRomance,
        kidsViewModel::loadPremium, kidsViewModel::loadTvShows, kidsViewModel::loadAnimatedFilms, kidsViewModel::loadMustWatch,
        kidsViewModel::loadNewSeries, kidsViewModel::loadBDrama, kidsViewModel::loadCdrama, kidsViewModel::loadTDrama,
        kidsViewModel::loadHoliday, kidsViewModel::loadChristmasMovies, kidsViewModel::loadCrimeRomance,
        kidsViewModel::loadEndOfWorld, kidsViewModel::loadLurkingMonsters)) {
        // The spinner shows until trending arrives, even if other categories have already loaded.
        loading(home.value.trending.isEmpty()) { AnimeBannerItem(ThemeColors.current)(this) }
        // HomeRowsItem gets the State itself rather than its value, so the read happens inside
        // that item.
        item { HomeRowsItem(ads.sliderPositions, navController, home) }
        // row passes the lambda straight to item, so the lambda receives the item scope, the
        // composer and the changed flag itself. The item { X(...)(this) } lines instead build the
        // row inside a composable item block and apply it to the scope.
        if (history.isNotEmpty()) row(PaddedRowContent(history, navController))
        // Reads the remembered ad, so the row disappears when the inline list becomes empty.
        if (topAd.value != null) row(LeaderboardRow2(topAd))
        item { BigMatchesRow(bigMatches, navController, channels as i0.h2_2<*>)(this as D.e_2) }
        row(HollywoodRow(navController, state))
        row(TrendingWorldwideRow(navController, state))
        row(WesternTvRow(navController, state))
        item { TopRatedRow(navController, state)(this) }
        item { MostWatchedRow(navController, state)(this) }
        item { RomanticPicksRow(navController, state)(this) }
        // These three items get a snapshot of home.value taken when the item composes, not the
        // State.
        item { PremiumRowItem(navController, home.value) }
        item { TvShowsMoviesRowItem(navController, home.value) }
        item { AnimatedFilmsRowItem(navController, home.value) }
        row(MustWatchRow(navController, state))
        row(NewSeriesRow(navController, state))
        item { BlackDramaRow(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { CDramaRow(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { TurkishDramaRow(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { HolidaySpecialsRow(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { ChristmasMoviesRow2(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { CrimeRomanceRow2(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { EndOfWorldRow2(navController, state as i0.h2_2<*>)(this as D.e_2) }
        item { LurkingMonstersRow2(navController, state as i0.h2_2<*>)(this as D.e_2) }
        // The bottom banner item comes after all category rows and is skipped while bottomAd holds
        // null.
        if (bottomAd.value != null) item { LeaderboardRow(bottomAd).drawContent(this) }
        // The closing item's callback opens the Trending Now category screen.
        item { MovieSectionHolder { navController.navigate(Route.CategoryMoviesScreen("Trending Now")) }.drawSection(this) }
    }
}

@Composable
fun tvMoviesScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadMarvelMovies, kidsViewModel::loadEpicFantasy, kidsViewModel::loadFantasyWorld,
        kidsViewModel::loadLiveActionFantasy, kidsViewModel::loadAction, kidsViewModel::loadImdbTop250,
        kidsViewModel::loadTop200BoxOffice)) {
        // The category tiles come first and stay in place; the spinner below them is keyed on
        // marvelMovies, the first of this tab's loads.
        item { moviesCategoryTiles(navController) }
        // homeModel casts the State's value, so a value that is not a TrendingMoviesState throws
        // ClassCastException here.
        loading(homeModel(state).marvelMovies.isEmpty()) { AnimeBannerItem(ThemeColors.current)(this) }
        row(MarvelMoviesRow2(navController, state))
        row(EpicFantasyRow3(navController, state))
        row(FantasyWorldRow4(navController, state))
        row(LiveActionFantasyRow3(navController, state))
        item { ActionMoviesRow(navController, state)(this) }
        item { Imdb250Row(navController, state)(this) }
        item { Top200BoxOfficeRow2(navController, state)(this) }
    }
}

@Composable
fun tvSeriesScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    // series is a value snapshot; the items read its fields, while EpicFantasyRow4 gets the State.
    val series = kidsViewModel.uiState.collectAsStateWithLifecycle().value
    val navController = navController as NavHostController
    val colors = ThemeColors.current
    TvRows(listOf(kidsViewModel::loadNewSeries, kidsViewModel::loadTvShows, kidsViewModel::loadKdrama,
        kidsViewModel::loadEpicFantasy)) {
        // Unchecked cast: the list's elements are only checked when the row reads them as Subject.
        item { SeriesRowItem(series.newSeries as List<Subject>, navController) }
        item { TvShowsSeriesRowItem(navController, series) }
        item { KDramaRowItem2(navController, series) }
        row(EpicFantasyRow4(navController, state))
        // Added last, after all rows, and only while newSeries is empty; once the list arrives the
        // item is dropped.
        if (series.newSeries.isEmpty()) row(SeriesHeader(colors))
    }
}

@Composable
fun exploreScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state: State<*> = kidsViewModel.uiState.collectAsStateWithLifecycle()
    val explore = kidsViewModel.uiState.collectAsStateWithLifecycle().value
    val navController = navController as NavHostController
    TvRows(listOf(kidsViewModel::loadTrending, kidsViewModel::loadTrendingNow, kidsViewModel::loadImdbTop250,
        kidsViewModel::loadTop200BoxOffice, kidsViewModel::loadMarvelMovies)) {
        // The Explore hero comes before the spinner, so it is laid out even while trending is
        // still empty.
        item { ExplorarCategoriesItem(explore.trending as List<Subject>, navController) }
        loading(explore.trending.isEmpty()) { AnimeBannerItem(ThemeColors.current)(this) }
        item { TrendingNowRowItem(navController, explore) }
        row(ImdbTop250Row2(navController, state))
        row(TopBoxOfficeRow(navController, state))
        row(MarvelMoviesRow3(navController, state))
    }
}

@Composable
fun kidsScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    // Typed State from the flow, so this tab reads fields through state.value without homeModel.
    val state = kidsViewModel.uiState.collectAsStateWithLifecycle()
    TvRows(listOf(kidsViewModel::loadAnimation, kidsViewModel::loadAnimatedFilms, kidsViewModel::loadKids,
        kidsViewModel::loadChristmasMovies)) {
        // The featured section gets both the animation and the animated-films lists.
        item { KidsScreenContent(state.value.animation as List<Subject>, navController, state.value.animatedFilms as List<Subject>).renderKidsContent(this) }
        // This tab's loading item is its title bar, shown only while animation is empty.
        loading(state.value.animation.isEmpty()) { KidsTitleBar(ThemeColors.current).drawTitle(this) }
        item { KidsMoviesRow(navController as NavHostController, state) }
        item { animationZoneRow(navController, state) }
        item { KidsChristmasRow(navController, state) }
    }
}

@Composable
fun showAnimeScreenContent(kidsViewModel: KidsViewModel, navController: NavController) {
    val state = kidsViewModel.uiState.collectAsStateWithLifecycle()
    TvRows(listOf(kidsViewModel::loadAnime, kidsViewModel::loadEpicFantasy, kidsViewModel::loadFantasyWorld)) {
        // animeFeaturedRow receives anime as a list; the rows after the spinner receive the State.
        item { animeFeaturedRow(state.value.anime as List<Subject>, navController) }
        loading(state.value.anime.isEmpty()) { AnimeBannerItem(ThemeColors.current)(this) }
        item { popularAnimeRow(navController, state) }
        item { AnimeRow(navController, state) }
        item { EpicFantasyRow2(navController as NavHostController, state)(this) }
        item { FantasyWorldRow3(navController as NavHostController, state)(this) }
    }
}

// ─── Members the tab pieces call ─────────────────────────────────────────────

/** The Home tab's state as HomeRowsItem reads it; its featured titles are the trending list. */
internal typealias HomeModel = TrendingMoviesState

/**
 * Each read casts trending again; nothing is cached.
 */
@Suppress("UNCHECKED_CAST")
internal val HomeModel.featured: List<Subject> get() = trending as List<Subject>

/** The Anime tab's rows read the category state through this (homeModel's twin). */
fun animeModel(state: State<*>): TrendingMoviesState = homeModel(state)

/**
 * Reads the ad held by the remembered state; it reflects setCurrentAd writes until the remember
 * key changes.
 */
internal fun currentAd(state: MutableState<Advertisement?>): Advertisement? = state.value

/**
 * The write lasts only until the ad list behind the remembered state changes, which recreates the
 * state.
 */
internal fun setCurrentAd(state: MutableState<Advertisement?>, ad: Advertisement?) {
    state.value = ad
}

/** The IPTV state as BigMatchesRow reads it: its channel list is items(). */
internal fun trendingModel(state: State<*>): IptvState = state.value as IptvState

/**
 * Returns the state's channel list itself.
 */
internal fun IptvState.items(): List<Channel2> = channels

/** The Home tab's matches row: the featured matches' section (its own "Live Matches" header); a match opens its page, See all the Live tab. */
@Composable
internal fun homeMovieRow(matches: List<Match>, navController: NavHostController, title: String, modifier: Modifier) =
    FeaturedMatchesSection(matches, { navController.navigate(Route.MatchDetailScreen(it.id)) { launchSingleTop = true } },
        { navController.navigate(Route.LiveScreen.INSTANCE.path) }, modifier)

/** The Home tab's IPTV channels row, shown when no match is featured: its title, then a card per channel (IndexedRowItems). */
@Composable
internal fun showIptvChannelsRow(channels: List<Channel2>, navController: NavController, modifier: Modifier) = Column(modifier) {
    // The title's see-all opens the Live screen by its route path.
    sectionTitle("Live TV") { navController.navigate(Route.LiveScreen.INSTANCE.path) }
    LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Items are counted by index; channel.id is the key, so ids must be unique within
        // channels.
        items(channels.size, IndexedKeyProvider({ _, channel -> channel.id }, channels), IndexedContentTypeProvider(channels)) { index ->
            IndexedRowItems(channels, navController).renderIndexedItem(this, index)
        }
    }
}

/** One channel card of the IPTV row (IPTVChannelsSection's card). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun showHomeLayout(channel: Channel2, onItemClick: () -> Unit) =
    IPTVChannelsSection.channelCard(channel, Modifier.width(200.dp), onItemClick as C7.Function0<*>, currentComposer as i0.Composer, 0, 0)

/** A channel card's click: opens the channel's stream page. */
internal class ItemDetailsAction(private val navController: NavController, private val channel: Channel2) : () -> Unit {
    // launchSingleTop keeps a second tap from stacking another copy of the stream screen on top of
    // the back stack.
    override fun invoke() = navController.navigate(Route.TvStreamScreen(channel.id)) { launchSingleTop = true }
}

/** The space at the end of the Home tab. */
@Composable
internal fun showHomeSpacer(onSeeAll: () -> Unit, height: Dp) = Spacer(Modifier.height(height))

/** The Movies tab's header: its category tiles; a tile opens its category, Genre the browse screen. */
@Composable
private fun moviesCategoryTiles(navController: NavHostController) = categoryTiles(TvCategoryTilesKt::TvMoviesCategoryTiles) {
    // The when has no else branch, so any other tile id is ignored.
    when (it) {
        "genre" -> navController.navigate(Route.BrowseScreen.INSTANCE.path)
        "new" -> navController.navigate(Route.CategoryMoviesScreen("New Movies"))
        "most_watched" -> navController.navigate(Route.CategoryMoviesScreen("Most Watched"))
        "all" -> navController.navigate(Route.CategoryMoviesScreen("Trending Now"))
    }
}

/**
 * Same adapter as the Movies tiles, but the caller supplies the id handler.
 */
@Composable
internal fun seriesCategoryTiles(onCategorySelected: (String) -> Unit) =
    categoryTiles(TvCategoryTilesKt::TvSeriesCategoryTiles, onCategorySelected)

/**
 * The anime chips use the same adapter with the caller's click handler.
 */
@Composable
internal fun animeCategoryChips(onCategoryClick: (String) -> Unit) =
    categoryTiles(TvCategoryTilesKt::TvAnimeCategoryTiles, onCategoryClick)

/** Calls one of the Java tile rows (TvCategoryTilesKt) with the tile id callback, modifier left to its default. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun categoryTiles(
    tiles: (C7.l_2<Any?, Any?>, Modifier, i0.m_2, Int, Int) -> Unit,
    onClick: (String) -> Unit,
) = tiles(onClick as C7.l_2<Any?, Any?>, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), currentComposer as i0.m_2, 0, 0)

/** The kids shows under the featured section: a row of TV poster cards. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun showThumbnailRow(shows: List<Subject>, onMediaClick: (Subject) -> Unit, modifier: Modifier = Modifier) =
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Keyed by subjectId, so each show id must occur once in the list.
        items(shows, key = { it.subjectId }) { show ->
            TvMovieCardKt.tvMovieCard(show, { onMediaClick(show) } as C7.a_2<n7.L_2>, Modifier, 0f, false, false, false,
                currentComposer as i0.m_2, 0, 0x7c)
        }
    }

/** The Explore tab's hero: the featured titles with the Marvel Movies and IMDB Top 250 tiles under them. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun tvExplorarHeroSection(movies: List<Subject>, onMovieClick: (Subject) -> Unit, onCategorySelected: (String) -> Unit, modifier: Modifier) =
    TvContentFeaturedSection(movies, onMovieClick, {
        // Each tile gets weight 1f, so the two tiles split the row width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The tiles are rebuilt on each composition, and a tap passes the tile's id,
            // "marvel_movies" or "imdb_top_250", to onCategorySelected.
            listOf(TvCategory("marvel_movies", "Marvel Movies", Icons.Filled.Star as H0.d_2, listOf(Color(0xffe53935), Color(0xff8e0000))),
                TvCategory("imdb_top_250", "IMDB Top 250", Icons.Filled.Star as H0.d_2, listOf(Color(0xfff5c518), Color(0xffb28704))))
                .forEach { tile ->
                    TvCategoryTilesKt.TvCategoryTile(tile, { onCategorySelected(tile.id) } as C7.a_2<n7.L_2>,
                        Modifier.weight(1f), currentComposer as i0.m_2, 0, 0)
                }
        }
    }, modifier)

/** The Home tab's continue-watching row: the local watch history as TV cards (IndexedMovieCardContent). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ContinueWatchingRow(movies: List<WatchHistory>, navController: NavHostController, modifier: Modifier) =
    Column(modifier) {
        Text("Continue Watching", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // One item per history entry; the content lambda takes the item's index and gets the
            // whole list and the controller.
            items(movies.size, itemContent = IndexedMovieCardContent(movies, navController) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }

/**
 * changed and defaults are dropped; the three leading arguments go unchanged to
 * ContinueWatchingRow.
 */
internal fun continueWatchingRow(movies: List<WatchHistory>, navController: NavHostController, modifier: Modifier,
    composer: Composer, changed: Int, defaults: Int) = callComposable(composer) { ContinueWatchingRow(movies, navController, modifier) }

/**
 * A null modifier becomes the bare Modifier before the card is drawn; changed and defaults pass
 * through unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal fun continueWatchingCard(item: WatchHistory, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    ContinueWatchingKt.showContinueWatchingCard(item, onClick as C7.Function0<*>, (modifier ?: Modifier) as androidx.compose.ui.d_2,
        composer as i0.Composer, changed, defaults)

/*
 * Shows one category of titles from a shared view model as a paging grid, picked by the category
 * name passed in from navigation. The name is normalized into a key, and that key is matched in
 * five parallel when blocks: one each for the list, the loading flag, the has-more flag, the
 * first-page load call and the next-page load call. A label added to one block has to be added to
 * all five, or that category loses its data, its spinners or its paging. One effect requests the
 * first page when the list is empty, and a second watches the scroll position and requests further
 * pages near the end. Tapping a card opens its details route, and the back arrow pops the back
 * stack.
 */
package ui.screens

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.common.currentScreenWidth
import app.movies.KidsViewModel
import app.navigation.Route
import app.theme.AppTheme
import model.Subject
import ui.components.MovieCardKt.MovieCard
import java.util.Locale

/**
 * categoryName is shown unchanged as the title and is also the source of the lookup key. An
 * unrecognized name yields an empty list, false for both flags and no load call, so the screen
 * shows an empty grid with no spinner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryMoviesScreen(
    viewModel: KidsViewModel,
    categoryName: String,
    navController: NavHostController
) {
    // The state is collected with lifecycle awareness, so updates arrive only while the screen is
    // at least started. Every read of state.value below subscribes this composition, so any change
    // to the ui state recomposes the screen and re-evaluates all the when blocks.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val screenWidthPx = currentScreenWidth()
    // Every when below matches against this normalized key, so their string labels must stay
    // lowercase and trimmed. Locale.ROOT keeps the lowercasing independent of the device language,
    // where some locales map letters like "I" differently. The rows' "Crime & Romance" reads as "crime romance".
    val category = remember(categoryName) { categoryName.trim().lowercase(Locale.ROOT).replace(" & ", " ") }

    // Columns step up with the width at fixed dp thresholds. For example, 800 is not below 600 but
    // is below 900, so it gives 4 columns, and anything from 1600 up gives 7. The same count is
    // reused as the footer's span so the spinner fills a whole row.
    val gridColumns = when {
        screenWidthPx < 600.dp -> 3
        screenWidthPx < 900.dp -> 4
        screenWidthPx < 1200.dp -> 5
        screenWidthPx < 1600.dp -> 6
        else -> 7
    }

    // Labels do not always mirror the state field names: "trending now" reads trending while
    // "trending worldwide" reads trendingNow, and "romantic picks" reads romance. "nollywood
    // latest" and "nollywood" stay distinct because when compares whole strings, not prefixes.
    val movies: List<Subject> = when (category) {
        "crime romance" -> state.value.crimeRomance
        "top rated" -> state.value.topRated
        "holiday specials" -> state.value.holiday
        "animation zone" -> state.value.animation
        "must watch" -> state.value.mustWatch
        "trending worldwide" -> state.value.trendingNow
        "tv shows" -> state.value.tvShow
        "fantasy world" -> state.value.fantasyWorld
        "horror" -> state.value.horror
        "top 200 box office" -> state.value.top200BoxOffice
        "black drama" -> state.value.bdrama
        "c-drama" -> state.value.cdrama
        "nollywood latest" -> state.value.nollywoodLatest
        "nollywood" -> state.value.nollywood
        "bollywood" -> state.value.bollywood
        "trending now" -> state.value.trending
        "sa drama" -> state.value.saDrama
        "zombies" -> state.value.zombies
        "most watched" -> state.value.mostWatched
        "anime" -> state.value.anime
        "adventure picks" -> state.value.adventure
        "marvel movies" -> state.value.marvelMovies
        "live-action fantasy" -> state.value.liveActionFantasy
        "new movies" -> state.value.newMovies
        "romantic picks" -> state.value.romance
        "new series" -> state.value.newSeries
        "turkish drama" -> state.value.tdrama
        "thai drama" -> state.value.thaiDrama
        "bet original" -> state.value.betOriginal
        "animated films" -> state.value.animatedFilms
        "christmas movies" -> state.value.christmasMovies
        "action movies" -> state.value.action
        "premium content" -> state.value.premium
        "end of world" -> state.value.endOfWorld
        "hollywood" -> state.value.hollywood
        "south hindi" -> state.value.southHindi
        "kids movies" -> state.value.kids
        "lurking monsters" -> state.value.lurkingMonsters
        "western tv" -> state.value.westernTv
        "k-drama" -> state.value.kdrama
        "epic fantasy" -> state.value.epicFantasy
        "imdb top 250" -> state.value.imdbTop250
        "romantic comedies" -> state.value.romanticComedies
        "showmax" -> state.value.showmax
        else -> emptyList<Subject>()
    } as List<Subject>

    // Loading flag for the chosen category, matched label for label with the list above. It
    // decides between the full-screen and footer spinners, and it stops both effects from sending
    // another request while one is in flight.
    val isLoading = when (category) {
        "crime romance" -> state.value.isCrimeRomanceLoading
        "top rated" -> state.value.isTopRatedLoading
        "holiday specials" -> state.value.isHolidayLoading
        "animation zone" -> state.value.isAnimationLoading
        "must watch" -> state.value.isMustWatchLoading
        "trending worldwide" -> state.value.isTrendingNowLoading
        "tv shows" -> state.value.isTvShowLoading
        "fantasy world" -> state.value.isFantasyWorldLoading
        "horror" -> state.value.isHorrorLoading
        "top 200 box office" -> state.value.isTop200BoxOfficeLoading
        "black drama" -> state.value.isBDramaLoading
        "c-drama" -> state.value.isCdramaLoading
        "nollywood latest" -> state.value.isNollywoodLatestLoading
        "nollywood" -> state.value.isNollywoodLoading
        "bollywood" -> state.value.isBollywoodLoading
        "trending now" -> state.value.isTrendingLoading
        "sa drama" -> state.value.isSaDramaLoading
        "zombies" -> state.value.isZombiesLoading
        "most watched" -> state.value.isMostWatchedLoading
        "anime" -> state.value.isAnimeLoading
        "adventure picks" -> state.value.isAdventureLoading
        "marvel movies" -> state.value.isMarvelMoviesLoading
        "live-action fantasy" -> state.value.isLiveActionFantasyLoading
        "new movies" -> state.value.isNewMoviesLoading
        "romantic picks" -> state.value.isRomanceLoading
        "new series" -> state.value.isNewSeriesLoading
        "turkish drama" -> state.value.isTDramaLoading
        "thai drama" -> state.value.isThaiDramaLoading
        "bet original" -> state.value.isBetOriginalLoading
        "animated films" -> state.value.isAnimatedFilmsLoading
        "christmas movies" -> state.value.isChristmasMoviesLoading
        "action movies" -> state.value.isActionLoading
        "premium content" -> state.value.isPremiumLoading
        "end of world" -> state.value.isEndOfWorldLoading
        "hollywood" -> state.value.isHollywoodLoading
        "south hindi" -> state.value.isSouthHindiLoading
        "kids movies" -> state.value.isKidsLoading
        "lurking monsters" -> state.value.isLurkingMonstersLoading
        "western tv" -> state.value.isWesternLoading
        "k-drama" -> state.value.isKdramaLoading
        "epic fantasy" -> state.value.isEpicFantasyLoading
        "imdb top 250" -> state.value.isImdbTop250Loading
        "romantic comedies" -> state.value.isRomanticComediesLoading
        "showmax" -> state.value.isShowmaxLoading
        else -> false
    }

    // Whether the view model reports more pages for this category. When it is false, the scroll
    // effect never asks for another page and the footer spinner stays hidden even during a load.
    val isMore = when (category) {
        "crime romance" -> state.value.isCrimeRomanceMore
        "top rated" -> state.value.isTopRatedMore
        "holiday specials" -> state.value.isHolidayMore
        "animation zone" -> state.value.isAnimationMore
        "must watch" -> state.value.isMustWatchMore
        "trending worldwide" -> state.value.isTrendingNowMore
        "tv shows" -> state.value.isTvShowMore
        "fantasy world" -> state.value.isFantasyWorldMore
        "horror" -> state.value.isHorrorMore
        "top 200 box office" -> state.value.isTop200BoxOfficeMore
        "black drama" -> state.value.isBDramaMore
        "c-drama" -> state.value.isCdramaMore
        "nollywood latest" -> state.value.isNollywoodLatestMore
        "nollywood" -> state.value.isNollywoodMore
        "bollywood" -> state.value.isBollywoodMore
        "trending now" -> state.value.isTrendingMore
        "sa drama" -> state.value.isSaDramaMore
        "zombies" -> state.value.isZombiesMore
        "most watched" -> state.value.isMostWatchedMore
        "anime" -> state.value.isAnimeMore
        "adventure picks" -> state.value.isAdventureMore
        "marvel movies" -> state.value.isMarvelMoviesMore
        "live-action fantasy" -> state.value.isLiveActionFantasyMore
        "new movies" -> state.value.isNewMoviesMore
        "romantic picks" -> state.value.isRomanceMore
        "new series" -> state.value.isNewSeriesMore
        "turkish drama" -> state.value.isTDramaMore
        "thai drama" -> state.value.isThaiDramaMore
        "bet original" -> state.value.isBetOriginalMore
        "animated films" -> state.value.isAnimatedFilmsMore
        "christmas movies" -> state.value.isChristmasMoviesMore
        "action movies" -> state.value.isActionMore
        "premium content" -> state.value.isPremiumMore
        "end of world" -> state.value.isEndOfWorldMore
        "hollywood" -> state.value.isHollywoodMore
        "south hindi" -> state.value.isSouthHindiMore
        "kids movies" -> state.value.isKidsMore
        "lurking monsters" -> state.value.isLurkingMonstersMore
        "western tv" -> state.value.isWesternMore
        "k-drama" -> state.value.isKdramaMore
        "epic fantasy" -> state.value.isEpicFantasyMore
        "imdb top 250" -> state.value.isImdbTop250More
        "romantic comedies" -> state.value.isRomanticComediesMore
        "showmax" -> state.value.isShowmaxMore
        else -> false
    }

    // Keyed only on category, so this runs when the screen enters composition or the category
    // changes, but not when movies or isLoading change later. It checks the values from the
    // composition that launched it. Coming back to a category whose list the view model already
    // holds therefore skips the request.
    LaunchedEffect(category) {
        if (movies.isEmpty() && !isLoading) {
            // The trace prints both the raw name and the normalized key, which shows when a name
            // normalized to something no branch matches.
            println("[CategoryMoviesScreen] Initial fetch for category='$categoryName' (key='$category')")
            // This when has no else, so a key without a branch makes no call. The same load
            // function serves here for the first page and in the scroll effect for later pages.
            when (category) {
                "crime romance" -> viewModel.loadCrimeRomance()
                "top rated" -> viewModel.loadTopRated()
                "holiday specials" -> viewModel.loadHoliday()
                "animation zone" -> viewModel.loadAnimation()
                "must watch" -> viewModel.loadMustWatch()
                "trending worldwide" -> viewModel.loadTrendingNow()
                "tv shows" -> viewModel.loadTvShows()
                "fantasy world" -> viewModel.loadFantasyWorld()
                "horror" -> viewModel.loadHorror()
                "top 200 box office" -> viewModel.loadTop200BoxOffice()
                "black drama" -> viewModel.loadBDrama()
                "c-drama" -> viewModel.loadCdrama()
                "nollywood latest" -> viewModel.loadNollywoodLatest()
                "nollywood" -> viewModel.loadNollywood()
                "bollywood" -> viewModel.loadBollywood()
                "trending now" -> viewModel.loadTrending()
                "sa drama" -> viewModel.loadSaDrama()
                "zombies" -> viewModel.loadZombies()
                "most watched" -> viewModel.loadMostWatched()
                "anime" -> viewModel.loadAnime()
                "adventure picks" -> viewModel.loadAdventure()
                "marvel movies" -> viewModel.loadMarvelMovies()
                "live-action fantasy" -> viewModel.loadLiveActionFantasy()
                "new movies" -> viewModel.loadNewMovies()
                "romantic picks" -> viewModel.loadRomance()
                "new series" -> viewModel.loadNewSeries()
                "turkish drama" -> viewModel.loadTDrama()
                "thai drama" -> viewModel.loadThaiDrama()
                "bet original" -> viewModel.loadBetOriginal()
                "animated films" -> viewModel.loadAnimatedFilms()
                "christmas movies" -> viewModel.loadChristmasMovies()
                "action movies" -> viewModel.loadAction()
                "premium content" -> viewModel.loadPremium()
                "end of world" -> viewModel.loadEndOfWorld()
                "hollywood" -> viewModel.loadHollywood()
                "south hindi" -> viewModel.loadSouthHindi()
                "kids movies" -> viewModel.loadKids()
                "lurking monsters" -> viewModel.loadLurkingMonsters()
                "western tv" -> viewModel.loadWestern()
                "k-drama" -> viewModel.loadKdrama()
                "epic fantasy" -> viewModel.loadEpicFantasy()
                "imdb top 250" -> viewModel.loadImdbTop250()
                "romantic comedies" -> viewModel.loadRomanticComedies()
                "showmax" -> viewModel.loadShowmax()
            }
        }
    }

    // Remembered across recompositions and shared with the paging effect, which reads its layout
    // info to find the last visible item.
    val gridState = rememberLazyGridState()

    // Load the next page once the last visible item is within 10 of the end
    LaunchedEffect(gridState, movies.size, isLoading, isMore) {
        // The effect restarts whenever movies.size, isLoading or isMore change, so the collect
        // lambda compares against the values of the latest composition rather than ones captured
        // earlier. snapshotFlow emits the current last visible index when it starts and again each
        // time it changes. lastOrNull gives null before any item is laid out.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && movies.isNotEmpty() && lastIndex >= movies.size - 10 && isMore && !isLoading) {
                    // Same label-to-function mapping as the first-page fetch; keep both
                    // dispatchers and the three lookups above in step.
                    when (category) {
                        "crime romance" -> viewModel.loadCrimeRomance()
                        "top rated" -> viewModel.loadTopRated()
                        "holiday specials" -> viewModel.loadHoliday()
                        "animation zone" -> viewModel.loadAnimation()
                        "must watch" -> viewModel.loadMustWatch()
                        "trending worldwide" -> viewModel.loadTrendingNow()
                        "tv shows" -> viewModel.loadTvShows()
                        "fantasy world" -> viewModel.loadFantasyWorld()
                        "horror" -> viewModel.loadHorror()
                        "top 200 box office" -> viewModel.loadTop200BoxOffice()
                        "black drama" -> viewModel.loadBDrama()
                        "c-drama" -> viewModel.loadCdrama()
                        "nollywood latest" -> viewModel.loadNollywoodLatest()
                        "nollywood" -> viewModel.loadNollywood()
                        "bollywood" -> viewModel.loadBollywood()
                        "trending now" -> viewModel.loadTrending()
                        "sa drama" -> viewModel.loadSaDrama()
                        "zombies" -> viewModel.loadZombies()
                        "most watched" -> viewModel.loadMostWatched()
                        "anime" -> viewModel.loadAnime()
                        "adventure picks" -> viewModel.loadAdventure()
                        "marvel movies" -> viewModel.loadMarvelMovies()
                        "live-action fantasy" -> viewModel.loadLiveActionFantasy()
                        "new movies" -> viewModel.loadNewMovies()
                        "romantic picks" -> viewModel.loadRomance()
                        "new series" -> viewModel.loadNewSeries()
                        "turkish drama" -> viewModel.loadTDrama()
                        "thai drama" -> viewModel.loadThaiDrama()
                        "bet original" -> viewModel.loadBetOriginal()
                        "animated films" -> viewModel.loadAnimatedFilms()
                        "christmas movies" -> viewModel.loadChristmasMovies()
                        "action movies" -> viewModel.loadAction()
                        "premium content" -> viewModel.loadPremium()
                        "end of world" -> viewModel.loadEndOfWorld()
                        "hollywood" -> viewModel.loadHollywood()
                        "south hindi" -> viewModel.loadSouthHindi()
                        "kids movies" -> viewModel.loadKids()
                        "lurking monsters" -> viewModel.loadLurkingMonsters()
                        "western tv" -> viewModel.loadWestern()
                        "k-drama" -> viewModel.loadKdrama()
                        "epic fantasy" -> viewModel.loadEpicFantasy()
                        "imdb top 250" -> viewModel.loadImdbTop250()
                        "romantic comedies" -> viewModel.loadRomanticComedies()
                        "showmax" -> viewModel.loadShowmax()
                    }
                }
            }
    }

    // darkTheme is passed as true, so this screen is always styled with the dark variant of the
    // app theme.
    AppTheme.MovieTheme(darkTheme = true) {
        // Navigation bar insets are padded on the scaffold itself, which keeps the grid's last row
        // clear of the system bar. The top bar's height reaches the grid through paddingValues.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            categoryName,
                            fontWeight = FontWeight.Bold,
                            style = AppTheme.typography.titleLarge
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            // The tint is fixed to white rather than taken from the theme colors,
                            // which matches the dark theme forced above.
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = "Back",
                                tint = Color.White
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = AppTheme.colors.background,
                        titleContentColor = AppTheme.colors.textPrimary
                    )
                )
            },
            containerColor = AppTheme.colors.background
        ) { paddingValues ->
            if (movies.isEmpty() && isLoading) {
                // The full-screen spinner appears only for the very first page, when the list is
                // empty and loading. Once any titles exist, later pages use the footer spinner
                // instead. An empty list that is not loading falls through to an empty grid.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = AppTheme.colors.primary,
                        strokeWidth = 4.dp
                    )
                }
            } else {
                // paddingValues is applied to the grid so the first row starts below the top bar.
                // focusGroup groups the cards for focus traversal with keyboard or directional
                // input.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridColumns),
                    state = gridState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .focusGroup(),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each key joins subjectId with the index, so a title that appears twice, such
                    // as across two pages, still gets a unique key; the lazy grid requires unique
                    // keys and fails on duplicates. Because the index is part of the key,
                    // inserting items ahead of a card changes that card's key.
                    items(
                        count = movies.size,
                        key = { index -> "${movies[index].subjectId}_$index" }
                    ) { index ->
                        val movie = movies[index]
                        // Each card receives its movie and a click action; the lambda captures
                        // this item's movie, not the index.
                        MovieCard(
                            movie, Modifier,
                            {
                                // The details route carries both the detailPath and the subjectId
                                // of the tapped title.
                                navController.navigate(Route.MovieDetailsScreen(movie.detailPath, movie.subjectId))
                            }, null, currentComposer as i0.Composer, 0, 10
                        )
                    }

                    // The footer spinner shows only while a further page is being fetched, so both
                    // flags must be true at once.
                    if (isLoading && isMore) {
                        // Spanning all gridColumns makes the footer take a whole row instead of a
                        // single cell beside the last card.
                        item(span = { GridItemSpan(gridColumns) }) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Fixed at 32dp, smaller than the full-screen spinner, so it fits
                                // the padded footer row under the loaded titles.
                                CircularProgressIndicator(
                                    color = AppTheme.colors.primary,
                                    modifier = Modifier.size(32.dp),
                                    strokeWidth = 4.dp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

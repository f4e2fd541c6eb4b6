/*
 * MainScreen keeps one saveable tab index and renders either TvMainScreen or a phone Scaffold from
 * it. Three Koin view models are resolved here and passed down to whichever tab content is active.
 * The index can change in several ways: an external initialTab request, the bottom bar, the app
 * bars and the tab row. Each of these writes the same selectedTab state, so the active content and
 * the bar highlight always read one value. Tab numbers differ by layout: on TV 0 is home and 7 is
 * live, while on phone 2 is home and 3 is live.
 */
package ui.screens

import unnamed.HomeScreen
import unnamed.CustomAppBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.isTvDevice
import app.common.currentScreenWidth
import app.components.BottomBarKt.CustomBottomBar
import app.components.NavItem
import app.movies.KidsViewModel
import app.music.MusicViewModel
import app.navigation.Route
import app.playback.SportsViewModel
import app.theme.AppTheme
import app.theme.TvTheme
import org.koin.androidx.compose.koinViewModel
import ui.tv.TvAppBar
import ui.tv.TvNavTabsKt.TvNavTabs
import ui.tv.exploreScreenContent
import ui.tv.kidsScreenContent
import ui.tv.showAnimeScreenContent
import ui.tv.tvHomeScreenContent
import ui.tv.tvMoviesScreenContent
import ui.tv.tvSeriesScreenContent

/**
 * Entry point for the streaming experience.
 *
 * On TV devices the TV layout ([TvMainScreen]) is shown: top app bar plus a tab row.
 * On other devices a Scaffold is shown with the app bar, a bottom bar on narrow
 * screens (< 600dp) and the content of the selected tab.
 */
@Composable
fun MainScreen(
    mainNavController: NavController,
    title: String? = null,
    isVip: Boolean = true,
    initialTab: Int? = null,
    channelId: Int? = null,
    onTabApplied: (() -> Unit)? = null,
    onLiveTabSelected: (() -> Unit)? = null,
) {
    // These instances are shared by every tab of both layouts, and kidsViewModel backs most
    // content screens, so state held there survives tab switches.
    val kidsViewModel: KidsViewModel = koinViewModel()
    val musicViewModel: MusicViewModel = koinViewModel()
    val sportsViewModel: SportsViewModel = koinViewModel()
    // The width only decides whether the phone bottom bar appears, while the tv flag decides the
    // whole layout and the default tab.
    val designWidth = currentScreenWidth()
    val tv = isTvDevice()

    // rememberSaveable keeps the index across recreation; it defaults to 0 (TV home) or 2 (phone
    // HomeScreen).
    val selectedTab = rememberSaveable {
        mutableIntStateOf(if (tv) 0 else 2)
    }

    // Keyed on initialTab, so this runs on first composition and again whenever the requested
    // value changes. A null or out-of-range request (e.g. 9) leaves the selection as it is. The
    // range 0..7 follows the TV tabs; on phone, 5 to 7 reach the else branch below and show no
    // content.
    LaunchedEffect(initialTab) {
        initialTab?.let { requested ->
            if (requested in 0..7) {
                selectedTab.intValue = requested
                // Called only after a request was accepted, never for null or rejected values.
                onTabApplied?.invoke()
            }
        }
    }

    // Maps by exact label text: "Live" gives 3 and "Music" gives 4, while "Home" or any unmatched
    // label gives 2.
    val onBottomItemSelected: (NavItem) -> Unit = { item ->
        selectedTab.intValue = when (item.label) {
            "Movie" -> 1
            "Live" -> 3
            "Music" -> 4
            "Tv Show" -> 0
            else -> 2 // Home
        }
    }

    // Selects the live tab of the current layout (7 on TV, 3 on phone); it is handed to the home
    // contents as onTabAppliedHome.
    val moveToHome: () -> Unit = { selectedTab.intValue = if (tv) 7 /* Live */ else 3 }
    val selectTab: (Int) -> Unit = { selectedTab.intValue = it }
    // derivedStateOf recomputes only when the index changes. The resulting key tells
    // CustomBottomBar which item is current, and indexes 5 to 7 also map to "home".
    val currentScreen by remember {
        derivedStateOf {
            when (selectedTab.intValue) {
                0 -> "tvshows"
                1 -> "movies"
                2 -> "home"
                3 -> "live"
                4 -> "music"
                else -> "home"
            }
        }
    }

    // The early return keeps the phone Scaffold out of composition on TV. selectedTab.intValue is
    // read here, so a tab change recomposes this call with the new Int.
    if (tv) {
        TvMainScreen(
            kidsViewModel = kidsViewModel,
            musicViewModel = musicViewModel,
            sportsViewModel = sportsViewModel,
            mainNavController = mainNavController,
            title = title,
            isVip = isVip,
            selectedTab = selectedTab.intValue,
            onTabSelected = selectTab,
            channelId = channelId,
            onLiveTabSelected = onLiveTabSelected,
            onTabAppliedHome = moveToHome,
        )
        return
    }

    // ── Phone layout (bottom nav) ────────
    AppTheme(true) {
        // The Scaffold is inset by the system bars, and the content Box below applies the Scaffold
        // padding so content clears both the top and bottom bars.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
            topBar = {
                CustomAppBar(
                    "",
                    {
                        // restoreState = true lets Navigation restore previously saved state of
                        // the destination instead of starting it fresh.
                        mainNavController.navigate(Route.SearchScreen.INSTANCE.path) {
                            restoreState = true
                        }
                    },
                    mainNavController,
                    {
                        mainNavController.navigate(Route.AccountScreen.INSTANCE.path) {
                            restoreState = true
                        }
                    },
                    selectTab,
                    selectedTab.intValue,
                    title,
                    isVip,
                )
            },
            bottomBar = {
                if (designWidth < 600.dp) {
                    // Shown only below 600dp wide. On wider screens, tab changes come from the app
                    // bar, which also receives selectTab and the current index.
                    CustomBottomBar(
                        currentScreen,
                        onBottomItemSelected as (Any?) -> Any?, currentComposer as i0.Composer, 0, 0,
                    )
                }
            },
            containerColor = AppTheme.colors.background,
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // Phone tabs run 0 to 4 in the same order as the currentScreen keys: tvshows,
                // movies, home, live, music.
                when (selectedTab.intValue) {
                    0 -> TvShowsScreenContent(
                        viewModel = kidsViewModel,
                        navController = mainNavController,
                    )
                    1 -> MoviesScreenContent(
                        viewModel = kidsViewModel,
                        navController = mainNavController,
                    )
                    2 -> HomeScreen(
                        viewModel = kidsViewModel,
                        navController = mainNavController,
                        onTabAppliedHome = moveToHome,
                    )
                    // The live tab is the only one using sportsViewModel; channelId and
                    // onLiveTabSelected pass through unchanged from MainScreen.
                    3 -> SolvaViaScreenContent(
                        viewModel = sportsViewModel,
                        navController = mainNavController,
                        channelId = channelId,
                        onLiveTabSelected = onLiveTabSelected,
                    )
                    4 -> MusicScreenContent(
                        musicViewModel = musicViewModel,
                        navController = mainNavController,
                    )
                    else -> Unit
                }
            }
        }
    }
}

/** TV shell: top app bar + tab row + the active tab content. */
@Composable
private fun TvMainScreen(
    kidsViewModel: KidsViewModel,
    musicViewModel: MusicViewModel,
    sportsViewModel: SportsViewModel,
    mainNavController: NavController,
    title: String?,
    isVip: Boolean,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    channelId: Int?,
    onLiveTabSelected: (() -> Unit)?,
    onTabAppliedHome: () -> Unit,
) {
    // The TV layout is a Column of app bar, tab row and content. The brand click selects tab 0 and
    // the tab row's extra callback selects tab 7 (live), both through onTabSelected, so they write
    // the same state as the phone layout.
    val colors = TvTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        // Top app bar.
        TvAppBar(
            onSearchClick = { mainNavController.navigate(Route.SearchScreen.INSTANCE.path) { restoreState = true } },
            onFilterClick = { mainNavController.navigate(Route.BrowseScreen.INSTANCE.path) { restoreState = true } },
            onBrandClick = { onTabSelected(0) },
            onProfileClick = { mainNavController.navigate(Route.AccountScreen.INSTANCE.path) { restoreState = true } },
            brandText = title,
            isLoggedIn = isVip,
        )
        // Tab row under the app bar.
        TvNavTabs(
            selectedTab,
            onTabSelected as (Any?) -> Any?,
            { onTabSelected(7) }, Modifier as androidx.compose.ui.d_2, currentComposer as i0.m_2, 0, 8,
        )
        // Tab content fills the rest of the screen.
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(1f)) {
                // The enclosing Box uses weight(1f) to take the height left under the bar and
                // tabs. Index 0 is home here, unlike phone, and an index above 7 matches no branch
                // and leaves the area empty.
                when (selectedTab) {
                    0 -> tvHomeScreenContent(
                        kidsViewModel = kidsViewModel,
                        navController = mainNavController,
                        onTabAppliedHome = onTabAppliedHome,
                    )
                    1 -> tvMoviesScreenContent(kidsViewModel = kidsViewModel, navController = mainNavController)
                    2 -> tvSeriesScreenContent(kidsViewModel = kidsViewModel, navController = mainNavController)
                    3 -> kidsScreenContent(kidsViewModel = kidsViewModel, navController = mainNavController)
                    4 -> showAnimeScreenContent(kidsViewModel = kidsViewModel, navController = mainNavController)
                    5 -> exploreScreenContent(kidsViewModel = kidsViewModel, navController = mainNavController)
                    6 -> MusicScreenContent(musicViewModel = musicViewModel, navController = mainNavController)
                    // The same live content as phone tab 3, with the same view model and
                    // pass-through arguments; moveToHome targets this index on TV.
                    7 -> SolvaViaScreenContent(
                        viewModel = sportsViewModel,
                        navController = mainNavController,
                        channelId = channelId,
                        onLiveTabSelected = onLiveTabSelected,
                    )
                }
        }
    }
}

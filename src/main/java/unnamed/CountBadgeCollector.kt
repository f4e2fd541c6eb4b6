/*
 * Watches the lazy list's layout and, for each of many movie sections, asks KidsViewModel for
 * another page once the scroll position comes near that section's loaded length. Each emission
 * reads the list state and the current HomeContentState, then checks every section in a fixed
 * order. Each section has its own list size, has-more flag and loading flag. The checks are
 * independent, so one emission can start loads for several sections at once. SessionLoadLambda
 * feeds it by collecting layout changes into it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import app.movies.KidsViewModel

/**
 * composeScope is read through contentStateOf on each emission, so the sizes and flags are those
 * at that moment rather than at construction.
 */
internal class CountBadgeCollector(
    private val listState: LazyListState,
    private val kidsViewModel: KidsViewModel,
    private val composeScope: State<HomeContentState>
) : FlowCollector<LazyListLayoutInfo> {
    // Asks for the next page of a section once the visible items come within two of its end,
    // while that section still has more pages and none is loading.
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        // This is the index just past the last visible item, not the index of that item. With
        // firstVisibleItemIndex 10 and 5 visible items it is 15. The same position is compared
        // against every section's size, whichever section is actually on screen.
        val lastVisibleIndex = listState.firstVisibleItemIndex + layoutInfo.visibleItemsInfo.size
        // The state is read once and reused by every check below.
        val contentState = contentStateOf(composeScope)

        // Worked case: a position of 15 and 17 trending items gives 15 >= 15, so the next page is
        // requested if more exist and none is loading. An empty list gives a threshold of -2, so
        // it always qualifies while its more flag is set and it is not loading.
        if (lastVisibleIndex >= contentState.trending.size - 2 && contentState.isTrendingMore && !contentState.isTrendingLoading) {
            // Repeat requests are held back only by isTrendingLoading; nothing in this class marks
            // a section as loading.
            kidsViewModel.loadMoreTrending()
        }
        // The other loaders drop the More suffix used by loadMoreTrending, but each block still
        // calls only its own section's loader.
        if (lastVisibleIndex >= contentState.adventure.size - 2 && contentState.isAdventureMore && !contentState.isAdventureLoading) {
            kidsViewModel.loadAdventure()
        }
        if (lastVisibleIndex >= contentState.action.size - 2 && contentState.isActionMore && !contentState.isActionLoading) {
            kidsViewModel.loadAction()
        }
        if (lastVisibleIndex >= contentState.kids.size - 2 && contentState.isKidsMore && !contentState.isKidsLoading) {
            kidsViewModel.loadKids()
        }
        if (lastVisibleIndex >= contentState.hollywood.size - 2 && contentState.isHollywoodMore && !contentState.isHollywoodLoading) {
            kidsViewModel.loadHollywood()
        }
        if (lastVisibleIndex >= contentState.fantasyWorld.size - 2 && contentState.isFantasyWorldMore && !contentState.isFantasyWorldLoading) {
            kidsViewModel.loadFantasyWorld()
        }
        if (lastVisibleIndex >= contentState.newMovies.size - 2 && contentState.isNewMoviesMore && !contentState.isNewMoviesLoading) {
            kidsViewModel.loadNewMovies()
        }
        if (lastVisibleIndex >= contentState.mostWatched.size - 2 && contentState.isMostWatchedMore && !contentState.isMostWatchedLoading) {
            kidsViewModel.loadMostWatched()
        }
        if (lastVisibleIndex >= contentState.topRated.size - 2 && contentState.isTopRatedMore && !contentState.isTopRatedLoading) {
            kidsViewModel.loadTopRated()
        }
        if (lastVisibleIndex >= contentState.romance.size - 2 && contentState.isRomanceMore && !contentState.isRomanceLoading) {
            kidsViewModel.loadRomance()
        }
        if (lastVisibleIndex >= contentState.holiday.size - 2 && contentState.isHolidayMore && !contentState.isHolidayLoading) {
            kidsViewModel.loadHoliday()
        }
        if (lastVisibleIndex >= contentState.trendingNow.size - 2 && contentState.isTrendingNowMore && !contentState.isTrendingNowLoading) {
            kidsViewModel.loadTrendingNow()
        }
        // The western check reads the westernTv list but the isWesternMore and isWesternLoading
        // flags.
        if (lastVisibleIndex >= contentState.westernTv.size - 2 && contentState.isWesternMore && !contentState.isWesternLoading) {
            kidsViewModel.loadWestern()
        }
        if (lastVisibleIndex >= contentState.animation.size - 2 && contentState.isAnimationMore && !contentState.isAnimationLoading) {
            kidsViewModel.loadAnimation()
        }
        if (lastVisibleIndex >= contentState.anime.size - 2 && contentState.isAnimeMore && !contentState.isAnimeLoading) {
            kidsViewModel.loadAnime()
        }
        if (lastVisibleIndex >= contentState.kdrama.size - 2 && contentState.isKdramaMore && !contentState.isKdramaLoading) {
            kidsViewModel.loadKdrama()
        }
        if (lastVisibleIndex >= contentState.tdrama.size - 2 && contentState.isTDramaMore && !contentState.isTDramaLoading) {
            kidsViewModel.loadTDrama()
        }
        if (lastVisibleIndex >= contentState.bdrama.size - 2 && contentState.isBDramaMore && !contentState.isBDramaLoading) {
            kidsViewModel.loadBDrama()
        }
        if (lastVisibleIndex >= contentState.cdrama.size - 2 && contentState.isCdramaMore && !contentState.isCdramaLoading) {
            kidsViewModel.loadCdrama()
        }
        if (lastVisibleIndex >= contentState.thaiDrama.size - 2 && contentState.isThaiDramaMore && !contentState.isThaiDramaLoading) {
            kidsViewModel.loadThaiDrama()
        }
        if (lastVisibleIndex >= contentState.bollywood.size - 2 && contentState.isBollywoodMore && !contentState.isBollywoodLoading) {
            kidsViewModel.loadBollywood()
        }
        if (lastVisibleIndex >= contentState.nollywood.size - 2 && contentState.isNollywoodMore && !contentState.isNollywoodLoading) {
            kidsViewModel.loadNollywood()
        }
        // Nollywood and its latest list are separate sections, each gated by its own size and
        // flags, so both may load from the same emission.
        if (lastVisibleIndex >= contentState.nollywoodLatest.size - 2 && contentState.isNollywoodLatestMore && !contentState.isNollywoodLatestLoading) {
            kidsViewModel.loadNollywoodLatest()
        }
        if (lastVisibleIndex >= contentState.premium.size - 2 && contentState.isPremiumMore && !contentState.isPremiumLoading) {
            kidsViewModel.loadPremium()
        }
        if (lastVisibleIndex >= contentState.animatedFilms.size - 2 && contentState.isAnimatedFilmsMore && !contentState.isAnimatedFilmsLoading) {
            kidsViewModel.loadAnimatedFilms()
        }
        if (lastVisibleIndex >= contentState.showmax.size - 2 && contentState.isShowmaxMore && !contentState.isShowmaxLoading) {
            kidsViewModel.loadShowmax()
        }
        // The tvShow list pairs with loadTvShows. The list, flag and loader names differ slightly
        // here, so keep them matched when editing.
        if (lastVisibleIndex >= contentState.tvShow.size - 2 && contentState.isTvShowMore && !contentState.isTvShowLoading) {
            kidsViewModel.loadTvShows()
        }
        if (lastVisibleIndex >= contentState.southHindi.size - 2 && contentState.isSouthHindiMore && !contentState.isSouthHindiLoading) {
            kidsViewModel.loadSouthHindi()
        }
        if (lastVisibleIndex >= contentState.betOriginal.size - 2 && contentState.isBetOriginalMore && !contentState.isBetOriginalLoading) {
            kidsViewModel.loadBetOriginal()
        }
        if (lastVisibleIndex >= contentState.saDrama.size - 2 && contentState.isSaDramaMore && !contentState.isSaDramaLoading) {
            kidsViewModel.loadSaDrama()
        }
        if (lastVisibleIndex >= contentState.mustWatch.size - 2 && contentState.isMustWatchMore && !contentState.isMustWatchLoading) {
            kidsViewModel.loadMustWatch()
        }
        if (lastVisibleIndex >= contentState.newSeries.size - 2 && contentState.isNewSeriesMore && !contentState.isNewSeriesLoading) {
            kidsViewModel.loadNewSeries()
        }
        // Every section uses the same three-part condition, so a new section needs its list, both
        // flags, a loader and another block here.
        if (lastVisibleIndex >= contentState.top200BoxOffice.size - 2 && contentState.isTop200BoxOfficeMore && !contentState.isTop200BoxOfficeLoading) {
            kidsViewModel.loadTop200BoxOffice()
        }
        if (lastVisibleIndex >= contentState.horror.size - 2 && contentState.isHorrorMore && !contentState.isHorrorLoading) {
            kidsViewModel.loadHorror()
        }
        if (lastVisibleIndex >= contentState.marvelMovies.size - 2 && contentState.isMarvelMoviesMore && !contentState.isMarvelMoviesLoading) {
            kidsViewModel.loadMarvelMovies()
        }
        if (lastVisibleIndex >= contentState.endOfWorld.size - 2 && contentState.isEndOfWorldMore && !contentState.isEndOfWorldLoading) {
            kidsViewModel.loadEndOfWorld()
        }
        if (lastVisibleIndex >= contentState.epicFantasy.size - 2 && contentState.isEpicFantasyMore && !contentState.isEpicFantasyLoading) {
            kidsViewModel.loadEpicFantasy()
        }
        if (lastVisibleIndex >= contentState.liveActionFantasy.size - 2 && contentState.isLiveActionFantasyMore && !contentState.isLiveActionFantasyLoading) {
            kidsViewModel.loadLiveActionFantasy()
        }
        if (lastVisibleIndex >= contentState.romanticComedies.size - 2 && contentState.isRomanticComediesMore && !contentState.isRomanticComediesLoading) {
            kidsViewModel.loadRomanticComedies()
        }
        if (lastVisibleIndex >= contentState.zombies.size - 2 && contentState.isZombiesMore && !contentState.isZombiesLoading) {
            kidsViewModel.loadZombies()
        }
        if (lastVisibleIndex >= contentState.christmasMovies.size - 2 && contentState.isChristmasMoviesMore && !contentState.isChristmasMoviesLoading) {
            kidsViewModel.loadChristmasMovies()
        }
        if (lastVisibleIndex >= contentState.dcMovies.size - 2 && contentState.isDcMoviesMore && !contentState.isDcMoviesLoading) {
            kidsViewModel.loadDcMovies()
        }
        if (lastVisibleIndex >= contentState.lurkingMonsters.size - 2 && contentState.isLurkingMonstersMore && !contentState.isLurkingMonstersLoading) {
            kidsViewModel.loadLurkingMonsters()
        }
        // This is the last check in the sequence. Loads start in the order the blocks appear, with
        // no early return between them.
        if (lastVisibleIndex >= contentState.crimeRomance.size - 2 && contentState.isCrimeRomanceMore && !contentState.isCrimeRomanceLoading) {
            kidsViewModel.loadCrimeRomance()
        }
    }
}

/*
 * Keeps paged title lists for many named categories and one filtered browse list, and publishes
 * them all as a single TrendingMoviesState. load looks up a category key, asks its fetcher
 * function for the next page together with the rows already held, stores the reply and tracks the
 * key as loading or finished. Every change rebuilds the whole state through snapshot and pushes it
 * to the one MutableStateFlow behind uiState, browseState and state. A generation counter lets
 * refresh discard category replies still in flight, and loadMore compares its filters to drop
 * stale browse replies.
 */
package app.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.Subject
import repository.trending.MovieListFetcher

/**
 * The category rows of the home, movies, series and kids screens and the category screens, paged
 * through MovieListFetcher. Each category keeps its merged list, its last loaded page and a
 * loading and a more flag; every change is published as a new TrendingMoviesState. The browse
 * screen pages the same way through loadBrowse with the chosen filters.
 */
class KidsViewModel(private val fetcher: MovieListFetcher) : ViewModel() {

    /**
     * Each loader receives the page number and the rows held so far, and returns the list to show
     * plus whether another page exists. A key missing from this map makes load return at once.
     */
    private val loaders: Map<String, suspend (Int, List<Subject>) -> Pair<List<Subject>, Boolean>> = mapOf(
        "trending" to fetcher::loadTrending, "adventure" to fetcher::loadAdventure,
        "action" to fetcher::loadAction, "kids" to fetcher::loadKids, "horror" to fetcher::loadHorror,
        "holiday" to fetcher::loadHoliday, "newMovies" to fetcher::loadNew, "romance" to fetcher::loadRomance,
        "hollywood" to fetcher::loadHollywood, "trendingNow" to fetcher::loadTrendingNow,
        "westernTv" to fetcher::loadWesternTv, "animation" to fetcher::loadAnimation,
        "mustWatch" to fetcher::loadMustWatch, "newSeries" to fetcher::loadNewSeries,
        "anime" to fetcher::loadAnime, "animatedFilms" to fetcher::loadAnimatedFilms,
        "betOriginal" to fetcher::loadBetOriginals, "bollywood" to fetcher::loadBollywood,
        "kdrama" to fetcher::loadKorean, "cdrama" to fetcher::loadChinese, "tdrama" to fetcher::loadTurkishDrama,
        "bdrama" to fetcher::loadBlackDrama, "saDrama" to fetcher::loadSouthAfrica, "thaiDrama" to fetcher::loadThai,
        "mostWatched" to fetcher::loadMostWatched, "nollywood" to fetcher::loadNollywoodMovies,
        "nollywoodLatest" to fetcher::loadNollywoodLatest, "premium" to fetcher::loadPremium,
        "southHindi" to fetcher::loadSouthHindi, "topRated" to fetcher::loadTopRated, "tvShow" to fetcher::loadTvShow,
        "showmax" to fetcher::loadShowmax, "top200BoxOffice" to fetcher::loadTop200BoxOffice,
        "imdbTop250" to fetcher::loadImdbTop250, "marvelMovies" to fetcher::loadMarvelMovies,
        "epicFantasy" to fetcher::loadEpicFantasy, "fantasyWorld" to fetcher::loadFantasyWorld,
        "liveActionFantasy" to fetcher::loadLiveActionFantasy, "romanticComedies" to fetcher::loadRomanticComedies,
        "zombies" to fetcher::loadZombies, "christmasMovies" to fetcher::loadChristmasMovies,
        "endOfWorld" to fetcher::loadEndOfWorld, "lurkingMonsters" to fetcher::loadLurkingMonsters,
        "crimeRomance" to fetcher::loadCrimeRomance,
    )
    /**
     * Rows per category key; a key appears only after its first non-empty reply.
     */
    private val lists = HashMap<String, List<Subject>>()
    /**
     * Stores the last page that returned rows, per key. With no entry the next request is page 1;
     * after pages["action"] = 2 it is page 3.
     */
    private val pages = HashMap<String, Int>()
    /**
     * Keys with a request in flight; a second load for such a key is ignored until the reply
     * arrives.
     */
    private val loading = HashSet<String>()
    /**
     * Keys whose last reply said there are no more pages. load ignores these keys, and snapshot
     * reports them as having no more, until refresh clears the set.
     */
    private val finished = HashSet<String>()
    /**
     * The browse list's state is kept apart from the category maps. browsePage 0 means nothing has
     * loaded yet, and browseMore only takes effect once a page has arrived.
     */
    private var browseResults: List<Subject> = emptyList()
    private var browsePage = 0
    private var browseLoading = false
    private var browseMore = false
    /**
     * These are the current browse filters; a null filter is sent to the fetcher as an empty
     * string.
     */
    private var browseGenre: String? = null
    private var browseCountry: String? = null
    private var browseYear: String? = null
    private var browseSort: String? = null
    /**
     * Becomes true after the first category reply of any kind, and is never reset, not even by
     * refresh.
     */
    private var initialLoadComplete = false
    /**
     * refresh increments this counter; each load captures it, so a reply that belongs to an
     * earlier generation is dropped.
     */
    private var generation = 0

    /**
     * snapshot() runs here during construction, so every field it reads must be declared above
     * this line. Declared below, those maps would still be null when it runs.
     */
    private val _uiState = MutableStateFlow(snapshot())
    /**
     * uiState, browseState and state are one flow, so the category screens and the browse screen
     * all receive every change.
     */
    val uiState: StateFlow<TrendingMoviesState> = _uiState
    val browseState: StateFlow<TrendingMoviesState> = _uiState
    val state: StateFlow<TrendingMoviesState> = _uiState

    /** Loads the next page of one category; ignored while it is loading or once it has no more. */
    private fun load(key: String) {
        val loader = loaders[key] ?: return
        if (key in loading || key in finished) return
        // Requests the page after the last one that returned rows.
        val page = (pages[key] ?: 0) + 1
        // Captured before launch so that the reply can be checked against any refresh that happens
        // while the request runs.
        val gen = generation
        // Marking the key as loading and publishing before the request shows the loading state at
        // once and blocks a duplicate call for this key.
        loading += key
        publish()
        viewModelScope.launch {
            // The reply replaces lists[key] whole rather than being appended here, so the loader's
            // list must already hold the earlier rows it was given.
            val (items, hasMore) = loader(page, lists[key].orEmpty())
            // A reply requested before a refresh is dropped.
            if (gen != generation) return@launch
            // A failed first page with nothing cached comes back empty, a failed later page as
            // the rows already shown: either way those rows stay.
            if (items.isNotEmpty()) {
                lists[key] = items
                pages[key] = page
            }
            // The key is finished even when items is empty, so an empty reply with hasMore false
            // stops paging for that category until refresh.
            if (!hasMore) finished += key
            loading -= key
            initialLoadComplete = true
            publish()
        }
    }

    /**
     * Both names page the same key: the first call loads page 1 and each later call loads the next
     * page.
     */
    fun loadTrending() = load("trending")
    fun loadMoreTrending() = load("trending")
    fun loadAdventure() = load("adventure")
    fun loadAction() = load("action")
    fun loadKids() = load("kids")
    fun loadHorror() = load("horror")
    fun loadHoliday() = load("holiday")
    fun loadNewMovies() = load("newMovies")
    fun loadRomance() = load("romance")
    fun loadHollywood() = load("hollywood")
    fun loadTrendingNow() = load("trendingNow")
    fun loadWestern() = load("westernTv")
    fun loadAnimation() = load("animation")
    fun loadMustWatch() = load("mustWatch")
    fun loadNewSeries() = load("newSeries")
    fun loadAnime() = load("anime")
    fun loadAnimatedFilms() = load("animatedFilms")
    fun loadBetOriginal() = load("betOriginal")
    fun loadBollywood() = load("bollywood")
    fun loadKdrama() = load("kdrama")
    fun loadCdrama() = load("cdrama")
    fun loadTDrama() = load("tdrama")
    fun loadBDrama() = load("bdrama")
    fun loadSaDrama() = load("saDrama")
    fun loadThaiDrama() = load("thaiDrama")
    fun loadMostWatched() = load("mostWatched")
    fun loadNollywood() = load("nollywood")
    fun loadNollywoodLatest() = load("nollywoodLatest")
    fun loadPremium() = load("premium")
    fun loadSouthHindi() = load("southHindi")
    fun loadTopRated() = load("topRated")
    fun loadTvShows() = load("tvShow")
    fun loadShowmax() = load("showmax")
    fun loadTop200BoxOffice() = load("top200BoxOffice")
    fun loadImdbTop250() = load("imdbTop250")
    fun loadMarvelMovies() = load("marvelMovies")
    // No server path lists DC movies (the state has the category, the fetcher no loader), so this loads nothing.
    fun loadDcMovies() = load("dcMovies")
    fun loadEpicFantasy() = load("epicFantasy")
    fun loadFantasyWorld() = load("fantasyWorld")
    fun loadLiveActionFantasy() = load("liveActionFantasy")
    fun loadRomanticComedies() = load("romanticComedies")
    fun loadZombies() = load("zombies")
    fun loadChristmasMovies() = load("christmasMovies")
    fun loadEndOfWorld() = load("endOfWorld")
    fun loadLurkingMonsters() = load("lurkingMonsters")
    fun loadCrimeRomance() = load("crimeRomance")

    /** Starts every category already shown again from page 1. */
    fun refresh() {
        // Collects keys that have rows as well as keys still in flight, so a category whose first
        // page had not arrived yet also restarts. Categories never requested stay unloaded.
        val shown = lists.keys + loading
        // Clearing loading lets the load calls below pass their guard. Incrementing generation
        // makes the cleared keys' in-flight replies return without touching the new state.
        lists.clear(); pages.clear(); finished.clear(); loading.clear(); generation++
        shown.forEach { load(it) }
    }

    /** Changes the browse filters (an argument left out keeps its filter) and loads page 1 again. */
    fun setFilters(
        genre: String? = browseGenre,
        country: String? = browseCountry,
        year: String? = browseYear,
        sort: String? = browseSort
    ) {
        // Because the defaults are the current filters, calling setFilters(year = "2020") changes
        // only the year.
        browseGenre = genre; browseCountry = country; browseYear = year; browseSort = sort
        browseResults = emptyList(); browsePage = 0; browseMore = false
        // Clearing the in-flight guard lets loadMore start page 1 right away. If the filters
        // changed, the older request's reply is dropped by the check in loadMore.
        browseLoading = false
        loadMore()
    }

    /** Loads the next browse page with the current filters (page 1 when nothing is shown). */
    fun loadMore() {
        // Returns while a page is in flight, or once the last reply said there is no more. When
        // browsePage is 0 this never returns, so page 1 is requested whatever browseMore says.
        if (browseLoading || (browsePage > 0 && !browseMore)) return
        val page = browsePage + 1
        // Records the filters at request time, to be compared with the live filters when the reply
        // arrives.
        val filters = listOf(browseGenre, browseCountry, browseYear, browseSort)
        browseLoading = true
        publish()
        viewModelScope.launch {
            // Like the category loaders, the fetcher gets the rows shown so far, and its list
            // replaces browseResults whole.
            val (items, hasMore) = fetcher.loadBrowse(
                page, browseResults, browseGenre ?: "", browseCountry ?: "", browseYear ?: "", browseSort ?: ""
            )
            // A reply for filters changed meanwhile is dropped.
            if (filters != listOf(browseGenre, browseCountry, browseYear, browseSort)) return@launch
            // Unlike load, this stores an empty reply too, which clears the rows shown.
            browseResults = items
            browsePage = page
            browseMore = hasMore
            browseLoading = false
            publish()
        }
    }

    /**
     * Every mutation ends here, and each call builds a new TrendingMoviesState even when only one
     * flag changed.
     */
    private fun publish() {
        _uiState.value = snapshot()
    }

    private fun snapshot(): TrendingMoviesState {
        // l gives a key's rows or an empty list, w tells whether the key is loading, and m tells
        // whether more pages may exist; m is true for a key never loaded.
        fun l(key: String): List<Subject> = lists[key].orEmpty()
        fun w(key: String) = key in loading
        fun m(key: String) = key !in finished
        // The arguments are positional: all lists, then all loading flags, then all more flags,
        // then the browse fields. The key order differs between the groups, for example tdrama and
        // bdrama come after showmax among the flags. Since every flag is a Boolean, a misplaced
        // key still compiles, so each position must match the TrendingMoviesState constructor's
        // parameter.
        return TrendingMoviesState(
            l("trending"), l("adventure"), l("action"), l("kids"), l("horror"), l("holiday"),
            l("newMovies"), l("romance"), l("hollywood"), l("trendingNow"), l("westernTv"),
            l("animation"), l("mustWatch"), l("newSeries"), l("anime"), l("animatedFilms"),
            l("betOriginal"), l("bollywood"), l("kdrama"), l("cdrama"), l("tdrama"), l("bdrama"),
            l("saDrama"), l("thaiDrama"), l("mostWatched"), l("nollywood"), l("nollywoodLatest"),
            l("premium"), l("southHindi"), l("topRated"), l("tvShow"), l("showmax"),
            l("top200BoxOffice"), l("imdbTop250"), l("marvelMovies"), l("dcMovies"),
            l("epicFantasy"), l("fantasyWorld"), l("liveActionFantasy"), l("romanticComedies"),
            l("zombies"), l("christmasMovies"), l("endOfWorld"), l("lurkingMonsters"),
            l("crimeRomance"), w("trending"), w("adventure"), w("action"), w("kids"), w("horror"),
            w("holiday"), w("newMovies"), w("romance"), w("hollywood"), w("trendingNow"),
            w("westernTv"), w("animation"), w("mustWatch"), w("newSeries"), w("anime"),
            w("animatedFilms"), w("betOriginal"), w("bollywood"), w("kdrama"), w("cdrama"),
            w("saDrama"), w("thaiDrama"), w("mostWatched"), w("nollywood"), w("nollywoodLatest"),
            w("premium"), w("southHindi"), w("topRated"), w("tvShow"), w("showmax"), w("tdrama"),
            w("bdrama"), w("top200BoxOffice"), w("imdbTop250"), w("marvelMovies"), w("dcMovies"),
            w("epicFantasy"), w("fantasyWorld"), w("liveActionFantasy"), w("romanticComedies"),
            w("zombies"), w("christmasMovies"), w("endOfWorld"), w("lurkingMonsters"),
            w("crimeRomance"), m("trending"), m("adventure"), m("action"), m("kids"), m("horror"),
            m("holiday"), m("newMovies"), m("romance"), m("hollywood"), m("trendingNow"),
            m("westernTv"), m("animation"), m("mustWatch"), m("newSeries"), m("anime"),
            m("animatedFilms"), m("betOriginal"), m("bollywood"), m("kdrama"), m("cdrama"),
            m("saDrama"), m("thaiDrama"), m("mostWatched"), m("nollywood"), m("nollywoodLatest"),
            m("premium"), m("southHindi"), m("topRated"), m("tvShow"), m("showmax"), m("bdrama"),
            m("tdrama"), m("top200BoxOffice"), m("imdbTop250"), m("marvelMovies"), m("dcMovies"),
            m("epicFantasy"), m("fantasyWorld"), m("liveActionFantasy"), m("romanticComedies"),
            m("zombies"), m("christmasMovies"), m("endOfWorld"), m("lurkingMonsters"),
            m("crimeRomance"), browseResults, browseLoading, browseMore, browseGenre,
            browseCountry, browseYear, browseSort, initialLoadComplete
        )
    }
}

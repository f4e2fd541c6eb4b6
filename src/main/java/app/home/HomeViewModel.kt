/*
 * Keeps the ad content for home and related screens in one DrmConfig state flow, filled by loaders
 * that each ask AdsRepository for one placement and ad type and copy the result into their own
 * fields. Construction starts seven home loaders, and refresh starts the same seven after
 * repository.loadSession(). The other loaders run only when a screen calls them. Each loader
 * launches its own coroutine, so results land in whatever order the fetches finish. loadMovie
 * instead returns its ad to the caller and leaves the state alone.
 */
package app.home

import ads.cache.AdsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AdPlacement
import model.AdType
import model.Advertisement

class HomeViewModel(
    private val repository: AdsRepository
) : ViewModel() {

    /**
     * Every write goes through update, which reapplies its copy to the latest value, so concurrent
     * loaders changing different fields do not erase one another's results.
     */
    private val _state: MutableStateFlow<DrmConfig> = MutableStateFlow(DrmConfig())
    val state: StateFlow<DrmConfig> = _state

    /**
     * These calls do not wait for each other; each returns as soon as its coroutine is launched.
     */
    init {
        loadHomeBottomBanner()
        loadAppLaunchOpener()
        loadSliderPositions()
        loadMusicPlayer()
        loadHomeInline()
        loadHomeFloatingInline()
        loadHomePopup()
    }

    fun incrementCounter() {
        // Each call adds exactly one, so three quick calls raise counter by three even if their
        // coroutines overlap.
        viewModelScope.launch {
            repository.loadSession()
            // Only the counter changes; the other fields keep their latest values
            _state.update { it.copy(counter = it.counter + 1) }
        }
    }

    /** After a sign-in, sign-out or payment: the ad caches are dropped and every home placement loads again. */
    fun refresh() {
        viewModelScope.launch {
            repository.loadSession()
            // These start only after loadSession returns, then run in parallel just as in init.
            loadHomeBottomBanner(); loadAppLaunchOpener(); loadSliderPositions(); loadMusicPlayer()
            loadHomeInline(); loadHomeFloatingInline(); loadHomePopup()
        }
    }

    // Tries an ad for this movie first, then falls back to any ad for the placement
    suspend fun loadMovie(contentId: String, placement: AdPlacement = AdPlacement.MOVIE_DETAIL_TOP): Advertisement? {
        val specific = repository.fetchAds(
            placement  = placement,
            type       = AdType.MOVIE,
            targetMovieId = contentId,
        ).firstOrNull()

        if (specific != null) return specific

        // The second query drops targetMovieId; null comes back only when both lists are empty.
        return repository.fetchAds(
            placement = placement,
            type      = AdType.MOVIE,
        ).firstOrNull()
    }

    fun loadHomeBottomBanner() {
        viewModelScope.launch {
            val banner = repository.fetchAds(
                placement = AdPlacement.HOME_BOTTOM,
                type = AdType.BANNER
            ).firstOrNull()

            // An empty result writes null, so a banner from an earlier load is cleared rather than
            // kept.
            _state.update { it.copy(bottomBanner = banner) }
        }
    }

    fun loadHomeFloatingInline() {
        viewModelScope.launch {
            val ad = repository.fetchAds(
                placement = AdPlacement.HOME_FLOATING,
                type = AdType.INLINE
            ).firstOrNull()

            _state.update { it.copy(homeFloatingInline = ad) }
        }
    }
    fun loadHomeInline() {
        viewModelScope.launch {
            val list = repository.fetchAds(
                placement = AdPlacement.HOME_INLINE,
                type = AdType.INLINE
            )

            _state.update { it.copy(homeInline = list) }
        }
    }

    fun loadHomePopup() {
        viewModelScope.launch {
            val popup = repository.fetchAds(
                placement = AdPlacement.HOME_POPUP,
                type = AdType.POPUP
            ).firstOrNull()
            _state.update { it.copy(homePopup = popup) }
        }
    }

    fun loadSolvaVia() {
        viewModelScope.launch {
            // take(3) keeps at most three ads, or fewer when the list is shorter; the three
            // fetches here run one after another.
            val football = repository.fetchAds(placement = AdPlacement.LIVE_SPORTS_FOOTBALL).take(3)
            val channels = repository.fetchAds(placement = AdPlacement.LIVE_SPORTS_CHANNELS).take(3)
            val tv       = repository.fetchAds(placement = AdPlacement.LIVE_SPORTS_TV).firstOrNull()

            _state.update {
                it.copy(
                    solvaViaFootball  = football,
                    solvaViaChannels  = channels,
                    solvaViaTv        = tv,
                )
            }
        }
    }

    fun loadMatchDetails(matchId: String) {
        viewModelScope.launch {
            val bottom = repository.fetchAds(
                placement = AdPlacement.MATCH_DETAIL_BOTTOM,
                type = AdType.MATCH,
                targetMatchId = matchId
            ).firstOrNull()
            val halftime = repository.fetchAds(
                placement = AdPlacement.MATCH_HALF_TIME,
                type = AdType.MATCH,
                targetMatchId = matchId
            ).firstOrNull()

            // Both fields change in one update, so the state always holds a bottom ad and a
            // half-time ad from the same call.
            _state.update { it.copy(matchDetailBottom = bottom, matchHalfTime  = halftime) }
        }
    }

    fun loadMovieDetailPopup() {
        viewModelScope.launch {
            val popup = repository.fetchAds(placement = AdPlacement.MOVIE_DETAIL_POPUP, type = AdType.POPUP).firstOrNull()
            _state.update { it.copy(movieDetailPopup = popup) }
        }
    }

    fun loadMusicPlayer() {
        viewModelScope.launch {
            val music = repository.fetchAds(placement = AdPlacement.MUSIC_PLAYER, type = AdType.MUSIC).firstOrNull()
            _state.update { it.copy(musicPlayer = music) }
        }
    }
    fun loadAppLaunchOpener() {
        viewModelScope.launch {
            val opener = repository.fetchAds(placement = AdPlacement.APP_LAUNCH, type = AdType.OPENER).firstOrNull()
            // appLaunchHandled becomes true even when no opener ad was found.
            _state.update { it.copy(appLaunch = opener, appLaunchHandled = true) }
        }
    }

    fun loadSliderPositions() {
        viewModelScope.launch {
            // Ads without a slider position go last
            val slider = repository.fetchAds(placement = AdPlacement.SLIDER_POSITION, type = AdType.SLIDER)
                .sortedBy { it.sliderPosition ?: Int.MAX_VALUE }
            // For positions 3, null and 1 the order becomes 1, 3, null; equal positions keep their
            // fetch order because sortedBy is stable.
            _state.update { it.copy(sliderPositions = slider) }
        }
    }

    fun markLoadingComplete() {
        // No loader sets isLoaded; it changes only here, synchronously on the calling thread.
        _state.update { it.copy(isLoaded = true) }
    }
}

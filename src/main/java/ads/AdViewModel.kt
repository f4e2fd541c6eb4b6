package ads

import ads.cache.AdsRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.AdPlacement
import model.AdType
import model.Advertisement
import repository.app.AppConfigRepository

/** What the detail screen reads: adFreeLevel above 0 drops a fetched ad; adShown once the ad request finished. */
data class AdUiState(val adFreeLevel: Int = 0, val adShown: Boolean = false)

/** The ad of a title's detail page (MOVIE_DETAIL_TOP, type MOVIE). */
class AdViewModel(
    private val repository: AdsRepository,
    private val appConfigRepository: AppConfigRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(AdUiState())
    val uiState: StateFlow<AdUiState> = _uiState

    /** An ad aimed at this title, else any ad of the placement; null when there is none. */
    suspend fun fetchAd(subjectId: String): Advertisement? {
        // An active subscription is ad-free, as AdsRepository treats it.
        val active = runCatching { appConfigRepository.loadSession().status == "active" }.getOrDefault(false)
        _uiState.update { it.copy(adFreeLevel = if (active) 1 else 0) }
        return repository.fetchAds(AdPlacement.MOVIE_DETAIL_TOP, AdType.MOVIE, targetMovieId = subjectId).firstOrNull()
            ?: repository.fetchAds(AdPlacement.MOVIE_DETAIL_TOP, AdType.MOVIE).firstOrNull()
    }

    fun markAdShown() {
        _uiState.update { it.copy(adShown = true) }
    }
}

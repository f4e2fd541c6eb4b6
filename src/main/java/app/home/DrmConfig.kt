package app.home

import model.Advertisement

/** HomeViewModel's state: the ad of each home placement, as its loaders set them. */
data class DrmConfig(
    val counter: Int = 0,
    val bottomBanner: Advertisement? = null,
    val appLaunch: Advertisement? = null,
    val appLaunchHandled: Boolean = false,
    val sliderPositions: List<Advertisement> = emptyList(),
    val musicPlayer: Advertisement? = null,
    val homeInline: List<Advertisement> = emptyList(),
    val homeFloatingInline: Advertisement? = null,
    val homePopup: Advertisement? = null,
    val solvaViaFootball: List<Advertisement> = emptyList(),
    val solvaViaChannels: List<Advertisement> = emptyList(),
    val solvaViaTv: Advertisement? = null,
    val matchDetailBottom: Advertisement? = null,
    val matchHalfTime: Advertisement? = null,
    val movieDetailPopup: Advertisement? = null,
    val isLoaded: Boolean = false,
)

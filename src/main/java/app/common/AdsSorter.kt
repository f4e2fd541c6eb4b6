package app.common

import model.Advertisement

/** The order ads are shown and cached in: highest priority first, ties keep the server's order. */
object AdsSorter {
    fun sort(ads: List<Advertisement>): List<Advertisement> = ads.sortedByDescending { it.priority }
}

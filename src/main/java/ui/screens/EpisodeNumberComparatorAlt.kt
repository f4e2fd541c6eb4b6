/*
 * Orders downloads by episode number, lowest first; a null number sorts ahead of all others.
 */
package ui.screens

import app.download.DownloadProgress

class EpisodeNumberComparatorAlt : java.util.Comparator<DownloadProgress> {
    override fun compare(a: DownloadProgress, b: DownloadProgress): Int {
        return compareValues(a.episodeNumber, b.episodeNumber)
    }
}

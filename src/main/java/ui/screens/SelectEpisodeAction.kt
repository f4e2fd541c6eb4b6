/*
 * A click handler that, when invoked, stores this episode's download id as the shared selection.
 */
package ui.screens

import app.download.DownloadProgress

class SelectEpisodeAction(private val episode: DownloadProgress, private val selectedId: androidx.compose.runtime.MutableState<Long?>) : () -> Unit {
    override fun invoke() { selectEpisode() }

    private fun selectEpisode() { selectedId.value = episode.downloadId }
}

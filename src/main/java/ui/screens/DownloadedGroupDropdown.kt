/*
 * Supplies the dropdown content for a group of downloaded episodes. It has one item, built by
 * n_2.e. The item's label comes from k_2.d and depends on how many episodes the group holds. Its
 * icon is the shared leadingIconLambda, and clicking it requests deletion of every episode in the
 * group.
 */
package ui.screens

import B.ColumnScope
import C0.r0_2
import app.download.DownloadProgress
import e0.Z3_2
import e0.n_2
import i0.Composer
import i0.MutableState
import q0.k_2

/**
 * View composable for dropdown menu content
 */
internal class DownloadedGroupDropdown(
    private val episodes: List<DownloadProgress>,
    private val deleteCallback: (Long) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        n_2.e(
            k_2.d(
                -1349207046,
                true,
                { labelComposer: Composer, _: Int ->
                    val label = if (episodes.size > 1) {
                        "Delete downloads"
                    } else {
                        "Delete download"
                    }
                    Z3_2.j(
                        label,
                        null,
                        r0_2.b.f(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        labelComposer,
                        384,
                        0,
                        262138,
                    )
                },
                composer,
                54,
            ),
            {
                // Calls deleteCallback once per episode, in list order, with its downloadId. For
                // example, ids 4 and 9 give deleteCallback(4), then deleteCallback(9).
                episodes.forEach { progress ->
                    deleteCallback(progress.downloadId)
                }
                // Set after the loop, so expandedState goes false only once every episode has been
                // passed to deleteCallback.
                expandedState.value = false
            },
            null,
            DownloadsScreenComposables.instance.leadingIconLambda,
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500,
        )
    }
}

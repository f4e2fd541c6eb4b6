/*
 * Supplies the menu content for a download in progress. When showRemove is true and a
 * removeCallback is given, it first adds an item that passes the whole DownloadProgress to
 * removeCallback, then calls e0.C0_2.f. It always adds a second item that passes only the
 * downloadId to selectCallback. Both click lambdas set expandedState to false after their callback
 * runs.
 */
package ui.screens

import B.ColumnScope
import app.download.DownloadProgress
import e0.n_2
import i0.Composer
import i0.MutableState

/**
 * View composable for dropdown menu content
 */
internal class DownloadingDropdown(
    private val showRemove: Boolean,
    private val removeCallback: ((DownloadProgress) -> Unit)?,
    private val downloadProgress: DownloadProgress,
    private val selectCallback: (Long) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Both conditions are required. A false showRemove leaves out the first item and the
        // e0.C0_2.f call, even when a callback is present.
        if (showRemove && removeCallback != null) {
            n_2.e(
                DownloadsScreenComposables.instance.playPartialLambda,
                {
                    // removeCallback is a private val checked above, so Kotlin smart-casts it to
                    // non-null inside this lambda.
                    removeCallback.invoke(downloadProgress)
                    expandedState.value = false
                },
                null,
                DownloadsScreenComposables.instance.tintedIconLambda,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )

            e0.C0_2.f(
                null,
                0.0f,
                0L,
                composer,
                0,
                7,
            )
        }

        n_2.e(
            DownloadsScreenComposables.instance.cancelDownloadLambda,
            {
                // This item passes only the id, unlike the first item, which hands over the whole
                // progress object.
                selectCallback.invoke(downloadProgress.downloadId)
                expandedState.value = false
            },
            null,
            DownloadsScreenComposables.instance.trailingIconLambda,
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

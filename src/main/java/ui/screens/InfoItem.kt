/*
 * Carries a subject, two flags and an item list into showInfoBlock so a lazy list renders them as
 * one entry.
 */
package ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.Subject

internal class InfoItem(
    private val subject: Subject,
    private val flag: Boolean,
    private val otherFlag: Boolean,
    private val items: List<Any?>,
) {

    @Composable
    fun LazyItemScope.renderItem() {
        showInfoBlock(
            subject, flag, otherFlag, items,
        )
    }

}

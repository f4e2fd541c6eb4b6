/*
 * Draws a horizontally scrolling tab row, followed by a 16 dp gap. The current selection lives in
 * the shared selectedTab state: clicking a tab writes its index there, and both the row and each
 * tab read it, so the row recomposes with the new tab highlighted. The default indicator and
 * divider are replaced by empty lambdas, so the white rounded background is the only sign of
 * selection.
 */
package ui.screens

import C0.r0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// List item holding the downloads tab row, followed by a spacer.
internal class TabRowItem(private val selectedTab: MutableState<Int>, private val tabs: List<String>) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        p1.renderItem()
    }

    @Composable
    private fun LazyItemScope.renderItem() {
        // This value is read once, for the row's selectedTabIndex; each tab reads the state again
        // itself.
        val selectedIndex = selectedTab.value

        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            containerColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = {},
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, tabLabel ->
                    val selected = selectedTab.value == index

                    // The selected tab is marked by its background colour
                    Tab(
                        selected = selected,
                        onClick = { selectedTab.value = index },
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(if (selectedTab.value == index) Color.White else Color.Transparent)
                    ) {
                        // Each label gets its text, its index and the same selection state the row
                        // uses.
                        DownloadsTabLabel(tabLabel, index, selectedTab as i0.MutableState<Int>)(this as B.ColumnScope, currentComposer as i0.Composer, 0)
                    }
                }
            }
        ) // end ScrollableTabRow

        // Keeps a fixed 16 dp gap between the tab row and the list items below it.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

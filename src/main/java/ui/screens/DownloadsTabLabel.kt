/*
 * Passes one tab's label to Z3_2.j. Its color depends on whether this tab's index matches the
 * value held in selectedTab, and its style is the theme's body typography.
 */
package ui.screens

import B.ColumnScope
import C0.r0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.d_2
import e0.Z3_2
import i0.Composer
import i0.MutableState
import q1.h_2
import app.theme.AppTheme

internal class DownloadsTabLabel(
    private val label: String,
    private val index: Int,
    private val selectedTab: MutableState<Int>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val modifier = w_2.o(d_2.c, h_2.l(16f), h_2.l(8f))
        // Equal values pick r0_2.b.a(); for example, index 2 with selectedTab 2. Any other value
        // takes the theme's textSecondary. Each branch brackets its read between composer.W, with
        // its own constant, and composer.M.
        val color = if (selectedTab.value == index.toInt()) {
            composer.W(0x1BFC2125)
            val tabColor = r0_2.b.a()
            composer.M()
            tabColor
        } else {
            composer.W(0x1BFC248D)
            val secondaryColor = AppTheme.colors(composer, 6).textSecondary.value.toLong()
            composer.M()
            secondaryColor
        }

        val style = AppTheme.typography(composer, 6).body

        Z3_2.j(
            label,
            modifier,
            color,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style,
            composer,
            48,
            0,
            131064,
        )
    }
}

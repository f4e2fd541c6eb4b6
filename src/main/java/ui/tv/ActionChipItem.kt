/*
 * Supplies the content of one chip in a filter row. When composer.F accepts the flag bits it draws
 * a ClearAllChip wired to onClick, between the optional w_2 trace calls; otherwise it calls
 * composer.B instead.
 */
package ui.tv

import D.e_2
import i0.m_2
import i0.w_2

internal class ActionChipItem(private val onClick: (() -> Unit)) :
        kotlin.Function3<e_2, m_2, Int, Unit> {
    override fun invoke(scope: e_2, composer: m_2, index: Int) {
        if (composer.F((index and 0x11) != 16, index and 1)) {
            if (w_2.L()) {
                w_2.U(
                        -1034412944,
                        index,
                        -1,
                        "ui.tv.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:397)"
                )
            }
            ClearAllChip(onClick, null, composer, 0, 2)
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }
}

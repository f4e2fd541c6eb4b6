/*
 * Draws the Country pill chip for a filter row, showing the stored value and calling onClick when
 * clicked; composer.B runs instead when composer.F rejects the flags.
 */
package ui.tv

import D.e_2
import i0.m_2
import i0.w_2

internal class CountryChipItem(
        private val value: String,
        private val onClick: (() -> Unit)
) : kotlin.Function3<e_2, m_2, Int, Unit> {
    override fun invoke(scope: e_2, composer: m_2, index: Int) {
        // index carries flag bits, not a position: 0x11 keeps bits 0 and 4, so a value of 16 makes
        // the first argument false, while 17 makes it true.
        if (composer.F((index and 0x11) != 16, index and 1)) {
            if (w_2.L()) {
                w_2.U(
                        1681184532,
                        index,
                        -1,
                        "ui.tv.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:375)"
                )
            }
            PillFilterChip("Country", value, onClick, null, composer, 6, 8)
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }
}

/*
 * Draws the Year pill chip for a filter row, showing the stored value and calling onClick;
 * composer.B runs instead when composer.F rejects the flags.
 */
package ui.tv

import D.e_2
import i0.m_2
import i0.w_2

internal class YearChipItem(
        private val value: String,
        private val onClick: (() -> Unit)
) : kotlin.Function3<e_2, m_2, Int, Unit> {
    override fun invoke(scope: e_2, composer: m_2, index: Int) {
        if (composer.F((index and 0x11) != 16, index and 1)) {
            if (w_2.L()) {
                w_2.U(
                        -359490573,
                        index,
                        -1,
                        "ui.tv.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:382)"
                )
            }
            // Only the label "Year" and the value set this apart from the Genre and Country chips;
            // the flag handling around it is identical.
            PillFilterChip("Year", value, onClick, null, composer, 6, 8)
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }
}

/*
 * Draws the Sort pill chip, showing the label of the sort option whose value equals selectedValue;
 * composer.B runs instead when composer.F rejects the flags.
 */
package ui.tv

import D.e_2
import i0.m_2
import i0.w_2

internal class SortChipItem(
        private val onClick: (() -> Unit),
        private val selectedValue: String
) : kotlin.Function3<e_2, m_2, Int, Unit> {
    override fun invoke(scope: e_2, composer: m_2, index: Int) {
        if (composer.F((index and 0x11) != 16, index and 1)) {
            if (w_2.L()) {
                w_2.U(
                        1894801618,
                        index,
                        -1,
                        "ui.tv.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:389)"
                )
            }
            // getSortOptions pairs are read as label first and value second. No match, or a match
            // labelled "All", yields null, so selecting the All option's value passes null as the
            // chip's value.
            PillFilterChip(
                    "Sort",
                    getSortOptions().find { it.second == selectedValue }?.first?.let {
                        if (it == "All") null else it
                    },
                    onClick,
                    null,
                    composer,
                    6,
                    8
            )
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }
}

/*
 * Draws the "Exit" label inside a single box node whose text colour follows
 * isDropdownExpanded(focusState). invoke builds the box by hand: it prepares alignment, modifier
 * and measure policy, opens the node with composer.u, fills its properties through an l2_2
 * updater, emits the text and closes with composer.T. When composer.F rejects the flag bits,
 * nothing is drawn and composer.B runs instead.
 */
package ui.tv

import C0.r0_2
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.d_2
import e0.Z3_2
import i0.h2_2
import i0.h_2
import i0.l2_2
import i0.m_2
import i0.w_2
import i1.r_2
import app.theme.ThemeColors
import v0.e_2

internal class ExitLabelContent(
        private val colors: ThemeColors,
        private val focusState: h2_2<Boolean>
) : kotlin.Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changedFlags: Int) {
        // Mask 3 keeps the two low flag bits; changedFlags 2 makes the first argument false, and 0
        // or 3 makes it true.
        if (composer.F((changedFlags and 3) != 2, changedFlags and 1)) {
            if (w_2.L()) {
                w_2.U(
                        -166406660,
                        changedFlags,
                        -1,
                        "ui.tv.FilterDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:631)"
                )
            }
            val contentAlignment = e_2.a.e()
            val boxModifier = B_2.f(d_2.c, 0.0f, 1, null)
            val measurePolicy = f_2.i(contentAlignment, false)
            val compositeKeyHash = h_2.b(composer, 0).hashCode()
            val localMap = composer.J()
            val materializedModifier = androidx.compose.ui.c_2.e(composer, boxModifier)
            val node = g_2.e_4
            val factory = node.a()
            // h_2.d is called only when composer.x() returns null, before the node is opened.
            if (composer.x() == null) {
                h_2.d()
            }
            composer.u()
            if (composer.o()) {
                composer.C(factory)
            } else {
                composer.L()
            }
            val updater = l2_2.a<Any>(composer)
            l2_2.b(updater, measurePolicy, node.c())
            l2_2.b(updater, localMap, node.e())
            val setCompositeKeyHash = node.b()
            // The key hash is written only when updater.o() is true or the value from updater.f()
            // differs, so an unchanged hash is not pushed again.
            if (updater.o() || updater.f() != compositeKeyHash) {
                updater.N(compositeKeyHash)
                updater.p<Int, Any>(compositeKeyHash, setCompositeKeyHash)
            }
            l2_2.b(updater, materializedModifier, node.d())
            // The colour is primary while isDropdownExpanded(focusState) is true and r0_2.b.i()
            // otherwise. The state is read on each invocation, so the colour is re-chosen every
            // time this runs.
            Z3_2.j(
                    "Exit",
                    null,
                    if (isDropdownExpanded(focusState)) colors.primary.value.toLong() else r0_2.b.i(),
                    null,
                    q1.w_2.f(15),
                    null,
                    r_2.q.e(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597446,
                    0,
                    262058
            )
            composer.T()
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }
}

/*
 * Draws the empty-result row of the browse grid: a Box node built from B_2.h and a 64 value,
 * holding the fixed message "No results found. Try different filters." in the theme's secondary
 * text colour at size 18. renderEmptyState builds the object from ThemeColors and invokes it in
 * the current LazyGridItemScope with changed 0. invoke emits the Box node through the composer,
 * sets its measure policy, locals, key hash and modifier, then adds the text as its only child.
 */
package ui.tv

import E.w_2
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.ui.d_2
import e0.Z3_2
import i0.I_2
import i0.l2_2
import q1.h_2
import app.theme.ThemeColors
import v0.e_2

internal class NoResultsItem(private val shimmerColor: ThemeColors) : (w_2, i0.m_2, Int) -> Unit {
    override fun invoke(itemScope: w_2, composer: i0.m_2, changed: Int) {
        // With changed 0 from renderEmptyState, (0 and 17) is 0, not 16, so the body runs;
        // otherwise only composer.B() is called.
        if (composer.F((changed and 0x11) != 16, changed and 1)) {
            if (i0.w_2.L()) {
                i0.w_2.U(
                    -1355078071, changed, -1,
                    "ui.tv.TvBrowseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:186)"
                )
            }
            val boxModifier = androidx.compose.foundation.layout.w_2.n(B_2.h(d_2.c, 0.0f, 1, null), h_2.l(64f))
            val alignment = e_2.a.e()
            val colors = shimmerColor
            val measurePolicy = f_2.i(alignment, false)
            val compositeKeyHash = i0.h_2.b(composer, 0).hashCode()
            val localMap: I_2 = composer.J()
            val materialized = androidx.compose.ui.c_2.e(composer, boxModifier)
            val nodeCompanion: g_2.a_2 = g_2.e_4
            val constructor = nodeCompanion.a()
            // Emits the Box layout node
            if (composer.x() == null) {
                i0.h_2.d()
            }
            composer.u()
            // The branch on o() chooses between C(constructor), which receives the factory from
            // nodeCompanion.a(), and L(); both paths continue into the same setter calls below.
            if (composer.o()) {
                composer.C(constructor)
            } else {
                composer.L()
            }
            val updater: i0.m_2 = l2_2.a<Any>(composer)
            l2_2.b(updater, measurePolicy, nodeCompanion.c())
            l2_2.b(updater, localMap, nodeCompanion.e())
            val setHash = nodeCompanion.b()
            // As in HeaderItemContent, the key hash is written only when o() is true or f()
            // returns another value.
            if (updater.o() || updater.f() != compositeKeyHash) {
                updater.N(compositeKeyHash)
                updater.p<Int, Any>(compositeKeyHash, setHash)
            }
            l2_2.b(updater, materialized, nodeCompanion.d())
            val boxScope = k_2.a
            Z3_2.j(
                "No results found. Try different filters.", null, colors.textSecondary.value.toLong(), null, q1.w_2.f(18), null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122
            )
            composer.T()
            if (i0.w_2.L()) {
                i0.w_2.T()
            }
            return
        }
        composer.B()
    }
}

/** The browse grid's row when no title matches the filters. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.renderEmptyState(colors: ThemeColors) =
    NoResultsItem(colors)(this as w_2, androidx.compose.runtime.currentComposer as i0.m_2, 0)

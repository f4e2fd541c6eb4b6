/*
 * Draws one grid row: a Box node built from B_2.h and a 32 value, holding an indicator tinted with
 * the theme's primary colour. renderHeaderItem builds the object from ThemeColors and invokes it
 * in the current LazyGridItemScope with changed 0. invoke emits the Box node through the composer,
 * sets its measure policy, locals, key hash and modifier, then adds the indicator as its only
 * child. NoResultsItem follows the same steps with a 64 value and a text child.
 */
package ui.tv

import E.w_2
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.ui.d_2
import i0.I_2
import i0.l2_2
import q1.h_2
import app.theme.ThemeColors
import v0.e_2

internal class HeaderItemContent(private val headerColor: ThemeColors) : (w_2, i0.m_2, Int) -> Unit {
    override fun invoke(itemScope: w_2, composer: i0.m_2, changed: Int) {
        // 0x11 is 17; with changed 0 from renderHeaderItem, (0 and 17) is 0, not 16, so the body
        // runs, and composer.B() at the end is reached only when the check is false.
        if (composer.F((changed and 0x11) != 16, changed and 1)) {
            if (i0.w_2.L()) {
                i0.w_2.U(
                    1353276818, changed, -1,
                    "ui.tv.TvBrowseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:172)"
                )
            }
            val boxModifier = androidx.compose.foundation.layout.w_2.n(B_2.h(d_2.c, 0.0f, 1, null), h_2.l(32f))
            val alignment = e_2.a.e()
            val colors = headerColor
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
            if (composer.o()) {
                composer.C(constructor)
            } else {
                composer.L()
            }
            val updater: i0.m_2 = l2_2.a<Any>(composer)
            l2_2.b(updater, measurePolicy, nodeCompanion.c())
            l2_2.b(updater, localMap, nodeCompanion.e())
            val setHash = nodeCompanion.b()
            // The key hash is written only when o() is true or the stored value from f() differs,
            // so recomposing with an unchanged hash skips both N and p.
            if (updater.o() || updater.f() != compositeKeyHash) {
                updater.N(compositeKeyHash)
                updater.p<Int, Any>(compositeKeyHash, setHash)
            }
            l2_2.b(updater, materialized, nodeCompanion.d())
            val boxScope = k_2.a
            // Loading indicator
            e0.l2_2.r(null, colors.primary.value.toLong(), 0.0f, 0L, 0, 0.0f, composer, 48, 61)
            composer.T()
            if (i0.w_2.L()) {
                i0.w_2.T()
            }
            return
        }
        composer.B()
    }
}

/** The loading row below the browse results. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.renderHeaderItem(colors: ThemeColors) =
    HeaderItemContent(colors)(this as w_2, androidx.compose.runtime.currentComposer as i0.m_2, 0)

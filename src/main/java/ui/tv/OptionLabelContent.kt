/*
 * Draws one option's label row: an icon for a selected option, followed by the text. invoke builds
 * the row node by hand. It takes the measure policy from q0_2.b, opens the node with composer.u,
 * sets its properties through an l2_2 updater, emits the children and closes with composer.T.
 * Colours depend on isSelected and on isDialogVisible(focusState), and that check takes precedence
 * over selection.
 */
package ui.tv

import B.q0_2
import C0.r0_2
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.ui.d_2
import e0.R0_2
import e0.Z3_2
import i0.h2_2
import i0.l2_2
import i0.m_2
import i0.w_2
import i1.r_2
import p1.v_2
import q1.h_2
import app.theme.ThemeColors
import v0.e_2

internal class OptionLabelContent(
        private val isSelected: Boolean,
        private val colors: ThemeColors,
        private val label: String,
        private val focusState: h2_2<Boolean>
) : kotlin.Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changedFlags: Int) {
        if (composer.F((changedFlags and 3) != 2, changedFlags and 1)) {
            if (w_2.L()) {
                w_2.U(
                        2094928343,
                        changedFlags,
                        -1,
                        "ui.tv.FilterDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvBrowseScreen.kt:581)"
                )
            }
            val modifierCompanion = d_2.c
            val rowModifier =
                    androidx.compose.foundation.layout.w_2.o(
                            B_2.h(modifierCompanion, 0.0f, 1, null),
                            h_2.l(10f),
                            h_2.l(8f)
                    )
            val verticalAlignment = e_2.a.i()
            val horizontalArrangement = B.d_2.a.p(h_2.l(4f))
            val measurePolicy = q0_2.b(horizontalArrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = i0.h_2.b(composer, 0).hashCode()
            val localMap = composer.J()
            val materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier)
            val node = g_2.e_4
            val factory = node.a()
            if (composer.x() == null) {
                i0.h_2.d()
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
            // As in ExitLabelContent, the hash reaches the updater only when updater.o() is true
            // or it differs from updater.f().
            if (updater.o() || updater.f() != compositeKeyHash) {
                updater.N(compositeKeyHash)
                updater.p<Int, Any>(compositeKeyHash, setCompositeKeyHash)
            }
            l2_2.b(updater, materializedModifier, node.d())
            // Only a selected option emits the 14f icon. Unselected ones still open a group under
            // their own composer.W key, so the composer.M below closes either branch.
            if (isSelected) {
                composer.W(1687155469)
                val icon = b0.g_2.a(Y.c_2.a.a())
                // The tint switches to r0_2.b.a() under the same condition that sets the text to
                // r0_2.b.a() below, so icon and text change together.
                val tint = if (isDialogVisible(focusState)) r0_2.b.a() else colors.primary.value.toLong()
                R0_2.e(icon, null, B_2.n(modifierCompanion, h_2.l(14f)), tint, composer, 432, 0)
            } else {
                composer.W(1666423599)
            }
            composer.M()
            // Order matters: when isDialogVisible(focusState) is true, the text uses r0_2.b.a()
            // even if selected. Selected otherwise gives primary, and neither gives textPrimary.
            val textColor =
                    when {
                        isDialogVisible(focusState) -> r0_2.b.a()
                        isSelected -> colors.primary.value.toLong()
                        else -> colors.textPrimary.value.toLong()
                    }
            // The seventh argument switches between r_2.q.g() for a selected option and r_2.q.f()
            // otherwise; the size argument is 13, against 15 in ExitLabelContent.
            Z3_2.j(
                    label,
                    null,
                    textColor,
                    null,
                    q1.w_2.f(13),
                    null,
                    if (isSelected) r_2.q.g() else r_2.q.f(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    v_2.a.b(),
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    24960,
                    241578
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

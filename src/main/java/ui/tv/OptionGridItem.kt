/*
 * Renders one option of the filter dialog's grid as a clickable surface. invoke completes the flag
 * bits, takes the label from options by index and keeps an interaction source and a click action
 * in composer slots. Selection and the isDialogVisible(isFocused) state decide which button takes
 * focusRequester, its container colour and its border. OptionLabelContent then draws the label
 * with the same state.
 */
package ui.tv

import C0.r0_2
import E.w_2
import J.g_2
import androidx.compose.foundation.o_2
import androidx.compose.ui.d_2
import androidx.compose.ui.focus.m_2
import androidx.compose.ui.focus.n_2
import app.common.KeyClickModifiers
import e0.F_2
import e0.h3_2
import q1.h_2
import app.theme.ThemeColors
import v.q_2
import focus.f_2
import focus.k_2
import focus.l_2

/** Option button in the filter dialog's grid. */
class OptionGridItem(
        private val options: List<String>,
        private val selectedValue: String,
        private val values: List<String>,
        private val focusRequester: m_2,
        private val onSelect: (String) -> Unit,
        private val colors: ThemeColors
) : kotlin.Function4<w_2, Int, i0.m_2, Int, Unit> {
    override fun invoke(scope: w_2, index: Int, composer: i0.m_2, parameters: Int) {
        // Fill in the changed flags of the scope and index arguments
        var changed = parameters
        // A flag pair is filled in only when the caller left it zero. For scope it adds 4 if
        // composer.V(scope) is true, else 2; for index it adds 32 or 16 from composer.h(index).
        if ((parameters and 6) == 0) {
            changed = parameters or (if (composer.V(scope)) 4 else 2)
        }
        if ((parameters and 0x30) == 0) {
            changed = changed or (if (composer.h(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7. For example, parameters 0 with both checks false gives
        // 18, which is not 146, so the body runs.
        if (composer.F((changed and 0x93) != 146, changed and 1)) {
            if (i0.w_2.L()) {
                i0.w_2.U(
                        -1942245546,
                        changed,
                        -1,
                        "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)"
                )
            }
            val option = options[index]
            composer.W(-105212385)
            var cachedSource = composer.f()
            val composerCompanion = i0.m_2.a
            // A new source from k_2.a is created and handed to composer.N only when composer.f
            // returns the companion's a() value; otherwise the stored one is cast and reused.
            if (cachedSource == composerCompanion.a()) {
                cachedSource = k_2.a()
                composer.N(cachedSource)
            }
            val interactionSource = cachedSource as l_2
            val isFocused = f_2.a(interactionSource, composer, 6)
            val isSelected = option == selectedValue
            // The selected option takes the focus requester, or the first option when
            // the selected value is not one of the values
            val shouldRequestFocus =
                    if (isSelected) true
                    else !(values.contains(selectedValue) || index != 0)
            val modifierCompanion = d_2.c
            // For example, if selectedValue "X" is not in values, index 0 gets the requester and
            // every other index gets the plain companion modifier.
            val focusableModifier =
                    modifierCompanion.d(
                            if (shouldRequestFocus) n_2.a(modifierCompanion, focusRequester)
                            else modifierCompanion
                    )
            var border: q_2? = null
            val interactiveModifier = o_2.c(focusableModifier, false, interactionSource, 1, null)
            // Kotlin's or does not short-circuit, so both composer.V calls run each time. The
            // action is rebuilt when either returns true or the slot holds the companion's a()
            // value.
            val callbackChanged = composer.V(onSelect) or composer.V(option)
            var clickAction = composer.f()
            if (callbackChanged || clickAction == composerCompanion.a()) {
                clickAction = OptionClickAction(onSelect, option)
                composer.N(clickAction)
            }
            val clickModifier =
                    KeyClickModifiers.clickableWithKey(interactiveModifier, clickAction as () -> Unit)
            val shape = g_2.c(h_2.l(10f))
            val containerColor =
                    when {
                        // The isDialogVisible check comes first. A selected option otherwise gets
                        // a 0.25f variant of primary from r0_2.n, and the rest get background.
                        isDialogVisible(isFocused) -> colors.primary.value.toLong()
                        isSelected -> r0_2.n(colors.primary.value.toLong(), 0.25f, 0.0f, 0.0f, 0.0f, 14, null)
                        else -> colors.background.value.toLong()
                    }
            // Both branches open with distinct composer.W keys and close with composer.M, so the
            // calls stay paired whichever branch runs.
            if (!isDialogVisible(isFocused) && isSelected) {
                composer.W(-104085443)
                border = F_2.a.s(true, composer, 6 or (F_2.r shl 3), 0)
                composer.M()
            } else {
                composer.W(-103978463)
                composer.M()
            }
            h3_2.c(
                    clickModifier,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    0.0f,
                    border,
                    q0.k_2.d(
                            2094928343,
                            true,
                            OptionLabelContent(isSelected, colors, option, isFocused),
                            composer,
                            54
                    ),
                    composer,
                    12582912,
                    56
            )
            composer.M()
            if (i0.w_2.L()) {
                i0.w_2.T()
            }
            return
        }
        composer.B()
    }
}

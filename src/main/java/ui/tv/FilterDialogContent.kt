/*
 * Builds the filter dialog body as a callable composable object: renderFilterDialogContent creates
 * a FilterDialogContent from the screen's arguments and invokes it at once with the current
 * composer and changed 0. invoke emits one Column node holding, in order, a title text, a
 * three-column lazy grid whose cells come from gridContent and OptionGridItem, and a full-width
 * button labelled by ExitLabelContent. The grid lambda and the button's interaction source are
 * kept in the composer between compositions. The state derived from that source drives both the
 * button's border and its label.
 */
package ui.tv

import C0.s0_2
import E.V_2
import E.h0_2
import E.i_2
import U0.g_2
import androidx.compose.foundation.o_2
import androidx.compose.ui.d_2
import e0.Z3_2
import e0.h3_2
import i0.I_2
import i0.h2_2
import i0.l2_2
import i0.w_2
import i1.r_2
import app.common.KeyClickModifiers
import q0.k_2
import q1.h_2
import app.theme.ThemeColors
import v.j_2
import v0.e_2
import focus.f_2

/**
 * renderFilterDialogContent fills these slots positionally: gridState goes to filterModifier,
 * onSelect to buttonClick, onDismiss to contentClick and firstItemFocusRequester to surfaceColor,
 * which gridContent passes on to every OptionGridItem.
 */
internal class FilterDialogContent(
    private val filterIconDesc: String,
    private val textColor: ThemeColors,
    private val filterModifier: h0_2,
    private val filterOptions: List<String>,
    private val selectionLabel: String,
    private val buttonClick: (String) -> Unit,
    private val contentClick: () -> Any?,
    private val surfaceColor: androidx.compose.ui.focus.m_2
) : (i0.m_2, Int) -> Unit {

    override fun invoke(composer: i0.m_2, changed: Int) {
        // With changed 0, as renderFilterDialogContent passes, (0 and 3) is 0, not 2, so the body
        // runs; composer.B() at the end is reached only when this check is false.
        if (composer.F((changed and 3) != 2, changed and 1)) {
            if (w_2.L()) {
                w_2.U(-463072147, changed, -1, "ui.tv.FilterDialog.<anonymous>.<anonymous> (TvBrowseScreen.kt:532)")
            }
            val baseModifier = d_2.c
            val columnModifier = o_2.a(androidx.compose.foundation.layout.w_2.n(baseModifier, h_2.l(20f)))
            val arrangement = B.d_2.a
            // Title, grid and button are separated by this 12 value inside the Column, while gap
            // below sets spacing only inside the grid and the button's shape.
            val columnSpacing = arrangement.p(h_2.l(12f))
            val colors = textColor
            val measurePolicy = B.l_2.a(columnSpacing, e_2.a.k(), composer, 6)
            val compositeKeyHash = i0.h_2.b(composer, 0).hashCode()
            val localMap: I_2 = composer.J()
            val materialized = androidx.compose.ui.c_2.e(composer, columnModifier)
            val nodeCompanion: g_2.a_2 = g_2.e_4
            val constructor = nodeCompanion.a()
            // Emits the Column layout node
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
            // The key hash is written only when o() is true or the value from f() differs, so
            // recomposing with an unchanged hash skips both N and p.
            if (updater.o() || updater.f() != compositeKeyHash) {
                updater.N(compositeKeyHash)
                updater.p<Int, Any>(compositeKeyHash, setHash)
            }
            l2_2.b(updater, materialized, nodeCompanion.d())
            val columnScope = B.p_2.a

            // Dialog title
            val titleColor = colors.primary.value.toLong()
            val titleSize = q1.w_2.f(20)
            val titleWeight = r_2.q.b()
            Z3_2.j(
                filterIconDesc, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597824, 0, 262058
            )

            // Three-column grid of filter options
            val columns = E.b_2.b_3(3)
            val gridModifier = o_2.a(
                androidx.compose.foundation.layout.B_2.k(baseModifier, 0.0f, h_2.l(340f), 1, null)
            )
            // gap feeds both grid spacings and the shape of the button and its border, so changing
            // it changes all four together.
            val gap = 8f
            val horizontalSpacing = arrangement.p(h_2.l(gap))
            val verticalSpacing = arrangement.p(h_2.l(gap))
            // The grid content lambda is rebuilt only when the option list, the selection label,
            // the button click handler, surfaceColor or colors changes, or when nothing is cached
            // yet.
            val changedInputs = composer.k(filterOptions) or composer.V(selectionLabel) or composer.V(buttonClick) or
                composer.V(surfaceColor) or composer.V(colors)
            var content = composer.f()
            // When no input changed and a lambda is stored, the one returned by composer.f() is
            // handed to the grid unchanged, so its items keep the same content instance.
            if (changedInputs || content == i0.m_2.a.a()) {
                content = { scope: V_2 ->
                    gridContent(filterOptions, selectionLabel, surfaceColor, buttonClick, colors, scope)
                }
                composer.N(content)
            }
            @Suppress("UNCHECKED_CAST")
            i_2.c(
                columns, gridModifier, filterModifier, null, false, verticalSpacing, horizontalSpacing, null, false,
                null, content as (V_2) -> Unit, composer, 1769520, 0, 920
            )

            // Focusable button below the grid
            var source = composer.f()
            // The source is created once and stored, so later compositions read the same one back
            // and the state from f_2.a keeps following a single source.
            if (source == i0.m_2.a.a()) {
                source = z.k_2.a()
                composer.N(source)
            }
            val interactionSource = source as z.l_2
            val focusedState: h2_2<Boolean> = f_2.a(interactionSource, composer, 6)
            // Clicking calls contentClick, which renderFilterDialogContent fills with onDismiss;
            // the colour value passed below is a fixed literal rather than a theme colour.
            h3_2.c(
                KeyClickModifiers.clickableWithKey(
                    o_2.c(
                        androidx.compose.foundation.layout.B_2.i(
                            androidx.compose.foundation.layout.B_2.h(baseModifier, 0.0f, 1, null),
                            h_2.l(44f)
                        ),
                        false, interactionSource, 1, null
                    ),
                    contentClick
                ).then(
                    if (isDropdownExpanded(focusedState)) {
                        // Only while the state read by isDropdownExpanded is true is this extra
                        // step, built from 2, the primary colour and the gap-based shape, chained
                        // after the click modifier.
                        j_2.h(baseModifier, h_2.l(2f), colors.primary.value.toLong(), J.g_2.c(h_2.l(gap)))
                    } else {
                        baseModifier
                    }
                ),
                J.g_2.c(h_2.l(gap)),
                s0_2.d(4284111450L), 0L, 0.0f, 0.0f, null,
                k_2.d(-166406660, true, ExitLabelContent(colors, focusedState), composer, 54),
                composer, 12583296, 120
            )
            composer.T()
            if (w_2.L()) {
                w_2.T()
            }
            return
        }
        composer.B()
    }

    companion object {
        /**
         * Declares list.size items, so an empty option list gives an empty grid; every item body
         * is an OptionGridItem sharing the same list, selection, focus requester, handler and
         * colours.
         */
        private fun gridContent(
            list: List<String>,
            selection: String,
            focusRequester: androidx.compose.ui.focus.m_2,
            onSelect: (String) -> Unit,
            colors: ThemeColors,
            scope: V_2
        ) {
            scope.a(
                list.size, null, null, EmptyItemProvider(list),
                k_2.b(-1942245546, true, OptionGridItem(list, selection, list, focusRequester, onSelect, colors))
            )
        }
    }
}

/**
 * Casts the held value directly, so a null or non-Boolean value makes the call throw.
 */
internal fun isDialogVisible(value: h2_2<*>): Boolean {
    return value.value as Boolean
}

/**
 * Same cast as isDialogVisible; here it reads the button's state.
 */
internal fun isDropdownExpanded(value: h2_2<*>): Boolean {
    return value.value as Boolean
}

/** The filter dialog's body (above) as the screen calls it. */
@androidx.compose.runtime.Composable
internal fun renderFilterDialogContent(
    title: String,
    colors: ThemeColors,
    gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    firstItemFocusRequester: androidx.compose.ui.focus.FocusRequester
) = FilterDialogContent(
    title, colors, gridState as h0_2, options, selected, onSelect, onDismiss,
    firstItemFocusRequester as androidx.compose.ui.focus.m_2
)(androidx.compose.runtime.currentComposer as i0.m_2, 0)

/*
 * Renders one lazy-grid cell as a movie card for a Subject: renderGridItem wraps the subject in a
 * one-element list and calls invoke with index 0, which reads optionList[itemIndex] and passes it,
 * with a click handler, to TvMovieCardKt.tvMovieCard. The handler is a NavigateToItem, which opens
 * Route.MovieDetailsScreen for that subject's detailPath and subjectId.
 */
package ui.tv

import E.w_2
import F3.l0_2
import i0.m_2
import model.Subject
import q1.h_2

class GridItemRenderer(
    private val optionList: List<*>,
    private val navigator: l0_2
) : (w_2, Int, m_2, Int) -> Unit {
    override fun invoke(itemScope: w_2, itemIndex: Int, composer: m_2, changed: Int) {
        var index = changed
        // Worked case for changed 0: index becomes 2 or 4, then gains 16 or 32, giving 18, 20, 34
        // or 36; masked with 147 these give 18, 16, 2 and 0, none equal to 146, so the body runs
        // for every call from renderGridItem.
        if ((changed and 6) == 0) {
            index = index or if (composer.V(itemScope)) 4 else 2
        }

        if ((changed and 48) == 0) {
            index = index or if (composer.h(itemIndex)) 32 else 16
        }

        if (composer.F((index and 147) != 146, index and 1)) {
            if (i0.w_2.L()) {
                i0.w_2.U(
                    -1117249557, index, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // This cast fails unless every entry of optionList is a Subject.
            val navController = optionList[itemIndex] as Subject
            composer.W(1434343107)
            val isSelected = composer.k(navigator) or composer.V(navController)
            var onClick = composer.f()
            // A new NavigateToItem is stored only when the navigator or the subject changed or
            // nothing is stored yet; otherwise the card keeps the earlier handler.
            if (isSelected || onClick == m_2.a.a()) {
                onClick = NavigateToItem(navigator, navController)
                composer.N(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            TvMovieCardKt.tvMovieCard(
                navController, onClick as C7.a_2<n7.L_2>, null, h_2.l(150f), false, false, false, composer, 3072, 116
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

/** One browse result in the grid: the item body above for this subject. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.lazy.grid.LazyGridItemScope.renderGridItem(
    subject: Subject,
    navController: androidx.navigation.NavController
) = GridItemRenderer(listOf(subject), navController as l0_2)(this as w_2, 0, androidx.compose.runtime.currentComposer as m_2, 0)

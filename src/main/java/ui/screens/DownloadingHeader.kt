/*
 * Builds the header of the in-progress list with the same hand-written node setup as
 * DownloadedSummaryHeader. It then emits a title showing the item count and a button from M_2.m
 * whose content is the shared manageButtonLambda. Only the size of items is read, so the element
 * type does not matter here.
 */
package ui.screens

import B.q0_2
import D.LazyItemScope
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import e0.M_2
import e0.Z3_2
import e1.TextStyle
import i0.Composer
import i0.l2_2
import i1.FontWeight
import q1.h_2
import app.theme.AppTheme

/**
 * Header row of the list of downloads in progress.
 */
internal class DownloadingHeader(
    private val items: List<Any>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Differs from the downloaded header's row modifier only in the values given to h_2.l: 10f
        // and 8f instead of 8f and 16f.
        val rowModifier = w_2.o(B_2.h(d_2.c, 0.0f, 1, null), h_2.l(10f), h_2.l(8f))
        val measurePolicy = q0_2.b(B.d_2.a.g(), v0.e_2.a.i(), composer, 54)
        val compositeKeyHash = i0.h_2.b(composer, 0).hashCode()
        val localMap = composer.J()
        val materializedModifier = c_2.e(composer, rowModifier)
        val nodeFactory = g_2.e_4
        val constructor = nodeFactory.a()
        if (composer.x() == null) {
            i0.h_2.d()
        }
        composer.u()
        if (composer.o()) {
            composer.C(constructor)
        } else {
            composer.L()
        }
        val updater = l2_2.a<Any>(composer)
        l2_2.b(updater, measurePolicy, nodeFactory.c())
        l2_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // As in the downloaded header, the hash is written only when updater.o() is true or the
        // stored value updater.f() differs from it.
        if (updater.o() || updater.f() != compositeKeyHash) {
            updater.N(compositeKeyHash)
            updater.p<Int, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        l2_2.b(updater, materializedModifier, nodeFactory.d())

        val titleStyle = TextStyle.c(
            AppTheme.typography(composer, 6).body,
            0L, q1.w_2.f(18), FontWeight.q.b(), null, null, null, null,
            0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null
        )
        // The count is the list size on this pass. Three items give "Downloading (3)", and an
        // empty list gives "Downloading (0)".
        Z3_2.j(
            "Downloading (" + items.size + ")",
            null,
            AppTheme.colors(composer, 6).textPrimary.value.toLong(),
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle,
            composer,
            0,
            0,
            131066,
        )

        // The click lambda goes first among the arguments, and the button content goes in the
        // tenth position.
        M_2.m(
            { doNothing() },
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            DownloadsScreenComposables.instance.manageButtonLambda,
            composer,
            805306374,
            510,
        )
        // Placed after both the title and the button, so both are emitted between composer.u() and
        // this call.
        composer.T()
    }

    // The header button has no click action.
    private fun doNothing() {}
}

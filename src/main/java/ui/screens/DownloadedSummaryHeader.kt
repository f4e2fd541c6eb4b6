/*
 * Builds the downloaded-list header. It first sets up a layout node by hand on the composer, then
 * emits two texts inside it: the title "Downloaded" and the storage's formatted free space
 * followed by " available". composer.u() opens the sequence. composer.o() chooses between
 * composer.C and composer.L. The updater then writes the policy, locals, key hash and modifier,
 * and composer.T() comes only after both texts.
 */
package ui.screens

import B.q0_2
import D.LazyItemScope
import U0.g_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import e0.Z3_2
import e1.TextStyle
import i0.Composer
import i0.l2_2
import i1.FontWeight
import q1.h_2
import app.common.MovieStorage
import app.theme.AppTheme

/**
 * Header row of the downloaded list, showing the available storage.
 */
internal class DownloadedSummaryHeader(
    private val storage: MovieStorage,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val rowModifier = w_2.o(B_2.h(d_2.c, 0.0f, 1, null), h_2.l(8f), h_2.l(16f))
        val measurePolicy = q0_2.b(B.d_2.a.g(), v0.e_2.a.i(), composer, 54)
        // The hash comes from i0.h_2.b(composer, 0). It is compared below with the updater's
        // stored value to decide whether it must be written again.
        val compositeKeyHash = i0.h_2.b(composer, 0).hashCode()
        val localMap = composer.J()
        val materializedModifier = c_2.e(composer, rowModifier)
        val nodeFactory = g_2.e_4
        val constructor = nodeFactory.a()
        if (composer.x() == null) {
            i0.h_2.d()
        }
        composer.u()
        // When composer.o() is true, the constructor from nodeFactory.a() goes to composer.C.
        // Otherwise composer.L() is called instead.
        if (composer.o()) {
            composer.C(constructor)
        } else {
            composer.L()
        }
        val updater = l2_2.a<Any>(composer)
        // The policy, local map and modifier are each written through l2_2.b with the matching
        // setter from nodeFactory. The modifier goes last, after the key hash.
        l2_2.b(updater, measurePolicy, nodeFactory.c())
        l2_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The hash is written only when updater.o() is true or updater.f() differs from it. On
        // later passes with an unchanged hash, updater.N and updater.p are skipped.
        if (updater.o() || updater.f() != compositeKeyHash) {
            updater.N(compositeKeyHash)
            updater.p<Int, Any>(compositeKeyHash, setCompositeKeyHash)
        }
        l2_2.b(updater, materializedModifier, nodeFactory.d())

        // Copies the theme's body style, replacing the size with q1.w_2.f(18) and the weight with
        // FontWeight.q.b().
        val titleStyle = TextStyle.c(
            AppTheme.typography(composer, 6).body,
            0L, q1.w_2.f(18), FontWeight.q.b(), null, null, null, null,
            0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null
        )
        Z3_2.j(
            "Downloaded",
            null,
            AppTheme.colors(composer, 6).textPrimary.value.toLong(),
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle,
            composer,
            6,
            0,
            131066,
        )

        // Read on every pass, so the figure follows storage as it changes; units and rounding come
        // from MovieStorage.formatSize.
        val availableText = storage.formatSize(storage.availableBytes) + " available"
        val subtitleStyle = AppTheme.typography(composer, 6).caption
        Z3_2.j(
            availableText,
            null,
            AppTheme.colors(composer, 6).textSecondary.value.toLong(),
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle,
            composer,
            0,
            0,
            131066,
        )
        // Must stay after both text calls so that they fall between composer.u() and this call,
        // the same order DownloadingHeader uses.
        composer.T()
    }
}

/*
 * Emits the same painter, the description "More" and the same theme color k() as MoreIconLambda,
 * but passes null where MoreIconLambda passes its B_2.n(..., 20) modifier. It is reached through
 * DownloadsScreenComposables.getMoreLabelLambda() under key 2012956675.
 */
package ui.screens;

import C7.p_2;

import app.theme.AppTheme;

import Y.c_2;

import b0.F_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $2012956675 */
final class MoreLabelLambda implements p_2 {

    public static final MoreLabelLambda instance = new MoreLabelLambda();

    public final void Content(m_2 composer, int changed) {
        // F gets false only when the low two bits of changed equal 2, for example with changed = 2
        // or changed = 6.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(2012956675, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$2012956675.<anonymous> (DownloadsScreenNew.kt:848)");
        }
        R0_2.e(
            F_2.a(c_2.a.a()),
            "More",
            null,
            AppTheme.INSTANCE.l(composer, 6).k(),
            composer,
            48,
            4
        );
        if (w_2.L()) {
            w_2.T();
        }
    }

    @Override
    public Object w(Object p1, Object p2) {
        Content((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}

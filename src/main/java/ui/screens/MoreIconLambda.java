/*
 * Emits the painter from F_2.a(c_2.a.a()) through R0_2.e with the description "More", the color
 * AppTheme.INSTANCE.l(composer, 6).k() and a modifier from B_2.n with 20. MoreLabelLambda makes
 * the same call without the modifier, so a change to the painter or color belongs in both.
 */
package ui.screens;

import C7.p_2;

import H0.d_2;

import app.theme.AppTheme;

import Y.c_2;

import androidx.compose.foundation.layout.B_2;

import b0.F_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $-445644212 */
final class MoreIconLambda implements p_2 {

    public static final MoreIconLambda instance = new MoreIconLambda();

    public final void Content(m_2 composer, int changed) {
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-445644212, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-445644212.<anonymous> (DownloadsScreenNew.kt:590)");
        }
        d_2 painter = F_2.a(c_2.a.a());
        // The color is read through the composer on each pass, so it follows whatever the theme's
        // l(...) returns at that moment.
        long tint = AppTheme.INSTANCE.l(composer, 6).k();
        androidx.compose.ui.d_2 modifier = B_2.n(
            androidx.compose.ui.d_2.c,
            q1.h_2.l(20)
        );
        R0_2.e(
            painter,
            "More",
            modifier,
            tint,
            composer,
            432,
            0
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

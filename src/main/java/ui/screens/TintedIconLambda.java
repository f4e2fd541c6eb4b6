/*
 * Emits the painter from M_2.a(c_2.a.a()) through R0_2.e with no description or modifier. Its
 * fourth argument comes from C0.s0_2.d applied to a fixed long constant rather than from AppTheme,
 * so unlike MoreIconLambda's color it does not follow the theme.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import b0.M_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $743697509 */
final class TintedIconLambda implements p_2 {

    public static final TintedIconLambda instance = new TintedIconLambda();

    public final void Content(m_2 composer, int changed) {
        // changed = 2 gives F a false first argument; changed = 3 gives true.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(743697509, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$743697509.<anonymous> (DownloadsScreenNew.kt:610)");
        }
        R0_2.e(
            M_2.a(c_2.a.a()),
            null,
            null,
            C0.s0_2.d(4283215696L),
            composer,
            3120,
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

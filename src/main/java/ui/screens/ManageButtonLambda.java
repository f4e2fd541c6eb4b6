/*
 * Supplies the "Manage" label as a three-argument lambda whose first argument is a B.t0_2 receiver
 * checked by t_2.f. It passes the string to Z3_2.j with the color AppTheme.INSTANCE.l(composer,
 * 6).f(), which is read again on every pass.
 */
package ui.screens;

import C7.q_2;

import D7.t_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $-295995765 */
final class ManageButtonLambda implements q_2 {

    public static final ManageButtonLambda instance = new ManageButtonLambda();

    public final void Content(B.t0_2 $this$TextButton, m_2 composer, int changed) {
        t_2.f($this$TextButton, "$this$TextButton");
        // Bits 0 and 4 of changed are tested here. changed = 16 gives F a false first argument and
        // changed = 17 gives true; when F returns false, composer.B() runs and the method returns.
        if (!composer.F((changed & 0x11) != 16, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-295995765, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-295995765.<anonymous> (DownloadsScreenNew.kt:191)");
        }
        Z3_2.j(
            "Manage",
            null,
            AppTheme.INSTANCE.l(composer, 6).f(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            262138
        );
        if (w_2.L()) {
            w_2.T();
        }
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        Content((B.t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

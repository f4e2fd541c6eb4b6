/*
 * Puts the fixed string "Cancel Download" into Z3_2.j with the color C0.r0_2.b.f().
 * DownloadsScreenComposables wraps the singleton below under key 179348163, which is the same key
 * that Content passes to w_2.U.
 */
package ui.screens;

import C7.p_2;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $179348163 */
final class CancelDownloadLambda implements p_2 {

    public static final CancelDownloadLambda instance = new CancelDownloadLambda();

    public final void Content(m_2 composer, int changed) {
        // Only the low two bits of changed decide F's first argument: changed = 2 gives false, and
        // changed = 3 gives true. When F returns false, composer.B() runs and the method returns
        // before any other call.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(179348163, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$179348163.<anonymous> (DownloadsScreenNew.kt:617)");
        }
        Z3_2.j(
            "Cancel Download",
            null,
            C0.r0_2.b.f(),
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
            390,
            0,
            262138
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

/*
 * Emits the string "Play (Partial)" through Z3_2.j with 0L in the color position.
 * CancelDownloadLambda passes C0.r0_2.b.f() in that position and a different final mask. This
 * lambda is exposed as playPartialLambda under key 2034736328.
 */
package ui.screens;

import C7.p_2;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $2034736328 */
final class PlayPartialLambda implements p_2 {

    public static final PlayPartialLambda instance = new PlayPartialLambda();

    public final void Content(m_2 composer, int changed) {
        // changed = 2 or changed = 6 gives F a false first argument, because the low two bits are
        // then 2.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(2034736328, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$2034736328.<anonymous> (DownloadsScreenNew.kt:604)");
        }
        Z3_2.j(
            "Play (Partial)",
            null,
            0L,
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
            262142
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

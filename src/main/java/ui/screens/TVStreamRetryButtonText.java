/*
 * Stateless three-argument function object that hands its scope to t_2.f under "$this$Button" and
 * passes Z3_2.j the text "Retry", with 0L where the search screen's "Clear" text passes a theme
 * color.
 */
package ui.screens;

import B.t0_2;

import C7.q_2;

import D7.t_2;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class TVStreamRetryButtonText implements q_2 {
    public static final TVStreamRetryButtonText INSTANCE = new TVStreamRetryButtonText();

    public final void Content(t0_2 buttonScope, m_2 composer, int i) {
        t_2.f(buttonScope, "$this$Button");
        // i = 17 keeps bit 0x01 set, so (17 & 0x11) is 17, not 16, and the text call runs; i = 16
        // falls through to composer.B().
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(-732900256, i, -1, "ui.screens.ComposableSingletons$TVStreamScreenKt.lambda$-732900256.<anonymous> (TVStreamScreen.kt:1038)");
            }
            Z3_2.j("Retry", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262142);
            if (w_2.L()) {
                w_2.T();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        Content((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

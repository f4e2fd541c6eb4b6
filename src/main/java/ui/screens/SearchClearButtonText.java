/*
 * Stateless three-argument function object that hands its scope to t_2.f and then passes Z3_2.j
 * the text "Clear" in the theme's primary color; when composer.F rejects the flags it only calls
 * composer.B().
 */
package ui.screens;

import B.t0_2;

import C7.q_2;

import D7.t_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchClearButtonText implements q_2 {
    public static final SearchClearButtonText INSTANCE = new SearchClearButtonText();

    public final void Content(t0_2 buttonScope, m_2 composer, int i) {
        t_2.f(buttonScope, "$this$TextButton");
        // Here the mask is 0x11: i = 16 gives 16 != 16, which is false, so composer.B() runs,
        // while i = 17 gives 17 and the text call runs.
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(1031944175, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$1031944175.<anonymous> (SearchScreen.kt:284)");
            }
            Z3_2.j("Clear", null,
                AppTheme.instance.getColors(composer, 6).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262138);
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
        // The casts throw ClassCastException unless the arguments are a t0_2, an m_2 and a Number,
        // in that order.
        Content((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

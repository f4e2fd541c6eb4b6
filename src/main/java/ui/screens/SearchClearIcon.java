/*
 * Stateless function object that passes R0_2.e an i_2 image, the label "Clear" and the theme's
 * secondary color, or only calls composer.B() when composer.F rejects the flags.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import app.theme.AppTheme;

import b0.i_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchClearIcon implements p_2 {
    public static final SearchClearIcon INSTANCE = new SearchClearIcon();

    public final void Content(m_2 composer, int i) {
        if (composer.F((i & 3) != 2, i & 1)) {
            if (w_2.L()) {
                w_2.U(-590442330, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$-590442330.<anonymous> (SearchScreen.kt:222)");
            }
            R0_2.e(i_2.a(c_2.a.a()), "Clear",
                null,
                AppTheme.instance.getColors(composer, 6).getSecondary(), composer, 48, 4);
            // w_2.T() runs only when w_2.L() is true again here, so it stays paired with the
            // earlier w_2.U call as long as L() keeps the same value through the call.
            if (w_2.L()) {
                w_2.T();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object w(Object p1, Object p2) {
        Content((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}

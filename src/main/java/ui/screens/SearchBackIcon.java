/*
 * Stateless function object that passes R0_2.e a b0.b_2 image, the label "Back" and the theme's
 * onBackground color, or only calls composer.B() when composer.F rejects the flags.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import app.theme.AppTheme;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchBackIcon implements p_2 {
    public static final SearchBackIcon INSTANCE = new SearchBackIcon();

    public final void Content(m_2 composer, int i) {
        // With i = 2 the test (2 & 3) != 2 is false, so the body is skipped and composer.B() runs
        // instead.
        if (composer.F((i & 3) != 2, i & 1)) {
            if (w_2.L()) {
                w_2.U(1421750687, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$1421750687.<anonymous> (SearchScreen.kt:182)");
            }
            R0_2.e(b0.b_2.a(c_2.a.a()), "Back",
                null,
                AppTheme.instance.getColors(composer, 6).getOnBackground(), composer, 48, 4);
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

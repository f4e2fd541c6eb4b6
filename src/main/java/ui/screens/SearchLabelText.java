/*
 * Stateless function object that passes R0_2.e a P_2 image, the label "Search" and the theme's
 * primary color, or only calls composer.B() when composer.F rejects the flags.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import app.theme.AppTheme;

import b0.P_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchLabelText implements p_2 {
    public static final SearchLabelText INSTANCE = new SearchLabelText();

    public final void Content(m_2 composer, int i) {
        // The second argument keeps only the lowest bit of i: with i = 3 the first argument is
        // true and the second is 1.
        if (composer.F((i & 3) != 2, i & 1)) {
            if (w_2.L()) {
                w_2.U(-709665300, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$-709665300.<anonymous> (SearchScreen.kt:210)");
            }
            R0_2.e(P_2.a(c_2.a.a()), "Search",
                null,
                AppTheme.instance.getColors(composer, 6).getPrimary(), composer, 48, 4);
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

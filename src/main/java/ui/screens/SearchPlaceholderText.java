/*
 * Stateless function object that passes Z3_2.j the hint "Search movies, series, anime..." in the
 * theme's secondary color, with q1.w_2.f(14) in the fifth argument, or only calls composer.B()
 * when composer.F rejects the flags.
 */
package ui.screens;

import C7.p_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchPlaceholderText implements p_2 {
    public static final SearchPlaceholderText INSTANCE = new SearchPlaceholderText();

    public final void Content(m_2 composer, int i) {
        if (composer.F((i & 3) != 2, i & 1)) {
            if (w_2.L()) {
                w_2.U(-1927944917, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$-1927944917.<anonymous> (SearchScreen.kt:203)");
            }
            Z3_2.j("Search movies, series, anime...", null,
                AppTheme.instance.getColors(composer, 6).getSecondary(), null, q1.w_2.f(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 24582, 0, 262122);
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
        // The casts throw ClassCastException when p1 is not an m_2 or p2 is not a Number.
        Content((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}

/*
 * Stateless function object whose accepted branch does nothing beyond the paired w_2 calls, while
 * the rejected branch calls composer.B().
 */
package ui.screens;

import C7.p_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class SearchEmptyContent implements p_2 {
    public static final SearchEmptyContent INSTANCE = new SearchEmptyContent();

    // Emits no content; only the trace markers are recorded.
    public final void Content(m_2 composer, int i) {
        if (composer.F((i & 3) != 2, i & 1)) {
            if (w_2.L()) {
                w_2.U(-1856732929, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$-1856732929.<anonymous> (SearchScreen.kt:176)");
            }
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
        // Returns L_2.a after running Content, as every function object here does; p2 must be a
        // Number or the cast throws.
        Content((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}

/*
 * Defines a two-argument lambda with an empty body, wrapped as emptyPlaceholderLambda in
 * DownloadsScreenComposables. When F lets it through, the only calls that run are w_2.U and w_2.T,
 * each guarded by w_2.L().
 */
package ui.screens;

import C7.p_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $-860359002 */
final class EmptyPlaceholderLambda implements p_2 {

    public static final EmptyPlaceholderLambda instance = new EmptyPlaceholderLambda();

    public final void Content(m_2 composer, int changed) {
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-860359002, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-860359002.<anonymous> (DownloadsScreenNew.kt:256)");
        }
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

/*
 * Accepts a list and a composer but emits nothing: the only calls between t_2.f and the return are
 * the paired w_2.U and w_2.T, each guarded by w_2.L().
 */
package ui.screens;

import C7.q_2;

import D7.t_2;

import i0.m_2;
import i0.w_2;

import java.util.List;

import n7.L_2;

/* Anonymous lambda $1559551079 */
final class EmptyListLambda implements q_2 {

    public static final EmptyListLambda instance = new EmptyListLambda();

    /**
     * Unlike the other lambdas, there is no composer.F check here, so the method always reaches
     * the w_2.L() checks, even for an empty list.
     */
    public final void Content(List files, m_2 composer, int changed) {
        t_2.f(files, "it");
        if (w_2.L()) {
            w_2.U(1559551079, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$1559551079.<anonymous> (DownloadsScreenNew.kt:255)");
        }
        if (w_2.L()) {
            w_2.T();
        }
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        Content((List) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

/*
 * Emits the painter from i_2.a(c_2.a.a()) through R0_2.e with no description or modifier and the
 * color C0.r0_2.b.f(). Its arguments and flags are the same as LeadingIconLambda's except for
 * where the painter comes from, and key -487497056 links it to trailingIconLambda in
 * DownloadsScreenComposables.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import b0.i_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $-487497056 */
final class TrailingIconLambda implements p_2 {

    public static final TrailingIconLambda instance = new TrailingIconLambda();

    public final void Content(m_2 composer, int changed) {
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-487497056, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-487497056.<anonymous> (DownloadsScreenNew.kt:623)");
        }
        R0_2.e(
            i_2.a(c_2.a.a()),
            null,
            null,
            C0.r0_2.b.f(),
            composer,
            3120,
            4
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

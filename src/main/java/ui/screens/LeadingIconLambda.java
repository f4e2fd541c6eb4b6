/*
 * Passes the result of k_2.a(c_2.a.a()) to R0_2.e with no description, no modifier and the color
 * C0.r0_2.b.f(). CancelDownloadLambda and TrailingIconLambda use that same color, and this lambda
 * is registered under key -1472073129.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import b0.k_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

/* Anonymous lambda $-1472073129 */
final class LeadingIconLambda implements p_2 {

    public static final LeadingIconLambda instance = new LeadingIconLambda();

    public final void Content(m_2 composer, int changed) {
        // Only changed values whose low two bits equal 2, such as 2 or 6, make F's first argument
        // false.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-1472073129, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-1472073129.<anonymous> (DownloadsScreenNew.kt:866)");
        }
        R0_2.e(
            k_2.a(c_2.a.a()),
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

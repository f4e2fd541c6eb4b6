/*
 * Emits the word "Queued" through Z3_2.j with a modifier from w_2.o(6, 2), the color C0.r0_2.b.i()
 * and r_2.q.b() in the seventh position. Unlike DownloadsHeaderLambda, which puts r_2.q.b() inside
 * its Y0_2.c style, this lambda passes that value as a direct argument.
 */
package ui.screens;

import C7.p_2;

import androidx.compose.ui.d_2;

import e0.Z3_2;

import e1.Y0_2;

import i0.m_2;
import i0.w_2;

import i1.r_2;

import n7.L_2;

import q1.h_2;

/* Anonymous lambda $-1082764169 */
final class QueuedTextLambda implements p_2 {

    public static final QueuedTextLambda instance = new QueuedTextLambda();

    public final void Content(m_2 composer, int changed) {
        // changed = 2 makes F's first argument false, while changed = 1 or changed = 3 makes it
        // true.
        if (!composer.F((changed & 3) != 2, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-1082764169, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-1082764169.<anonymous> (DownloadsScreenNew.kt:455)");
        }
        d_2 modifier = androidx.compose.foundation.layout.w_2.o(
            d_2.c,
            h_2.l(6),
            h_2.l(2)
        );
        // The style is a copy of AppTheme's o(...).c() with q1.w_2.f(10) in the third position,
        // while every other position is given as null, 0 or 0L.
        Y0_2 textStyle = Y0_2.c(
            app.theme.AppTheme.INSTANCE.o(composer, 6).c(),
            0L,
            q1.w_2.f(10),
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777213,
            null
        );
        Z3_2.j(
            "Queued",
            modifier,
            C0.r0_2.b.i(),
            null,
            0L,
            null,
            r_2.q.b(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            1573302,
            0,
            131000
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

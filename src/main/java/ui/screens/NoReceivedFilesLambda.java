/*
 * Emits the message "No received files" as the only child of one layout node. The node's modifier
 * comes from B_2.h followed by B_2.i with 200, and its policy comes from f_2.i(v0.e_2.a.e(),
 * false). DownloadsScreenComposables wraps it as noReceivedFilesLambda under key -1528031665, the
 * same key passed to w_2.U here. Except for the string, it shares all its code with the two
 * lambdas that show the no-videos messages.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import D.e_2;

import D7.t_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import e0.Z3_2;

import e1.Y0_2;

import i0.I_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

/* Anonymous lambda $-1528031665 */
final class NoReceivedFilesLambda implements q_2 {

    public static final NoReceivedFilesLambda instance = new NoReceivedFilesLambda();

    public final void ItemContent(e_2 item, m_2 composer, int changed) {
        t_2.f(item, "$this$item");
        // changed = 16 makes (changed & 0x11) equal 16, so F's first argument is false; any other
        // combination of bits 0 and 4 makes it true.
        if (!composer.F((changed & 0x11) != 16, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-1528031665, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-1528031665.<anonymous> (DownloadsScreenNew.kt:386)");
        }
        d_2 modifier = B_2.i(
            B_2.h(d_2.c, 0.0F, 1, null),
            h_2.l(200)
        );
        S0.B_2 measurePolicy = f_2.i(v0.e_2.a.e(), false);
        // Long.hashCode XORs the high and low 32-bit halves; for v = 7 the key is 7.
        int keyHash = Long.hashCode(i0.h_2.b(composer, 0));
        I_2 compositionCtx = composer.J();
        d_2 mergedModifier = c_2.e(composer, modifier);
        // Emit the layout node, then set its measure policy, locals, key hash and modifier
        g_2.a_2 factories = g_2.e_4;
        C7.a_2 factory = factories.a();
        if (composer.x() == null) {
            i0.h_2.d();
        }
        composer.u();
        if (composer.o()) {
            composer.C(factory);
        } else {
            composer.L();
        }
        m_2 updater = l2_2.a(composer);
        l2_2.b(updater, measurePolicy, factories.c());
        l2_2.b(updater, compositionCtx, factories.e());
        p_2 setKeyHash = factories.b();
        // The hash goes through updater.N and updater.p only when updater.o() is true or when the
        // value read by updater.f() no longer equals keyHash.
        if (updater.o() || !t_2.b(updater.f(), keyHash)) {
            updater.N(keyHash);
            updater.p(keyHash, setKeyHash);
        }
        l2_2.b(updater, mergedModifier, factories.d());
        k_2 layoutScope = k_2.a;
        app.theme.AppTheme theme = app.theme.AppTheme.INSTANCE;
        Y0_2 style = theme.o(composer, 6).a();
        Z3_2.j(
            "No received files",
            null,
            theme.l(composer, 6).k(),
            null,
            0L,
            null,
            null,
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
            style,
            composer,
            6,
            0,
            131066
        );
        composer.T();
        if (w_2.L()) {
            w_2.T();
        }
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        ItemContent((e_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

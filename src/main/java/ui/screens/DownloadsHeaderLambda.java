/*
 * Builds the downloads header as one layout node that holds the text "Downloads" and a clickable
 * chip. The chip's content is the TransferHeaderLambda wrapper, which is fetched at call time
 * through DownloadsScreenComposables.getTransferHeaderLambda(). The node is started by
 * composer.u() and ended by composer.T(), so both children have to be emitted between those two
 * calls. The chip's click handler is kept in the composer slot read by composer.f(), and it does
 * nothing when invoked.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import D.e_2;

import D7.t_2;

import J.f_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import e0.Z3_2;
import e0.h3_2;

import e1.Y0_2;

import i0.I_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import n7.L_2;

import q1.h_2;

/* Anonymous lambda $-527323569 */
final class DownloadsHeaderLambda implements q_2 {

    public static final DownloadsHeaderLambda instance = new DownloadsHeaderLambda();

    // Click handler of the transfer chip; does nothing.
    private static final L_2 onTransferClick() {
        return L_2.a;
    }

    public final void ItemContent(e_2 item, m_2 composer, int changed) {
        t_2.f(item, "$this$item");
        // The 0x11 mask tests bits 0 and 4 of changed. With changed = 16 the masked value is 16,
        // so F gets false; with changed = 17 it is 17, so F gets true.
        if (!composer.F((changed & 0x11) != 16, changed & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-527323569, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-527323569.<anonymous> (DownloadsScreenNew.kt:129)");
        }
        d_2 baseModifier = B_2.h(d_2.c, 0.0F, 1, null);
        d_2 paddedModifier = androidx.compose.foundation.layout.w_2.o(
            baseModifier,
            h_2.l(8),
            h_2.l(16)
        );
        S0.B_2 measurePolicy = B.q0_2.b(
            B.d_2.a.g(),
            v0.e_2.a.i(),
            composer,
            54
        );
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For example,
        // v = 1 gives 1, and v = 0x100000001 gives 0.
        int keyHash = Long.hashCode(i0.h_2.b(composer, 0));
        I_2 compositionCtx = composer.J();
        d_2 mergedModifier = c_2.e(composer, paddedModifier);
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
        // The hash is written through N and p only when updater.o() is true or when the value read
        // by updater.f() differs from keyHash. An unchanged hash on a later pass therefore causes
        // no write.
        if (updater.o() || !t_2.b(updater.f(), keyHash)) {
            updater.N(keyHash);
            updater.p(keyHash, setKeyHash);
        }
        l2_2.b(updater, mergedModifier, factories.d());
        B.u0_2 layoutScope = B.u0_2.a;
        app.theme.AppTheme theme = app.theme.AppTheme.INSTANCE;
        Y0_2 headerStyle = Y0_2.c(
            theme.o(composer, 6).f(),
            0L,
            q1.w_2.f(28),
            r_2.q.b(),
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
            16777209,
            null
        );
        Z3_2.j(
            "Downloads",
            null,
            theme.l(composer, 6).j(),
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
            headerStyle,
            composer,
            6,
            0,
            131066
        );
        f_2 border = J.g_2.c(h_2.l(20));
        // borderColor is derived from theme.l(composer, 6).f() rather than used as is, with 0.2F
        // as the only non-zero float argument.
        long borderColor = C0.r0_2.n(
            theme.l(composer, 6).f(),
            0.2F,
            0.0F,
            0.0F,
            0.0F,
            14,
            null
        );
        // Remember the click handler across recompositions
        Object onClick = composer.f();
        // A new handler is built and stored with composer.N only when the slot read by
        // composer.f() equals m_2.a.a(). On later passes the stored lambda is returned instead, so
        // clickModifier receives the same instance each time.
        if (onClick == m_2.a.a()) {
            onClick = (C7.a_2) () -> onTransferClick();
            composer.N(onClick);
        }
        d_2 clickModifier = androidx.compose.foundation.e_2.h(
            d_2.c,
            false,
            null,
            null,
            null,
            (C7.a_2) onClick,
            15,
            null
        );
        long containerColor = 0L;
        float borderWidth = 0.0F;
        float elevation = 0.0F;
        // This is the p_2 that DownloadsScreenComposables built around
        // TransferHeaderLambda.instance with key -792050034. It is looked up here at render time
        // rather than during class loading, so DownloadsHeaderLambda's static initialization never
        // touches DownloadsScreenComposables.
        p_2 transferHeaderLambda = DownloadsScreenComposables.instance.getTransferHeaderLambda();
        h3_2.c(
            clickModifier,
            border,
            borderColor,
            containerColor,
            borderWidth,
            elevation,
            null,
            transferHeaderLambda,
            composer,
            12582912,
            120
        );
        // Pairs with the composer.u() that came before the node was created, so the text and the
        // chip both sit between the two calls.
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

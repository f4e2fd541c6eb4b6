/*
 * Builds the inside of the header's transfer chip as one layout node holding an icon and the text
 * "Transfer". DownloadsHeaderLambda obtains this lambda through DownloadsScreenComposables and
 * passes it to h3_2.c as the content argument. The node is started by composer.u() and ended by
 * composer.T(), with the icon emitted first and then the text. Both take their color from
 * theme.l(composer, 6).f(), so they stay matched.
 */
package ui.screens;

import C7.p_2;

import D7.t_2;

import S0.B_2;

import U0.g_2;

import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import b0.V_2;

import e0.R0_2;
import e0.Z3_2;

import e1.Y0_2;

import i0.I_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

import v0.e_2;

/* Anonymous lambda $-792050034 */
final class TransferHeaderLambda implements p_2 {

    public static final TransferHeaderLambda instance = new TransferHeaderLambda();

    public final void Content(m_2 composer, int changed) {
        // Written as 1 & changed, which equals the changed & 1 used elsewhere. Only a value of 2
        // in the low two bits of changed makes F's first argument false.
        if (!composer.F((changed & 3) != 2, 1 & changed)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(-792050034, changed, -1, "ui.screens.ComposableSingletons$DownloadsScreenNewKt.lambda$-792050034.<anonymous> (DownloadsScreenNew.kt:151)");
        }
        d_2 baseModifier = androidx.compose.foundation.layout.w_2.o(
            d_2.c,
            h_2.l(16),
            h_2.l(8)
        );
        e_2.c_2 verticalAlignment = e_2.a.i();
        // The outer 16 and 8 and the 4 given to B.d_2.a.p all go through h_2.l, the same
        // conversion DownloadsHeaderLambda applies to its 8 and 16.
        B_2 measurePolicy = B.q0_2.b(
            B.d_2.a.p(h_2.l(4)),
            verticalAlignment,
            composer,
            54
        );
        // Long.hashCode returns (int)(v ^ (v >>> 32)); v = -1 gives 0.
        int keyHash = Long.hashCode(i0.h_2.b(composer, 0));
        I_2 compositionCtx = composer.J();
        d_2 mergedModifier = c_2.e(composer, baseModifier);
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
        // The key hash is stored again only when updater.o() is true or when the previous value
        // differs from keyHash.
        if (updater.o() || !t_2.b(updater.f(), keyHash)) {
            updater.N(keyHash);
            updater.p(keyHash, setKeyHash);
        }
        l2_2.b(updater, mergedModifier, factories.d());
        B.u0_2 layoutScope = B.u0_2.a;
        H0.d_2 painter = V_2.a(Y.c_2.a.a());
        app.theme.AppTheme theme = app.theme.AppTheme.INSTANCE;
        long iconTint = theme.l(composer, 6).f();
        d_2 iconModifier = androidx.compose.foundation.layout.B_2.n(
            d_2.c,
            h_2.l(20)
        );
        R0_2.e(
            painter,
            "Transfer",
            iconModifier,
            iconTint,
            composer,
            432,
            0
        );
        // The text uses the same color source as the icon but calls theme.l again, so both calls
        // return the theme's current value on this pass.
        Y0_2 style = theme.o(composer, 6).a();
        long textColor = theme.l(composer, 6).f();
        Z3_2.j(
            "Transfer",
            null,
            textColor,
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
        // Runs after the text, so both the icon and the text lie between this call and
        // composer.u().
        composer.T();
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

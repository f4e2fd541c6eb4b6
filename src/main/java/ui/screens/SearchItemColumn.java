/*
 * Stateless three-argument function object that builds one container node, measured by the f_2.i
 * policy and given a B_2.h modifier padded by 16 through w_2.n, and puts one e0.l2_2.r call inside
 * it with the theme's primary color and h_2.l(3). The node is opened with composer.u(), either
 * created through composer.C or reused through composer.L(), filled in through the l2_2 updater
 * and closed with composer.T(). When composer.F rejects the flags, only composer.B() runs.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import D7.t_2;

import E.w_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import app.theme.AppTheme;

import i0.I_2;
import i0.l2_2;
import i0.m_2;

import n7.L_2;

import q1.h_2;

import v0.e_2;

final class SearchItemColumn implements q_2 {
    public static final SearchItemColumn INSTANCE = new SearchItemColumn();

    public final void Content(w_2 columnScope, m_2 composer, int i) {
        t_2.f(columnScope, "$this$item");
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (i0.w_2.L()) {
                i0.w_2.U(-726159378, i, -1, "ui.screens.ComposableSingletons$SearchScreenKt.lambda$-726159378.<anonymous> (SearchScreen.kt:377)");
            }
            d_2 paddedModifier = androidx.compose.foundation.layout.w_2.n(B_2.h(d_2.c, 0.0F, 1, null), h_2.l(16));
            S0.B_2 measurePolicy = f_2.i(e_2.a.e(), false);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)), so v = 0x1_0000_0002
            // yields 2 ^ 1 = 3.
            int hashCompositeKey = Long.hashCode(i0.h_2.b(composer, 0));
            I_2 compositionLocalMap = composer.J();
            d_2 modifier = c_2.e(composer, paddedModifier);
            g_2.a_2 constructor = g_2.e_4;
            C7.a_2 constructor2 = constructor.a();
            if (composer.x() == null) {
                i0.h_2.d();
            }
            // Emit the container node, then set its measure policy, locals, key hash and modifier.
            composer.u();
            if (composer.o()) {
                composer.C(constructor2);
            } else {
                composer.L();
            }
            m_2 updater = l2_2.a(composer);
            l2_2.b(updater, measurePolicy, constructor.c());
            l2_2.b(updater, compositionLocalMap, constructor.e());
            p_2 block = constructor.b();
            // The hash is written only when updater.o() is true or the stored value differs, so an
            // unchanged hash leaves N and p uncalled.
            if (updater.o() || !t_2.b(updater.f(), hashCompositeKey)) {
                updater.N(hashCompositeKey);
                updater.p(hashCompositeKey, block);
            }
            l2_2.b(updater, modifier, constructor.d());
            k_2 columnLayout = k_2.a;
            e0.l2_2.r(null,
                AppTheme.instance.getColors(composer, 6).getPrimary(),
                h_2.l(3), 0L,
                0, 0.0F, composer, 384, 57);
            // This is the matching call for composer.u(); the e0.l2_2.r call sits between the two,
            // so it lands inside this node.
            composer.T();
            if (i0.w_2.L()) {
                i0.w_2.T();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        Content((w_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

/*
 * Stateless three-argument function object whose body matches TVStreamSkeletonItem line for line;
 * only the key -1020683616 and its trace label differ. It opens a node with composer.u(), gives it
 * the l_2.a policy, the composition locals, the hash and a modifier padded by 16, and then places
 * a 0.6F by 24 box and a full B_2.h by 60 box before composer.T(). When composer.F rejects the
 * flags, only composer.B() runs.
 */
package ui.screens;

import B.l_2;

import C7.p_2;
import C7.q_2;

import D.e_2;

import D7.t_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import i0.I_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

import ui.components.ShimmerBoxKt;

final class TVStreamSkeletonRow implements q_2 {
    public static final TVStreamSkeletonRow INSTANCE = new TVStreamSkeletonRow();

    public final void Content(e_2 lazyItemScope, m_2 composer, int i) {
        t_2.f(lazyItemScope, "$this$item");
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(-1020683616, i, -1, "ui.screens.ComposableSingletons$TVStreamScreenKt.lambda$-1020683616.<anonymous> (TVStreamScreen.kt:1341)");
            }
            d_2 paddedModifier = androidx.compose.foundation.layout.w_2.n(B_2.h(d_2.c, 0.0F, 1, null), h_2.l(16));
            S0.B_2 measurePolicy = l_2.a(B.d_2.a.p(h_2.l(8)), v0.e_2.a.k(), composer, 6);
            // For v = 0x1_0000_0000 the folded hash is 1, because the high word 1 is XORed into a
            // low word of 0.
            int hashCompositeKey = Long.hashCode(i0.h_2.b(composer, 0));
            I_2 compositionLocalMap = composer.J();
            d_2 composeModifier = c_2.e(composer, paddedModifier);
            g_2.a_2 layoutNodeFactory = g_2.e_4;
            C7.a_2 constructor = layoutNodeFactory.a();
            if (composer.x() == null) {
                i0.h_2.d();
            }
            // Emit the container node, then set its measure policy, locals, key hash and modifier.
            composer.u();
            if (composer.o()) {
                composer.C(constructor);
            } else {
                composer.L();
            }
            m_2 updater = l2_2.a(composer);
            l2_2.b(updater, measurePolicy, layoutNodeFactory.c());
            l2_2.b(updater, compositionLocalMap, layoutNodeFactory.e());
            p_2 block = layoutNodeFactory.b();
            // Writing the hash is skipped on recomposition when the stored value already equals
            // hashCompositeKey and updater.o() is false.
            if (updater.o() || !t_2.b(updater.f(), hashCompositeKey)) {
                updater.N(hashCompositeKey);
                updater.p(hashCompositeKey, block);
            }
            l2_2.b(updater, composeModifier, layoutNodeFactory.d());
            B.p_2 columnLayout = B.p_2.a;
            ShimmerBoxKt.ShimmerBox(B_2.i(B_2.g(d_2.c, 0.6F), h_2.l(24)), composer, 6, 0);
            ShimmerBoxKt.ShimmerBox(B_2.i(B_2.h(d_2.c, 0.0F, 1, null), h_2.l(60)), composer, 6, 0);
            // This closes the node opened by composer.u(); any child added after this line would
            // fall outside the container.
            composer.T();
            if (w_2.L()) {
                w_2.T();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        Content((e_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

/*
 * Stateless three-argument function object that calls ShimmerBoxKt.ShimmerBox with a B_2.h
 * modifier passed through a_2.b using 1.7777778F, or only calls composer.B() when composer.F
 * rejects the flags. TVStreamVideoPlaceholder has the same body under another key.
 */
package ui.screens;

import C7.q_2;

import D.e_2;

import D7.t_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.d_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

import ui.components.ShimmerBoxKt;

final class TVStreamAspectPlaceholder implements q_2 {
    public static final TVStreamAspectPlaceholder INSTANCE = new TVStreamAspectPlaceholder();

    public final void Content(e_2 lazyItemScope, m_2 composer, int i) {
        t_2.f(lazyItemScope, "$this$item");
        // With i = 16 the masked value equals 16, so nothing is drawn and composer.B() runs;
        // 1.7777778F is 16 / 9 rounded to float precision.
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(1757047520, i, -1, "ui.screens.ComposableSingletons$TVStreamScreenKt.lambda$1757047520.<anonymous> (TVStreamScreen.kt:996)");
            }
            // 16:9 placeholder
            ShimmerBoxKt.ShimmerBox(androidx.compose.foundation.layout.a_2.b(B_2.h(d_2.c, 0.0F, 1, null), 1.7777778F, false, 2, null), composer, 6, 0);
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

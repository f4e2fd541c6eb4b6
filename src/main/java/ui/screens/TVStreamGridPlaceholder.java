/*
 * Stateless four-argument function object that calls ShimmerBoxKt.ShimmerBox with a B_2.h
 * modifier, given 80 through B_2.i and 16 and 8 through w_2.o; when composer.F rejects the flags
 * it only calls composer.B().
 */
package ui.screens;

import C7.r_2;

import D.e_2;

import D7.t_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.d_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

import ui.components.ShimmerBoxKt;

final class TVStreamGridPlaceholder implements r_2 {
    public static final TVStreamGridPlaceholder INSTANCE = new TVStreamGridPlaceholder();

    public final void Content(e_2 lazyItemScope, int i, m_2 composer, int i2) {
        t_2.f(lazyItemScope, "$this$items");
        // Here the mask is 0x81 on i2 rather than 0x11: i2 = 128 gives 128 != 128, which is false,
        // so composer.B() runs, while i2 = 129 passes.
        if (composer.F((i2 & 0x81) != 128, i2 & 1)) {
            if (w_2.L()) {
                w_2.U(-1461690775, i2, -1, "ui.screens.ComposableSingletons$TVStreamScreenKt.lambda$-1461690775.<anonymous> (TVStreamScreen.kt:1022)");
            }
            ShimmerBoxKt.ShimmerBox(androidx.compose.foundation.layout.w_2.o(B_2.i(B_2.h(d_2.c, 0.0F, 1, null), h_2.l(80)), h_2.l(16), h_2.l(8)), composer, 6, 0);
            if (w_2.L()) {
                w_2.T();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object o(Object p1, Object p2, Object p3, Object p4) {
        Content((e_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
        return L_2.a;
    }
}

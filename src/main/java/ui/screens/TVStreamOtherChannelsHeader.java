/*
 * Stateless three-argument function object that passes Z3_2.j the heading "Other Channels" with
 * the theme's body typography, its onBackground color, the r_2.q.b() value and a w_2.o modifier
 * built from 16 and 8; when composer.F rejects the flags it only calls composer.B().
 */
package ui.screens;

import C7.q_2;

import D.e_2;

import D7.t_2;

import androidx.compose.ui.d_2;

import app.theme.AppTheme;

import e0.Z3_2;

import e1.Y0_2;

import i0.m_2;
import i0.w_2;

import i1.r_2;

import n7.L_2;

import q1.h_2;

final class TVStreamOtherChannelsHeader implements q_2 {
    public static final TVStreamOtherChannelsHeader INSTANCE = new TVStreamOtherChannelsHeader();

    public final void Content(e_2 lazyItemScope, m_2 composer, int i) {
        t_2.f(lazyItemScope, "$this$item");
        if (composer.F((i & 0x11) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(-688923775, i, -1, "ui.screens.ComposableSingletons$TVStreamScreenKt.lambda$-688923775.<anonymous> (TVStreamScreen.kt:1294)");
            }
            // AppTheme.instance is read once and serves both the typography and the color lookup,
            // and each lookup is passed the composer and 6.
            AppTheme theme = AppTheme.instance;
            Y0_2 style = theme.getTypography(composer, 6).getBody();
            long color = theme.getColors(composer, 6).getOnBackground();
            r_2 fontWeight = r_2.q.b();
            // The color goes in the third argument and the style in the eighteenth; r_2.q.b()
            // fills the seventh.
            Z3_2.j("Other Channels", androidx.compose.foundation.layout.w_2.o(d_2.c, h_2.l(16), h_2.l(8)),
                color, null, 0L, null, fontWeight,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 1572918, 0, 131000);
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

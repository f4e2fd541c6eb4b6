/*
 * Supplies content for the scope checked as "$this$FilledTonalButton" and makes three calls in
 * order. First, R0_2.e gets the painter from o_2.a(c_2.a.a()), no description and an 18-unit size
 * modifier. Next comes v0_2.a with an 8-unit modifier. Last, Z3_2.j gets "Download Episode".
 * Unlike the other labels, its color stays 0L instead of a theme color. It is registered under key
 * 820089592.
 */
package ui.components;

import B.t0_2;
import B.v0_2;

import C7.q_2;

import D7.t_2;

import H0.d_2;

import Y.c_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.Modifier;

import b0.o_2;

import e0.R0_2;
import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

final class DownloadButtonContent implements q_2 {
    public static final DownloadButtonContent INSTANCE = new DownloadButtonContent();

    public final void render(t0_2 scope, m_2 composer, int changed) {
        t_2.f(scope, "$this$FilledTonalButton");
        if (composer.F((changed & 17) != 16, changed & 1)) {
            if (w_2.L()) {
                w_2.U(820089592, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$820089592.<anonymous> (SeasonSection.kt:126)");
            }
            d_2 iconPainter = o_2.a(c_2.a.a());
            Modifier modifier = B_2.n(Modifier.Companion, h_2.l(18));
            // The icon call comes first, then v0_2.a, then the label. Their sequence in the scope
            // follows this call order.
            R0_2.e(iconPainter, (String) null, modifier, 0L, composer, 432, 8);
            v0_2.a(B_2.s(Modifier.Companion, h_2.l(8)), composer, 6);
            // The last int differs from the themed labels' 262138 because no color is passed here.
            Z3_2.j(
                "Download Episode", null, 0L, null, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
            );
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object j(Object p1, Object p2, Object p3) {
        render((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

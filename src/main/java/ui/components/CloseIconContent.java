/*
 * Supplies two-argument content that passes the painter from i_2.a(c_2.a.a()), the description
 * "Close" and AppTheme's secondary text color as tint to R0_2.e. It uses the same F/B gate as the
 * button contents, but masks changed with 3. SeasonSectionLambdas wraps INSTANCE under key
 * 1731336425.
 */
package ui.components;

import C7.p_2;

import H0.d_2;

import Y.c_2;

import app.theme.AppTheme;

import b0.i_2;

import e0.R0_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class CloseIconContent implements p_2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public final void render(m_2 composer, int changed) {
        // With mask 3, changed = 2 makes the first argument false, while 0, 1 or 3 make it true.
        if (composer.F((changed & 3) != 2, changed & 1)) {
            if (w_2.L()) {
                w_2.U(1731336425, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$1731336425.<anonymous> (SeasonSection.kt:594)");
            }
            d_2 iconPainter = i_2.a(c_2.a.a());
            String description = "Close";
            long tint = AppTheme.instance.getColors(composer, 6).getSecondaryTextColor();
            R0_2.e(iconPainter, description, null, tint, composer, 48, 4);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object w(Object p1, Object p2) {
        // p1 must be an m_2 and p2 a Number, or the casts throw.
        render((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}

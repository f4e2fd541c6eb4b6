/*
 * Supplies button content that passes "OK" and AppTheme's getTextColor to Z3_2.j. This is the same
 * output as ConfirmButtonContent, under the negative key -1885765604, stored as
 * lambda$minus1885765604.
 */
package ui.components;

import B.t0_2;

import C7.q_2;

import D7.t_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class OkButtonContent implements q_2 {
    public static final OkButtonContent INSTANCE = new OkButtonContent();

    public final void render(t0_2 scope, m_2 composer, int changed) {
        t_2.f(scope, "$this$TextButton");
        // The first argument to F is false only for changed & 17 == 16. When F returns false,
        // composer.B() runs instead of the body.
        if (composer.F((changed & 17) != 16, changed & 1)) {
            if (w_2.L()) {
                w_2.U(-1885765604, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$-1885765604.<anonymous> (SeasonSection.kt:860)");
            }
            Z3_2.j(
                "OK", null, AppTheme.instance.getColors(composer, 6).getTextColor(), null, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138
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
        // Casts the three arguments for render and returns L_2.a.
        render((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

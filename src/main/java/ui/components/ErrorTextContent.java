/*
 * Supplies two-argument content that passes "Error" with AppTheme's body typography to Z3_2.j,
 * leaving the color at 0L. Its key is -569287075, which SeasonSectionLambdas stores as
 * lambda$minus569287075 because a Java field name cannot contain a minus sign.
 */
package ui.components;

import C7.p_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class ErrorTextContent implements p_2 {
    public static final ErrorTextContent INSTANCE = new ErrorTextContent();

    public final void render(m_2 composer, int changed) {
        if (composer.F((changed & 3) != 2, changed & 1)) {
            if (w_2.L()) {
                w_2.U(-569287075, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$-569287075.<anonymous> (SeasonSection.kt:807)");
            }
            Z3_2.j(
                "Error", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTheme.instance.getTypography(composer, 6).getBody(), composer, 6, 0, 131070
            );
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

/*
 * Supplies button content that passes the label "Cancel" and AppTheme's secondary text color to
 * Z3_2.j. INSTANCE holds no state. SeasonSectionLambdas wraps it under key 647141311, and callers
 * reach render through the three-argument j.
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

final class CancelButtonContent implements q_2 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    public final void render(t0_2 scope, m_2 composer, int changed) {
        t_2.f(scope, "$this$TextButton");
        // The body runs only when composer.F allows it; otherwise composer.B() runs. The first
        // argument to F is false only when changed & 17 equals 16. For example, changed = 16 gives
        // false, while changed = 17 gives 17 and so true.
        if (composer.F((changed & 17) != 16, changed & 1)) {
            if (w_2.L()) {
                w_2.U(647141311, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$647141311.<anonymous> (SeasonSection.kt:718)");
            }
            Z3_2.j(
                "Cancel", null, AppTheme.instance.getColors(composer, 6).getSecondaryTextColor(), null, 0L, null, null, null,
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
        // Each argument is cast. If p3 is not a Number, the cast throws. L_2.a is returned because
        // render itself returns nothing.
        render((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

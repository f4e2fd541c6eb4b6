/*
 * Draws the "See All" text inside a text button's scope, using the theme's primary color and label
 * typography. It is skipped when the flags show nothing changed.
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

final class SeeAllButtonLabel implements q_2 {
    public static final SeeAllButtonLabel INSTANCE = new SeeAllButtonLabel();

    public final void drawSeeAllLabel(t0_2 TextButton, m_2 composer, int i) {
        t_2.f(TextButton, "$this$TextButton");
        // The mask 17 covers the scope slot and the low bit. A value of 16 means the scope is
        // unchanged, so drawing is skipped via composer.B().
        if (composer.F((i & 17) != 16, i & 1)) {
            if (w_2.L()) {
                w_2.U(-1376610015, i, -1, "ui.components.ComposableSingletons$IPTVChannelsSectionKt.lambda$-1376610015.<anonymous> (IPTVChannelsSection.kt:123)");
            }
            // Only text, color and text style are set. The final 131066 marks the other parameters
            // as left at their defaults.
            Z3_2.j("See All", null, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getLabel(), composer, 6, 0, 131066);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    /**
     * Unboxes the scope, composer and int flags from the generic arguments and delegates to
     * drawSeeAllLabel.
     */
    @Override
    public Object j(Object p1, Object p2, Object p3) {
        drawSeeAllLabel((t0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return L_2.a;
    }
}

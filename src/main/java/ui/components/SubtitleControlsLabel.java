/*
 * Draws the text of one dropdown entry. It is a p_2 whose w bridge casts its two arguments and
 * calls drawLabel, which shows caption.getLanName() in a color chosen from the selected flag.
 */
package ui.components;

import C7.p_2;

import app.theme.AppTheme;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

import app.model.subtitle.Caption;

// Text of one language entry in the dropdown; the selected entry uses the primary color
final class SubtitleControlsLabel implements p_2 {
    /**
     * Both fields are fixed at construction, so a label shows the selection as it stood when it
     * was built.
     */
    final Caption caption;
    final boolean selected;

    SubtitleControlsLabel(Caption caption, boolean selected) {
        this.caption = caption;
        this.selected = selected;
    }

    public final void drawLabel(m_2 composer, int i) {
        // (i & 3) != 2 is false only when bit 1 is set and bit 0 is clear. In that case B() runs
        // instead of drawing.
        if (!composer.F((i & 3) != 2, i & 1)) {
            composer.B();
            return;
        }
        if (w_2.L()) {
            w_2.U(1496153688, i, -1, "ui.components.SubtitleControls.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubtitleControls.kt:103)");
        }
        String text = this.caption.getLanName();
        long color;
        // Other entries use getOnSurfaceVariant. Each branch has its own W key, and the single M()
        // after the if closes it.
        if (this.selected) {
            composer.W(-1010344321);
            color = AppTheme.instance.getColors(composer, 6).getPrimary();
        } else {
            composer.W(-1010343389);
            color = AppTheme.instance.getColors(composer, 6).getOnSurfaceVariant();
        }
        composer.M();

        Z3_2.j(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.instance.getTypography(composer, 6).getBodyStyle(), composer, 0, 0, 131066);
        if (w_2.L()) {
            w_2.T();
        }
    }

    @Override
    public Object w(Object composerArg, Object flagsArg) {
        // Casts both arguments, draws and returns L_2.a.
        drawLabel((m_2) composerArg, ((Number) flagsArg).intValue());
        return L_2.a;
    }
}

package ui.components;

import app.theme.ThemeColors;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import i1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.Season;

/**
 * The label of one item of the TV season menu: "Season N" in the accent colour for the selected
 * season, in the primary text colour while the item has focus, and in the secondary text colour
 * otherwise.
 */
final class SeasonMenuItemText implements Function2 {
    private final Season season;
    private final ThemeColors colors;
    private final int index;
    private final int selectedSeasonIndex;
    private final i0.h2_2 isFocused;

    SeasonMenuItemText(Season season, ThemeColors colors, int index, int selectedSeasonIndex, i0.h2_2 isFocused) {
        this.season = season;
        this.colors = colors;
        this.index = index;
        this.selectedSeasonIndex = selectedSeasonIndex;
        this.isFocused = isFocused;
    }

    public final void render(m_2 composer, int changed) {
        if (composer.F((changed & 3) != 2, changed & 1)) {
            if (w_2.L()) {
                w_2.U(1982237387, changed, -1, "ui.components.TvSeasonDropdown.<anonymous>.<anonymous>.<anonymous> (TvSeasonDropdown.kt:98)");
            }
            long color = index == selectedSeasonIndex ? colors.getAccentBlue()
                    : ((Boolean) isFocused.getValue()).booleanValue() ? colors.getTextPrimary() : colors.getTextSecondary();
            Z3_2.j("Season " + season.getSeasonNumber(), null, color, null, q1.w_2.f(13), null, r_2.q.e(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Exposes theme values to composed content through four static state holders for colors,
 * typography, spacing and shapes. MovieTheme picks the dark or light palette, binds it together
 * with the default typography, spacing and shapes to those holders around its content, and
 * registers itself to run again. The four getters read each value back by passing the matching
 * holder to composer.w.
 */
package app.theme;

import C7.p_2;
import D7.t_2;
import i0.B1_2;
import i0.H_2;
import i0.b1_2;
import i0.c1_2;
import i0.g1_2;
import i0.m_2;
import i0.w_2;
import n7.L_2;
import q0.k_2;

public final class AppTheme {
    public static final AppTheme instance = new AppTheme();
    /**
     * Each holder is built once by H_2.j from one of the factory methods below; they return the
     * light palette and the same defaults that MovieTheme binds when darkTheme is false.
     */
    private static final b1_2 colorsState = H_2.j(AppTheme::createColors);
    private static final b1_2 typographyState = H_2.j(AppTheme::createTypography);
    private static final b1_2 spacingState = H_2.j(AppTheme::createSpacing);
    private static final b1_2 shapesState = H_2.j(AppTheme::createShapes);

    private AppTheme() {
    }

    private static final ThemeColors createColors() {
        return ColorPalettes.instance.getLightPalette();
    }

    private static final AppShapes createShapes() {
        return DefaultShapes.getDefaultShapes();
    }

    private static final AppSpacing createSpacing() {
        return DefaultSpacing.getDefaultSpacing();
    }

    private static final AppTypography createTypography() {
        return DefaultTypography.getDefaultTypography();
    }

    public final void MovieTheme(boolean darkTheme, p_2 content, m_2 composer, int changed, int defaultsMask) {
        ThemeColors colors;
        int dirty;
        t_2.f(content, "content");
        m_2 startedComposer = composer.s(741394159);
        // Bit 1 of defaultsMask marks darkTheme as left out. In that case dirty gets 6 without
        // asking the composer, and darkTheme is forced to false before it is used.
        int darkThemeDefaulted = defaultsMask & 1;
        if (darkThemeDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.c(darkTheme) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // content (bits 48) and this (bits 384) are checked only when changed leaves those bits
        // clear; a true answer adds 32 or 256, and any other answer adds 16 or 128.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.k(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.V(this) ? 256 : 128;
        }
        // F gets false as its first argument only when dirty & 147 equals 146; for example, three
        // false answers give 2|16|128 = 146. Whenever F returns false the body is skipped and B()
        // is called instead.
        if (startedComposer.F((dirty & 147) != 146, dirty & 1)) {
            if (darkThemeDefaulted != 0) {
                darkTheme = false;
            }
            if (w_2.L()) {
                w_2.U(741394159, dirty, -1, "theme.AppTheme.MovieTheme (AppTheme.kt:20)");
            }
            if (darkTheme) {
                colors = ColorPalettes.instance.getDarkPalette();
            } else {
                colors = ColorPalettes.instance.getLightPalette();
            }
            // Only the colors entry depends on darkTheme; the other three always bind the shared
            // defaults.
            c1_2[] providedValues = new c1_2[4];
            providedValues[0] = colorsState.d(colors);
            providedValues[1] = typographyState.d(DefaultTypography.getDefaultTypography());
            providedValues[2] = spacingState.d(DefaultSpacing.getDefaultSpacing());
            providedValues[3] = shapesState.d(DefaultShapes.getDefaultShapes());
            H_2.d(providedValues, k_2.d(-731595857, true, new ContentWrapper(content), startedComposer, 54), startedComposer, c1_2.i | 48);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        // The lambda re-runs MovieTheme with the resolved flag, with changed | 1 passed through
        // g1_2.a, and with the same defaultsMask, so a defaulted darkTheme stays false.
        boolean resolvedDarkTheme = darkTheme;
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                MovieTheme(resolvedDarkTheme, content, (m_2) nextComposer, g1_2.a(changed | 1), defaultsMask);
                return L_2.a;
            });
        }
    }

    public final ThemeColors getColors(m_2 composer, int changed) {
        if (w_2.L()) {
            w_2.U(1542883227, changed, -1, "theme.AppTheme.<get-colors> (AppTheme.kt:11)");
        }
        // Casts whatever composer.w returns for colorsState; the other three getters repeat this
        // for their own holder.
        ThemeColors result = (ThemeColors) composer.w(colorsState);
        if (w_2.L()) {
            w_2.T();
        }
        return result;
    }

    public final AppShapes getShapes(m_2 composer, int changed) {
        if (w_2.L()) {
            w_2.U(1303723969, changed, -1, "theme.AppTheme.<get-shapes> (AppTheme.kt:14)");
        }
        AppShapes result = (AppShapes) composer.w(shapesState);
        if (w_2.L()) {
            w_2.T();
        }
        return result;
    }

    public final AppSpacing getSpacing(m_2 composer, int changed) {
        if (w_2.L()) {
            w_2.U(-667976984, changed, -1, "theme.AppTheme.<get-spacing> (AppTheme.kt:13)");
        }
        AppSpacing result = (AppSpacing) composer.w(spacingState);
        if (w_2.L()) {
            w_2.T();
        }
        return result;
    }

    public final AppTypography getTypography(m_2 composer, int changed) {
        if (w_2.L()) {
            w_2.U(1000622084, changed, -1, "theme.AppTheme.<get-typography> (AppTheme.kt:12)");
        }
        AppTypography result = (AppTypography) composer.w(typographyState);
        if (w_2.L()) {
            w_2.T();
        }
        return result;
    }

    static final class ContentWrapper implements p_2 {
        final p_2 content;

        ContentWrapper(p_2 content) {
            this.content = content;
        }

        public final void invoke(m_2 $composer, int $changed) {
            // content is called with flags 0 only when F returns true; otherwise B() is called, as
            // in MovieTheme.
            if ($composer.F(($changed & 3) != 2, $changed & 1)) {
                if (w_2.L()) {
                    w_2.U(-731595857, $changed, -1, "theme.AppTheme.MovieTheme.<anonymous> (AppTheme.kt:33)");
                }
                this.content.w($composer, 0);
                if (w_2.L()) {
                    w_2.T();
                    return;
                }
                return;
            }
            $composer.B();
        }

        @Override
        public Object w(Object composer, Object changed) {
            invoke((m_2) composer, ((Number) changed).intValue());
            return L_2.a;
        }
    }
}

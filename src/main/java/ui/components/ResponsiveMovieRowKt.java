/*
 * Lays out a horizontally scrolling row of movie cards sized to the screen. The screen width picks
 * how many cards should show and which theme spacing to use, and those give each card's width. The
 * width, movies, callback and nav controller are captured in a list builder that LazyMovieRow uses
 * to emit one MovieItemContent per movie. A restart scope re-runs the whole function with the same
 * arguments.
 */
package ui.components;

import C7.a_2;
import C7.l_2;
import C7.p_2;

import D7.t_2;

import F3.l0_2;

import S0.B_2;

import U0.g_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.o_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import app.theme.AppTheme;

import app.common.ScreenSizeKt;

import i0.B1_2;
import i0.I_2;
import i0.g1_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import java.util.List;

import n7.L_2;

import q1.h_2;

import v0.e_2;

public abstract class ResponsiveMovieRowKt {
    /**
     * The float is the horizontal padding and the l_2 is the optional click callback. Bit 4 of i2
     * means the padding was omitted and bit 8 means the callback was omitted.
     */
    public static final void ResponsiveMovieRow(final List movies, final l0_2 navController, float f, l_2 function1, m_2 composer, final int i, final int i2) {
        float f2;
        int i3;
        t_2.f(movies, "movies");
        t_2.f(navController, "navController");
        m_2 startRestartGroup = composer.s(-154142416);
        // Flags use two bits per argument: 2/4 for movies, 16/32 for navController, 128/256 for
        // padding and 1024/2048 for the callback. An omitted default is marked 384 or 3072.
        int i5 = (i & 6) == 0 ? (startRestartGroup.k(movies) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i5 |= startRestartGroup.k(navController) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i5 |= 384;
            f2 = f;
        } else {
            f2 = f;
            if ((i & 384) == 0) {
                i5 |= startRestartGroup.g(f2) ? 256 : 128;
            }
        }
        int i7 = i2 & 8;
        l_2 function12 = function1;
        if (i7 != 0) {
            i5 |= 3072;
        } else if ((i & 3072) == 0) {
            i5 |= startRestartGroup.k(function12) ? 2048 : 1024;
        }
        // Mask 1171 covers every argument slot plus the low bit. When they read 1170, all
        // arguments are unchanged, so the body is skipped.
        if (startRestartGroup.F((i5 & 1171) != 1170, i5 & 1)) {
            if (i6 != 0) {
                // Defaults are applied only inside the running branch: padding becomes 0 and the
                // callback becomes null.
                f2 = h_2.l(0);
            }
            if (i7 != 0) {
                function12 = null;
            }
            if (w_2.L()) {
                w_2.U(-154142416, i5, -1, "ui.components.ResponsiveMovieRow (ResponsiveRow.kt:26)");
            }
            float a2 = ScreenSizeKt.screenWidth(startRestartGroup, 0);
            // Number of visible cards depends on the screen width
            if (h_2.k(a2, h_2.l(480)) < 0) {
                i3 = 3;
            } else if (h_2.k(a2, h_2.l(768)) < 0) {
                i3 = 5;
            } else {
                i3 = h_2.k(a2, h_2.l(1024)) < 0 ? 6 : 7;
            }
            float n;
            // Spacing uses its own breakpoints, 768 and 1440, separate from the card-count ones.
            // Each branch is wrapped in its own group key so switching branches keeps the slots
            // apart.
            if (h_2.k(a2, h_2.l(768)) < 0) {
                startRestartGroup.W(-2101954414);
                n = AppTheme.INSTANCE.getSpacing(startRestartGroup, 6).getSmall();
                startRestartGroup.M();
            } else if (h_2.k(a2, h_2.l(1440)) < 0) {
                startRestartGroup.W(-2101952718);
                n = AppTheme.INSTANCE.getSpacing(startRestartGroup, 6).getMedium();
                startRestartGroup.M();
            } else {
                startRestartGroup.W(-2101951566);
                n = AppTheme.INSTANCE.getSpacing(startRestartGroup, 6).getLarge();
                startRestartGroup.M();
            }
            // Cards share the width left after the horizontal padding and the gaps between them
            float l = h_2.l(a2 - h_2.l(f2 * 2));
            float l2 = h_2.l(n * (i3 - 1));
            // Example: width 600, padding 16 and spacing 8 give 600−32 = 568 and 8×4 = 32, so each
            // of the 5 cards is 536/5 = 107.2. If the gaps use up all the room, 120 is used
            // instead.
            float l3 = h_2.k(l, l2) > 0 ? h_2.l(h_2.l(l - l2) / i3) : h_2.l(120);
            d_2.a_2 modifier = d_2.c;
            B_2 measurePolicy = f_2.i(e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(i0.h_2.b(startRestartGroup, 0));
            I_2 localMap = startRestartGroup.J();
            d_2 materializedModifier = c_2.e(startRestartGroup, modifier);
            g_2.a_2 nodeFactory = g_2.e_4;
            a_2 constructor = nodeFactory.a();
            if (startRestartGroup.x() == null) {
                i0.h_2.d();
            }
            startRestartGroup.u();
            if (startRestartGroup.o()) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.L();
            }
            m_2 updater = l2_2.a(startRestartGroup);
            l2_2.b(updater, measurePolicy, nodeFactory.c());
            l2_2.b(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only on first insert or when it differs from the
            // stored one.
            if (updater.o() || !t_2.b(updater.f(), compositeKeyHash)) {
                updater.N(compositeKeyHash);
                updater.p(compositeKeyHash, setCompositeKeyHash);
            }
            l2_2.b(updater, materializedModifier, nodeFactory.d());
            k_2 boxScope = k_2.a;
            B.d_2.f_2 arrangement = B.d_2.a.p(n);
            d_2 rowModifier = o_2.a(modifier);
            // `(i5 & 7168) == 2048` is true only when the callback slot is marked changed, so a
            // recomposition with the same callback does not force a new builder.
            boolean changed = startRestartGroup.k(movies) | startRestartGroup.g(l3) | ((i5 & 7168) == 2048) | startRestartGroup.k(navController);
            Object remembered = startRestartGroup.f();
            if (changed || remembered == m_2.a.a()) {
                final float cardWidth = l3;
                final l_2 onMovieClick = function12;
                // Captures card width and callback into final locals so the lambda sees this
                // pass's values, then stores it in the slot for later reuse.
                remembered = (l_2) lazyListScope -> LazyMovieRow(movies, cardWidth, onMovieClick, navController, (D.L_2) lazyListScope);
                startRestartGroup.N(remembered);
            }
            D.d_2.e(rowModifier, null, null, false, arrangement, null, null, false, null, (l_2) remembered, startRestartGroup, 6, 494);
            startRestartGroup.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startRestartGroup.B();
        }
        // Copies taken after defaults were applied, so the restart lambda replays with resolved
        // padding and callback rather than the originals.
        final float f3 = f2;
        final l_2 function13 = function12;
        // A null scope means nothing is registered to re-run this function.
        B1_2 scope = startRestartGroup.z();
        if (scope != null) {
            scope.a((composer2, changedFlags) -> ResponsiveMovieRowKt.ResponsiveMovieRowWithDefaults(movies, navController, f3, function13, i, i2, (m_2) composer2, ((Integer) changedFlags).intValue()));
        }

    }

    /**
     * Emits movies.size() items into the LazyRow scope, with ItemKeyMapper deriving a per-index
     * value through NullKeyProvider and MovieItemContent drawing each card.
     */
    private static final L_2 LazyMovieRow(final List movies, final float cardWidth, final l_2 onMovieClick, final l0_2 navController, D.L_2 lazyListScope) {
        t_2.f(lazyListScope, "$this$LazyRow");
        NullKeyProvider keyProvider = NullKeyProvider.INSTANCE;
        // The count and both MovieItemContent and ItemKeyMapper read the same list, which keeps
        // every index they receive in range.
        lazyListScope.h(movies.size(), null, new ItemKeyMapper(keyProvider, movies), q0.k_2.b(802480018, true, new MovieItemContent(movies, cardWidth, onMovieClick, navController)));

        return L_2.a;
    }

    /**
     * Re-entry point for the restart scope. It passes the original flags with the low bit set
     * through g1_2.a, and i2 unchanged so the same defaults apply again.
     */
    private static final L_2 ResponsiveMovieRowWithDefaults(List movies, l0_2 navController, float f, l_2 onMovieClick, int i, int i2, m_2 composer, int i3) {
        ResponsiveMovieRowKt.ResponsiveMovieRow(movies, navController, f, onMovieClick, composer, g1_2.a(i | 1), i2);
        return L_2.a;
    }
}

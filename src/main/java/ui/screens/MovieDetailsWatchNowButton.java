/*
 * Fills a button (a B.t0_2 scope) with three items in order: an icon from M_2.a, a spacer, and the
 * text "Watch Now" styled with AppTheme typography f. j casts the boxed arguments and calls
 * Render.
 */
package ui.screens;

import C7.q_2;

import D7.t_2;

import H0.d_2;

import Y.c_2;

import androidx.compose.foundation.layout.B_2;

import b0.M_2;

import e0.R0_2;
import e0.Z3_2;

import i0.w_2;

import n7.L_2;

import q1.h_2;

import app.theme.AppTheme;

final class MovieDetailsWatchNowButton implements q_2 {
   public static final MovieDetailsWatchNowButton INSTANCE = new MovieDetailsWatchNowButton();

   public final void Render(B.t0_2 $this$Button, i0.m_2 $composer, int $changed) {
      t_2.f($this$Button, "$this$Button");
      if (!$composer.F(($changed & 17) != 16, $changed & 1)) {
         $composer.B();
      } else {
         if (w_2.L()) {
            w_2.U(-583766101, $changed, -1, "ui.screens.ComposableSingletons$MovieDetailsScreenKt.lambda$-583766101.<anonymous> (MovieDetailsScreen.kt:702)");
         }

         // Play icon, spacer, then the label
         d_2 icon = M_2.a(c_2.a.a());
         androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.c;
         // The icon passes null as its second argument, where the Back icons pass "Back", and gets
         // its size from B_2.n with h_2.l(18).
         R0_2.e(icon, null, B_2.n(companion, h_2.l(18)), 0L, $composer, 432, 8);
         // B_2.s with h_2.l(8) sets the gap between icon and label; it uses s where the vertical
         // gaps in the card and column bodies use i.
         B.v0_2.a(B_2.s(companion, h_2.l(8)), $composer, 6);
         Z3_2.j("Watch Now", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.instance.getTypography($composer, 6).f(), $composer, 6, 0, 131070);
         if (w_2.L()) {
            w_2.T();
         }
      }
   }

   @Override
   public Object j(Object scope, Object composer, Object changed) {
      this.Render((B.t0_2)scope, (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

/*
 * Draws a "Back" icon through R0_2.e tinted with AppTheme color j, the same call as the
 * CategoryMovies back icon but under its own key -730346500. w forwards the boxed arguments to
 * Render.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import e0.R0_2;

import i0.w_2;

import n7.L_2;

import app.theme.AppTheme;

final class SolvaViaChannelStreamBackIcon implements p_2 {
   public static final SolvaViaChannelStreamBackIcon INSTANCE = new SolvaViaChannelStreamBackIcon();

   public final void Render(i0.m_2 $composer, int $changed) {
      // With $changed = 6, 6 & 3 = 2, so F gets false; if F returns false, B runs and Render
      // returns early.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
         return;
      }

      if (w_2.L()) {
         w_2.U(-730346500, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaChannelStreamScreenKt.lambda$-730346500.<anonymous> (SolvaViaChannelStreamScreen.kt:533)");
      }

      R0_2.e(b0.b_2.a(c_2.a.a()), "Back", null, AppTheme.instance.getColors($composer, 6).j(), $composer, 48, 4);
      if (w_2.L()) {
         w_2.T();
      }
   }

   @Override
   public Object w(Object composer, Object changed) {
      this.Render((i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

/*
 * Draws a "Back" icon from b0.b_2.a(c_2.a.a()) through R0_2.e, tinted with color j from AppTheme,
 * as a two-argument p_2 body. w unboxes its arguments, runs Render and returns L_2.a.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import e0.R0_2;

import i0.w_2;

import n7.L_2;

import app.theme.AppTheme;

final class CategoryMoviesBackIcon implements p_2 {
   public static final CategoryMoviesBackIcon INSTANCE = new CategoryMoviesBackIcon();

   public final void Render(i0.m_2 $composer, int $changed) {
      // With $changed = 2, ($changed & 3) != 2 is false. When F returns false, only B runs and
      // nothing is drawn.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
         return;
      }

      if (w_2.L()) {
         w_2.U(1003953320, $changed, -1, "ui.screens.ComposableSingletons$CategoryMoviesScreenKt.lambda$1003953320.<anonymous> (CategoryMoviesScreen.kt:321)");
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

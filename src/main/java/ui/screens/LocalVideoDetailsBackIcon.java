/*
 * Draws a "Back" icon through R0_2.e with color argument 0L, where the CategoryMovies version
 * passes AppTheme color j. w unboxes its arguments, forwards them to Render and returns L_2.a.
 */
package ui.screens;

import C7.p_2;

import Y.c_2;

import e0.R0_2;

import i0.w_2;

import n7.L_2;

final class LocalVideoDetailsBackIcon implements p_2 {
   public static final LocalVideoDetailsBackIcon INSTANCE = new LocalVideoDetailsBackIcon();

   public final void Render(i0.m_2 $composer, int $changed) {
      // When F returns false only B runs; otherwise the else branch draws the icon between the
      // L-guarded U and T calls.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
      } else {
         if (w_2.L()) {
            w_2.U(852341816, $changed, -1, "ui.screens.ComposableSingletons$LocalVideoDetailsScreenKt.lambda$852341816.<anonymous> (LocalVideoDetailsScreen.kt:224)");
         }

         R0_2.e(b0.b_2.a(c_2.a.a()), "Back", null, 0L, $composer, 48, 12);
         if (w_2.L()) {
            w_2.T();
         }
      }
   }

   @Override
   public Object w(Object composer, Object changed) {
      this.Render((i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

/*
 * Emits nothing: Render runs only the F check and, when L is true, a U and T pair with no call
 * between them. w unboxes its arguments for Render.
 */
package ui.screens;

import C7.p_2;

import i0.w_2;

import n7.L_2;

final class SolvaViaEmptyContent implements p_2 {
   public static final SolvaViaEmptyContent INSTANCE = new SolvaViaEmptyContent();

   public final void Render(i0.m_2 $composer, int $changed) {
      // $changed = 2 makes the first F argument false, so B runs and Render returns.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
         return;
      }

      if (w_2.L()) {
         w_2.U(-106685120, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaScreenKt.lambda$-106685120.<anonymous> (SolvaViaScreen.kt:166)");
      }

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

/*
 * Renders no content: after the F check, the body holds only the L-guarded U and T calls. w casts
 * the composer and $changed before calling Render.
 */
package ui.screens;

import C7.p_2;

import i0.w_2;

import n7.L_2;

/**
 * Emits nothing. It has the same shape as SolvaViaEmptyContent, under its own key -391207033.
 */
final class SolvaViaEmptyTrailingContent implements p_2 {
   public static final SolvaViaEmptyTrailingContent INSTANCE = new SolvaViaEmptyTrailingContent();

   public final void Render(i0.m_2 $composer, int $changed) {
      // $changed = 3 gives 3 & 3 = 3, not 2, so F gets true.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
         return;
      }

      if (w_2.L()) {
         w_2.U(-391207033, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaScreenKt.lambda$-391207033.<anonymous> (SolvaViaScreen.kt:315)");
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

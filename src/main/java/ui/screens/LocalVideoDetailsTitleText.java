/*
 * Renders the text "Local Video" through Z3_2.j with defaults for every other parameter. w unboxes
 * the composer and $changed and calls Render.
 */
package ui.screens;

import C7.p_2;

import e0.Z3_2;

import i0.w_2;

import n7.L_2;

final class LocalVideoDetailsTitleText implements p_2 {
   public static final LocalVideoDetailsTitleText INSTANCE = new LocalVideoDetailsTitleText();

   public final void Render(i0.m_2 $composer, int $changed) {
      // F gets ($changed & 3) != 2: $changed = 2 gives false, and the text is skipped after B,
      // while $changed = 0 gives true.
      if (!$composer.F(($changed & 3) != 2, $changed & 1)) {
         $composer.B();
      } else {
         if (w_2.L()) {
            w_2.U(-586163304, $changed, -1, "ui.screens.ComposableSingletons$LocalVideoDetailsScreenKt.lambda$-586163304.<anonymous> (LocalVideoDetailsScreen.kt:221)");
         }

         Z3_2.j("Local Video", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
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

/*
 * Renders the text "Go Back" through Z3_2.j, leaving every other argument at null, 0 or false. It
 * is a q_2 body that receives a B.t0_2 scope, and j casts the three boxed arguments and calls
 * Render.
 */
package ui.screens;

import C7.q_2;

import D7.t_2;

import e0.Z3_2;

import i0.w_2;

import n7.L_2;

final class LocalVideoDetailsGoBackButton implements q_2 {
   public static final LocalVideoDetailsGoBackButton INSTANCE = new LocalVideoDetailsGoBackButton();

   public final void Render(B.t0_2 $this$Button, i0.m_2 $composer, int $changed) {
      t_2.f($this$Button, "$this$Button");
      // The scope slot leaves the 17 mask to $changed: with $changed = 17 the test 17 != 16 passes
      // true to F.
      if (!$composer.F(($changed & 17) != 16, $changed & 1)) {
         $composer.B();
      } else {
         if (w_2.L()) {
            w_2.U(192378963, $changed, -1, "ui.screens.ComposableSingletons$LocalVideoDetailsScreenKt.lambda$192378963.<anonymous> (LocalVideoDetailsScreen.kt:105)");
         }

         Z3_2.j("Go Back", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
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

/*
 * Takes a List and draws nothing. Render reads no element and, unlike the other Render methods
 * here, makes no F check, so B is never called.
 */
package ui.screens;

import C7.q_2;

import D7.t_2;

import i0.w_2;

import java.util.List;

import n7.L_2;

final class SolvaViaEmptyListContent implements q_2 {
   public static final SolvaViaEmptyListContent INSTANCE = new SolvaViaEmptyListContent();

   public final void Render(List it, i0.m_2 $composer, int $changed) {
      t_2.f(it, "it");
      if (w_2.L()) {
         w_2.U(-1135437793, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaScreenKt.lambda$-1135437793.<anonymous> (SolvaViaScreen.kt:165)");
      }

      if (w_2.L()) {
         w_2.T();
      }
   }

   /**
    * j casts list to List, so a non-List argument throws ClassCastException before Render runs.
    */
   @Override
   public Object j(Object list, Object composer, Object changed) {
      this.Render((List)list, (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

package ui.screens;

import C7.q_2;

import D7.t_2;

import i0.w_2;

import java.util.List;

import n7.L_2;

/**
 * Ignores the list and emits nothing. Its key 1124318566 pairs with the entry in
 * SolvaViaSingletons.
 */
final class SolvaViaEmptyListTrailingContent implements q_2 {
   public static final SolvaViaEmptyListTrailingContent INSTANCE = new SolvaViaEmptyListTrailingContent();

   public final void Render(List it, i0.m_2 $composer, int $changed) {
      // t_2.f is given it under the name "it" even though nothing later in Render reads it.
      t_2.f(it, "it");
      if (w_2.L()) {
         w_2.U(1124318566, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaScreenKt.lambda$1124318566.<anonymous> (SolvaViaScreen.kt:314)");
      }

      if (w_2.L()) {
         w_2.T();
      }
   }

   @Override
   public Object j(Object list, Object composer, Object changed) {
      this.Render((List)list, (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

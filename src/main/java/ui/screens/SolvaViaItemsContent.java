/*
 * Builds, for an indexed item (r_2), one column node whose two children are ShimmerBox calls. The
 * first is a block from B_2.h with height h_2.l(220) clipped by J.g_2.c(h_2.l(20)); the second
 * uses B_2.g(0.72F) with height h_2.l(14) clipped by J.g_2.c(h_2.l(100)). index is accepted but
 * not read. The node follows the same sequence: key hash and locals, modifier materialization, u,
 * C or L, updater writes, children, then T. o unboxes four arguments.
 */
package ui.screens;

import B.d_2;
import B.l_2;

import C7.p_2;
import C7.r_2;

import D7.t_2;

import E.w_2;

import S0.B_2;

import U0.g_2;

import androidx.compose.ui.c_2;

import i0.I_2;
import i0.l2_2;

import n7.L_2;

import q1.h_2;

import ui.components.ShimmerBoxKt;

import v0.e_2;

final class SolvaViaItemsContent implements r_2 {
   public static final SolvaViaItemsContent INSTANCE = new SolvaViaItemsContent();

   public final void Render(w_2 $this$items, int index, i0.m_2 $composer, int $changed) {
      t_2.f($this$items, "$this$items");
      // The mask here is 129: $changed = 128 gives 128 & 129 = 128, so F receives false, while
      // $changed = 129 gives true.
      if (!$composer.F(($changed & 129) != 128, $changed & 1)) {
         $composer.B();
         return;
      }

      if (i0.w_2.L()) {
         i0.w_2.U(-101471074, $changed, -1, "ui.screens.ComposableSingletons$SolvaViaScreenKt.lambda$-101471074.<anonymous> (SolvaViaScreen.kt:1793)");
      }

      // Column of placeholder blocks shown while items load
      d_2.f_2 spacing = d_2.a.p(h_2.l(10));
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.c;
      B_2 measurePolicy = l_2.a(spacing, e_2.a.k(), $composer, 6);
      int keyHash = Long.hashCode(i0.h_2.b($composer, 0));
      I_2 localMap = $composer.J();
      androidx.compose.ui.d_2 materialized = c_2.e($composer, modifier);
      g_2.a_2 node = g_2.e_4;
      C7.a_2 constructor = node.a();
      if ($composer.x() == null) {
         i0.h_2.d();
      }

      $composer.u();
      if ($composer.o()) {
         $composer.C(constructor);
      } else {
         $composer.L();
      }

      // Apply measure policy, locals, key hash and modifier to the new node
      i0.m_2 updater = l2_2.a($composer);
      l2_2.b(updater, measurePolicy, node.c());
      l2_2.b(updater, localMap, node.e());
      p_2 setKeyHash = node.b();
      // keyHash goes to N and p unless o() is false and t_2.b(f(), keyHash) is true.
      if (updater.o() || !t_2.b(updater.f(), keyHash)) {
         updater.N(keyHash);
         updater.p(keyHash, setKeyHash);
      }

      l2_2.b(updater, materialized, node.d());
      B.p_2 columnScope = B.p_2.a;
      // Both boxes start from the bare modifier, so each takes its shape only from the calls
      // wrapped around it here.
      ShimmerBoxKt.ShimmerBox(z0.g_2.a(androidx.compose.foundation.layout.B_2.i(androidx.compose.foundation.layout.B_2.h(modifier, 0.0F, 1, null), h_2.l(220)), J.g_2.c(h_2.l(20))), $composer, 0, 0);
      ShimmerBoxKt.ShimmerBox(z0.g_2.a(androidx.compose.foundation.layout.B_2.i(androidx.compose.foundation.layout.B_2.g(modifier, 0.72F), h_2.l(14)), J.g_2.c(h_2.l(100))), $composer, 0, 0);
      $composer.T();
      if (i0.w_2.L()) {
         i0.w_2.T();
      }
   }

   @Override
   public Object o(Object scope, Object index, Object composer, Object changed) {
      this.Render((w_2)scope, ((Number)index).intValue(), (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

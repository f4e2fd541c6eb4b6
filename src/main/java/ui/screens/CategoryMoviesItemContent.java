/*
 * Emits one layout node as a q_2 item body. The node uses a modifier built from B_2.h and w_2.n
 * with h_2.l(16), a measure policy from f_2.i, and a single e0.l2_2.r child colored with AppTheme
 * color f. Render calls u, fills the node through an updater from l2_2.a, emits the child and ends
 * with T. j is the boxed entry point that casts its three arguments.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import D7.t_2;

import E.w_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import i0.I_2;
import i0.l2_2;

import n7.L_2;

import q1.h_2;

import app.theme.AppTheme;

import v0.e_2;

final class CategoryMoviesItemContent implements q_2 {
   public static final CategoryMoviesItemContent INSTANCE = new CategoryMoviesItemContent();

   public final void Render(w_2 $this$item, i0.m_2 $composer, int $changed) {
      t_2.f($this$item, "$this$item");
      // Bits 17 of $changed decide the first F argument: $changed = 16 gives 16 & 17 = 16, so
      // false is passed, while $changed = 0 gives true.
      if (!$composer.F(($changed & 17) != 16, $changed & 1)) {
         $composer.B();
         return;
      }

      if (i0.w_2.L()) {
         i0.w_2.U(-1216956210, $changed, -1, "ui.screens.ComposableSingletons$CategoryMoviesScreenKt.lambda$-1216956210.<anonymous> (CategoryMoviesScreen.kt:372)");
      }

      // Full-width padded box with a centered loading indicator
      d_2 modifier = androidx.compose.foundation.layout.w_2.n(B_2.h(d_2.c, 0.0F, 1, null), h_2.l(16));
      S0.B_2 measurePolicy = f_2.i(e_2.a.e(), false);
      // Long.hashCode folds the long into an int as the high half XOR the low half; 0x100000002
      // gives 1 ^ 2 = 3.
      int keyHash = Long.hashCode(i0.h_2.b($composer, 0));
      I_2 localMap = $composer.J();
      d_2 materialized = c_2.e($composer, modifier);
      g_2.a_2 node = g_2.e_4;
      C7.a_2 constructor = node.a();
      if ($composer.x() == null) {
         i0.h_2.d();
      }

      $composer.u();
      // o() picks the branch: when true, the constructor from node.a() goes to C, and when false,
      // L is called instead.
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
      // keyHash reaches N and p unless o() is false and t_2.b(f(), keyHash) returns true.
      if (updater.o() || !t_2.b(updater.f(), keyHash)) {
         updater.N(keyHash);
         updater.p(keyHash, setKeyHash);
      }

      l2_2.b(updater, materialized, node.d());
      k_2 boxScope = k_2.a;
      e0.l2_2.r(null, AppTheme.instance.getColors($composer, 6).f(), h_2.l(3), 0L, 0, 0.0F, $composer, 384, 57);
      $composer.T();
      if (i0.w_2.L()) {
         i0.w_2.T();
      }
   }

   @Override
   public Object j(Object scope, Object composer, Object changed) {
      this.Render((w_2)scope, (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

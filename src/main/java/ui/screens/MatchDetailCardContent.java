/*
 * Fills a card (an o_2 scope) with a padded box that holds a column of four items: an e0.l2_2.r
 * element, a gap, the title "Preparing stream", another gap and a subtitle. Each of the two layout
 * nodes goes through the same steps. It computes a key hash and local map, materializes its
 * modifier, calls u, then C or L, and pushes policy, locals, key hash and modifier through an
 * updater before its children. The column is emitted inside the box, so both T calls come last. j
 * is the boxed entry point.
 */
package ui.screens;

import B.l_2;
import B.o_2;

import C7.p_2;
import C7.q_2;

import D7.t_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import e0.Z3_2;

import e1.Y0_2;

import i0.I_2;
import i0.l2_2;
import i0.w_2;

import n7.L_2;

import p1.j_2;

import q1.h_2;

import app.theme.AppTheme;

import v0.e_2;

final class MatchDetailCardContent implements q_2 {
   public static final MatchDetailCardContent INSTANCE = new MatchDetailCardContent();

   public final void Render(o_2 $this$Card, i0.m_2 $composer, int $changed) {
      t_2.f($this$Card, "$this$Card");
      if (!$composer.F(($changed & 17) != 16, $changed & 1)) {
         $composer.B();
      } else {
         if (w_2.L()) {
            w_2.U(-937602040, $changed, -1, "ui.screens.ComposableSingletons$MatchDetailScreenKt.lambda$-937602040.<anonymous> (MatchDetailScreen.kt:1560)");
         }

         // Outer box filling the card
         d_2.a_2 companion = d_2.c;
         d_2 boxModifier = androidx.compose.foundation.layout.w_2.n(B_2.f(companion, 0.0F, 1, null), h_2.l(20));
         e_2.a_2 alignment = e_2.a;
         // alignment is shared: e() goes to the box policy through f_2.i, and g() later goes to
         // the column policy through l_2.a.
         S0.B_2 boxPolicy = f_2.i(alignment.e(), false);
         // Computed per node: the column recomputes its own columnKeyHash, local map and
         // materialized modifier instead of reusing the box's values.
         int keyHash = Long.hashCode(i0.h_2.b($composer, 0));
         I_2 localMap = $composer.J();
         d_2 boxMaterialized = c_2.e($composer, boxModifier);
         g_2.a_2 node = g_2.e_4;
         C7.a_2 constructor = node.a();
         if ($composer.x() == null) {
            i0.h_2.d();
         }

         $composer.u();
         // o() chooses C with the constructor or L, here for the box and again below for the
         // column.
         if ($composer.o()) {
            $composer.C(constructor);
         } else {
            $composer.L();
         }

         i0.m_2 updater = l2_2.a($composer);
         l2_2.b(updater, boxPolicy, node.c());
         l2_2.b(updater, localMap, node.e());
         p_2 setKeyHash = node.b();
         // keyHash goes to N and p unless o() is false and t_2.b(f(), keyHash) is true.
         if (updater.o() || !t_2.b(updater.f(), keyHash)) {
            updater.N(keyHash);
            updater.p(keyHash, setKeyHash);
         }

         l2_2.b(updater, boxMaterialized, node.d());
         k_2 boxScope = k_2.a;

         // Inner centered column with indicator and status texts
         e_2.b_2 horizontal = alignment.g();
         S0.B_2 columnPolicy = l_2.a(B.d_2.a.d(), horizontal, $composer, 54);
         int columnKeyHash = Long.hashCode(i0.h_2.b($composer, 0));
         I_2 columnLocalMap = $composer.J();
         // The column is materialized from the bare companion, so no padding or size call from the
         // box modifier applies to it directly.
         d_2 columnMaterialized = c_2.e($composer, companion);
         // The column reuses node from the box, so both nodes get their constructor and setters
         // from the same g_2.e_4.
         C7.a_2 columnConstructor = node.a();
         if ($composer.x() == null) {
            i0.h_2.d();
         }

         $composer.u();
         if ($composer.o()) {
            $composer.C(columnConstructor);
         } else {
            $composer.L();
         }

         i0.m_2 columnUpdater = l2_2.a($composer);
         l2_2.b(columnUpdater, columnPolicy, node.c());
         l2_2.b(columnUpdater, columnLocalMap, node.e());
         p_2 setColumnKeyHash = node.b();
         if (columnUpdater.o() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.N(columnKeyHash);
            columnUpdater.p(columnKeyHash, setColumnKeyHash);
         }

         l2_2.b(columnUpdater, columnMaterialized, node.d());
         B.p_2 columnScope = B.p_2.a;
         AppTheme theme = AppTheme.instance;
         long indicatorColor = theme.getColors($composer, 6).f();
         float strokeWidth = h_2.l(3);
         // The values h_2.l(30), then the spacers h_2.l(16) and h_2.l(6), set the element size and
         // the two gaps, top to bottom.
         e0.l2_2.r(B_2.n(companion, h_2.l(30)), indicatorColor, strokeWidth, 0L, 0, 0.0F, $composer, 390, 56);
         B.v0_2.a(B_2.i(companion, h_2.l(16)), $composer, 6);
         Y0_2 titleStyle = theme.getTypography($composer, 6).f();
         // Title and subtitle differ in theme color (j against k) and typography (f against a);
         // only the subtitle passes j_2.h(j_2.b.a()).
         Z3_2.j("Preparing stream", null, theme.getColors($composer, 6).j(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 6, 0, 131066);
         B.v0_2.a(B_2.i(companion, h_2.l(6)), $composer, 6);
         Y0_2 subtitleStyle = theme.getTypography($composer, 6).a();
         Z3_2.j("Loading available servers and refreshing the live link", null, theme.getColors($composer, 6).k(), null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 6, 0, 130042);
         // The two T calls pair with the two u calls, the inner column first and then the box.
         $composer.T();
         $composer.T();
         if (w_2.L()) {
            w_2.T();
         }
      }
   }

   @Override
   public Object j(Object scope, Object composer, Object changed) {
      this.Render((o_2)scope, (i0.m_2)composer, ((Number)changed).intValue());
      return L_2.a;
   }
}

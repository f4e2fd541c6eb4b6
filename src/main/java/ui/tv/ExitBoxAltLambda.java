/*
 * Renders an "Exit" label in white inside one layout node, as a two-argument callable stored in
 * TvPlaybackSingletons under key 1171848328. invoke either emits that node and its text or, when
 * the change check fails, calls composer.B() and emits nothing. w adapts the generic call to
 * invoke.
 */
package ui.tv;

import C7.p_2;

import D7.t_2;

import U0.g_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.d_2;

import e0.Z3_2;

import i0.I_2;
import i0.h_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import n7.L_2;

import v0.e_2;

final class ExitBoxAltLambda implements p_2 {
   public static final ExitBoxAltLambda INSTANCE = new ExitBoxAltLambda();

   ExitBoxAltLambda() {
   }

   public final void invoke(m_2 composer, int changed) {
      // The first argument is true unless the low two bits of changed equal 2: changed 2 gives
      // false with 0, and changed 3 gives true with 1.
      if (composer.F((changed & 3) != 2, changed & 1)) {
         if (w_2.L()) {
            w_2.U(1171848328, changed, -1, "ui.tv.ComposableSingletons$TvPlaybackSettingsKt.lambda$1171848328.<anonymous> (TvPlaybackSettings.kt:356)");
         }

         // Emit the box layout node that holds the label
         e_2 alignment = e_2.a.e();
         d_2 modifier = B_2.f(d_2.c, 0.0F, 1, null);
         S0.B_2 measurePolicy = f_2.i(alignment, false);
         // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves.
         int compositeKeyHash = Long.hashCode(h_2.b(composer, 0));
         I_2 localMap = composer.J();
         modifier = androidx.compose.ui.c_2.e(composer, modifier);
         g_2.a_2 nodeFactory = g_2.e_4;
         C7.a_2 nodeConstructor = nodeFactory.a();
         if (composer.x() == null) {
            h_2.d();
         }

         composer.u();
         // nodeConstructor is used only on the o() branch; otherwise L() is called instead.
         if (composer.o()) {
            composer.C(nodeConstructor);
         } else {
            composer.L();
         }

         m_2 updater = l2_2.a(composer);
         l2_2.b(updater, measurePolicy, nodeFactory.c());
         l2_2.b(updater, localMap, nodeFactory.e());
         p_2 setCompositeKeyHash = nodeFactory.b();
         // The hash is written only when o() is true or t_2.b returns false for the stored value
         // and compositeKeyHash, so an unchanged hash is not set again.
         if (updater.o() || !t_2.b(updater.f(), compositeKeyHash)) {
            updater.N(compositeKeyHash);
            updater.p(compositeKeyHash, setCompositeKeyHash);
         }

         l2_2.b(updater, modifier, nodeFactory.d());
         k_2 boxScope = k_2.a;
         String label = "Exit";
         long color = TvColors.INSTANCE.getWhiteColor();
         long fontSize = q1.w_2.f(16);
         r_2 fontWeight = r_2.q.e();
         Z3_2.j(label, null, color, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
         // This runs after the label, so the text is emitted between the u() call and this one.
         composer.T();
         if (w_2.L()) {
            w_2.T();
         }

         return;
      }
      composer.B();
   }

   @Override
   public Object w(Object composer, Object changed) {
      invoke((m_2) composer, ((Number) changed).intValue());
      return L_2.a;
   }
}

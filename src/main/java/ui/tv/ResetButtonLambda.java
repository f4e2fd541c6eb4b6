/*
 * Renders a white "Reset" text at size q1.w_2.f(13) with no box node, unlike the Exit lambdas, as
 * the callable stored under key -1060051228.
 */
package ui.tv;

import C7.p_2;

import androidx.compose.ui.d_2;

import e0.Z3_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

final class ResetButtonLambda implements p_2 {
   public static final ResetButtonLambda INSTANCE = new ResetButtonLambda();

   ResetButtonLambda() {
   }

   public final void invoke(m_2 composer, int changed) {
      // Same test as the Exit lambdas: changed 2 skips to composer.B(), changed 3 renders the
      // text.
      if (composer.F((changed & 3) != 2, changed & 1)) {
         if (w_2.L()) {
            w_2.U(-1060051228, changed, -1, "ui.tv.ComposableSingletons$TvPlaybackSettingsKt.lambda$-1060051228.<anonymous> (TvPlaybackSettings.kt:237)");
         }

         long color = TvColors.INSTANCE.getWhiteColor();
         long fontSize = q1.w_2.f(13);
         Z3_2.j("Reset", androidx.compose.foundation.layout.w_2.o(d_2.c, h_2.l(12), h_2.l(6)), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
         if (w_2.L()) {
            w_2.T();
         }

         return;
      }
      composer.B();
   }

   @Override
   public Object w(Object composer, Object changed) {
      // Throws ClassCastException if the first argument is not an m_2 or the second is not a
      // Number.
      invoke((m_2) composer, ((Number) changed).intValue());
      return L_2.a;
   }
}

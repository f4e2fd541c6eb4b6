/*
 * Holds one wrapped callable per label lambda, built once when the class initializes, and returns
 * those same objects from its three getters.
 */
package ui.tv;

import C7.p_2;

import q0.k_2;

public final class TvPlaybackSingletons {
   public static final TvPlaybackSingletons INSTANCE = new TvPlaybackSingletons();
   public static final TvPlaybackSingletons instance = INSTANCE;
   /**
    * Each key equals the one its lambda passes to w_2.U, so wrapper and trace call use the same
    * identifier.
    */
   private static p_2 resetButtonComposable = k_2.b(-1060051228, false, ResetButtonLambda.INSTANCE);
   private static p_2 exitBoxAltComposable = k_2.b(1171848328, false, ExitBoxAltLambda.INSTANCE);
   private static p_2 exitBoxComposable = k_2.b(-487817428, false, ExitBoxLambda.INSTANCE);

   public final p_2 getExitBoxAltComposable() {
      return exitBoxAltComposable;
   }

   public final p_2 getExitBoxComposable() {
      return exitBoxComposable;
   }

   public final p_2 getResetComposable() {
      return resetButtonComposable;
   }
}

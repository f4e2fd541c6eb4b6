/*
 * Holds one lambda, the channel-stream back icon. k_2.b builds it once in the static block, and
 * getBackIcon returns it unchanged on every call.
 */
package ui.screens;

import C7.p_2;

import q0.k_2;

public final class SolvaViaChannelStreamSingletons {
   public static final SolvaViaChannelStreamSingletons INSTANCE = new SolvaViaChannelStreamSingletons();
   private static p_2 backIcon;

   static {
      // The key -730346500 must match the id traced in SolvaViaChannelStreamBackIcon.Render.
      backIcon = k_2.b(-730346500, false, SolvaViaChannelStreamBackIcon.INSTANCE);
   }

   public final p_2 getBackIcon() {
      return backIcon;
   }
}

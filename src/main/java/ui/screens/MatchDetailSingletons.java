/*
 * Stores the one MatchDetail card lambda, built once by k_2.b with key -937602040, the same number
 * MatchDetailCardContent passes to U.
 */
package ui.screens;

import C7.q_2;

import q0.k_2;

public final class MatchDetailSingletons {
   public static final MatchDetailSingletons INSTANCE = new MatchDetailSingletons();
   private static q_2 cardContent;

   static {
      cardContent = k_2.b(-937602040, false, MatchDetailCardContent.INSTANCE);
   }

   public final q_2 getCardContent() {
      return cardContent;
   }
}

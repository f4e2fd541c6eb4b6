/*
 * Keeps the Watch Now button lambda, made once by k_2.b under key -583766101, which matches the U
 * call in MovieDetailsWatchNowButton.
 */
package ui.screens;

import C7.q_2;

import q0.k_2;

public final class MovieDetailsSingletons {
   public static final MovieDetailsSingletons INSTANCE = new MovieDetailsSingletons();
   private static q_2 watchNowButton;

   static {
      watchNowButton = k_2.b(-583766101, false, MovieDetailsWatchNowButton.INSTANCE);
   }

   public final q_2 getWatchNowButton() {
      return watchNowButton;
   }
}

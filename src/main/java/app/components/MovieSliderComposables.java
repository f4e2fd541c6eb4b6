/*
 * Holds two shared composable lambdas for the Play Now and Learn More button contents. Each is
 * created once during static initialisation with ComposableLambdaKt.b, under the same key its
 * content uses, and is returned by a getter.
 */
package app.components;

import C7.Function3;

import q0.ComposableLambdaKt;

public final class MovieSliderComposables {
   public static final MovieSliderComposables INSTANCE = new MovieSliderComposables();
   private static Function3 playNowButton = ComposableLambdaKt.b(-1779482412, false, PlayNowButtonContent.INSTANCE);
   private static Function3 learnMoreButton = ComposableLambdaKt.b(-47102440, false, LearnMoreButtonContent.INSTANCE);

   public final Function3 getPlayNowButton() {
      return playNowButton;
   }

   public final Function3 getLearnMoreButton() {
      return learnMoreButton;
   }
}

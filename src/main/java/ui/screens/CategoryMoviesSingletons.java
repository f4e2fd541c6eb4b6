/*
 * Holds the two CategoryMovies lambdas. Each is made once by k_2.b from a singleton and a key
 * equal to the number that singleton passes to U, and each getter hands back that same stored
 * object.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import q0.k_2;

public final class CategoryMoviesSingletons {
   public static final CategoryMoviesSingletons INSTANCE = new CategoryMoviesSingletons();
   private static p_2 backIcon = k_2.b(1003953320, false, CategoryMoviesBackIcon.INSTANCE);
   private static q_2 itemContent;

   static {
      itemContent = k_2.b(-1216956210, false, CategoryMoviesItemContent.INSTANCE);
   }

   public final p_2 getBackIcon() {
      return backIcon;
   }

   public final q_2 getItemContent() {
      return itemContent;
   }
}

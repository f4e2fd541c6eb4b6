package ui.components;

import C7.Function1;

/**
 * Passed as the content-type function of the channel row.
 */
public final class NoKeyMapper implements Function1 {
   public static final NoKeyMapper INSTANCE = new NoKeyMapper();

   // Every item gets no content type
   @Override
   public final Void invoke(Object item) {
      return null;
   }
}

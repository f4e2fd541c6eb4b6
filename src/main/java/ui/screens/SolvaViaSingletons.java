/*
 * Creates five SolvaVia lambdas once in the static block with k_2.b, each keyed by the same number
 * its singleton passes to U, and returns three of them through getters.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;
import C7.r_2;

import q0.k_2;

public final class SolvaViaSingletons {
   public static final SolvaViaSingletons INSTANCE = new SolvaViaSingletons();
   private static q_2 emptyListContent;
   private static p_2 emptyContent;
   private static q_2 emptyListTrailingContent;
   private static p_2 emptyTrailingContent;
   private static r_2 itemsContent;

   static {
      // Each field's type follows its singleton's arity: q_2 for the List bodies, p_2 for the
      // composer-only bodies, and r_2 for the indexed items body.
      emptyListContent = k_2.b(-1135437793, false, SolvaViaEmptyListContent.INSTANCE);
      emptyContent = k_2.b(-106685120, false, SolvaViaEmptyContent.INSTANCE);
      emptyListTrailingContent = k_2.b(1124318566, false, SolvaViaEmptyListTrailingContent.INSTANCE);
      emptyTrailingContent = k_2.b(-391207033, false, SolvaViaEmptyTrailingContent.INSTANCE);
      itemsContent = k_2.b(-101471074, false, SolvaViaItemsContent.INSTANCE);
   }

   public final q_2 getEmptyListContent() {
      return emptyListContent;
   }

   public final p_2 getEmptyContent() {
      return emptyContent;
   }

   public final r_2 getItemsContent() {
      return itemsContent;
   }
}

package ui.components;

import C7.Function1;

import java.util.List;

/**
 * Maps a row index to the key of the channel at that index.
 */
public final class ItemKeyMapper implements Function1 {
   final Function1 keyOf;
   final List channels;

   public ItemKeyMapper(Function1 keyOf, List channels) {
      this.keyOf = keyOf;
      this.channels = channels;
   }

   /**
    * index must be below channels.size(), the item count given to the row.
    */
   public final Object keyAt(int index) {
      return this.keyOf.invoke(this.channels.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number) index).intValue());
   }
}

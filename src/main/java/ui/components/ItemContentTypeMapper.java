/*
 * Maps a list index to a content type by taking the channel at that index and passing it to
 * contentTypeOf; invoke unboxes the index from a Number.
 */
package ui.components;

import C7.Function1;

import java.util.List;

public final class ItemContentTypeMapper implements Function1 {
   final Function1 contentTypeOf;
   final List channels;

   public ItemContentTypeMapper(Function1 contentTypeOf, List channels) {
      this.contentTypeOf = contentTypeOf;
      this.channels = channels;
   }

   /**
    * channels.get throws IndexOutOfBoundsException for an index outside the list.
    */
   public final Object contentTypeAt(int index) {
      return this.contentTypeOf.invoke(this.channels.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.contentTypeAt(((Number) index).intValue());
   }
}

/*
 * Renders one item of the channel row. Given an index, it takes that channel from the list, gives
 * it the width itemWidth, and draws it through IPTVChannelsSection.channelCard. The card's click
 * handler is a ChannelClickAction cached in the composer slot. invoke unboxes the four untyped
 * arguments, forwards them to itemContent, and returns Unit.INSTANCE. The list and callback are
 * the same objects the section's item builder registered, together with channels.size().
 */
package ui.components;

import C7.Function0;
import C7.Function1;
import C7.Function4;

import D.LazyItemScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import i0.Composer;
import i0.ComposerKt;

import java.util.List;

import model.Channel2;

import n7.Unit;

public final class ChannelItemContent implements Function4 {
   final List channels;
   final float itemWidth;
   final Function1 onChannelClick;

   public ChannelItemContent(List channels, float itemWidth, Function1 onChannelClick) {
      this.channels = channels;
      this.itemWidth = itemWidth;
      this.onChannelClick = onChannelClick;
   }

   public final void itemContent(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      int $dirty;
      // The scope check sets bit 4 or 2, and the index check sets bit 32 or 16, only when the
      // caller left that slot of $changed at zero. With $changed 0 and both checks false, $dirty
      // is 2 | 16 = 18, and 147 & 18 = 18, not 146, so F receives true.
      if ((6 & $changed) == 0) {
         $dirty = ($composer.V($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer.h(index) ? 32 : 16;
      }

      if ($composer.F((147 & $dirty) != 146, 1 & $dirty)) {
         if (ComposerKt.L()) {
            ComposerKt.U(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         // channels.get throws IndexOutOfBoundsException for an index outside 0 to size - 1.
         Channel2 channel = (Channel2) this.channels.get(index);
         $composer.W(621043628);
         Modifier modifier = SizeKt.s(Modifier.Companion, this.itemWidth);
         boolean invalid$iv = $composer.V(this.onChannelClick) | $composer.k(channel);
         Object it$iv = $composer.f();
         // A new ChannelClickAction is built only when the onChannelClick or channel check reports
         // true, or the slot holds Composer.Companion.a(); otherwise the object from f() is
         // reused.
         if (invalid$iv || it$iv == Composer.Companion.a()) {
            it$iv = new ChannelClickAction(this.onChannelClick, channel);
            $composer.N(it$iv);
         }

         IPTVChannelsSection.channelCard(channel, modifier, (Function0) it$iv, $composer, 0, 0);
         $composer.M();
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         $composer.B();
      }

   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.itemContent((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}

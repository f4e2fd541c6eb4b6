/*
 * Wraps a click callback and one channel so that invoking with no arguments passes that channel to
 * the callback and returns Unit.INSTANCE, giving each card a zero-argument onClick.
 */
package ui.components;

import C7.Function0;
import C7.Function1;

import model.Channel2;

import n7.Unit;

final class ChannelClickAction implements Function0 {
   final Function1 onClick;
   final Channel2 channel;

   ChannelClickAction(Function1 onChannelClick, Channel2 channel) {
      this.onClick = onChannelClick;
      this.channel = channel;
   }

   public final void invokeClick() {
      this.onClick.invoke(this.channel);
   }

   @Override
   public Object invoke() {
      this.invokeClick();
      return Unit.INSTANCE;
   }
}

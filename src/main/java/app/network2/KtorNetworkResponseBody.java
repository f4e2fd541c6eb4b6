/*
 * Response body that wraps one io.ktor.utils.io.e_2 channel and hands all work to it. Writing to a
 * location or a destination goes through ChannelWriting, and close goes through f_2.a. Each
 * instance method forwards to a static *Impl method that takes the bare channel, so the same logic
 * works without an instance. Equality, hash and string form depend only on the channel.
 */
package app.network2;

import D7.Intrinsics;

import V8.U_2;
import V8.l_2;

import io.ktor.utils.io.f_2;

import n7.Unit;

import s7.Continuation;

import t7.IntrinsicsKt;

import v4.q_2;

final class KtorNetworkResponseBody implements q_2 {
   private final io.ktor.utils.io.e_2 channel;

   private KtorNetworkResponseBody(io.ktor.utils.io.e_2 channel) {
      this.channel = channel;
   }

   /**
    * When ChannelWriting.writeToLocation returns the IntrinsicsKt.g() marker, that marker is
    * passed up unchanged; any other result is dropped and Unit is returned.
    */
   public static Object writeToLocationImpl(io.ktor.utils.io.e_2 channel, l_2 source, U_2 options, Continuation continuation) {
      Object result = ChannelWriting.writeToLocation(channel, source, options, continuation);
      if (result == IntrinsicsKt.g()) {
         return result;
      }
      return Unit.a;
   }

   public static final KtorNetworkResponseBody box(io.ktor.utils.io.e_2 channel) {
      return new KtorNetworkResponseBody(channel);
   }

   public static void closeImpl(io.ktor.utils.io.e_2 channel) {
      f_2.a(channel);
   }

   /**
    * constructorImpl returns its input unchanged; box is the only shown way to create an instance,
    * since the constructor is private.
    */
   public static io.ktor.utils.io.e_2 constructorImpl(io.ktor.utils.io.e_2 channel) {
      return channel;
   }

   /**
    * Equal only to another KtorNetworkResponseBody whose channel passes Intrinsics.b against this
    * one, so a bare channel never compares equal.
    */
   public static boolean equalsImpl(io.ktor.utils.io.e_2 channel, Object other) {
      if (!(other instanceof KtorNetworkResponseBody)) {
         return false;
      }
      if (!Intrinsics.b(channel, ((KtorNetworkResponseBody) other).getChannel())) {
         return false;
      }
      return true;
   }

   public static int hashCodeImpl(io.ktor.utils.io.e_2 channel) {
      return channel.hashCode();
   }

   public static String toStringImpl(io.ktor.utils.io.e_2 channel) {
      return "KtorNetworkResponseBody(channel=" + channel + ")";
   }

   /**
    * Same marker handling as writeToLocationImpl, applied to ChannelWriting.writeTo.
    */
   public static Object writeToImpl(io.ktor.utils.io.e_2 channel, V8.f_2 destination, Continuation continuation) {
      Object result = ChannelWriting.writeTo(channel, destination, continuation);
      if (result == IntrinsicsKt.g()) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public Object R(V8.l_2 source, U_2 options, Continuation continuation) {
      return writeToLocationImpl(this.channel, source, options, continuation);
   }

   @Override
   public Object N0(V8.f_2 destination, Continuation continuation) {
      return writeToImpl(this.channel, destination, continuation);
   }

   @Override
   public void close() {
      closeImpl(this.channel);
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.channel, other);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.channel);
   }

   public final io.ktor.utils.io.e_2 getChannel() {
      return this.channel;
   }

   @Override
   public String toString() {
      return toStringImpl(this.channel);
   }
}

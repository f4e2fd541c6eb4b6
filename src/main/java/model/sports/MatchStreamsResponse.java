/*
 * Holds a reply about whether and how a match can be played (success flag, ids, play path, list of
 * play sources, status, access flags and message) as an immutable value, and converts it to and
 * from kotlinx.serialization formats. Decoding goes through Serializer.deserialize, which reads
 * the nine elements and records each one found as a bit in a mask. The mask-aware constructor then
 * keeps found values and fills defaults for the rest. Encoding goes through Serializer.encodeValue
 * into write$Self, which skips properties still at their defaults unless the format asks for them.
 * Element indexes 0 to 8, fixed by the descriptor built in Serializer's static block, must agree
 * across write$Self, deserialize, childSerializers and the constructor's bit tests.
 */
package model.sports;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Equality and hashing cover all nine properties, so two replies decoded from inputs that differ
 * only by an explicitly written default value compare equal.
 */
@Serializable
public final class MatchStreamsResponse {
   public static final Companion Companion = new Companion(null);
   public static final int STABILITY;
   /**
    * One slot per element index, read by both encoding and decoding. Only slot 3 is filled,
    * because only the list element needs a composed serializer; the other elements use shared
    * singleton serializers directly.
    */
   private static final Lazy[] $childSerializers;
   private final boolean canWatch;
   private final String message;
   private final String matchId;
   /**
    * Elements are decoded with PlaySource.PlaySourceSerializer. Holds the empty list when the
    * input lacks this element.
    */
   private final List playSource;
   private final boolean premiumOnly;
   private final boolean requiresLogin;
   private final String playPath;
   /**
    * The only element the descriptor marks as required, so decoding fails when it is absent.
    */
   private final boolean success;
   private final String status;

   /**
    * Builds the list serializer for slot 3. With PUBLICATION mode it may run more than once under
    * contention, but only one result is kept.
    */
   private static final KSerializer $childSerializers$_anonymous_() {
      return (new ArrayListSerializer(PlaySource.PlaySourceSerializer.INSTANCE));
   }

   /**
    * Serializer reads slot 3 of this array in childSerializers and deserialize.
    */
   public static final Lazy[] getChildSerializers() {
      return $childSerializers;
   }

   /**
    * Always writes success. Every other element is written when the format requests defaults or
    * when the value differs from its default. Example: with a format that omits defaults, a reply
    * where canWatch is true and premiumOnly is false writes neither, but canWatch set to false is
    * written.
    */
   public static final void write$Self(MatchStreamsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] lazies = $childSerializers;
      output.encodeBooleanElement(serialDesc, 0, self.success);
      // The nullable strings default to null, so here and below they are written only when
      // non-null, unless defaults are requested.
      if(output.shouldEncodeElementDefault(serialDesc, 1) || self.matchId != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.matchId);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 2) || self.playPath != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.playPath);
      }

      // Uses list equality against emptyList, so any empty list counts as the default, not just
      // that one instance.
      if(output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.playSource, CollectionsKt.emptyList())) {
         // The first use forces the lazy slot, building the list serializer.
         output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy)lazies[3].getValue(), self.playSource);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 4) || self.status != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.status);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 5) || self.premiumOnly) {
         output.encodeBooleanElement(serialDesc, 5, self.premiumOnly);
      }

      // The test is inverted because canWatch defaults to true, unlike the other flags.
      if(output.shouldEncodeElementDefault(serialDesc, 6) || !self.canWatch) {
         output.encodeBooleanElement(serialDesc, 6, self.canWatch);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 7) || self.requiresLogin) {
         output.encodeBooleanElement(serialDesc, 7, self.requiresLogin);
      }

      if(output.shouldEncodeElementDefault(serialDesc, 8) || self.message != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.message);
      }

   }

   // Bits of seen mark the properties present in the decoded input; absent ones take their defaults.
   public MatchStreamsResponse(int seen, boolean success, String matchId, String playPath, List playSource, String status, boolean premiumOnly, boolean canWatch, boolean requiresLogin, String message, SerializationConstructorMarker marker) {
      // Bit 0 stands for success. Without it, decoding throws, with the descriptor used to report
      // the missing element.
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
      }

      this.success = success;
      if((seen & 2) == 0) {
         this.matchId = null;
      } else {
         this.matchId = matchId;
      }

      if((seen & 4) == 0) {
         this.playPath = null;
      } else {
         this.playPath = playPath;
      }

      // The absent list becomes the shared empty list, the same value write$Self treats as the
      // default.
      if((seen & 8) == 0) {
         this.playSource = CollectionsKt.emptyList();
      } else {
         this.playSource = playSource;
      }

      if((seen & 16) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      if((seen & 32) == 0) {
         this.premiumOnly = false;
      } else {
         this.premiumOnly = premiumOnly;
      }

      // Defaults to true, which matches the inverted test in write$Self.
      if((seen & 64) == 0) {
         this.canWatch = true;
      } else {
         this.canWatch = canWatch;
      }

      if((seen & 128) == 0) {
         this.requiresLogin = false;
      } else {
         this.requiresLogin = requiresLogin;
      }

      if((seen & 256) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }

   }

   public final boolean getSuccess() {
      return this.success;
   }

   public final String getPlayPath() {
      return this.playPath;
   }

   public final List<PlaySource> getPlaySource() {
      return this.playSource;
   }

   public final boolean getPremiumOnly() {
      return this.premiumOnly;
   }

   public final boolean getCanWatch() {
      return this.canWatch;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public String toString() {
      // Lists all nine properties in descriptor order, with null strings shown as "null".
      return "MatchStreamsResponse(success=" + this.success + ", matchId=" + this.matchId + ", playPath=" + this.playPath + ", playSource=" + this.playSource + ", status=" + this.status + ", premiumOnly=" + this.premiumOnly + ", canWatch=" + this.canWatch + ", requiresLogin=" + this.requiresLogin + ", message=" + this.message + ")";
   }

   @Override
   public int hashCode() {
      // Folds the nine properties in descriptor order with a multiplier of 31, and null strings
      // add 0. Example: when success is true, Boolean.hashCode gives 1231, so result is 38161
      // before matchId's hash is added.
      int flagHash = Boolean.hashCode(this.success);
      int result = flagHash * 31;
      String text = this.matchId;
      int textHash;
      if(text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      result = (result + textHash) * 31;
      text = this.playPath;
      int pathHash;
      if(text == null) {
         pathHash = 0;
      } else {
         pathHash = text.hashCode();
      }

      // Folds playPath and playSource in one expression. Unlike the string fields,
      // playSource.hashCode() is called with no null check, so it depends on that list being
      // non-null.
      result = ((result + pathHash) * 31 + this.playSource.hashCode()) * 31;
      text = this.status;
      if(text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      flagHash = Boolean.hashCode(this.premiumOnly);
      result = ((result + textHash) * 31 + flagHash) * 31;
      flagHash = Boolean.hashCode(this.canWatch);
      int loginHash = Boolean.hashCode(this.requiresLogin);
      text = this.message;
      int messageHash;
      if(text == null) {
         messageHash = 0;
      } else {
         messageHash = text.hashCode();
      }

      // Adds canWatch, then requiresLogin, then message last. Changing this order changes every
      // hash value.
      return ((result + flagHash) * 31 + loginHash) * 31 + messageHash;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the same nine properties as hashCode, so equal objects hash alike. Strings and
      // the list are compared through equals, which compares the list element by element.
      if(this == other) {
         return true;
      } else if(!(other instanceof MatchStreamsResponse)) {
         return false;
      } else {
         MatchStreamsResponse that = (MatchStreamsResponse)other;
         if(this.success != that.success) {
            return false;
         } else if(!Intrinsics.areEqual(this.matchId, that.matchId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.playPath, that.playPath)) {
            return false;
         } else if(!Intrinsics.areEqual(this.playSource, that.playSource)) {
            return false;
         } else if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if(this.premiumOnly != that.premiumOnly) {
            return false;
         } else if(this.canWatch != that.canWatch) {
            return false;
         } else if(this.requiresLogin != that.requiresLogin) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   static {
      STABILITY = 8;
      // Array length 9 matches the descriptor's element count, and only index 3 holds a lazy
      // value.
      $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$_anonymous_()), null, null, null, null, null};
   }

   /**
    * Only the static Companion instance exists. The marker-taking constructor just delegates to
    * the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the singleton Serializer, so every caller shares one descriptor.
       */
      public final KSerializer serializer() {
         return MatchStreamsResponse.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * A stateless singleton. INSTANCE is assigned while the descriptor is being built in the static
    * block.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      public static final int STABILITY;
      private static final SerialDescriptor descriptor;

      private Serializer() {
      }

      /**
       * The order must match the element indexes: a plain serializer for success and the three
       * flags, nullable wrappers for the four strings, and the lazy list serializer at index 3.
       */
      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazies = MatchStreamsResponse.getChildSerializers();
         return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)lazies[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts without checking, so passing a value of any other type throws ClassCastException.
         this.encodeValue(encoder, (MatchStreamsResponse)value);
      }

      /**
       * Opens the structure, writes the elements through write$Self, then closes it. The format
       * needs beginStructure and endStructure to bracket the element writes.
       */
      public final void encodeValue(Encoder encoder, MatchStreamsResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         MatchStreamsResponse.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final MatchStreamsResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] lazies = MatchStreamsResponse.getChildSerializers();
         int seen = 0;
         boolean success;
         List playSource;
         boolean requiresLogin;
         boolean canWatch;
         boolean premiumOnly;
         String message;
         String status;
         String playPath;
         String matchId;
         // In sequential mode the format supplies every element in order, so all nine are read and
         // seen becomes 511, with bits 0 to 8 set. The constructor then keeps every decoded value.
         if(input.decodeSequentially()) {
            success = input.decodeBooleanElement(desc, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            matchId = (String)input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            playPath = (String)input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            playSource = (List)input.decodeSerializableElement(desc, 3, (DeserializationStrategy)lazies[3].getValue(), null);
            status = (String)input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            premiumOnly = input.decodeBooleanElement(desc, 5);
            canWatch = input.decodeBooleanElement(desc, 6);
            requiresLogin = input.decodeBooleanElement(desc, 7);
            message = (String)input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            seen = 511;
         } else {
            // Otherwise elements arrive by index in any order. These starting values are
            // placeholders that the constructor replaces with defaults for any element whose bit
            // stays clear.
            boolean reading = true;
            success = false;
            canWatch = false;
            premiumOnly = false;
            message = null;
            playSource = null;
            status = null;
            playPath = null;
            matchId = null;
            requiresLogin = false;

            while(reading) {
               // A value of -1 means the structure has no more elements and ends the loop.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  success = input.decodeBooleanElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Passes the value decoded so far as the previous value, so a repeated key
                  // leaves the later value in place. The same holds for the other string and list
                  // cases.
                  matchId = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, matchId);
                  seen |= 2;
                  break;
               case 2:
                  playPath = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, playPath);
                  seen |= 4;
                  break;
               case 3:
                  playSource = (List)input.decodeSerializableElement(desc, 3, (DeserializationStrategy)lazies[3].getValue(), playSource);
                  seen |= 8;
                  break;
               case 4:
                  status = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, status);
                  seen |= 16;
                  break;
               case 5:
                  premiumOnly = input.decodeBooleanElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  canWatch = input.decodeBooleanElement(desc, 6);
                  seen |= 64;
                  break;
               case 7:
                  requiresLogin = input.decodeBooleanElement(desc, 7);
                  seen |= 128;
                  break;
               case 8:
                  message = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, message);
                  seen |= 256;
                  break;
               // Any index outside 0 to 8 aborts decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built, so any error raised while closing
         // the input prevents construction.
         input.endStructure(desc);
         // Passes the mask so the constructor can tell which values to keep and which to default.
         return new MatchStreamsResponse(seen, success, matchId, playPath, playSource, status, premiumOnly, canWatch, requiresLogin, message, null);
      }

      static {
         STABILITY = 8;
         // Nine elements, added below in index order. The serial name given here identifies the
         // type to the format.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("model.sports.MatchStreamsResponse", INSTANCE = new Serializer(), 9);
         // The second argument marks an element as optional. Only success is required, matching
         // the single mask bit checked in the constructor.
         descriptorBuilder.addElement("success", false);
         descriptorBuilder.addElement("matchId", true);
         descriptorBuilder.addElement("playPath", true);
         descriptorBuilder.addElement("playSource", true);
         descriptorBuilder.addElement("status", true);
         descriptorBuilder.addElement("premiumOnly", true);
         descriptorBuilder.addElement("canWatch", true);
         descriptorBuilder.addElement("requiresLogin", true);
         descriptorBuilder.addElement("message", true);
         descriptor = descriptorBuilder;
      }

      /**
       * The type has no type parameters, so this falls back to the interface's default.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }
}

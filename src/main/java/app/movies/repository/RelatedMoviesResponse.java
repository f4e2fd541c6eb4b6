/*
 * Holds a response with an optional integer code, an optional message and an optional RelatedData
 * payload, and converts it to and from kotlinx.serialization formats. Decoding goes through
 * Serializer.deserialize. It reads elements into locals, records in a bit mask which ones
 * appeared, and passes both to the mask constructor. Encoding goes through Serializer.serialize
 * into writeSelf. Element indices 0, 1 and 2 mean code, message and data in the descriptor,
 * childSerializers, writeSelf and deserialize alike, so all four must change together. Only code
 * and data have getters; message is read only by equals, hashCode and toString.
 */
package app.movies.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
final class RelatedMoviesResponse {
    /**
     * Single companion instance; its serializer() method is how callers reach Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final Integer code;
    private final RelatedData data;
    private final String message;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public RelatedMoviesResponse(int seenMask, Integer code, String message, RelatedData data, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is code, bit 2 is message and bit 4 is data, and a clear bit stores null whatever
        // argument was passed. For example, seenMask 5 (1 + 4) keeps code and data, and message
        // stays null even when a message argument is given.
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Writes each element only if it is non-null or the encoder's settings ask for default values
     * too. Every field defaults to null, so by default an all-null response encodes as an empty
     * structure. Must run between beginStructure and endStructure, as Serializer.serialize
     * arranges.
     */
    public static final void writeSelf(RelatedMoviesResponse relatedInnerData, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || relatedInnerData.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, relatedInnerData.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || relatedInnerData.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, relatedInnerData.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || relatedInnerData.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, RelatedData.Serializer.INSTANCE, relatedInnerData.data);
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    public final RelatedData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        // Two responses are equal when code, message and data all match under null-aware equality;
        // message counts here even though it has no getter.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedMoviesResponse)) {
            return false;
        }
        RelatedMoviesResponse relatedInnerData = (RelatedMoviesResponse) obj;
        if (!Intrinsics.areEqual(this.code, relatedInnerData.code) || !Intrinsics.areEqual(this.message, relatedInnerData.message) || !Intrinsics.areEqual(this.data, relatedInnerData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds code, message and data in that order with multiplier 31, counting null as 0. An
        // all-null response hashes to 0, and one with only code 1 gives (1 * 31 + 0) * 31 + 0 =
        // 961.
        Integer code = this.code;
        int dataHash = 0;
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        int withMessage = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        RelatedData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return withMessage + dataHash;
    }

    @Override
    public String toString() {
        Integer code = this.code;
        String message = this.message;
        RelatedData data = this.data;
        return "RelatedMoviesResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    /**
     * Stateless serializer reached through INSTANCE; the static block creates the instance first
     * because the descriptor built next refers back to it.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        public static final int stableBits = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares three elements, each added as optional so the input may leave any of them
            // out; the first argument is the serial name that formats see.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("repository.related.RelatedInnerData", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default result is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in index order 0 to 2; each is wrapped as nullable so
            // that a null Integer, String or RelatedData can be read and written.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RelatedData.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a RelatedMoviesResponse
            // fails with ClassCastException at the cast.
            serialize(encoder, (RelatedMoviesResponse) value);
        }

        @Override
        public final RelatedMoviesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Integer code = null;
            String message;
            RelatedData data;
            int seenMask;
            // When the format promises that all elements come in declared order, the three are
            // read directly and the mask is set to 7 so that every bit counts as present.
            if (beginStructure.decodeSequentially()) {
                code = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
                message = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                data = (RelatedData) beginStructure.decodeNullableSerializableElement(serialDesc, 2, RelatedData.Serializer.INSTANCE, null);
                seenMask = 7;
            } else {
                message = null;
                data = null;
                boolean reading = true;
                seenMask = 0;
                // Otherwise elements may arrive in any order or be missing. The loop reads until
                // decodeElementIndex returns -1 and sets one bit per index seen, so a missing
                // element keeps its bit clear and becomes null in the mask constructor.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        code = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, code);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        message = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        data = (RelatedData) beginStructure.decodeNullableSerializableElement(serialDesc, 2, RelatedData.Serializer.INSTANCE, data);
                        seenMask |= 4;
                    } else {
                        // An index outside 0 to 2 is not part of this descriptor, so decoding
                        // stops with an exception and no object is built.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure opened above once every read is done and before the object is
            // built.
            beginStructure.endStructure(serialDesc);
            return new RelatedMoviesResponse(seenMask, code, message, data, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, RelatedMoviesResponse relatedInnerData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(relatedInnerData, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Field writes go through writeSelf, between the structure's begin and end calls.
            RelatedMoviesResponse.writeSelf(relatedInnerData, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared singleton instead of creating a new serializer.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}

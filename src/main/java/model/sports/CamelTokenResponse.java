/*
 * Models a response with a required boolean success, an optional streamName string and an optional
 * nested CamelTokenPayload, with a kotlinx.serialization serializer. Decoding records one bit per
 * element seen: 1 for success, 2 for streamName and 4 for token. The seen-constructor raises a
 * missing-field error if success is absent and nulls the optional fields whose bits are clear.
 * Encoding always writes success, and writes the other two only when they are non-null or when the
 * encoder asks for defaults. The token element reuses CamelTokenPayload's serializer, so that
 * class's rules apply inside this one.
 */
package model.sports;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CamelTokenResponse {

    
    /**
     * Stateless singleton whose descriptor lists success, streamName and token at indices 0, 1 and
     * 2. childSerializers, deserialize and writeSelf all rely on that order.
     */
    public static final class CamelTokenResponseSerializer implements GeneratedSerializer {

        public static final CamelTokenResponseSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new CamelTokenResponseSerializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.CamelTokenResponse", INSTANCE, 3);
            // false makes success required: input without it reaches the constructor with bit 0
            // clear and fails there.
            serialDescriptor.addElement("success", false);
            serialDescriptor.addElement("streamName", true);
            serialDescriptor.addElement("token", true);
            descriptor = serialDescriptor;
        }

        
        private CamelTokenResponseSerializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableStreamName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // The nested element delegates to CamelTokenPayload's serializer, wrapped so that it
            // accepts null.
            KSerializer nullableToken = BuiltinSerializersKt.getNullable(CamelTokenPayload.CamelTokenPayloadSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, nullableStreamName, nullableToken};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (CamelTokenResponse) value);
        }

        @Override
        public final CamelTokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor = descriptor);
            CamelTokenPayload token;
            String streamName;
            boolean success;
            int index;
            if (beginStructure.decodeSequentially()) {
                // Sequential mode reads all three elements in order, so mask 7 (bits 0, 1 and 2)
                // marks each one as present.
                int bits = 7;
                success = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                streamName = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                token = (CamelTokenPayload)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CamelTokenPayload.CamelTokenPayloadSerializer.INSTANCE, null);
                index = bits;
                beginStructure.endStructure(serialDescriptor);
                return new CamelTokenResponse(index, success, streamName, token, null);
            } else {
                int bits = 0;
                // These starting values reach the fields only when their bit gets set. If success
                // is never read, bit 0 stays clear and the constructor throws instead.
                success = false;
                streamName = null;
                token = null;
                boolean shouldReadFields = true;

                // Each case stores its bit in index, and the loop's update step ORs it into bits.
                // Example: reading success and then token gives 1, then 1|4 = 5. On the end
                // marker, index still holds the previous bit, which is already in bits; an empty
                // input leaves 0.
                for(index = 0; shouldReadFields; bits |= index) {
                    int idx = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (idx) {
                        case -1 -> shouldReadFields = false;
                        case 0 -> {
                            success = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            index = 1;
                        }
                        case 1 -> {
                            streamName = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, streamName);
                            index = 2;
                        }
                        case 2 -> {
                            // The current token is passed as the previous value; the returned
                            // payload replaces it, so a repeated element keeps the later one.
                            token = (CamelTokenPayload)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CamelTokenPayload.CamelTokenPayloadSerializer.INSTANCE, token);
                            index = 4;
                        }
                        // Any index outside 0 to 2, other than the -1 end marker, throws
                        // UnknownFieldException.
                        default -> throw new UnknownFieldException(idx);
                    }
                }

                // index is reused to carry the collected mask into the constructor.
                index = bits;
                beginStructure.endStructure(serialDescriptor);
                return new CamelTokenResponse(index, success, streamName, token, null);
            }
        }

        /**
         * Typed entry point: it checks both arguments for null, opens the structure, lets
         * writeSelf emit the fields, then closes the structure.
         */
        public final void serialize(Encoder encoder, CamelTokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor = descriptor);
            CamelTokenResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    
    /**
     * Holds only serializer(). The DefaultConstructorMarker constructor ignores its argument; the
     * static initializer calls it with null.
     */
    public static final class CamelTokenResponseCompanion {

        public CamelTokenResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private CamelTokenResponseCompanion() { }

        public final KSerializer serializer() {
            return CamelTokenResponseSerializer.INSTANCE;
        }
    }

    public static final CamelTokenResponseCompanion Companion;
    private final boolean success;
    private final String streamName;
    private final CamelTokenPayload token;

    static {
        Companion = new CamelTokenResponseCompanion(null);
    }

    // Used by the serializer; "success" is required, the other fields are optional.
    public CamelTokenResponse(int seen, boolean success, String streamName, CamelTokenPayload token, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for the success element. If it is clear, throwMissingFieldException reports
        // the missing element using the descriptor, and no object is built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CamelTokenResponse.CamelTokenResponseSerializer.INSTANCE.getDescriptor());
        }

        // success is taken as passed, because the check above guarantees it was read.
        this.success = success;
        if ((seen & 2) == 0) {
            this.streamName = null;
        } else {
            this.streamName = streamName;
        }

        // Example: seen 5 keeps success and token and sets streamName to null.
        if ((seen & 4) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }

    }

    public final CamelTokenPayload getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        return "CamelTokenResponse(success=" + this.success + ", streamName=" + this.streamName + ", token=" + this.token + ")";
    }

    @Override
    public int hashCode() {
        // Folds success, streamName and token in field order with multiplier 31, with nulls
        // counting as 0; token contributes CamelTokenPayload.hashCode.
        int result = Boolean.hashCode(this.success);
        int shifted = result * 31;
        String streamName = this.streamName;
        int fieldHash = streamName == null ? 0 : streamName.hashCode();
        result = (shifted + fieldHash) * 31;
        CamelTokenPayload token = this.token;
        fieldHash = token == null ? 0 : token.hashCode();
        return result + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise success, streamName and token
        // must all match, with null-aware comparison for the last two.
        if (this != other) {
            if (!(other instanceof CamelTokenResponse)) {
                return false;
            }

            CamelTokenResponse that = (CamelTokenResponse)other;
            if (this.success != that.success) {
                return false;
            }

            if (!Intrinsics.areEqual(this.streamName, that.streamName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }
        }

        return true;
    }

    public static final void writeSelf(CamelTokenResponse self, CompositeEncoder encoder, SerialDescriptor descriptor) {
        // success has no null or default case, so it is written unconditionally; this keeps the
        // required element present for decoding.
        encoder.encodeBooleanElement(descriptor, 0, self.success);
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || self.streamName != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.streamName);
        }

        // A non-null token is written through CamelTokenPayload's serializer, which in turn leaves
        // out its own null fields.
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || self.token != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, CamelTokenPayload.CamelTokenPayloadSerializer.INSTANCE, self.token);
        }

    }
}

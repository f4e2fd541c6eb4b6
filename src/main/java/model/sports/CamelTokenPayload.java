/*
 * Holds two optional, nullable strings, txTime and txSecret, and converts them to and from any
 * kotlinx.serialization format. The serializer's deserialize reads the elements either in one
 * sequential pass or by index in a loop. It records the elements it saw in a bit mask and hands
 * that mask to the seen-constructor, which nulls each field whose bit is clear. Serialization goes
 * through writeSelf, which skips null fields unless the encoder asks for defaults. Equality, hash
 * and toString cover both fields.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CamelTokenPayload {

   
    /**
     * Stateless singleton whose descriptor fixes txTime at index 0 and txSecret at index 1; the
     * element numbers in deserialize and writeSelf must match that order.
     */
    public static final class CamelTokenPayloadSerializer implements GeneratedSerializer {

        public static final CamelTokenPayloadSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new CamelTokenPayloadSerializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.CamelTokenPayload", INSTANCE, 2);
            // The true flag marks the element optional, so input without it still decodes and the
            // field becomes null.
            serialDescriptor.addElement("txTime", true);
            serialDescriptor.addElement("txSecret", true);
            descriptor = serialDescriptor;
        }

        
        private CamelTokenPayloadSerializer() { }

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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both children are nullable string serializers in descriptor order, so a null value
            // is accepted for either element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (CamelTokenPayload) value);
        }

        @Override
        public final CamelTokenPayload deserialize(Decoder decoder) {
            String txSecret;
            String txTime;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor = descriptor);
            boolean shouldReadFields = true;
            // In sequential mode the decoder supplies every element in order, so both are read
            // directly and mask 3 (bits 0 and 1) marks both as present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                txTime = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                txSecret = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                int bits = 3;
                beginStructure.endStructure(serialDescriptor);
                int index = bits;
                return new CamelTokenPayload(index, txTime, txSecret, null);
            } else {
                String value0 = null;
                String value1 = null;
                // i gathers one bit per element read. Example: if only txSecret is read, i ends as
                // 2, so the constructor keeps txSecret and sets txTime to null.
                int i = 0;
                while (shouldReadFields) {
                    // -1 is the decoder's end-of-structure marker; any index other than 0, 1 or -1
                    // throws UnknownFieldException.
                    int idx = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (idx) {
                        case -1 -> shouldReadFields = false;
                        case 0 -> {
                            i |= 1;
                            // The current value is passed as the previous value; a repeated
                            // element is read again and the later result is what gets stored.
                            value0 = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value0);
                        }
                        case 1 -> {
                            i |= 2;
                            value1 = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value1);
                        }
                        default -> throw new UnknownFieldException(idx);
                    }
                }
                int index = i;
                txTime = value0;
                txSecret = value1;
                // endStructure is called before the object is built in both branches, balancing
                // beginStructure.
                beginStructure.endStructure(serialDescriptor);
                return new CamelTokenPayload(index, txTime, txSecret, null);
            }
        }

        /**
         * Typed entry point: it checks both arguments for null, opens the structure, lets
         * writeSelf emit the fields, then closes the structure.
         */
        public final void serialize(Encoder encoder, CamelTokenPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor = descriptor);
            CamelTokenPayload.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    
    /**
     * Holds only serializer(). The DefaultConstructorMarker constructor ignores its argument; the
     * static initializer calls it with null.
     */
    public static final class CamelTokenPayloadCompanion {

        public CamelTokenPayloadCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private CamelTokenPayloadCompanion() { }

        public final KSerializer serializer() {
            return CamelTokenPayloadSerializer.INSTANCE;
        }
    }

    public static final CamelTokenPayloadCompanion Companion;
    private final String txTime;
    private final String txSecret;

    static {
        Companion = new CamelTokenPayloadCompanion(null);
    }

    // Used by the serializer; bits of seen mark which fields were present in the input.
    public CamelTokenPayload(int seen, String txTime, String txSecret, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 1 keeps txTime and drops txSecret even when a value was passed for it.
        if ((seen & 1) == 0) {
            this.txTime = null;
        } else {
            this.txTime = txTime;
        }

        if ((seen & 2) == 0) {
            this.txSecret = null;
        } else {
            this.txSecret = txSecret;
        }

    }

    public final String getTxSecret() {
        return this.txSecret;
    }

    public final String getTxTime() {
        return this.txTime;
    }

    @Override
    public String toString() {
        return "CamelTokenPayload(txTime=" + this.txTime + ", txSecret=" + this.txSecret + ")";
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and the result is 31 * hash(txTime) + hash(txSecret); a payload
        // with both fields null hashes to 0.
        int result = this.txTime == null ? 0 : this.txTime.hashCode();
        return result * 31 + (this.txSecret == null ? 0 : this.txSecret.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise both fields are compared with
        // null-aware equality.
        if (this != other) {
            if (!(other instanceof CamelTokenPayload)) {
                return false;
            }

            CamelTokenPayload that = (CamelTokenPayload)other;
            if (!Intrinsics.areEqual(this.txTime, that.txTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.txSecret, that.txSecret)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null field is written only when shouldEncodeElementDefault asks for it. By default nulls
     * are left out, and the seen mask turns them back into null on decoding.
     */
    public static final void writeSelf(CamelTokenPayload self, CompositeEncoder encoder, SerialDescriptor descriptor) {
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || self.txTime != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.txTime);
        }

        if (encoder.shouldEncodeElementDefault(descriptor, 1) || self.txSecret != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.txSecret);
        }

    }
}

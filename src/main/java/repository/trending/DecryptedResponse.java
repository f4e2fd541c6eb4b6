/*
 * Models a response that carries a required success flag and an optional InnerData payload, read
 * and written through kotlinx.serialization. The only constructor is the serialization one, so
 * instances come from deserialize, which records the elements it saw in a bitmask. A missing
 * success raises an exception, and a missing data leaves the field null. Encoding always writes
 * success and writes data only when it is non-null or the format encodes defaults; the payload
 * itself is handled by the InnerData serializer.
 */
package repository.trending;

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

@Serializable
public final class DecryptedResponse {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    /**
     * Required element 0; decoding without it throws, so every decoded instance had an explicit
     * flag.
     */
    private final boolean success;

    /**
     * Optional element 1; null both when the key is absent and when it arrives as null.
     */
    private final InnerData data;

    // Used by the generated serializer; bits of i mark the fields that were present.
    public DecryptedResponse(int i, boolean z, InnerData innerData, SerializationConstructorMarker marker) {
        // Bit 1 is success; if it was not seen, the library throws using the mask and the
        // descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.success = z;
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            this.data = innerData;
        }
    }

    /**
     * Returns null when no data element was decoded or when it was decoded as null.
     */
    public final InnerData getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        public static final int DEFAULT_SIZE = 8;

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // Index 0 is success (required) and index 1 is data (optional); these indices must
            // match deserialize, writeSelf and childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("repository.trending.DecryptedResponse", INSTANCE, 2);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The payload serializer is wrapped to accept null, matching the nullable data field.
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(InnerData.Serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, dataSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DecryptedResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DecryptedResponse deserialize(Decoder decoder) {
            boolean z;
            int i;
            InnerData innerData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // In sequential mode both elements are read in order, and mask 3 marks both as
            // present.
            if (input.decodeSequentially()) {
                boolean successValue = input.decodeBooleanElement(descriptor2, 0);
                innerData = (InnerData) input.decodeNullableSerializableElement(descriptor2, 1, InnerData.Serializer.INSTANCE, null);
                i = 3;
                z = successValue;
            } else {
                boolean reading = true;
                int i2 = 0;
                z = false;
                innerData = null;
                // Otherwise keys arrive in any order until -1: index 0 sets bit 1, index 1 sets
                // bit 2, and any other index throws UnknownFieldException. A repeated key
                // overwrites the earlier value.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The payload decoded so far is passed in as the previous value.
                            innerData = (InnerData) input.decodeNullableSerializableElement(descriptor2, 1, InnerData.Serializer.INSTANCE, innerData);
                            i2 |= 2;
                        } else {
                            z = input.decodeBooleanElement(descriptor2, 0);
                            i2 |= 1;
                        }
                    }
                }
                i = i2;
            }
            input.endStructure(descriptor2);
            // With mask 2 (only data seen), this constructor throws for the missing success.
            return new DecryptedResponse(i, z, innerData, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, DecryptedResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            DecryptedResponse.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    public int hashCode() {
        // Combines success and data with the 31 multiplier, and a null data adds 0; it uses the
        // same two fields as equals.
        int result = Boolean.hashCode(this.success);
        InnerData innerData = this.data;
        return (31 * result) + (innerData == null ? 0 : innerData.hashCode());
    }

    // The optional data field is written only when set or when the format asks for defaults.
    public static final void writeSelf(DecryptedResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // success has no default, so it is always written.
        output.encodeBooleanElement(serialDesc, 0, self.success);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, InnerData.Serializer.INSTANCE, self.data);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecryptedResponse)) {
            return false;
        }
        DecryptedResponse decryptedResponse = (DecryptedResponse) obj;
        if (this.success != decryptedResponse.success) {
            return false;
        }
        // Compares data through InnerData.equals; two null payloads count as equal.
        return Intrinsics.areEqual(this.data, decryptedResponse.data);
    }

    public String toString() {
        return "DecryptedResponse(success=" + this.success + ", data=" + this.data + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}

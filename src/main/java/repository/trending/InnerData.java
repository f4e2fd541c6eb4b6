/*
 * Models the payload that DecryptedResponse carries: an optional code, an optional message and
 * optional TrendingData, each nullable, read and written through kotlinx.serialization. Every
 * element is optional, so decoding never fails on a missing key. The serializer gathers a bitmask
 * of seen elements, and the serialization constructor sets each absent field to null, so an empty
 * object yields an instance with all three fields null. Only data has a getter; code and message
 * are reached through equals, hashCode, toString and encoding.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InnerData {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    /**
     * code, message and data are all nullable and default to null, so a null field may mean the
     * key was absent or that it arrived as null.
     */
    private final Integer code;

    private final String message;

    private final TrendingData data;

    // Used by the generated serializer; bits of i mark the fields that were present.
    public InnerData(int i, Integer num, String str, TrendingData trendingData, SerializationConstructorMarker marker) {
        // No bit is required here; each clear bit simply yields null. Example: mask 4 keeps only
        // data, and code and message become null whatever was passed.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = num;
        }
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = trendingData;
        }
    }

    /**
     * Returns null when no data element was decoded or when it was decoded as null.
     */
    public final TrendingData getData() {
        return this.data;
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
            // All three elements are marked optional; indices 0 code, 1 message and 2 data must
            // match deserialize, writeSelf and childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("repository.trending.InnerData", INSTANCE, 3);
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("message", true);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order, each wrapped to accept null; the last is the
            // nested serializer of TrendingData.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TrendingData.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InnerData) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final InnerData deserialize(Decoder decoder) {
            int i;
            Integer num;
            String str;
            TrendingData trendingData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Sequential mode reads all three elements in order and sets mask 7. Fields read as
            // null stay null, just as absent ones would.
            if (input.decodeSequentially()) {
                Integer num2 = (Integer) input.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                String str2 = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                str = str2;
                trendingData = (TrendingData) input.decodeNullableSerializableElement(descriptor2, 2, TrendingData.Serializer.INSTANCE, null);
                i = 7;
                num = num2;
            } else {
                boolean z = true;
                int i2 = 0;
                Integer num3 = null;
                String str3 = null;
                TrendingData trendingData2 = null;
                // Otherwise elements arrive in any order until -1, and each sets its bit. A
                // repeated key overwrites the earlier value, and any index other than 0, 1 or 2
                // throws UnknownFieldException.
                while (z) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        num3 = (Integer) input.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num3);
                        i2 |= 1;
                    } else if (index == 1) {
                        str3 = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                        i2 |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The TrendingData read so far is passed in as the previous value.
                        trendingData2 = (TrendingData) input.decodeNullableSerializableElement(descriptor2, 2, TrendingData.Serializer.INSTANCE, trendingData2);
                        i2 |= 4;
                    }
                }
                i = i2;
                num = num3;
                str = str3;
                trendingData = trendingData2;
            }
            // Closes the structure with the same descriptor that opened it.
            input.endStructure(descriptor2);
            // No element is required, so this call never fails on missing keys.
            return new InnerData(i, num, str, trendingData, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, InnerData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            InnerData.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    public int hashCode() {
        Integer num = this.code;
        // Combines the three fields with the 31 multiplier, with nulls adding 0; it uses the same
        // fields as equals, so equal objects hash equally.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.message;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        TrendingData trendingData = this.data;
        return result2 + (trendingData != null ? trendingData.hashCode() : 0);
    }

    // Each optional field is written only when set or when the format asks for defaults.
    public static final void writeSelf(InnerData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: with code null and a format that skips defaults, the code key is left out, and
        // decoding restores null through the clear bit.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, TrendingData.Serializer.INSTANCE, self.data);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof InnerData)) {
            // All three fields must match; areEqual handles nulls and compares data through
            // TrendingData.equals.
            return (Intrinsics.areEqual(this.code, ((InnerData) obj).code) && Intrinsics.areEqual(this.message, ((InnerData) obj).message)) && Intrinsics.areEqual(this.data, ((InnerData) obj).data);
        }
        return false;
    }

    public String toString() {
        Integer code = this.code;
        String message = this.message;
        TrendingData data = this.data;
        return "InnerData(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single Serializer instance, the same one DecryptedResponse uses for its data
         * element.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}

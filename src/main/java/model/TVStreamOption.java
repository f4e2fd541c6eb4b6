/*
 * Holds one stream choice (title, URL, type, optional DRM key, request headers and a default flag)
 * as an immutable value and converts it to and from kotlinx.serialization formats. Decoding enters
 * through Serializer.deserialize, which reads elements either in fixed order or by index, records
 * each one seen as a bit in a mask, and passes values and mask to the mask constructor, which
 * fills every missing field with its default. Encoding goes through Serializer.serialize into
 * write$Self, which leaves out fields still at those defaults. Element index n means the same
 * field in the descriptor, childSerializers, both decode paths and mask bit 1 << n, so these must
 * change together.
 */
package model;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TVStreamOption {
    /**
     * Singleton through which Java callers reach serializer(); the private Companion constructor
     * plus this field keep it to one instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Falls back to "Server 1" when the decoded input has no title or the default-argument
     * constructor is told to use the default.
     */
    private final String title;
    private final String url;
    private final String type;
    /**
     * The one nullable field: null by default, and the primary constructor does not null-check it.
     */
    private final String drmKey;
    /**
     * Decoded through a LinkedHashMap serializer, so key order from the input is kept; an empty
     * map when absent.
     */
    private final Map<String, String> headers;
    private final boolean isDefault;
    // Only the headers element needs a lazily created child serializer.
    private static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_()), null};

    // Used by the deserializer: each bit of i tells whether the matching field was present.
    public TVStreamOption(int i, String str, String str2, String str3, String str4, Map map, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only url and type gives i = 2 | 4 = 6, so bits 1, 8, 16 and 32 are
        // clear and the object gets title "Server 1", drmKey null, empty headers and isDefault
        // false. No null checks run here, so values come straight from the decoder.
        this.title = (i & 1) == 0 ? "Server 1" : str;
        if ((i & 2) == 0) {
            this.url = "";
        } else {
            this.url = str2;
        }
        if ((i & 4) == 0) {
            this.type ="hls";
        } else {
            this.type = str3;
        }
        if ((i & 8) == 0) {
            this.drmKey = null;
        } else {
            this.drmKey = str4;
        }
        // The library's shared immutable empty map stands in for absent headers.
        if ((i & 16) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = map;
        }
        if ((i & 32) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = z;
        }
    }

    /**
     * Primary constructor: title, url, type and headers must be non-null, drmKey may be null; the
     * map is stored as passed.
     */
    public TVStreamOption(String title, String url, String type, String drmKey, Map<String, String> map, boolean z) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(map, "headers");
        this.title = title;
        this.url = url;
        this.type = type;
        this.drmKey = drmKey;
        this.headers = map;
        this.isDefault = z;
    }

    /**
     * Default-argument constructor; here a set bit in i means use the default, the reverse of the
     * deserialization constructor. Example: i = 1 | 8 | 16 | 32 = 57 keeps url and type from the
     * arguments and gives title "Server 1", drmKey null, empty headers and isDefault false.
     */
    public /* synthetic */ TVStreamOption(String str, String str2, String str3, String str4, Map map, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "Server 1" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "hls" : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? MapsKt.emptyMap() : map, (i & 32) != 0 ? false : z);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDrmKey() {
        return this.drmKey;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    // The names the live-TV stream screen reads: the chip label and the DASH licence (DRM key) URL.
    public final String getLabel() { return this.title; }
    public final String getLicenseUrl() { return this.drmKey; }

    /**
     * Run by the lazy holder on first use; in PUBLICATION mode it may run more than once under
     * contention, but only one result is kept.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    /**
     * Hands the shared lazy array to Serializer so the encoding and decoding paths resolve the
     * same headers serializer.
     */
    public static final Lazy[] _childSerializers() {
        return $childSerializers;
    }

    // Writes a field only when it differs from its default, unless the format asks for defaults.
    public static final /* synthetic */ void write$Self$app_prodRelease(TVStreamOption tVStreamOption, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // lazyArr[4].getValue() is only called when headers are written, so an object whose
        // headers stay empty does not build the map serializer here.
        Lazy[] lazyArr = $childSerializers;
        // Example: with a format that leaves defaults out, title "Server 1" writes nothing while
        // "Server 2" is written; decoding then restores "Server 1" because the element is
        // optional.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(tVStreamOption.title, "Server 1")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, tVStreamOption.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(tVStreamOption.url, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, tVStreamOption.url);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(tVStreamOption.type, "hls")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, tVStreamOption.type);
        }
        // Null is the default here; when the format asks for defaults, a null drmKey is written as
        // an explicit null through the nullable element call.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || tVStreamOption.drmKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tVStreamOption.drmKey);
        }
        // areEqual falls through to Map.equals, so any empty map, not only the shared one, counts
        // as the default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(tVStreamOption.headers, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), tVStreamOption.headers);
        }
        // Only true is written unless defaults are requested, since false is the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || tVStreamOption.isDefault) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, tVStreamOption.isDefault);
        }
    }

    /**
     * Value equality over all six fields; headers compare by map content, and drmKey may be null
     * on both sides.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TVStreamOption)) {
            return false;
        }
        TVStreamOption tVStreamOption = (TVStreamOption) other;
        if (!Intrinsics.areEqual(this.title, tVStreamOption.title) || !Intrinsics.areEqual(this.url, tVStreamOption.url) || !Intrinsics.areEqual(this.type, tVStreamOption.type) || !Intrinsics.areEqual(this.drmKey, tVStreamOption.drmKey) || !Intrinsics.areEqual(this.headers, tVStreamOption.headers) || this.isDefault != tVStreamOption.isDefault) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields in the same order as equals with the multiplier 31; a null drmKey adds 0, so
     * equal objects hash alike.
     */
    public int hashCode() {
        int hashCode = ((((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.type.hashCode()) * 31;
        String str = this.drmKey;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.headers.hashCode()) * 31) + Boolean.hashCode(this.isDefault);
    }

    public String toString() {
        return "TVStreamOption(title=" + this.title + ", url=" + this.url + ", type=" + this.type + ", drmKey=" + this.drmKey + ", headers=" + this.headers + ", isDefault=" + this.isDefault + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer, the same one the list serializer in TVStreamResponse uses
         * for its elements.
         */
        public final KSerializer serializer() {
            return TVStreamOption.Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; per-call state lives in local variables, so one INSTANCE
     * serves all calls.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "model.TVStreamOption" with 6 elements; the count must equal the number
            // of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.TVStreamOption", INSTANCE, 6);
            // Passing true marks each element optional, so a missing key does not fail decoding
            // and the mask constructor supplies the default instead.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("drmKey", true);
            pluginGeneratedSerialDescriptor.addElement("headers", true);
            pluginGeneratedSerialDescriptor.addElement("isDefault", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Entry n serves element n: three plain strings, a nullable string for drmKey, the
            // lazily built map serializer and a boolean.
            Lazy[] _childSerializers = TVStreamOption._childSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) _childSerializers[4].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails at the cast.
            serialize(encoder, (TVStreamOption) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final TVStreamOption deserialize(Decoder decoder) {
            String str;
            String str2;
            boolean z;
            int i;
            String str3;
            Map map;
            String str4;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] _childSerializers = TVStreamOption._childSerializers();
            // Formats that promise all elements in declared order are read straight through, so
            // every field counts as present and the mask is 63, all six bits.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                str4 = beginStructure.decodeStringElement(descriptor2, 1);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 2);
                String str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                Map map2 = (Map) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) _childSerializers[4].getValue(), null);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 5);
                str = decodeStringElement;
                i = 63;
                map = map2;
                str2 = str5;
                z = decodeBooleanElement;
                str3 = decodeStringElement2;
            } else {
                str2 = null;
                Map map3 = null;
                str3 = null;
                boolean z2 = false;
                str = null;
                int i2 = 0;
                boolean z3 = true;
                String str7 = null;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, the
                // end marker; each read sets that field's bit, e.g. url then title gives i2 = 2 |
                // 1 = 3.
                while (z3) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z3 = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            str7 = beginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            str3 = beginStructure.decodeStringElement(descriptor2, 2);
                            i2 |= 4;
                            break;
                        case 3:
                            // str2 is handed back as the previous value, so a repeated key is
                            // decoded with the earlier result available to the serializer.
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                            i2 |= 8;
                            break;
                        case 4:
                            map3 = (Map) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) _childSerializers[4].getValue(), map3);
                            i2 |= 16;
                            break;
                        case 5:
                            z2 = beginStructure.decodeBooleanElement(descriptor2, 5);
                            i2 |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 is rejected rather than skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                z = z2;
                i = i2;
                map = map3;
                str4 = str7;
            }
            // Closes the structure before the object is built, so the format can finish consuming
            // it.
            beginStructure.endStructure(descriptor2);
            // The mask decides which arguments are kept; fields whose bit is clear get defaults
            // regardless of the null or false held in the locals.
            return new TVStreamOption(i, str, str4, str3, str2, map, z, null);
        }

        public final void serialize(Encoder encoder, TVStreamOption tVStreamOption) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tVStreamOption, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write$Self must run between beginStructure and endStructure, which bracket the
            // object's elements in the output.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            TVStreamOption.write$Self$app_prodRelease(tVStreamOption, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}

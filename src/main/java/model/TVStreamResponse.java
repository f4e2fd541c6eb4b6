/*
 * Describes the server's reply for one channel's stream: availability flags, channel metadata, an
 * optional message, a StreamSources value, a list of TVStreamOption entries, a single stream URL
 * and a timestamp, read and written through kotlinx.serialization. Serializer.deserialize collects
 * up to 13 elements and a presence mask and hands them to the mask constructor, which substitutes
 * defaults for anything missing: false for success, requiresLogin and premiumOnly, true for
 * canWatch, an empty list for streamOptions and null elsewhere. The options list is decoded
 * element by element with TVStreamOption's own serializer, so each option gets its own defaults.
 * Serializer.serialize runs write$Self, which omits fields still at those defaults unless the
 * format asks for them.
 */
package model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TVStreamResponse {
    /**
     * Singleton giving Java callers serializer(), which returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Defaults to false, so a reply without the key reads as unsuccessful.
     */
    private final boolean success;
    /**
     * Channel slug, name, description and thumbnail are all nullable and null when missing from
     * the input.
     */
    private final String channelSlug;
    private final String channelName;
    private final String description;
    private final String thumbnail;
    /**
     * requiresLogin and premiumOnly default to false; canWatch below defaults to true, the only
     * boolean here whose default is true.
     */
    private final boolean requiresLogin;
    private final boolean premiumOnly;
    private final boolean canWatch;
    /**
     * Nullable; null when the input has no message key.
     */
    private final String message;
    /**
     * Nullable nested object, written and read with StreamSources.Serializer; null when absent.
     */
    private final StreamSources streamSources;
    /**
     * Decoded as an ArrayList of TVStreamOption; an empty list rather than null when absent.
     */
    private final List<TVStreamOption> streamOptions;
    /**
     * A single URL kept alongside streamOptions; nullable and null when absent.
     */
    private final String streamUrl;
    /**
     * Kept as the raw string from the input, not parsed into a time value.
     */
    private final String timestamp;
    // Only the streamOptions element needs a lazily created child serializer.
    private static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_()), null, null};

    // Used by the deserializer: each bit of i tells whether the matching field was present.
    public TVStreamResponse(int i, boolean z, String str, String str2, String str3, String str4, boolean z2, boolean z3, boolean z4, String str5, StreamSources streamSources, List list, String str6, String str7, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input {"success":true,"streamUrl":"x"} gives i = 1 | 2048 = 2049, so success is
        // true and streamUrl is "x", canWatch takes its default true, streamOptions is empty and
        // the other fields are null or false. Bit n here is the same bit the deserializer sets for
        // element n.
        if ((i & 1) == 0) {
            this.success = false;
        } else {
            this.success = z;
        }
        if ((i & 2) == 0) {
            this.channelSlug = null;
        } else {
            this.channelSlug = str;
        }
        if ((i & 4) == 0) {
            this.channelName = null;
        } else {
            this.channelName = str2;
        }
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 16) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = str4;
        }
        if ((i & 32) == 0) {
            this.requiresLogin = false;
        } else {
            this.requiresLogin = z2;
        }
        if ((i & 64) == 0) {
            this.premiumOnly = false;
        } else {
            this.premiumOnly = z3;
        }
        // Absence means the channel can be watched: bit 128 clear sets true, not false.
        if ((i & 128) == 0) {
            this.canWatch = true;
        } else {
            this.canWatch = z4;
        }
        if ((i & 256) == 0) {
            this.message = null;
        } else {
            this.message = str5;
        }
        if ((i & 512) == 0) {
            this.streamSources = null;
        } else {
            this.streamSources = streamSources;
        }
        // An absent list becomes the library's shared immutable empty list, so callers can iterate
        // without a null check.
        if ((i & 1024) == 0) {
            this.streamOptions = CollectionsKt.emptyList();
        } else {
            this.streamOptions = list;
        }
        if ((i & 2048) == 0) {
            this.streamUrl = null;
        } else {
            this.streamUrl = str6;
        }
        if ((i & 4096) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = str7;
        }
    }

    /**
     * Primary constructor: only streamOptions is checked for null; every other reference may be
     * null.
     */
    public TVStreamResponse(boolean z, String str, String str2, String str3, String str4, boolean z2, boolean z3, boolean z4, String str5, StreamSources streamSources, List<TVStreamOption> list, String str6, String str7) {
        Intrinsics.checkNotNullParameter(list, "streamOptions");
        this.success = z;
        this.channelSlug = str;
        this.channelName = str2;
        this.description = str3;
        this.thumbnail = str4;
        this.requiresLogin = z2;
        this.premiumOnly = z3;
        this.canWatch = z4;
        this.message = str5;
        this.streamSources = streamSources;
        this.streamOptions = list;
        this.streamUrl = str6;
        this.timestamp = str7;
    }

    /**
     * Default-argument constructor: a set bit in i selects the default for that position, the
     * reverse of the deserialization constructor. Example: passing only success and streamOptions
     * uses i = 8191 - 1 - 1024 = 7166, which gives canWatch true, the other flags false and the
     * remaining references null.
     */
    public /* synthetic */ TVStreamResponse(boolean z, String str, String str2, String str3, String str4, boolean z2, boolean z3, boolean z4, String str5, StreamSources streamSources, List list, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? false : z2, (i & 64) != 0 ? false : z3, (i & 128) != 0 ? true : z4, (i & 256) != 0 ? null : str5, (i & 512) != 0 ? null : streamSources, (i & 1024) != 0 ? CollectionsKt.emptyList() : list, (i & 2048) != 0 ? null : str6, (i & 4096) != 0 ? null : str7);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final boolean getPremiumOnly() {
        return this.premiumOnly;
    }

    /**
     * True whenever the decoded input omitted canWatch.
     */
    public final boolean getCanWatch() {
        return this.canWatch;
    }

    public final String getMessage() {
        return this.message;
    }

    public final StreamSources getStreamSources() {
        return this.streamSources;
    }

    /**
     * An empty list when the input had no streamOptions key.
     */
    public final List<TVStreamOption> getStreamOptions() {
        return this.streamOptions;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    /**
     * Wraps TVStreamOption.Serializer in a list serializer; created on first use by the lazy
     * holder in slot 10.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(TVStreamOption.Serializer.INSTANCE);
    }

    /**
     * Shared with Serializer so encoding and decoding use the same lazily built list serializer.
     */
    public static final Lazy[] _childSerializers() {
        return $childSerializers;
    }

    // Writes a field only when it differs from its default, unless the format asks for defaults.
    public static final /* synthetic */ void write$Self$app_prodRelease(TVStreamResponse tVStreamResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // lazyArr[10] is resolved only when streamOptions is non-empty or defaults are requested.
        Lazy[] lazyArr = $childSerializers;
        // Example: with defaults omitted, success false writes nothing and success true writes the
        // key; both decode back to the same value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || tVStreamResponse.success) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, tVStreamResponse.success);
        }
        // Each nullable string follows the same rule: written when non-null, or as an explicit
        // null when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || tVStreamResponse.channelSlug != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tVStreamResponse.channelSlug);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || tVStreamResponse.channelName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tVStreamResponse.channelName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || tVStreamResponse.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tVStreamResponse.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || tVStreamResponse.thumbnail != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tVStreamResponse.thumbnail);
        }
        // requiresLogin and premiumOnly are written only when true unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || tVStreamResponse.requiresLogin) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, tVStreamResponse.requiresLogin);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || tVStreamResponse.premiumOnly) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, tVStreamResponse.premiumOnly);
        }
        // Inverted test because the default is true: canWatch false is always written, canWatch
        // true only when the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !tVStreamResponse.canWatch) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 7, tVStreamResponse.canWatch);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || tVStreamResponse.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, tVStreamResponse.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || tVStreamResponse.streamSources != null) {
            // The nested object goes through its own serializer; a null value is left out unless
            // defaults are requested.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StreamSources.Serializer.INSTANCE, tVStreamResponse.streamSources);
        }
        // areEqual uses List.equals, so any empty list counts as the default and is skipped,
        // whatever its class.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(tVStreamResponse.streamOptions, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (SerializationStrategy) lazyArr[10].getValue(), tVStreamResponse.streamOptions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || tVStreamResponse.streamUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, tVStreamResponse.streamUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || tVStreamResponse.timestamp != null) {
            // Last element; after it the structure is closed by the caller in
            // Serializer.serialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, tVStreamResponse.timestamp);
        }
    }

    /**
     * Value equality over all 13 fields in declaration order; streamSources relies on its own
     * equals and streamOptions compares element by element through TVStreamOption.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TVStreamResponse)) {
            return false;
        }
        TVStreamResponse tVStreamResponse = (TVStreamResponse) other;
        if (this.success != tVStreamResponse.success || !Intrinsics.areEqual(this.channelSlug, tVStreamResponse.channelSlug) || !Intrinsics.areEqual(this.channelName, tVStreamResponse.channelName) || !Intrinsics.areEqual(this.description, tVStreamResponse.description) || !Intrinsics.areEqual(this.thumbnail, tVStreamResponse.thumbnail) || this.requiresLogin != tVStreamResponse.requiresLogin || this.premiumOnly != tVStreamResponse.premiumOnly || this.canWatch != tVStreamResponse.canWatch || !Intrinsics.areEqual(this.message, tVStreamResponse.message) || !Intrinsics.areEqual(this.streamSources, tVStreamResponse.streamSources) || !Intrinsics.areEqual(this.streamOptions, tVStreamResponse.streamOptions) || !Intrinsics.areEqual(this.streamUrl, tVStreamResponse.streamUrl) || !Intrinsics.areEqual(this.timestamp, tVStreamResponse.timestamp)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 13 fields in the same order as equals, multiplying by 31 before each next field;
     * nulls add 0 and booleans use Boolean.hashCode, e.g. success true starts the sum at 1231 * 31
     * = 38161.
     */
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.success) * 31;
        String str = this.channelSlug;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode()))*31;

        String str2 = this.channelName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode()))*31;

        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode()))*31;

        String str4 = this.thumbnail;
        // thumbnail and then the three flags requiresLogin, premiumOnly and canWatch in one
        // expression, each followed by * 31.
        int hashCode5 = (((((((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31) + Boolean.hashCode(this.requiresLogin)) * 31) + Boolean.hashCode(this.premiumOnly)) * 31) + Boolean.hashCode(this.canWatch)) * 31;

        String str5 = this.message;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode()))*31;

        StreamSources streamSources = this.streamSources;
        // streamSources may be null and adds 0 then; the options list hashes by its elements,
        // matching list equality.
        int hashCode7 = (((hashCode6 + (streamSources == null ? 0 : streamSources.hashCode())) * 31) + this.streamOptions.hashCode()) * 31;
        String str6 = this.streamUrl;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31 ;

        String str7 = this.timestamp;
        // The last field is added without a further * 31; int overflow simply wraps, which hashing
        // tolerates.
        return hashCode8 + (str7 != null ? str7.hashCode() : 0);
    }

    public String toString() {
        return "TVStreamResponse(success=" + this.success + ", channelSlug=" + this.channelSlug + ", channelName=" + this.channelName + ", description=" + this.description + ", thumbnail=" + this.thumbnail + ", requiresLogin=" + this.requiresLogin + ", premiumOnly=" + this.premiumOnly + ", canWatch=" + this.canWatch + ", message=" + this.message + ", streamSources=" + this.streamSources + ", streamOptions=" + this.streamOptions + ", streamUrl=" + this.streamUrl + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * Holds serializer() for Java callers; constructed once, for the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return TVStreamResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; per-call state lives in local variables of deserialize and serialize.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "model.TVStreamResponse" with 13 elements; the count must match the
            // addElement calls and the mask bits 1 through 4096.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.TVStreamResponse", INSTANCE, 13);
            // Every element is added with true, marking it optional, so any key may be missing
            // from the input.
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("channelSlug", true);
            pluginGeneratedSerialDescriptor.addElement("channelName", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("requiresLogin", true);
            pluginGeneratedSerialDescriptor.addElement("premiumOnly", true);
            pluginGeneratedSerialDescriptor.addElement("canWatch", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("streamSources", true);
            pluginGeneratedSerialDescriptor.addElement("streamOptions", true);
            pluginGeneratedSerialDescriptor.addElement("streamUrl", true);
            pluginGeneratedSerialDescriptor.addElement("timestamp", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Entry n serves element n; the order mirrors the descriptor, and only slot 10 comes
            // from the lazy array.
            Lazy[] _childSerializers = TVStreamResponse._childSerializers();
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every String element and streamSources are wrapped as nullable; the four boolean
            // elements and the list are not.
            return new KSerializer[]{booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(StreamSources.Serializer.INSTANCE), (KSerializer) _childSerializers[10].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TVStreamResponse) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final TVStreamResponse deserialize(Decoder decoder) {
            boolean z;
            int i;
            boolean z2;
            String str;
            String str2;
            StreamSources streamSources;
            String str3;
            String str4;
            boolean z3;
            String str5;
            boolean z4;
            boolean z5;
            List list;
            String str6;
            String str7;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] _childSerializers = TVStreamResponse._childSerializers();
            // Sequential formats supply all 13 elements in order, so the mask is 8191, that is 2
            // to the 13th minus 1, with every bit set.
            if (beginStructure.decodeSequentially()) {
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 0);
                // One StringSerializer reference serves all nullable string elements.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                String str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                String str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                String str11 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                boolean decodeBooleanElement2 = beginStructure.decodeBooleanElement(descriptor2, 5);
                boolean decodeBooleanElement3 = beginStructure.decodeBooleanElement(descriptor2, 6);
                boolean decodeBooleanElement4 = beginStructure.decodeBooleanElement(descriptor2, 7);
                String str12 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                StreamSources streamSources2 = (StreamSources) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StreamSources.Serializer.INSTANCE, null);
                // The list is decoded through the lazily built ArrayList serializer of
                // TVStreamOption entries.
                List list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 10, (DeserializationStrategy) _childSerializers[10].getValue(), null);
                String str13 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
                list = list2;
                z = decodeBooleanElement;
                str4 = str13;
                str6 = str12;
                streamSources = streamSources2;
                str3 = str11;
                str2 = str10;
                str5 = str9;
                str7 = str8;
                i = 8191;
                z2 = decodeBooleanElement2;
                z3 = decodeBooleanElement3;
                z4 = decodeBooleanElement4;
            } else {
                // Indexed path: locals start as null or false, including the canWatch local;
                // fields never seen keep their bit clear, so the constructor uses the real
                // defaults, such as true for canWatch, instead of these starting values.
                boolean z7 = false;
                z = false;
                boolean z9 = false;
                StreamSources streamSources3 = null;
                str = null;
                List list3 = null;
                String str14 = null;
                str2 = null;
                String str15 = null;
                String str16 = null;
                String str17 = null;
                str3 = null;
                boolean z10 = false;
                str4 = null;
                String str18 = null;
                boolean z11 = true;
                int i2 = 0;
                while (z11) {
                    // Reads keys in any order until -1 marks the end; each case decodes one
                    // element and sets bit 1 << index, e.g. canWatch then message gives i2 = 128 |
                    // 256 = 384.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z11 = false;
                            break;
                        case 0:
                            z = beginStructure.decodeBooleanElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            // Nullable elements pass the value read so far back in as the previous
                            // value, so a repeated key is decoded with the earlier result
                            // available.
                            str16 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str16);
                            i2 |= 2;
                            break;
                        case 2:
                            str15 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str15);
                            i2 |= 4;
                            break;
                        case 3:
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                            i2 |= 8;
                            break;
                        case 4:
                            str18 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str18);
                            i2 |= 16;
                            break;
                        case 5:
                            z10 = beginStructure.decodeBooleanElement(descriptor2, 5);
                            i2 |= 32;
                            break;
                        case 6:
                            z7 = beginStructure.decodeBooleanElement(descriptor2, 6);
                            i2 |= 64;
                            break;
                        case 7:
                            z9 = beginStructure.decodeBooleanElement(descriptor2, 7);
                            i2 |= 128;
                            break;
                        case 8:
                            str17 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str17);
                            i2 |= 256;
                            break;
                        case 9:
                            streamSources3 = (StreamSources) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StreamSources.Serializer.INSTANCE, streamSources3);
                            i2 |= 512;
                            break;
                        case 10:
                            // The list decode also receives the list read so far as its previous
                            // value.
                            list3 = (List) beginStructure.decodeSerializableElement(descriptor2, 10, (DeserializationStrategy) _childSerializers[10].getValue(), list3);
                            i2 |= 1024;
                            break;
                        case 11:
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, str4);
                            i2 |= 2048;
                            break;
                        case 12:
                            str14 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, str14);
                            i2 |= 4096;
                            break;
                        default:
                            // Indices beyond 12 are rejected instead of being skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Maps loop locals back to constructor positions: z2 requiresLogin, z3
                // premiumOnly, z4 canWatch, str7 channelSlug, str5 channelName, str2 description,
                // str3 thumbnail, str6 message, str4 streamUrl and str timestamp.
                z3 = z7;
                z4 = z9;
                z5 = z10;
                z2 = z5;
                str5 = str15;
                str6 = str17;
                streamSources = streamSources3;
                str7 = str16;
                i = i2;
                str3 = str18;
                list = list3;
                str = str14;
            }
            // The structure is closed before the object is built so the format can finish reading
            // it.
            beginStructure.endStructure(descriptor2);
            // Arguments follow declaration order; the trailing null is the serialization marker,
            // which only selects this constructor.
            return new TVStreamResponse(i, z, str7, str5, str2, str3, z2, z3, z4, str6, streamSources, list, str4, str, null);
        }

        public final void serialize(Encoder encoder, TVStreamResponse tVStreamResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tVStreamResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write$Self runs between beginStructure and endStructure, which bracket this object's
            // elements, including the nested StreamSources and options list.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            TVStreamResponse.write$Self$app_prodRelease(tVStreamResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

}

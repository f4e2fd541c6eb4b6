/*
 * Holds a reply made of a success flag, an optional message and a list of RemoteAdvertisement
 * values, with its kotlinx.serialization support. Reading goes through
 * AdsResponseSerializer.deserialize, which gathers the field values and a bit mask of the fields
 * it met, then hands both to the marker constructor. That constructor checks the required field
 * and fills in defaults. Writing goes through encodeValue, which opens a structure and lets the
 * static write method emit each field by its descriptor index. The list serializer is built lazily
 * and shared through cachedSerializers by write, childSerializers and deserialize.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AdsResponse {
    public static final int stableFlag = 8;
    private final boolean success;
    private final String message;
    private final List<RemoteAdvertisement> ads;

    // per-field serializers; only the list field needs one
    private static final Lazy[] cachedSerializers;

    static {
        // Slots follow element indices 0 to 2, so slot 2 is the ads list; the null slots are never
        // read here, since success and message use fixed serializers.
        Lazy[] lazyArr = new Lazy[3];
        lazyArr[0] = null;
        lazyArr[1] = null;
        // PUBLICATION mode lets racing threads each build a list serializer without taking a lock,
        // while only the first result is kept.
        lazyArr[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createAdsSerializer());
        cachedSerializers = lazyArr;
    }

    public final List<RemoteAdvertisement> getAds() {
        return ads;
    }

    /**
     * seen is a mask where bit 0 is success, bit 1 message and bit 2 ads. For input with only
     * success and ads, seen is 1 | 4 = 5: 5 & 1 = 1 passes, bit 1 is clear so message becomes
     * null, and bit 2 is set so the decoded list is kept. A mask without bit 0 throws the
     * library's missing-field exception, built from the descriptor.
     */
    public AdsResponse(int seen, boolean success, String message, List ads, SerializationConstructorMarker marker) {
        // only "success" is required; "message" and "ads" fall back to defaults
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AdsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            // An absent ads becomes an empty list rather than null, so getAds and hashCode can
            // rely on a non-null list.
            this.ads = CollectionsKt.emptyList();
        } else {
            this.ads = ads;
        }
    }

    public static final Lazy[] getCachedSerializers() {
        return cachedSerializers;
    }

    private static final KSerializer createAdsSerializer() {
        return new ArrayListSerializer(RemoteAdvertisement.RemoteAdvertisementSerializer.INSTANCE);
    }

    /**
     * Writes through the encoder opened by encodeValue. Example: with ads equal to an empty list
     * and an encoder that skips defaults, the ads element is left out; reading that output back
     * leaves bit 2 clear, so the constructor restores an empty list and the round trip stays
     * equal.
     */
    public static final void write(AdsResponse $self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = AdsResponse.cachedSerializers;
        output.encodeBooleanElement(serialDescriptor, 0, $self.success);
        // optional fields are skipped when they still hold their default value
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || $self.message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, $self.message);
        }
        // areEqual compares with equals, so any empty List counts as the default, not only the
        // emptyList instance.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual($self.ads, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), $self.ads);
        }
    }

    /**
     * Compares the three fields in declaration order. areEqual treats two null messages as equal,
     * and lists compare element by element through List.equals.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdsResponse)) {
            return false;
        }
        AdsResponse other = (AdsResponse) object;
        if (this.success != other.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ads, other.ads)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the order equals checks them, using 0 for a
        // null message. Example: success true (1231), message null and an empty list (hash 1) give
        // (1231*31 + 0)*31 + 1 = 1182992.
        int result = Boolean.hashCode(this.success) * 31;
        String it = this.message;
        int messageHash = 0;
        if (it != null) {
            messageHash = it.hashCode();
        }
        int result2 = (result + messageHash) * 31;
        int result3 = result2 + this.ads.hashCode();
        return result3;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces AdsResponse(success=..., message=..., ads=...); a null message appends as the
        // text null.
        StringBuilder sb = new StringBuilder();
        sb.append("AdsResponse(");
        sb.append("success=");
        sb.append(this.success);
        sb.append(", ");
        sb.append("message=");
        sb.append(this.message);
        sb.append(", ");
        sb.append("ads=");
        sb.append(this.ads);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Single shared serializer reached through INSTANCE or Companion.serializer(). It also
     * supplies the descriptor that the constructor uses to report missing fields.
     */
    public static final class AdsResponseSerializer implements GeneratedSerializer {
        public static final AdsResponseSerializer INSTANCE;
        public static final int stableFlag = 8;
        private static final SerialDescriptor descriptor;

        private AdsResponseSerializer() {
        }

        static {
            AdsResponseSerializer adsResponseSerializer = new AdsResponseSerializer();
            INSTANCE = adsResponseSerializer;
            // The element order here fixes the indices used in write, in deserialize and in the
            // seen bits. A new field must therefore be added here, in childSerializers, in both
            // decode paths and in the constructor's mask together. The second argument of
            // addElement marks an element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.AdsResponse", adsResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("ads", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order; message is wrapped as nullable
            // because null is a valid value for it.
            Lazy[] lazyArr = AdsResponse.getCachedSerializers();
            KSerializer[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[2] = (KSerializer) lazyArr[2].getValue();
            return kSerializerArr;
        }

        @Override
        public final AdsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = AdsResponse.getCachedSerializers();
            int seen = 0;
            boolean success = false;
            String message = null;
            List ads = null;
            boolean decoding = true;
            // When the decoder reads elements strictly in order, all three are read once and seen
            // is set to 7, every bit, since nothing can be absent on that path.
            if (compositeDecoder.decodeSequentially()) {
                success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                ads = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
                seen = 7;
            } else {
                while (decoding) {
                    // -1 ends the object, and any index outside 0 to 2 throws
                    // UnknownFieldException. If a key repeats, its earlier value is handed back to
                    // the decoder as the previous value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                            seen |= 2;
                            break;
                        case 2:
                            ads = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), ads);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before the constructor, so a missing success is reported only
            // after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new AdsResponse(seen, success, message, ads, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for an object of any other type.
            encodeValue(encoder, (AdsResponse) obj);
        }

        /**
         * Rejects a null encoder or value, then opens a structure, writes the fields and closes
         * it; endStructure must come after write so the format can close the object.
         */
        public final void encodeValue(Encoder encoder, AdsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AdsResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer<AdsResponse> serializer() {
            return AdsResponseSerializer.INSTANCE;
        }

        /**
         * Public constructor taking the library's DefaultConstructorMarker; it only delegates to
         * the private one and creates the single Companion held below.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

/*
 * Pairs a Cover with a VideoAddress and lets kotlinx.serialization read and write the pair.
 * TrailerSerializer.deserialize collects both values and a two-bit mask of the ones it saw. The
 * marker constructor then rejects the object unless both bits are set. encodeValue opens a
 * structure and calls the static write, which always emits both fields since neither is optional.
 * Only the video address has a getter.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Trailer {

    /**
     * hashCode calls hashCode on both fields directly, so it assumes neither is null.
     */
    private final Cover cover;
    private final VideoAddress videoAddress;

    public final VideoAddress getVideoAddress() {
        return videoAddress;
    }

    /**
     * Bit 0 marks cover and bit 1 videoAddress. Input with only cover gives seen = 1, and 1 & 3 =
     * 1 differs from 3, so the library's missing-field exception is thrown with the expected mask
     * 3 and the descriptor, before either field is set.
     */
    public Trailer(int seen, Cover cover, VideoAddress videoAddress, SerializationConstructorMarker marker) {
        // both fields are required, so bits 0 and 1 of the mask must be set
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TrailerSerializer.INSTANCE.getDescriptor());
        }
        this.cover = cover;
        this.videoAddress = videoAddress;
    }

    /**
     * Writes elements 0 and 1 with the same serializers that deserialize reads them with. There is
     * no default check as in optional fields, so both always appear in the output.
     */
    public static final void write(Trailer $self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeSerializableElement(serialDescriptor, 0, Cover.CoverSerializer.INSTANCE, $self.cover);
        output.encodeSerializableElement(serialDescriptor, 1, VideoAddress.VideoAddressSerializer.INSTANCE, $self.videoAddress);
    }

    /**
     * Compares cover first, then videoAddress, with areEqual, which tolerates nulls.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Trailer)) {
            return false;
        }
        Trailer other = (Trailer) object;
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoAddress, other.videoAddress)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the usual 31 fold: if cover hashes to 2 and videoAddress to 5, the result is 31*2 +
        // 5 = 67; int overflow simply wraps.
        int result = (31 * this.cover.hashCode()) + this.videoAddress.hashCode();
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces Trailer(cover=..., videoAddress=...) using each field's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Trailer(");
        sb.append("cover=");
        sb.append(this.cover);
        sb.append(", ");
        sb.append("videoAddress=");
        sb.append(this.videoAddress);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Single shared serializer for Trailer, reached through INSTANCE or Companion.serializer(),
     * and the owner of the descriptor the constructor reports against.
     */
    public static final class TrailerSerializer implements GeneratedSerializer {
        public static final TrailerSerializer INSTANCE;
        public static final int stableFlag = 8;
        private static final SerialDescriptor descriptor;

        private TrailerSerializer() {
        }

        static {
            TrailerSerializer trailerSerializer = new TrailerSerializer();
            INSTANCE = trailerSerializer;
            // Two elements, both required (false). Their order fixes indices 0 and 1 and, with
            // them, bits 1 and 2 of seen.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.Trailer", trailerSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("cover", false);
            pluginGeneratedSerialDescriptor.addElement("videoAddress", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order; neither is wrapped as nullable,
            // matching the required, non-null fields.
            KSerializer[] kSerializerArr = new KSerializer[2];
            kSerializerArr[0] = Cover.CoverSerializer.INSTANCE;
            kSerializerArr[1] = VideoAddress.VideoAddressSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final Trailer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Cover cover = null;
            VideoAddress videoAddress = null;
            int seen = 0;
            boolean decoding = true;
            // On the in-order path both elements are read once, so seen is set straight to 3.
            if (compositeDecoder.decodeSequentially()) {
                cover = (Cover) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Cover.CoverSerializer.INSTANCE, null);
                videoAddress = (VideoAddress) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VideoAddress.VideoAddressSerializer.INSTANCE, null);
                seen = 3;
            } else {
                while (decoding) {
                    // -1 ends the object and any index other than 0 or 1 throws
                    // UnknownFieldException. If a key repeats, the value decoded so far is passed
                    // back to the decoder as the previous value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            cover = (Cover) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Cover.CoverSerializer.INSTANCE, cover);
                            seen |= 1;
                            break;
                        case 1:
                            videoAddress = (VideoAddress) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VideoAddress.VideoAddressSerializer.INSTANCE, videoAddress);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor runs, so a missing field is reported
            // only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new Trailer(seen, cover, videoAddress, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type.
            encodeValue(encoder, (Trailer) obj);
        }

        /**
         * Checks both arguments for null, then wraps write between beginStructure and endStructure
         * so the format can open and close the object.
         */
        public final void encodeValue(Encoder encoder, Trailer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Trailer.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Trailer has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<Trailer> serializer() {
            // Always returns the same INSTANCE.
            return TrailerSerializer.INSTANCE;
        }

        /**
         * Public constructor taking the library's marker; it only delegates to the private one so
         * the static field below can hold the single Companion.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

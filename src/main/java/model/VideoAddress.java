/*
 * Holds ten values about a video source, seven ints and three strings among them url, videoId and
 * definition, and serializes them with kotlinx.serialization. Decoding in VideoAddressSerializer
 * fills local variables and a ten-bit mask, then the marker constructor accepts the object only
 * when all ten bits are set. Encoding calls the static write, which emits every element by its
 * fixed index. Only url has a getter; equals, hashCode and toString cover all ten fields in
 * declaration order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VideoAddress {

    /**
     * The field order from here to width matches descriptor indices 0 to 9 and the order that
     * equals, hashCode and toString use.
     */
    private final int bitrate;

    private final String definition;


    private final int duration;


    private final int fps;


    private final int height;


    private final int size;


    private final int type;


    private final String url;


    private final String videoId;


    private final int width;

    public final String getUrl() {
        return this.url;
    }

    /**
     * Bit i of seen stands for element i, so 1023, ten one bits, means all present. Without url,
     * bit 7 (128) stays clear: seen = 1023 - 128 = 895, and 895 & 1023 = 895 differs from 1023, so
     * the missing-field exception is thrown before any field is assigned.
     */
    public VideoAddress(int seen, int bitrate, String definition, int duration, int fps, int height, int size, int type, String url, String videoId, int width, SerializationConstructorMarker marker) {
        // all ten fields are required
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, VideoAddressSerializer.INSTANCE.getDescriptor());
        }
        this.bitrate = bitrate;
        this.definition = definition;
        this.duration = duration;
        this.fps = fps;
        this.height = height;
        this.size = size;
        this.type = type;
        this.url = url;
        this.videoId = videoId;
        this.width = width;
    }

    /**
     * Emits each value with the matching primitive encode call at its descriptor index. No element
     * is optional, so nothing is skipped. These indices must stay in step with the addElement
     * order and with deserialize.
     */
    public static final void write(VideoAddress $self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeIntElement(serialDescriptor, 0, $self.bitrate);
        output.encodeStringElement(serialDescriptor, 1, $self.definition);
        output.encodeIntElement(serialDescriptor, 2, $self.duration);
        output.encodeIntElement(serialDescriptor, 3, $self.fps);
        output.encodeIntElement(serialDescriptor, 4, $self.height);
        output.encodeIntElement(serialDescriptor, 5, $self.size);
        output.encodeIntElement(serialDescriptor, 6, $self.type);
        output.encodeStringElement(serialDescriptor, 7, $self.url);
        output.encodeStringElement(serialDescriptor, 8, $self.videoId);
        output.encodeIntElement(serialDescriptor, 9, $self.width);
    }

    /**
     * Checks ints with != and strings with areEqual, which tolerates nulls, and returns false at
     * the first field that differs.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoAddress)) {
            return false;
        }
        VideoAddress other = (VideoAddress) object;
        if (this.bitrate != other.bitrate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, other.definition)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (this.fps != other.fps) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, other.videoId)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order as result*31 + next, with strings adding their
        // hashCode. Example: bitrate 2 and a definition hashing to 3 give (2*31 + 3)*31 = 2015
        // after the first line. Overflow wraps silently. definition, url and videoId are
        // dereferenced directly, so they are assumed non-null.
        int result = ((this.bitrate * 31) + this.definition.hashCode()) * 31;
        int result2 = (((result + this.duration) * 31) + this.fps) * 31;
        int result3 = (((((((result2 + this.height) * 31) + this.size) * 31) + this.type) * 31) + this.url.hashCode()) * 31;
        int result4 = ((result3 + this.videoId.hashCode()) * 31) + this.width;
        return result4;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces VideoAddress(bitrate=..., ..., width=...) listing all ten fields in declaration
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append("VideoAddress(");
        sb.append("bitrate=");
        sb.append(this.bitrate);
        sb.append(", ");
        sb.append("definition=");
        sb.append(this.definition);
        sb.append(", ");
        sb.append("duration=");
        sb.append(this.duration);
        sb.append(", ");
        sb.append("fps=");
        sb.append(this.fps);
        sb.append(", ");
        sb.append("height=");
        sb.append(this.height);
        sb.append(", ");
        sb.append("size=");
        sb.append(this.size);
        sb.append(", ");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", ");
        sb.append("url=");
        sb.append(this.url);
        sb.append(", ");
        sb.append("videoId=");
        sb.append(this.videoId);
        sb.append(", ");
        sb.append("width=");
        sb.append(this.width);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Single shared serializer for VideoAddress, reached through INSTANCE or
     * Companion.serializer(); its descriptor is also what the constructor reports missing fields
     * against.
     */
    public static final class VideoAddressSerializer implements GeneratedSerializer {
        public static final VideoAddressSerializer INSTANCE;
        public static final int stableFlag = 8;
        private static final SerialDescriptor descriptor;

        private VideoAddressSerializer() {
        }

        static {
            VideoAddressSerializer videoAddressSerializer = new VideoAddressSerializer();
            INSTANCE = videoAddressSerializer;
            // The count 10 and the addElement order set indices 0 to 9, and each element is
            // required (false). Adding a field means raising the count and adding it here, in
            // childSerializers, in write and in both decode paths, and widening 1023 to 2047 in
            // the constructor and on the in-order path.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.VideoAddress", videoAddressSerializer, 10);
            pluginGeneratedSerialDescriptor.addElement("bitrate", false);
            pluginGeneratedSerialDescriptor.addElement("definition", false);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("fps", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("size", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("videoId", false);
            pluginGeneratedSerialDescriptor.addElement("width", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order: IntSerializer for the seven ints
            // and StringSerializer for definition, url and videoId; none is nullable.
            KSerializer[] kSerializerArr = new KSerializer[10];
            kSerializerArr[0] = IntSerializer.INSTANCE;
            kSerializerArr[1] = StringSerializer.INSTANCE;
            kSerializerArr[2] = IntSerializer.INSTANCE;
            kSerializerArr[3] = IntSerializer.INSTANCE;
            kSerializerArr[4] = IntSerializer.INSTANCE;
            kSerializerArr[5] = IntSerializer.INSTANCE;
            kSerializerArr[6] = IntSerializer.INSTANCE;
            kSerializerArr[7] = StringSerializer.INSTANCE;
            kSerializerArr[8] = StringSerializer.INSTANCE;
            kSerializerArr[9] = IntSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final VideoAddress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start at null or 0. Those values would reach the constructor only if an
            // element were missing, and the mask check rejects that case.
            String videoId = null;
            String definition = null;
            String url = null;
            int bitrate = 0;
            int width = 0;
            int size = 0;
            int type = 0;
            int height = 0;
            int fps = 0;
            int duration = 0;
            int seen = 0;
            boolean decoding = true;
            // The in-order path reads every element exactly once, so seen becomes 1023 with no
            // per-field bits.
            if (compositeDecoder.decodeSequentially()) {
                bitrate = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                definition = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                duration = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                fps = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                height = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                size = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                type = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                url = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                videoId = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                width = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                seen = 1023;
            } else {
                while (decoding) {
                    // Each branch stores its value and sets bit 1 << index; for example, index 7
                    // (url) sets 128. A repeated key overwrites the earlier value, -1 stops the
                    // loop, and any other index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            bitrate = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            definition = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            duration = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            fps = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            height = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            size = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            type = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            url = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            videoId = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            width = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor validates seen, so a missing field is
            // reported after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new VideoAddress(seen, bitrate, definition, duration, fps, height, size, type, url, videoId, width, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type.
            encodeValue(encoder, (VideoAddress) obj);
        }

        /**
         * Checks both arguments for null, then runs write between beginStructure and endStructure;
         * dropping endStructure would leave the object unclosed in the output.
         */
        public final void encodeValue(Encoder encoder, VideoAddress value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            VideoAddress.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // VideoAddress has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<VideoAddress> serializer() {
            // Returns the same INSTANCE on every call.
            return VideoAddressSerializer.INSTANCE;
        }

        /**
         * Public constructor taking the library's marker; it only calls the private one and
         * creates the single Companion stored below.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

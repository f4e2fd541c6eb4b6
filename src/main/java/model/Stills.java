/*
 * Holds ten required fields as an immutable value: seven strings and three ints (height, size,
 * width). It has a kotlinx.serialization serializer that checks all ten are present.
 * StillsSerializer.deserialize reads elements either sequentially or through an index switch, and
 * records each one as bit 1 << index in a ten-bit mask. The constructor compares that mask with
 * 1023 and throws before assigning anything if a bit is missing. Encoding runs serialize, then
 * write, then writeSelf, which emits all ten elements in index order. No element is nested, so no
 * lazy serializers are needed, and the class has no getters.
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
public final class Stills {
    private final String avgHueDark;
    private final String avgHueLight;
    private final String blurHash;
    private final String format;
    private final int height;
    private final String id;
    private final int size;
    private final String thumbnail;
    private final String url;
    private final int width;

    /**
     * Single serializer instance returned by Companion.serializer; every method here uses the
     * element indices 0 to 9 that the descriptor defines.
     */
    public static final class StillsSerializer implements GeneratedSerializer {
        public static final StillsSerializer INSTANCE = new StillsSerializer();
        public static final int version = 8;
        private static final SerialDescriptor descriptor;
        private StillsSerializer() {}
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
        static {
            // Each addElement call appends the next index and marks it non-optional. The order
            // avgHueDark through width fixes which bit each element sets and which slot its
            // serializer takes in childSerializers, so reordering here without updating the
            // decoder and writeSelf would pair values with the wrong elements.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("model.Stills", INSTANCE, 10);
            builder.addElement("avgHueDark", false);
            builder.addElement("avgHueLight", false);
            builder.addElement("blurHash", false);
            builder.addElement("format", false);
            builder.addElement("height", false);
            builder.addElement("id", false);
            builder.addElement("size", false);
            builder.addElement("thumbnail", false);
            builder.addElement("url", false);
            builder.addElement("width", false);
            descriptor = builder;
        }
        @Override
        public KSerializer[] childSerializers() {
            // Slots 4, 6 and 9 (height, size and width) share one IntSerializer, and every other
            // slot uses the shared StringSerializer. The array order must match the descriptor
            // indices.
            StringSerializer str = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[10];
            serializers[0] = str;
            serializers[1] = str;
            serializers[2] = str;
            serializers[3] = str;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = str;
            serializers[6] = intSerializer;
            serializers[7] = str;
            serializers[8] = str;
            serializers[9] = intSerializer;
            return serializers;
        }
        @Override
        public final Stills deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String avgHueDark = null;
            String avgHueLight = null;
            String blurHash = null;
            String format = null;
            int height = 0;
            String id = null;
            int size = 0;
            String thumbnail = null;
            String url = null;
            int width = 0;
            // Ints start at 0 and strings at null only as placeholders; a Stills with a missing
            // element is never built because the constructor rejects an incomplete mask.
            int seen = 0;
            // Sequential decoding reads all ten elements in order and sets seen to 1023, which is
            // 2^10 - 1, every bit from index 0 to 9.
            if (input.decodeSequentially()) {
                avgHueDark = input.decodeStringElement(serialDesc, 0);
                avgHueLight = input.decodeStringElement(serialDesc, 1);
                blurHash = input.decodeStringElement(serialDesc, 2);
                format = input.decodeStringElement(serialDesc, 3);
                height = input.decodeIntElement(serialDesc, 4);
                id = input.decodeStringElement(serialDesc, 5);
                size = input.decodeIntElement(serialDesc, 6);
                thumbnail = input.decodeStringElement(serialDesc, 7);
                url = input.decodeStringElement(serialDesc, 8);
                width = input.decodeIntElement(serialDesc, 9);
                seen = 1023;
            } else {
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    // Each case ORs in 1 << index, so url at index 8 sets 256 and width at index 9
                    // sets 512. Case -1 ends the loop, and a repeated element overwrites the
                    // earlier value without changing the mask.
                    switch (index) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            avgHueDark = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            avgHueLight = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            blurHash = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            format = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            height = input.decodeIntElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            id = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            size = input.decodeIntElement(serialDesc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            thumbnail = input.decodeStringElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            url = input.decodeStringElement(serialDesc, 8);
                            seen |= 256;
                            break;
                        case 9:
                            width = input.decodeIntElement(serialDesc, 9);
                            seen |= 512;
                            break;
                        // An index above 9 has no element in the descriptor and aborts decoding
                        // with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after the last element; presence of all ten elements is
            // decided by the constructor.
            input.endStructure(serialDesc);
            return new Stills(seen, avgHueDark, avgHueLight, blurHash, format, height, id, size, thumbnail, url, width, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped value is cast first, so anything other than a Stills fails with
            // ClassCastException before output starts.
            write(encoder, (Stills) value);
        }

        /**
         * Rejects a null encoder or value before opening the structure; writeSelf must run between
         * beginStructure and endStructure.
         */
        public final void write(Encoder encoder, Stills self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Stills.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    /**
     * Example: input lacking thumbnail (bit 128) and width (bit 512) yields seen 1023 - 128 - 512
     * = 383. Since 383 & 1023 is 383, throwMissingFieldException receives 383, the required 1023
     * and the descriptor, which identify indices 7 and 9 as absent.
     */
    public Stills(int seen, String avgHueDark, String avgHueLight, String blurHash, String format, int height, String id, int size, String thumbnail, String url, int width, SerializationConstructorMarker serializationConstructorMarker) {
        // every element is required: seen holds one bit per element read
        if ((seen & 1023) != 1023) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, StillsSerializer.INSTANCE.getDescriptor());
        }
        this.avgHueDark = (String)avgHueDark;
        this.avgHueLight = (String)avgHueLight;
        this.blurHash = (String)blurHash;
        this.format = (String)format;
        this.height = (int)height;
        this.id = (String)id;
        this.size = (int)size;
        this.thumbnail = (String)thumbnail;
        this.url = (String)url;
        this.width = (int)width;
    }

    /**
     * Writes all ten elements unconditionally in index order, using encodeIntElement for height,
     * size and width and encodeStringElement for the rest.
     */
    public static final void writeSelf(Stills self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.avgHueDark);
        output.encodeStringElement(serialDesc, 1, self.avgHueLight);
        output.encodeStringElement(serialDesc, 2, self.blurHash);
        output.encodeStringElement(serialDesc, 3, self.format);
        output.encodeIntElement(serialDesc, 4, self.height);
        output.encodeStringElement(serialDesc, 5, self.id);
        output.encodeIntElement(serialDesc, 6, self.size);
        output.encodeStringElement(serialDesc, 7, self.thumbnail);
        output.encodeStringElement(serialDesc, 8, self.url);
        output.encodeIntElement(serialDesc, 9, self.width);
    }

/**
 * With no getters on this class, equals, hashCode, toString and serialization are the only readers
 * of these fields. Comparison runs in descriptor order and returns at the first mismatch, with
 * strings compared by the null-tolerant Intrinsics.areEqual and ints by value.
 */
public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stills)) return false;
        Stills that = (Stills)other;
        if (!Intrinsics.areEqual(this.avgHueDark, that.avgHueDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgHueLight, that.avgHueLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurHash, that.blurHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, that.format)) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        return true;
    }
    /**
     * Chains the ten hashes with multiplier 31 in descriptor order, so the same fields drive
     * equals and hashCode. Integer.hashCode returns the int itself, so width 640 adds exactly 640
     * in the last step, and overflow wraps around in int arithmetic without throwing.
     */
    public int hashCode() {
        int result = this.avgHueDark.hashCode();
        result = result * 31 + this.avgHueLight.hashCode();
        result = result * 31 + this.blurHash.hashCode();
        result = result * 31 + this.format.hashCode();
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + this.id.hashCode();
        result = result * 31 + Integer.hashCode(this.size);
        result = result * 31 + this.thumbnail.hashCode();
        result = result * 31 + this.url.hashCode();
        return result * 31 + Integer.hashCode(this.width);
    }
    /**
     * Lists all ten fields under their field names, which match the serial names, in descriptor
     * order.
     */
    public String toString() {
        return "Stills(avgHueDark=" + this.avgHueDark + ", avgHueLight=" + this.avgHueLight + ", blurHash=" + this.blurHash + ", format=" + this.format + ", height=" + this.height + ", id=" + this.id + ", size=" + this.size + ", thumbnail=" + this.thumbnail + ", url=" + this.url + ", width=" + this.width + ")";
    }

    /**
     * serializer() returns the StillsSerializer singleton; the marker constructor only delegates
     * to the private one, and the static Companion field holds the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return StillsSerializer.INSTANCE;
        }

    }
    public static final Companion Companion = new Companion(null);
}

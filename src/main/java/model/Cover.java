/*
 * Holds ten required values, seven strings and three ints, as an immutable object, and carries its
 * own kotlinx.serialization serializer. Callers get CoverSerializer.INSTANCE through
 * Companion.serializer(). Encoding opens a structure, writeSelf writes elements 0 to 9, and then
 * the structure is closed. Decoding reads the same indices into locals and records each one read
 * as a bit in seen. It then hands everything to the seen constructor, which throws unless all ten
 * bits are set. The element order in the descriptor, writeSelf, childSerializers and the
 * deserialize switch must stay identical, because the indices are the only link between them.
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

/**
 * equals, hashCode and toString cover all ten fields, so two covers are equal only when every
 * value matches
 */
@Serializable
public final class Cover {
    /**
     * the entry point for callers that need a serializer; it is created once when the class loads
     */
    public static final CoverCompanion Companion = new CoverCompanion(null);
    /**
     * all fields are final and are assigned exactly once by one of the two constructors; their
     * wire names and indices come from the descriptor in CoverSerializer, not from this
     * declaration order
     */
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
     * called by deserialize with seen holding one bit per element index; the marker parameter
     * arrives as null and only keeps this signature apart from the public constructor
     */
    public Cover(int seen, String avgHueDark, String avgHueLight, String blurHash, String format, int height, String id, int size, String thumbnail, String url, int width, SerializationConstructorMarker serializationConstructorMarker) {
        // each bit of seen marks a field read from the input; all ten are required
        if (1023 != (seen & 1023)) {
            // worked case: if the input lacks url (index 8, bit 256), seen is 1023 - 256 = 767,
            // and 767 & 1023 is not 1023, so this throws; the goal mask and the descriptor are
            // passed so the missing elements can be looked up by name
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, CoverSerializer.INSTANCE.getDescriptor());
        }
        // reached only when every bit is set, because the call above throws instead of returning
        this.avgHueDark = avgHueDark;
        this.avgHueLight = avgHueLight;
        this.blurHash = blurHash;
        this.format = format;
        this.height = height;
        this.id = id;
        this.size = size;
        this.thumbnail = thumbnail;
        this.url = url;
        this.width = width;
    }

    /**
     * writes every element unconditionally because none of them has a default; serialize calls it
     * between beginStructure and endStructure, and the index passed with each value must equal
     * that field's position in the descriptor
     */
    public static final void writeSelf(Cover self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.avgHueDark);
        output.encodeStringElement(serialDesc, 1, self.avgHueLight);
        output.encodeStringElement(serialDesc, 2, self.blurHash);
        output.encodeStringElement(serialDesc, 3, self.format);
        // the three int fields use encodeIntElement at indices 4, 6 and 9, matching the
        // IntSerializer slots in childSerializers
        output.encodeIntElement(serialDesc, 4, self.height);
        output.encodeStringElement(serialDesc, 5, self.id);
        output.encodeIntElement(serialDesc, 6, self.size);
        output.encodeStringElement(serialDesc, 7, self.thumbnail);
        output.encodeStringElement(serialDesc, 8, self.url);
        output.encodeIntElement(serialDesc, 9, self.width);
    }

    /**
     * the only accessor; every other field is reachable only through equals, hashCode, toString
     * and serialization
     */
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        // compares fields in declaration order and returns false at the first difference;
        // Intrinsics.areEqual compares the strings null-safely, and the ints use plain !=
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cover)) {
            return false;
        }
        Cover cover = (Cover) other;
        if (!Intrinsics.areEqual(this.avgHueDark, cover.avgHueDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgHueLight, cover.avgHueLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurHash, cover.blurHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, cover.format)) {
            return false;
        }
        if (this.height != cover.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, cover.id)) {
            return false;
        }
        if (this.size != cover.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, cover.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, cover.url)) {
            return false;
        }
        return this.width == cover.width;
    }

    @Override
    public int hashCode() {
        // folds the fields left to right, multiplying the running value by 31 before adding the
        // next field's hash, and int overflow simply wraps; with only two fields a and b the
        // result would be a*31 + b, and each further field adds one more multiply-and-add; it uses
        // the same ten fields as equals, so equal covers hash equally
        return (((((((((((((((((this.avgHueDark.hashCode() * 31) + this.avgHueLight.hashCode()) * 31) + this.blurHash.hashCode()) * 31) + this.format.hashCode()) * 31) + Integer.hashCode(this.height)) * 31) + this.id.hashCode()) * 31) + Integer.hashCode(this.size)) * 31) + this.thumbnail.hashCode()) * 31) + this.url.hashCode()) * 31) + Integer.hashCode(this.width);
    }

    @Override
    public String toString() {
        // lists every field, url and id included, in the form Cover(name=value, ...)
        return "Cover(avgHueDark=" + this.avgHueDark + ", avgHueLight=" + this.avgHueLight + ", blurHash=" + this.blurHash + ", format=" + this.format + ", height=" + this.height + ", id=" + this.id + ", size=" + this.size + ", thumbnail=" + this.thumbnail + ", url=" + this.url + ", width=" + this.width + ")";
    }

    /**
     * constructor for building covers in code; each string parameter goes through
     * checkNotNullParameter, which throws with the parameter's name on null, while the int values
     * are taken as given, including zero or negatives
     */
    public Cover(String avgHueDark, String avgHueLight, String blurHash, String format, int height, String id, int size, String thumbnail, String url, int width) {
        Intrinsics.checkNotNullParameter(avgHueDark, "avgHueDark");
        Intrinsics.checkNotNullParameter(avgHueLight, "avgHueLight");
        Intrinsics.checkNotNullParameter(blurHash, "blurHash");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(url, "url");
        this.avgHueDark = avgHueDark;
        this.avgHueLight = avgHueLight;
        this.blurHash = blurHash;
        this.format = format;
        this.height = height;
        this.id = id;
        this.size = size;
        this.thumbnail = thumbnail;
        this.url = url;
        this.width = width;
    }

    /**
     * stateless singleton; its descriptor is built once in the static block and shared by every
     * encode and decode
     */
    public static final class CoverSerializer implements GeneratedSerializer {
        public static final CoverSerializer INSTANCE = new CoverSerializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // ten elements named after the fields; false in addElement marks each one as required,
            // and the order of these calls fixes indices 0 to 9
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.Cover", INSTANCE, 10);
            serialDescriptor.addElement("avgHueDark", false);
            serialDescriptor.addElement("avgHueLight", false);
            serialDescriptor.addElement("blurHash", false);
            serialDescriptor.addElement("format", false);
            serialDescriptor.addElement("height", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("size", false);
            serialDescriptor.addElement("thumbnail", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("width", false);
            descriptor = serialDescriptor;
        }

        private CoverSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Cover has no type parameters, so the interface default is kept
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // one serializer per index, with strings at 0 to 3, 5, 7 and 8 and ints at 4, 6 and 9;
            // reordering this without the same change elsewhere would pair elements with the wrong
            // type
            KSerializer[] childSerializers = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            return childSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Cover) value);
        }

        @Override
        public final Cover deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            String avgHueDark;
            String avgHueLight;
            String blurHash;
            String format;
            int height;
            String id;
            int size;
            String thumbnail;
            String url;
            int width;
            // in sequential mode the decoder guarantees that every element arrives in index order,
            // so all ten are read directly and seen is set to the full mask 1023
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
                // placeholders for the index-driven loop; an element that is never read keeps null
                // or 0, and only its missing bit in seen decides the outcome
                avgHueDark = null;
                avgHueLight = null;
                blurHash = null;
                format = null;
                id = null;
                thumbnail = null;
                url = null;
                height = 0;
                size = 0;
                width = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex yields the index of the next element, or -1 once the
                    // structure ends; a repeated element overwrites the earlier value and sets the
                    // same bit again
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            avgHueDark = input.decodeStringElement(serialDesc, 0);
                            // each element sets bit 1 << index, so index 0 gives 1 and index 9
                            // gives 512, and all ten together sum to 1023
                            seen |= 1;
                            continue;
                        case 1:
                            avgHueLight = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            blurHash = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            format = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            height = input.decodeIntElement(serialDesc, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            id = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            size = input.decodeIntElement(serialDesc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            thumbnail = input.decodeStringElement(serialDesc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            url = input.decodeStringElement(serialDesc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            width = input.decodeIntElement(serialDesc, 9);
                            seen |= 512;
                            continue;
                        default:
                            // an index outside 0 to 9 is rejected rather than skipped
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // closes the structure before construction, so the decoder has consumed the whole
            // object even when the constructor then throws for a missing field
            input.endStructure(serialDesc);
            // null fills the marker parameter, which only selects this constructor
            return new Cover(seen, avgHueDark, avgHueLight, blurHash, format, height, id, size, thumbnail, url, width, null);
        }

        /**
         * null-checks both arguments, then brackets writeSelf with beginStructure and endStructure
         * so the format sees one complete object
         */
        public final void serialize(Encoder encoder, Cover value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Cover.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * holds the serializer() accessor; the public constructor only forwards to the private one,
     * and the static Companion field is created through it
     */
    public static final class CoverCompanion {
        public CoverCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Cover> serializer() {
            return CoverSerializer.INSTANCE;
        }

        private CoverCompanion() {
        }
    }
}

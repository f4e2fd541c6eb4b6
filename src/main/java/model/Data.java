/*
 * Holds eight required values and serializes them through kotlinx.serialization: a boolean, two
 * strings, an int, three nested objects and a list of Star. The nested objects are written and
 * read with the INSTANCE of their own serializers. The list serializer is created on first use and
 * kept in the shared childSerializers array, which writeSelf, childSerializers() and deserialize
 * all read at slot 4. Decoding tracks each element read as a bit in seen, and the seen constructor
 * throws unless all eight bits are present. Indices 0 to 7 must stay in the same order across the
 * descriptor, writeSelf, childSerializers and the deserialize switch.
 */
package model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * equals, hashCode and toString all include the nested objects and the star list, so they depend
 * on those types' own implementations
 */
@Serializable
public final class Data {
    /**
     * callers obtain DataSerializer.INSTANCE through serializer() here
     */
    public static final DataCompanion Companion = new DataCompanion(null);
    public static final int STABLE = 8;
    // only the stars list needs a lazily built serializer
    private static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> starsSerializer()), null, null, null};
    /**
     * all eight fields are final and are set once by the seen constructor; stars holds the list
     * object that was passed to that constructor
     */
    private final boolean isForbid;
    private final Metadata metadata;
    private final String referer;
    private final Resource resource;
    private final List<Star> stars;
    private final Subject subject;
    private final String url;
    private final int watchTimeLimit;

    /**
     * called by deserialize with one bit per element index, and the marker parameter arrives as
     * null only to select this signature; worked case: if subject (index 5, bit 32) is absent,
     * seen is 255 - 32 = 223, 223 & 255 is not 255, and construction is aborted
     */
    public Data(int seen, boolean isForbid, Metadata metadata, String referer, Resource resource, List stars, Subject subject, String url, int watchTimeLimit, SerializationConstructorMarker serializationConstructorMarker) {
        // each bit of seen marks a field read from the input; all eight are required
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, DataSerializer.INSTANCE.getDescriptor());
        }
        // reached only after the mask check passes, because the exception call does not return
        this.isForbid = isForbid;
        this.metadata = metadata;
        this.referer = referer;
        this.resource = resource;
        this.stars = stars;
        this.subject = subject;
        this.url = url;
        this.watchTimeLimit = watchTimeLimit;
    }

    /**
     * wraps Star.StarSerializer in a list serializer; under PUBLICATION mode racing threads may
     * each call this, but the Lazy keeps the first result, and every later read returns that one
     */
    private static final KSerializer starsSerializer() {
        return new ArrayListSerializer(Star.StarSerializer.INSTANCE);
    }

    /**
     * exposes the shared array to DataSerializer; only slot 4 holds a Lazy and the others are
     * null, so callers may read index 4 alone
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * writes all eight elements without checking for defaults, since none exist; nested objects go
     * through encodeSerializableElement with their own serializers, and reading slot 4 creates the
     * list serializer if nothing has created it yet
     */
    public static final void writeSelf(Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        output.encodeBooleanElement(serialDesc, 0, self.isForbid);
        output.encodeSerializableElement(serialDesc, 1, Metadata.MetadataSerializer.INSTANCE, self.metadata);
        output.encodeStringElement(serialDesc, 2, self.referer);
        output.encodeSerializableElement(serialDesc, 3, Resource.ResourceSerializer.INSTANCE, self.resource);
        // the Lazy is untyped, so its value is cast to the SerializationStrategy the encoder
        // expects
        output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) serializers[4].getValue(), self.stars);
        output.encodeSerializableElement(serialDesc, 5, Subject.SubjectSerializer.INSTANCE, self.subject);
        output.encodeStringElement(serialDesc, 6, self.url);
        output.encodeIntElement(serialDesc, 7, self.watchTimeLimit);
    }

    /**
     * resource, stars, subject and isForbid have accessors, while metadata, referer, url and
     * watchTimeLimit are visible only through equals, hashCode, toString and serialization
     */
    public final Resource getResource() {
        return this.resource;
    }

    public final List<Star> getStars() {
        return this.stars;
    }

    @Override
    public boolean equals(Object other) {
        // checks the boolean first, then the nested values in declaration order through
        // Intrinsics.areEqual, which defers to each type's equals; the star list compares element
        // by element under the List contract, and the int comes last
        if (this == other) {
            return true;
        }
        if (!(other instanceof Data)) {
            return false;
        }
        Data data = (Data) other;
        if (this.isForbid != data.isForbid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, data.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referer, data.referer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resource, data.resource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stars, data.stars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, data.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, data.url)) {
            return false;
        }
        return this.watchTimeLimit == data.watchTimeLimit;
    }

    public final Subject getSubject() {
        return this.subject;
    }

    public final boolean isForbid() {
        return this.isForbid;
    }

    @Override
    public int hashCode() {
        // combines the eight field hashes with a multiply-by-31 fold that wraps on overflow; the
        // nested objects and the list contribute their own hashCode, so a change inside them
        // changes this value
        return (((((((((((((Boolean.hashCode(this.isForbid) * 31) + this.metadata.hashCode()) * 31) + this.referer.hashCode()) * 31) + this.resource.hashCode()) * 31) + this.stars.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.url.hashCode()) * 31) + Integer.hashCode(this.watchTimeLimit);
    }

    @Override
    public String toString() {
        // prints the nested objects and the star list through their own toString
        return "Data(isForbid=" + this.isForbid + ", metadata=" + this.metadata + ", referer=" + this.referer + ", resource=" + this.resource + ", stars=" + this.stars + ", subject=" + this.subject + ", url=" + this.url + ", watchTimeLimit=" + this.watchTimeLimit + ")";
    }

    /**
     * stateless singleton whose descriptor is created once in the static block
     */
    public static final class DataSerializer implements GeneratedSerializer {
        public static final DataSerializer INSTANCE = new DataSerializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // eight required elements; the order of the addElement calls fixes the indices 0 to 7
            // used everywhere else
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.Data", INSTANCE, 8);
            serialDescriptor.addElement("isForbid", false);
            serialDescriptor.addElement("metadata", false);
            serialDescriptor.addElement("referer", false);
            serialDescriptor.addElement("resource", false);
            serialDescriptor.addElement("stars", false);
            serialDescriptor.addElement("subject", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("watchTimeLimit", false);
            descriptor = serialDescriptor;
        }

        private DataSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = Data.getChildSerializers();
            // one serializer per index; slot 4 comes from the shared Lazy, so this array and
            // writeSelf use the same list serializer instance
            KSerializer[] childSerializers = {BooleanSerializer.INSTANCE, Metadata.MetadataSerializer.INSTANCE, StringSerializer.INSTANCE, Resource.ResourceSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), Subject.SubjectSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            return childSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Data) value);
        }

        @Override
        public final Data deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = Data.getChildSerializers();
            boolean isForbid;
            Metadata metadata;
            String referer;
            Resource resource;
            List stars;
            Subject subject;
            String url;
            int watchTimeLimit;
            int seen;
            // in sequential mode every element comes in index order, so each is read once with no
            // earlier value (null) and seen is set to 255, all eight bits
            if (input.decodeSequentially()) {
                isForbid = input.decodeBooleanElement(serialDesc, 0);
                metadata = (Metadata) input.decodeSerializableElement(serialDesc, 1, Metadata.MetadataSerializer.INSTANCE, null);
                referer = input.decodeStringElement(serialDesc, 2);
                resource = (Resource) input.decodeSerializableElement(serialDesc, 3, Resource.ResourceSerializer.INSTANCE, null);
                stars = (List) input.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) serializers[4].getValue(), null);
                subject = (Subject) input.decodeSerializableElement(serialDesc, 5, Subject.SubjectSerializer.INSTANCE, null);
                url = input.decodeStringElement(serialDesc, 6);
                watchTimeLimit = input.decodeIntElement(serialDesc, 7);
                seen = 255;
            } else {
                // these initial values are placeholders only; the seen mask, not these values,
                // decides whether the result is accepted
                boolean reading = true;
                isForbid = false;
                seen = 0;
                subject = null;
                stars = null;
                metadata = null;
                referer = null;
                url = null;
                watchTimeLimit = 0;
                resource = null;
                while (reading) {
                    // -1 marks the end of the structure, and any other value is the index of the
                    // next element the decoder found
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            isForbid = input.decodeBooleanElement(serialDesc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // the value read so far is passed back as the previous value, so if
                            // metadata appears twice the decoder receives the first result; on the
                            // first occurrence it is null
                            metadata = (Metadata) input.decodeSerializableElement(serialDesc, 1, Metadata.MetadataSerializer.INSTANCE, metadata);
                            seen |= 2;
                            continue;
                        case 2:
                            referer = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            resource = (Resource) input.decodeSerializableElement(serialDesc, 3, Resource.ResourceSerializer.INSTANCE, resource);
                            seen |= 8;
                            continue;
                        case 4:
                            // same pattern for the star list, read with the lazily created list
                            // serializer
                            stars = (List) input.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) serializers[4].getValue(), stars);
                            seen |= 16;
                            continue;
                        case 5:
                            subject = (Subject) input.decodeSerializableElement(serialDesc, 5, Subject.SubjectSerializer.INSTANCE, subject);
                            seen |= 32;
                            continue;
                        case 6:
                            url = input.decodeStringElement(serialDesc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            watchTimeLimit = input.decodeIntElement(serialDesc, 7);
                            // bit 128 is 1 << 7, and the eight bits together give 255
                            seen |= 128;
                            continue;
                        default:
                            // indices beyond 7 are rejected with UnknownFieldException
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // closing before construction means the whole object has been consumed even if the
            // constructor then throws for a missing element
            input.endStructure(serialDesc);
            return new Data(seen, isForbid, metadata, referer, resource, stars, subject, url, watchTimeLimit, null);
        }

        /**
         * checks both arguments for null and brackets writeSelf with beginStructure and
         * endStructure
         */
        public final void serialize(Encoder encoder, Data value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Data.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * holds serializer(); the public constructor forwards to the private one so the static
     * Companion can be created
     */
    public static final class DataCompanion {
        public DataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Data> serializer() {
            return DataSerializer.INSTANCE;
        }

        private DataCompanion() {
        }
    }
}

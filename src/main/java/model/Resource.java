/*
 * Holds a list of Season values plus two strings, source and uploadBy, as an immutable value with
 * its own kotlinx.serialization serializer. Decoding runs through ResourceSerializer.deserialize.
 * It reads the elements into locals and records each one it finds as a bit in a mask, then hands
 * that mask to the constructor, which throws if any element is missing. Encoding runs serialize,
 * then write, then the static writeSelf, and writes all three elements in descriptor order. The
 * seasons element uses a list serializer built lazily around Season's serializer, so decoding a
 * Resource also decodes each nested Season.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Resource {
    private final List seasons;
    private final String source;
    private final String uploadBy;

    /**
     * Single serializer instance, also returned by Companion.serializer. Its descriptor, child
     * serializers, decoder and encoder all use the index scheme 0 seasons, 1 source, 2 uploadBy,
     * which must stay aligned across every method here.
     */
    public static final class ResourceSerializer implements GeneratedSerializer {
        public static final ResourceSerializer INSTANCE = new ResourceSerializer();
        public static final int version = 8;
        private static final SerialDescriptor descriptor;
        private ResourceSerializer() {}
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
        static {
            // The order of addElement calls fixes the element indices used everywhere else.
            // Passing false marks each element as not optional, which matches the full mask the
            // constructor demands.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("model.Resource", INSTANCE, 3);
            builder.addElement("seasons", false);
            builder.addElement("source", false);
            builder.addElement("uploadBy", false);
            descriptor = builder;
        }
        @Override
        public KSerializer[] childSerializers() {
            // Serializers are returned in element-index order. Index 0 reads the shared lazy
            // entry, so the same list serializer is used here and in encoding and decoding, while
            // both strings share StringSerializer.
            Lazy[] rawLazySerializers = getLazySerializers();
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = (KSerializer) rawLazySerializers[0].getValue();
            StringSerializer str = StringSerializer.INSTANCE;
            serializers[1] = str;
            serializers[2] = str;
            return serializers;
        }

        @Override
        public final Resource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] rawLazySerializers = getLazySerializers();
            boolean sequential = input.decodeSequentially();
            List seasons = null;
            String source = null;
            String uploadBy = null;
            int seen;
            // In sequential mode the decoder promises every element in index order, so the three
            // elements are read directly and seen is set to 7, the bits for indices 0, 1 and 2.
            if (sequential) {
                seen = 7;
                seasons = (List) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) rawLazySerializers[0].getValue(), null);
                source = input.decodeStringElement(serialDesc, 1);
                uploadBy = input.decodeStringElement(serialDesc, 2);
            } else {
                int reading = 1;
                int mask = 0;
                // Otherwise elements can arrive in any order or be absent. decodeElementIndex
                // yields the next index, or -1 once the structure has no more, and each hit ORs
                // bit 1 << index into mask.
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0 to 2 has no matching element and aborts
                                    // decoding.
                                    throw new UnknownFieldException(index);
                                }
                                uploadBy = input.decodeStringElement(serialDesc, 2);
                                mask |= 4;
                            } else {
                                source = input.decodeStringElement(serialDesc, 1);
                                mask |= 2;
                            }
                        } else {
                            // The list read so far is passed back as the previous value, so a
                            // repeated seasons element is decoded with the earlier result
                            // available instead of from null.
                            seasons = (List) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) rawLazySerializers[0].getValue(), seasons);
                            mask |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                seen = mask;
            }
            // The structure is closed before construction; the constructor, not this method,
            // decides whether anything is missing.
            input.endStructure(serialDesc);
            return new Resource(seen, seasons, source, uploadBy, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped value is cast first, so passing anything other than a Resource fails
            // with ClassCastException before any output.
            write(encoder, (Resource) value);
        }

        /**
         * Rejects a null encoder or value before opening the structure; the element writes in
         * writeSelf must stay between beginStructure and endStructure.
         */
        public final void write(Encoder encoder, Resource self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Resource.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    /**
     * Builds the list serializer for seasons by wrapping Season's serializer, so each list item is
     * handled as a Season; it is reached only through the lazy entry at index 0.
     */
    private static final KSerializer seasonsSerializer$_anonymous_() {
        return new ArrayListSerializer(Season.SeasonSerializer.INSTANCE);
    }
    /**
     * Writes all three elements unconditionally in index order, with nothing skipped since none is
     * optional; seasons goes through the same lazy serializer that deserialize uses.
     */
    public static final void writeSelf(Resource self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) getLazySerializers()[0].getValue(), self.seasons);
        output.encodeStringElement(serialDesc, 1, self.source);
        output.encodeStringElement(serialDesc, 2, self.uploadBy);
    }
    /**
     * Example: if only seasons and uploadBy were read, seen is 1 | 4 = 5, and 5 & 7 is 5, not 7.
     * throwMissingFieldException then receives 5, the required mask 7 and the descriptor, which
     * together identify index 1, source, as absent.
     */
    public Resource(int seen, List seasons, String source, String uploadBy, SerializationConstructorMarker serializationConstructorMarker) {
        // every element is required: seen holds one bit per element read
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ResourceSerializer.INSTANCE.getDescriptor());
        }
        this.seasons = (List)seasons;
        this.source = (String)source;
        this.uploadBy = (String)uploadBy;
    }
    /**
     * The only getter; source and uploadBy are read solely by equals, hashCode, toString and
     * serialization.
     */
    public final List<Season> getSeasons() {
        return this.seasons;
    }
    // serializers created on first use, indexed by element; only the seasons list needs one
    private static final Lazy[] lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Resource::seasonsSerializer$_anonymous_), null, null};
    /**
     * Returns the shared array itself, so childSerializers, deserialize and writeSelf reuse one
     * Lazy; entries 1 and 2 are null and must not be dereferenced.
     */
    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }
/**
 * Compares all three fields in descriptor order with Intrinsics.areEqual, which treats two nulls
 * as equal, and returns at the first mismatch.
 */
public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Resource)) return false;
        Resource that = (Resource)other;
        if (!Intrinsics.areEqual(this.seasons, that.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadBy, that.uploadBy)) {
            return false;
        }
        return true;
    }
    /**
     * Folds the same three fields that equals compares, using multiplier 31: (h(seasons) * 31 +
     * h(source)) * 31 + h(uploadBy). For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        int result = this.seasons.hashCode();
        result = (result * 31 + this.source.hashCode()) * 31;
        return result + this.uploadBy.hashCode();
    }
    public String toString() {
        return "Resource(seasons=" + this.seasons + ", source=" + this.source + ", uploadBy=" + this.uploadBy + ")";
    }

    /**
     * Exposes the ResourceSerializer singleton through serializer(). The constructor taking
     * DefaultConstructorMarker only delegates to the private one, and the static Companion field
     * creates the single instance.
     */
    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker defaultsConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }

    }
    public static final int version = 8;
    public static final Companion Companion = new Companion(null);
}

/*
 * Carries paging state: whether more pages exist, plus an optional next page, current page, page
 * size and total count. It converts to and from kotlinx.serialization formats. The mask
 * constructor, used by Serializer.deserialize, keeps only the elements whose bit was seen. The
 * plain constructor stores values as given, and the defaults constructor swaps masked arguments
 * for false or null before delegating to it. Encoding goes through Serializer.serialize into
 * writeSelf. Indices 0 to 4 mean hasMore, nextPage, page, perPage and totalCount throughout.
 */
package app.movies.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
final class RelatedPager {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to false when absent, while the four Integer fields default to null.
     */
    private final boolean hasMore;
    private final Integer nextPage;
    private final Integer page;
    private final Integer perPage;
    private final Integer totalCount;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public RelatedPager(int seenMask, boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 stand for hasMore, nextPage, page, perPage and totalCount. For
        // example, seenMask 5 (1 + 4) keeps hasMore and page and sets nextPage, perPage and
        // totalCount to null.
        if ((seenMask & 1) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seenMask & 2) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = nextPage;
        }
        if ((seenMask & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seenMask & 8) == 0) {
            this.perPage = null;
        } else {
            this.perPage = perPage;
        }
        if ((seenMask & 16) == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = totalCount;
        }
    }

    /**
     * hasMore is written only when true or when defaults are requested, since false is its
     * default; each Integer is written only when non-null or when defaults are requested. A pager
     * with all defaults therefore encodes as an empty structure unless the encoder asks for
     * defaults. Must run between beginStructure and endStructure.
     */
    public static final void writeSelf(RelatedPager relatedPager, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || relatedPager.hasMore) {
            compositeEncoder.encodeBooleanElement(serialDesc, 0, relatedPager.hasMore);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || relatedPager.nextPage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, relatedPager.nextPage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || relatedPager.page != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, relatedPager.page);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || relatedPager.perPage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, relatedPager.perPage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || relatedPager.totalCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, relatedPager.totalCount);
        }
    }

    /**
     * Stores all five values as given, with no checks between them, for instance of page against
     * nextPage or totalCount; any Integer may be null.
     */
    public RelatedPager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount) {
        this.hasMore = hasMore;
        this.nextPage = nextPage;
        this.page = page;
        this.perPage = perPage;
        this.totalCount = totalCount;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedPager)) {
            return false;
        }
        RelatedPager relatedPager = (RelatedPager) obj;
        // Compares hasMore directly and the four Integers with null-aware equality.
        if (this.hasMore != relatedPager.hasMore || !Intrinsics.areEqual(this.nextPage, relatedPager.nextPage) || !Intrinsics.areEqual(this.page, relatedPager.page) || !Intrinsics.areEqual(this.perPage, relatedPager.perPage) || !Intrinsics.areEqual(this.totalCount, relatedPager.totalCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting null as 0. With
        // hasMore false and every Integer null, the result is 1237 * 31^4 = 1142395477.
        int hashCode = ((Boolean.hashCode(this.hasMore) * 31) + (this.nextPage == null ? 0 : this.nextPage.hashCode())) * 31;
        Integer page = this.page;
        int totalCountHash = 0;
        int withPage = (hashCode + (page == null ? 0 : page.hashCode())) * 31;
        Integer perPage = this.perPage;
        int withPerPage = (withPage + (perPage == null ? 0 : perPage.hashCode())) * 31;
        Integer totalCount = this.totalCount;
        if (totalCount != null) {
            totalCountHash = totalCount.hashCode();
        }
        return withPerPage + totalCountHash;
    }

    @Override
    public String toString() {
        boolean hasMore = this.hasMore;
        Integer nextPage = this.nextPage;
        Integer page = this.page;
        Integer perPage = this.perPage;
        Integer totalCount = this.totalCount;
        return "RelatedPager(hasMore=" + hasMore + ", nextPage=" + nextPage + ", page=" + page + ", perPage=" + perPage + ", totalCount=" + totalCount + ")";
    }

    /**
     * Stateless serializer reached through INSTANCE; the instance is created before the descriptor
     * that refers back to it.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        public static final int stableBits = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares five elements, each added as optional so that any may be absent from the
            // input; the first argument is the serial name that formats see.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("repository.related.RelatedPager", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
            pluginGeneratedSerialDescriptor.addElement("nextPage", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("perPage", true);
            pluginGeneratedSerialDescriptor.addElement("totalCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the plain boolean serializer because hasMore cannot be null. Indices 1
            // to 4 share one IntSerializer, wrapped as nullable.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer<?> nextPageSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer<?> pageSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer<?> perPageSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            return new KSerializer[]{BooleanSerializer.INSTANCE, nextPageSerializer, pageSerializer, perPageSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RelatedPager) value);
        }

        @Override
        public final RelatedPager deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // Sequential path: the format supplies all five elements in order, so they are decoded
            // straight into the constructor with mask 31, all bits set. Java evaluates the
            // arguments left to right, which keeps the reads in index order 1 to 4.
            if (beginStructure.decodeSequentially()) {
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDesc, 0);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                RelatedPager relatedPager = new RelatedPager(31, decodeBooleanElement, (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 1, intSerializer, (Object) null), (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 2, intSerializer, (Object) null), (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, intSerializer, (Object) null), (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, intSerializer, (Object) null), (SerializationConstructorMarker) null);
                // The structure must be closed here before the early return, because the
                // endStructure call further down is not reached on this path.
                beginStructure.endStructure(serialDesc);
                return relatedPager;
            }
            // The Integer values are held as Object and cast at construction. hasMore starts
            // false, so if hasMore is absent it still ends false through the clear mask bit.
            Object nextPage = null;
            Object page = null;
            Object perPage = null;
            Object totalCount = null;
            boolean hasMore = false;
            boolean reading = true;
            int seenMask = 0;
            // Reads until decodeElementIndex returns -1, setting one bit per index seen; an
            // element missing from the input keeps its bit clear and gets its default in the mask
            // constructor.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    hasMore = beginStructure.decodeBooleanElement(serialDesc, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    nextPage = beginStructure.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, nextPage);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    page = beginStructure.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, page);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    perPage = beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, perPage);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    totalCount = beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, totalCount);
                    seenMask |= 16;
                } else {
                    // An index outside 0 to 4 is not in this descriptor, so decoding stops with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // On this path the object is built before endStructure, the reverse of the order in
            // RelatedMoviesResponse; each path calls endStructure exactly once.
            RelatedPager decodedPager = new RelatedPager(seenMask, hasMore, (Integer) nextPage, (Integer) page, (Integer) perPage, (Integer) totalCount, (SerializationConstructorMarker) null);
            beginStructure.endStructure(serialDesc);
            return decodedPager;
        }

        public final void serialize(Encoder encoder, RelatedPager relatedPager) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(relatedPager, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Field writes go through writeSelf, between the structure's begin and end calls.
            RelatedPager.writeSelf(relatedPager, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton instead of creating a new serializer.
            return Serializer.INSTANCE;
        }
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public RelatedPager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces one argument with its default: bit 1 sets hasMore to false, and
        // bits 2, 4, 8 and 16 set nextPage, page, perPage and totalCount to null. For example,
        // defaultsMask 6 replaces nextPage and page with null and keeps the other three arguments.
        // The marker argument only tells this signature apart and is never read.
        this((defaultsMask & 1) != 0 ? false : hasMore, (defaultsMask & 2) != 0 ? null : nextPage, (defaultsMask & 4) != 0 ? null : page, (defaultsMask & 8) != 0 ? null : perPage, (defaultsMask & 16) != 0 ? null : totalCount);
    }
}

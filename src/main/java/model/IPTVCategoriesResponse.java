/*
 * Holds a success flag, a count and a list of category strings, each optional with a default of
 * false, 0 and an empty list. When decoding, any element absent from the input takes its default
 * instead of causing a failure. When encoding, an element whose value equals its default is
 * skipped unless the format asks for defaults. Together these let default values round-trip
 * through an empty object. The list serializer is created lazily and shared through
 * childSerializers at slot 2.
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

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * equality and hashing use all three fields, so two responses holding distinct but equal lists
 * compare equal
 */
@Serializable
public final class IPTVCategoriesResponse {
    /**
     * callers get IPTVCategoriesResponseSerializer.INSTANCE through serializer() here
     */
    public static final IPTVCategoriesResponseCompanion Companion = new IPTVCategoriesResponseCompanion(null);
    public static final int STABLE = 8;
    // only the categories list needs a lazily built serializer
    private static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> categoriesSerializer())};
    /**
     * set once by the seen constructor; an absent categories element becomes the empty list rather
     * than null
     */
    private final List<String> categories;
    private final int count;
    private final boolean success;

    /**
     * worked case: input holding only count = 5 arrives with seen = 2, so success falls back to
     * false, count becomes 5 and categories becomes the empty list; no combination of bits throws
     * here
     */
    public IPTVCategoriesResponse(int seen, boolean success, int count, List categories, SerializationConstructorMarker serializationConstructorMarker) {
        // fields missing from the input fall back to their defaults
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 4) == 0) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = categories;
        }
    }

    /**
     * builds the list serializer when slot 2 is first read; under PUBLICATION mode the Lazy keeps
     * the first result if threads race
     */
    private static final KSerializer categoriesSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * an element is written when the format wants defaults or when its value differs from the
     * default; worked case: with success = false, count = 3, empty categories and defaults not
     * requested, only count is written, and decoding that output restores false and the empty list
     * through the seen constructor
     */
    public static final void writeSelf(IPTVCategoriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.success) {
            output.encodeBooleanElement(serialDesc, 0, self.success);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.count != 0) {
            output.encodeIntElement(serialDesc, 1, self.count);
        }
        // areEqual falls through to List.equals, so any empty list counts as the default, not just
        // the emptyList() instance
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.categories, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) serializers[2].getValue(), self.categories);
        }
    }

    /**
     * count has no accessor; it is visible only through equals, hashCode, toString and
     * serialization
     */
    public final List<String> getCategories() {
        return this.categories;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IPTVCategoriesResponse)) {
            return false;
        }
        IPTVCategoriesResponse response = (IPTVCategoriesResponse) other;
        if (this.success != response.success) {
            return false;
        }
        if (this.count != response.count) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, response.categories);
    }

    @Override
    public int hashCode() {
        // the same 31-multiplier fold over success, count and the list's hash
        return (((Boolean.hashCode(this.success) * 31) + Integer.hashCode(this.count)) * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "IPTVCategoriesResponse(success=" + this.success + ", count=" + this.count + ", categories=" + this.categories + ")";
    }

    public static final class IPTVCategoriesResponseSerializer implements GeneratedSerializer {
        public static final IPTVCategoriesResponseSerializer INSTANCE = new IPTVCategoriesResponseSerializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // true marks each element as optional, which is what lets the input omit it and the
            // constructor substitute the default
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.IPTVCategoriesResponse", INSTANCE, 3);
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("count", true);
            serialDescriptor.addElement("categories", true);
            descriptor = serialDescriptor;
        }

        private IPTVCategoriesResponseSerializer() {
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
            Lazy[] serializers = IPTVCategoriesResponse.getChildSerializers();
            // index 0 is the boolean, 1 the int, and 2 the shared lazily built list serializer
            KSerializer[] childSerializers = {BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
            return childSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IPTVCategoriesResponse) value);
        }

        @Override
        public final IPTVCategoriesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = IPTVCategoriesResponse.getChildSerializers();
            boolean success;
            List categories;
            int seen;
            int count;
            // sequential mode delivers all three elements in order, so seen is set to 7, every bit
            if (input.decodeSequentially()) {
                success = input.decodeBooleanElement(serialDesc, 0);
                count = input.decodeIntElement(serialDesc, 1);
                categories = (List) input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                seen = 7;
            } else {
                boolean reading = true;
                success = false;
                count = 0;
                categories = null;
                seen = 0;
                // an if-chain over the index: -1 ends the loop, 0 to 2 read an element and set bit
                // 1 << index (1, 2 or 4), and anything else throws
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        success = input.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        count = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // the list read so far is passed as the previous value, so a repeated
                        // categories element hands the decoder the earlier list
                        categories = (List) input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), categories);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // closes the structure before construction so the decoder has consumed the whole
            // object
            input.endStructure(serialDesc);
            return new IPTVCategoriesResponse(seen, success, count, categories, null);
        }

        /**
         * null-checks both arguments, then brackets writeSelf with beginStructure and endStructure
         */
        public final void serialize(Encoder encoder, IPTVCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            IPTVCategoriesResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * holds serializer(); the public constructor forwards to the private one so the static
     * Companion can be created
     */
    public static final class IPTVCategoriesResponseCompanion {
        public IPTVCategoriesResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<IPTVCategoriesResponse> serializer() {
            return IPTVCategoriesResponseSerializer.INSTANCE;
        }

        private IPTVCategoriesResponseCompanion() {
        }
    }
}

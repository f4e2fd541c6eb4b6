/*
 * Holds a season as an allEpisodes string, maxEpisode and seasonNumber ints and a list of
 * Resolution values, serialized under the wire names allEp, maxEp, resolutions and se.
 * SeasonSerializer.deserialize collects the fields and a four-bit presence mask, and the
 * constructor refuses any instance missing an element. Encoding runs serialize, then write, then
 * writeSelf, which writes the four elements in index order. Resource's list serializer calls
 * SeasonSerializer once per list item. Resolutions in turn go through a lazily built list
 * serializer over Resolution's serializer, so a Season decode nests one decode per Resolution.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Season {
    private final String allEpisodes;
    private final int maxEpisode;
    private final List resolutions;
    private final int seasonNumber;

    /**
     * Single instance, used both through Companion.serializer and directly by Resource's seasons
     * list serializer.
     */
    public static final class SeasonSerializer implements GeneratedSerializer {
        public static final SeasonSerializer INSTANCE = new SeasonSerializer();
        public static final int version = 8;
        private static final SerialDescriptor descriptor;
        private SeasonSerializer() {}
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
        static {
            // Serial names differ from field names: element 0 "allEp" feeds allEpisodes, 1 "maxEp"
            // feeds maxEpisode and 3 "se" feeds seasonNumber. Formats that key by name therefore
            // match these strings, not the field names, and changing one here changes the wire
            // format.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("model.Season", INSTANCE, 4);
            builder.addElement("allEp", false);
            builder.addElement("maxEp", false);
            builder.addElement("resolutions", false);
            builder.addElement("se", false);
            descriptor = builder;
        }
        @Override
        public KSerializer[] childSerializers() {
            // Indices 1 and 3 are both ints and share one IntSerializer. Index 2 comes from the
            // lazy array, so the resolutions list serializer is built once and shared with
            // decoding and encoding.
            Lazy[] rawLazySerializers = getLazySerializers();
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = (KSerializer) rawLazySerializers[2].getValue();
            serializers[3] = intSerializer;
            return serializers;
        }

        @Override
        public final Season deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] rawLazySerializers = getLazySerializers();
            boolean sequential = input.decodeSequentially();
            // The zeros and nulls are only placeholders; a missing element leaves its placeholder
            // in place, but the constructor rejects the result before such a Season exists.
            int maxEpisode = 0;
            int seasonNumber = 0;
            int seen = 0;
            List resolutions = null;
            String allEpisodes = null;
            // In sequential mode all four elements arrive in index order, so no index loop runs
            // and seen becomes 15, bits 0 through 3.
            if (sequential) {
                allEpisodes = input.decodeStringElement(serialDesc, 0);
                maxEpisode = input.decodeIntElement(serialDesc, 1);
                resolutions = (List) input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) rawLazySerializers[2].getValue(), null);
                seasonNumber = input.decodeIntElement(serialDesc, 3);
                seen = 15;
            } else {
                int reading = 1;
                // Each decoded index sets bit 1 << index, so index 3 sets 8. A -1 ends the loop,
                // and an index above 3 throws UnknownFieldException.
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    seasonNumber = input.decodeIntElement(serialDesc, 3);
                                    seen |= 8;
                                } else {
                                    // The list already read is passed back as the previous value,
                                    // so a repeated resolutions element is decoded with the
                                    // earlier list available.
                                    resolutions = (List) input.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) rawLazySerializers[2].getValue(), resolutions);
                                    seen |= 4;
                                }
                            } else {
                                maxEpisode = input.decodeIntElement(serialDesc, 1);
                                seen |= 2;
                            }
                        } else {
                            allEpisodes = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }
            // The structure is closed before construction; presence is checked by the constructor
            // through the seen mask.
            input.endStructure(serialDesc);
            return new Season(seen, allEpisodes, maxEpisode, resolutions, seasonNumber, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (Season) value);
        }

        /**
         * A null encoder or value is rejected first; beginStructure and endStructure bracket the
         * element writes done by writeSelf.
         */
        public final void write(Encoder encoder, Season self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Season.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    /**
     * Factory for the resolutions list serializer, wrapping Resolution's serializer; reached only
     * through the lazy entry at index 2.
     */
    private static final KSerializer resolutionsSerializer$_anonymous_() {
        return new ArrayListSerializer(Resolution.ResolutionSerializer.INSTANCE);
    }
    /**
     * Example: input with allEp, resolutions and se but no maxEp gives seen 1 | 4 | 8 = 13. Since
     * 13 & 15 is 13, not 15, the missing-field exception is raised with index 1, maxEp, absent.
     */
    public Season(int seen, String allEpisodes, int maxEpisode, List resolutions, int seasonNumber, SerializationConstructorMarker serializationConstructorMarker) {
        // every element is required: seen holds one bit per element read
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SeasonSerializer.INSTANCE.getDescriptor());
        }
        this.allEpisodes = (String)allEpisodes;
        this.maxEpisode = (int)maxEpisode;
        this.resolutions = (List)resolutions;
        this.seasonNumber = (int)seasonNumber;
    }
    /**
     * Always writes all four elements in descriptor order: the string and the ints directly, and
     * the list through the shared lazy serializer at index 2.
     */
    public static final void writeSelf(Season self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] rawLazySerializers = getLazySerializers();
        output.encodeStringElement(serialDesc, 0, self.allEpisodes);
        output.encodeIntElement(serialDesc, 1, self.maxEpisode);
        output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) rawLazySerializers[2].getValue(), self.resolutions);
        output.encodeIntElement(serialDesc, 3, self.seasonNumber);
    }
    /**
     * Only maxEpisode and seasonNumber have getters; allEpisodes and resolutions are read solely
     * by equals, hashCode, toString and serialization.
     */
    public final int getMaxEpisode() {
        return this.maxEpisode;
    }
    public final int getSeasonNumber() {
        return this.seasonNumber;
    }
    // serializers created on first use, indexed by element; only the resolutions list needs one
    private static final Lazy[] lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Season::resolutionsSerializer$_anonymous_), null};
    /**
     * Returns the shared array, in which only index 2 is non-null; childSerializers, deserialize
     * and writeSelf all read exactly that entry.
     */
    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }
/**
 * Compares the two reference fields with the null-tolerant Intrinsics.areEqual and the ints by
 * value, returning at the first mismatch.
 */
public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Season)) return false;
        Season that = (Season)other;
        if (!Intrinsics.areEqual(this.allEpisodes, that.allEpisodes)) {
            return false;
        }
        if (this.maxEpisode != that.maxEpisode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutions, that.resolutions)) {
            return false;
        }
        if (this.seasonNumber != that.seasonNumber) {
            return false;
        }
        return true;
    }
    /**
     * Folds the four field hashes with multiplier 31 in index order. Integer.hashCode of an int is
     * the int itself, so seasonNumber 2 adds exactly 2 to the last product.
     */
    public int hashCode() {
        int result = this.allEpisodes.hashCode();
        result = (result * 31 + Integer.hashCode(this.maxEpisode)) * 31;
        result += this.resolutions.hashCode();
        return result * 31 + Integer.hashCode(this.seasonNumber);
    }
    /**
     * Labels use the serial names allEp, maxEp and se rather than the field names, so the printed
     * keys match the wire keys.
     */
    public String toString() {
        return "Season(allEp=" + this.allEpisodes + ", maxEp=" + this.maxEpisode + ", resolutions=" + this.resolutions + ", se=" + this.seasonNumber + ")";
    }

    /**
     * Exposes the SeasonSerializer singleton through serializer(); the marker constructor only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker defaultsConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SeasonSerializer.INSTANCE;
        }

    }
    public static final int version = 8;
    public static final Companion Companion = new Companion(null);
}

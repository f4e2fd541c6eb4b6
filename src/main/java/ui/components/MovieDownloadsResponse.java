/*
 * Holds a download response made of a success flag and an optional MovieDownloadsData payload,
 * along with the serializer that reads and writes it. Decoding in Serializer.d builds a seen1
 * bitmask, with bit 1 for success and bit 2 for data. The four-argument constructor uses that mask
 * to keep decoded values or fall back to false and null. Encoding goes through encodeValue, which
 * opens a structure, hands the per-field writing to write$Self$java_release and then finishes the
 * structure. equals, hashCode and toString all cover both fields.
 */
package ui.components;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

import m8.KSerializer;
import m8.Serializable;
import m8.UnknownFieldException;

import n8.BuiltinSerializersKt;

import o8.SerialDescriptor;

import p8.CompositeDecoder;
import p8.CompositeEncoder;
import p8.Decoder;
import p8.Encoder;

import q8.BooleanSerializer;
import q8.GeneratedSerializer;
import q8.PluginGeneratedSerialDescriptor;
import q8.SerializationConstructorMarker;

@Serializable
final class MovieDownloadsResponse {
    public static final MovieDownloadsResponseCompanion Companion = new MovieDownloadsResponseCompanion(null);
    private final boolean success;
    private final MovieDownloadsData data;

    /**
     * Called by decoding. A clear bit in seen1 means the field was not read, so the passed
     * argument is ignored and the default is stored. Example: seen1 = 2 keeps the decoded data but
     * forces success to false, and seen1 = 0 gives false and null.
     */
    public MovieDownloadsResponse(int seen1, boolean success, MovieDownloadsData data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seen1 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public final MovieDownloadsData getData() {
        return this.data;
    }

    /**
     * Each field is written at its descriptor index. A field is skipped only when e(...) returns
     * false for that index and the value equals its constructor default: false for success, null
     * for data.
     */
    public static final void write$Self$java_release(MovieDownloadsResponse self, CompositeEncoder output2, SerialDescriptor serialDesc) {
        if (output2.e(serialDesc, 0) || self.success) {
            output2.r(serialDesc, 0, self.success);
        }
        if (output2.e(serialDesc, 1) || self.data != null) {
            output2.p(serialDesc, 1, MovieDownloadsData.Serializer.INSTANCE, self.data);
        }
    }

    public static final class MovieDownloadsResponseCompanion {
        public MovieDownloadsResponseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private MovieDownloadsResponseCompanion() {
        }

        /**
         * Returns the single shared Serializer, so every caller works with the same descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The order of the two elements fixes the indices used everywhere else: 0 is success
            // and 1 is data, in d, in write$Self$java_release and in the seen1 bits.
            PluginGeneratedSerialDescriptor serialDesc$iv = new PluginGeneratedSerialDescriptor("ui.components.MovieDownloadsResponse", INSTANCE, 2);
            serialDesc$iv.q("success", true);
            serialDesc$iv.q("data", true);
            descriptor = serialDesc$iv;
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.super.b();
        }

        @Override
        public final KSerializer[] c() {
            // Element serializers must stay in the same index order as the descriptor: the boolean
            // serializer first, then the one for data.
            return new KSerializer[]{BooleanSerializer.a, BuiltinSerializersKt.u(MovieDownloadsData.Serializer.INSTANCE)};
        }

        @Override
        public final MovieDownloadsResponse d(Decoder decoder) {
            boolean success;
            MovieDownloadsData data;
            int seen1;
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.b(desc);
            // There are two decoding paths. When y() is true, both elements are read in index
            // order and seen1 is set to 3, so both fields are kept. Otherwise the loop reads
            // indices from D until it returns -1, and only the indices actually seen set their
            // bits.
            if (beginStructure.y()) {
                success = beginStructure.z(desc, 0);
                data = (MovieDownloadsData) beginStructure.v(desc, 1, MovieDownloadsData.Serializer.INSTANCE, null);
                seen1 = 3;
            } else {
                success = false;
                data = null;
                seen1 = 0;
                while (true) {
                    int index = beginStructure.D(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        success = beginStructure.z(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The data read so far is passed back in, so a repeated index 1 receives
                        // the earlier value rather than null.
                        data = (MovieDownloadsData) beginStructure.v(desc, 1, MovieDownloadsData.Serializer.INSTANCE, data);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0, 1 or the -1 end marker aborts decoding instead
                        // of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Both paths reach this call before the object is built, so the structure is always
            // finished even when y() took the fast path.
            beginStructure.d(desc);
            return new MovieDownloadsResponse(seen1, success, data, null);
        }

        @Override
        public void e(Encoder encoder, Object value) {
            encodeValue(encoder, (MovieDownloadsResponse) value);
        }

        /**
         * This is the typed body behind e. The structure is opened with the shared descriptor,
         * filled by write$Self$java_release and then ended with d, in that order.
         */
        public final void encodeValue(Encoder encoder, MovieDownloadsResponse value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.b(desc);
            MovieDownloadsResponse.write$Self$java_release(value, output, desc);
            output.d(desc);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDownloadsResponse)) {
            return false;
        }
        MovieDownloadsResponse movieDownloadsResponse = (MovieDownloadsResponse) other;
        if (this.success != movieDownloadsResponse.success) {
            return false;
        }
        if (Intrinsics.b(this.data, movieDownloadsResponse.data)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of success plus the hash of data, with null data counting
        // as 0. Two responses with equal flags and no data therefore hash alike.
        int hashCode = Boolean.hashCode(this.success) * 31;
        MovieDownloadsData currentData = this.data;
        return hashCode + (currentData == null ? 0 : currentData.hashCode());
    }

    @Override
    public String toString() {
        return "MovieDownloadsResponse(success=" + this.success + ", data=" + this.data + ")";
    }
}

/*
 * Pairs a success flag with an optional MovieDetailsResponse and converts it through the nested
 * Serializer, whose element at index 1 goes through MovieDetailsResponse.Serializer.INSTANCE.
 * Decoding gathers a two-bit mask of which elements appeared, and the mask constructor defaults
 * the rest to false and null. Encoding through write$Self$app_prodRelease skips exactly those
 * defaults. The plain two-argument constructor builds an instance directly, and getSuccess and
 * getData read it back.
 */
package repository.trending;

import D7.t_2;

import m8.B_2;
import m8.b_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;

import model.MovieDetailsResponse;

/**
 * Package-private, so only code in repository.trending can name it. It has the same layout as
 * MovieAccessResponse, except that data is a MovieDetailsResponse.
 */
@kotlinx.serialization.Serializable
final class MovieDetailsDecryptedResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Null when the data element was missing on decode, or when the plain constructor was given
     * null.
     */
    private final MovieDetailsResponse data;
    private final boolean success;

    public static final class Companion {
        private Companion() {
        }

        public Companion(D7.k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return MovieDetailsDecryptedResponse.Serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public MovieDetailsDecryptedResponse(int seenFields, boolean success, MovieDetailsResponse watchHistoryRequest, T0_2 serializationConstructorMarker) {
        // The argument named watchHistoryRequest supplies data; seenFields 1, for example, keeps
        // success and sets data to null.
        if ((seenFields & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenFields & 2) == 0) {
            this.data = null;
        } else {
            this.data = watchHistoryRequest;
        }
    }

    // Properties still at their default value are written only when the format asks for defaults.
    public static final void write$Self$app_prodRelease(MovieDetailsDecryptedResponse self, d_2 output, f_2 serialDesc) {
        // success is written only when true and data only when non-null, unless output.e returns
        // true for that index.
        if (output.e(serialDesc, 0) || self.success) {
            output.r(serialDesc, 0, self.success);
        }
        if (output.e(serialDesc, 1) || self.data != null) {
            output.p(serialDesc, 1, MovieDetailsResponse.Serializer.INSTANCE, self.data);
        }
    }

    public final MovieDetailsResponse getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetailsDecryptedResponse)) {
            return false;
        }
        MovieDetailsDecryptedResponse movieDetailsDecryptedResponse = (MovieDetailsDecryptedResponse) obj;
        if (this.success != movieDetailsDecryptedResponse.success) {
            return false;
        }
        return t_2.b(this.data, movieDetailsDecryptedResponse.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Same fields as equals: success's hash times 31 plus data's hash, or 0 for null data.
        int successHash = Boolean.hashCode(this.success) * 31;
        MovieDetailsResponse watchHistoryRequest = this.data;
        return successHash + (watchHistoryRequest != null ? watchHistoryRequest.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MovieDetailsDecryptedResponse(success=" + this.success + ", data=" + this.data + ")";
    }

    public static final class Serializer implements N_2 {
        public static final int $stable = 8;

        public static final Serializer INSTANCE = new Serializer();
        private static final f_2 descriptor;

        static {
            // The element order success, data fixes indexes 0 and 1 and, with them, seenFields
            // bits 1 and 2.
            I0_2 serialDescriptor = new I0_2("repository.trending.MovieDetailsDecryptedResponse", INSTANCE, 2);
            serialDescriptor.q("success", true);
            serialDescriptor.q("data", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return N_2.super.b();
        }

        @Override
        public final b_2[] c() {
            // Order matches the descriptor: q8.i_2.a for success, then
            // MovieDetailsResponse.Serializer.INSTANCE wrapped by n8.a_2.u for data.
            return new b_2[]{q8.i_2.a, n8.a_2.u(MovieDetailsResponse.Serializer.INSTANCE)};
        }

        @Override
        public final MovieDetailsDecryptedResponse d(p8.e_2 decoder) {
            int seenFields;
            boolean success;
            MovieDetailsResponse watchHistoryRequest;
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 input = decoder.b(serialDesc);
            MovieDetailsResponse dataRead = null;
            // With input.y() true both elements are read in index order and seenFields is set to
            // 3, so neither default is applied.
            if (input.y()) {
                success = input.z(serialDesc, 0);
                watchHistoryRequest = (MovieDetailsResponse) input.v(serialDesc, 1, MovieDetailsResponse.Serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                seenFields = 0;
                boolean successRead = false;
                // Reads until input.D returns -1; a repeated data element gets the earlier
                // dataRead passed to input.v.
                while (reading) {
                    int index = input.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        successRead = input.z(serialDesc, 0);
                        seenFields |= 1;
                    } else {
                        // An index other than 0 or 1 throws B_2 carrying that index, and no object
                        // is built.
                        if (index != 1) {
                            throw new B_2(index);
                        }
                        dataRead = (MovieDetailsResponse) input.v(serialDesc, 1, MovieDetailsResponse.Serializer.INSTANCE, dataRead);
                        seenFields |= 2;
                    }
                }
                success = successRead;
                watchHistoryRequest = dataRead;
            }
            // Must run after reading and before construction, whichever branch was taken.
            input.d(serialDesc);
            return new MovieDetailsDecryptedResponse(seenFields, success, watchHistoryRequest, null);
        }

        /**
         * The output is obtained from encoder.b, fully written by write$Self$app_prodRelease, and
         * only then passed to output.d(serialDesc).
         */
        public final void serialize(p8.f_2 encoder, MovieDetailsDecryptedResponse value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            d_2 output = encoder.b(serialDesc);
            MovieDetailsDecryptedResponse.write$Self$app_prodRelease(value, output, serialDesc);
            output.d(serialDesc);
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            // Unchecked cast; a value of another type throws ClassCastException.
            serialize(encoder, (MovieDetailsDecryptedResponse) value);
        }
    }

    /**
     * Stores both arguments as given, with no checks; data may be null.
     */
    public MovieDetailsDecryptedResponse(boolean success, MovieDetailsResponse watchHistoryRequest) {
        this.success = success;
        this.data = watchHistoryRequest;
    }
}

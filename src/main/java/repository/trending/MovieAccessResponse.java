/*
 * Wraps a success flag and an optional MovieAccessData, and serializes both through the nested
 * Serializer, which hands the data element at index 1 to MovieAccessData.Serializer.INSTANCE in
 * both directions. Decoding records which of the two indexes appeared in a bitmask and lets the
 * mask constructor default a missing success to false and missing data to null. Encoding skips
 * those same defaults through write$Self$app_prodRelease. The only constructor takes that bitmask,
 * and getData is the only getter.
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

@m8.n_2
public final class MovieAccessResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Null whenever the data element was absent, so callers of getData must handle null.
     */
    private final MovieAccessData data;
    private final boolean success;

    public static final class Companion {
        private Companion() {
        }

        public Companion(D7.k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return MovieAccessResponse.Serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public MovieAccessResponse(int seenFields, boolean success, MovieAccessData movieAccessData, T0_2 serializationConstructorMarker) {
        // Bit 1 stands for success and bit 2 for data; seenFields 2, for example, keeps the data
        // argument and sets success to false.
        if ((seenFields & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenFields & 2) == 0) {
            this.data = null;
        } else {
            this.data = movieAccessData;
        }
    }

    // Properties still at their default value are written only when the format asks for defaults.
    public static final void write$Self$app_prodRelease(MovieAccessResponse self, d_2 output, f_2 serialDesc) {
        if (output.e(serialDesc, 0) || self.success) {
            output.r(serialDesc, 0, self.success);
        }
        // A non-null data is written through MovieAccessData's own serializer, which then applies
        // its own default rules to the inner properties.
        if (output.e(serialDesc, 1) || self.data != null) {
            output.p(serialDesc, 1, MovieAccessData.Serializer.INSTANCE, self.data);
        }
    }

    public final MovieAccessData getData() {
        return this.data;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieAccessResponse)) {
            return false;
        }
        MovieAccessResponse movieAccessResponse = (MovieAccessResponse) obj;
        if (this.success != movieAccessResponse.success) {
            return false;
        }
        return t_2.b(this.data, movieAccessResponse.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // success's hash times 31 plus the data hash, with null data adding 0; this covers the
        // same two fields equals compares.
        int successHash = Boolean.hashCode(this.success) * 31;
        MovieAccessData movieAccessData = this.data;
        return successHash + (movieAccessData != null ? movieAccessData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MovieAccessResponse(success=" + this.success + ", data=" + this.data + ")";
    }

    public static final class Serializer implements N_2 {

        public static final Serializer INSTANCE = new Serializer();
        private static final f_2 descriptor;
        public static final int $stable = 8;

        static {
            // Index 0 is success and index 1 is data; c, d and the write method all rely on this
            // order.
            I0_2 serialDescriptor = new I0_2("repository.trending.MovieAccessResponse", INSTANCE, 2);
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
            // Array order matches the descriptor: q8.i_2.a for success, then MovieAccessData's
            // serializer wrapped by n8.a_2.u for data.
            return new b_2[]{q8.i_2.a, n8.a_2.u(MovieAccessData.Serializer.INSTANCE)};
        }

        @Override
        public final MovieAccessResponse d(p8.e_2 decoder) {
            int seenFields;
            boolean success;
            MovieAccessData movieAccessData;
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 input = decoder.b(serialDesc);
            MovieAccessData dataRead = null;
            // With input.y() true both indexes are read in order and seenFields is 3, so the
            // constructor keeps both values exactly as read.
            if (input.y()) {
                success = input.z(serialDesc, 0);
                movieAccessData = (MovieAccessData) input.v(serialDesc, 1, MovieAccessData.Serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                seenFields = 0;
                boolean successRead = false;
                // Otherwise indexes are read until input.D returns -1; dataRead is handed back to
                // input.v, so a repeated data element receives the earlier value.
                while (reading) {
                    int index = input.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        successRead = input.z(serialDesc, 0);
                        seenFields |= 1;
                    } else {
                        // An index other than 0 or 1 throws B_2 with that index, and nothing is
                        // built.
                        if (index != 1) {
                            throw new B_2(index);
                        }
                        dataRead = (MovieAccessData) input.v(serialDesc, 1, MovieAccessData.Serializer.INSTANCE, dataRead);
                        seenFields |= 2;
                    }
                }
                success = successRead;
                movieAccessData = dataRead;
            }
            // Called once after either branch, before the object is constructed.
            input.d(serialDesc);
            return new MovieAccessResponse(seenFields, success, movieAccessData, null);
        }

        public final void serialize(p8.f_2 encoder, MovieAccessResponse value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            d_2 output = encoder.b(serialDesc);
            MovieAccessResponse.write$Self$app_prodRelease(value, output, serialDesc);
            output.d(serialDesc);
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            // Unchecked cast; a value of another type throws ClassCastException.
            serialize(encoder, (MovieAccessResponse) value);
        }
    }
}

/*
 * Carries a request for one page of music, holding a single int page that defaults to 1. Its
 * Serializer writes the page at index 0 through writeSelf only when it differs from 1 or output.e
 * returns true. On reading it passes a one-bit seen mask to the deserialization constructor, which
 * restores 1 when the page was absent.
 */
package model.music;

import D7.k_2;
import D7.t_2;

import m8.B_2;
import m8.b_2;
import m8.n_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y_2;

@n_2
public final class MusicRequest {
    public static final Companion Companion = new Companion(null);
    private final int page;

    // Deserialization constructor; the low bit of seen marks that the page was present in the input.
    public MusicRequest(int seen, int page, T0_2 serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            // 1 is the default. Because writeSelf also skips page 1, a page-1 request written
            // without the field decodes to page 1 again.
            this.page = 1;
        } else {
            this.page = page;
        }
    }

    public static final void writeSelf(MusicRequest self, d_2 output, f_2 serialDesc) {
        // Example: MusicRequest(1) writes no field unless output.e(serialDesc, 0) is true, while
        // MusicRequest(3) writes 3 with t.
        if (output.e(serialDesc, 0) || self.page != 1) {
            output.t(serialDesc, 0, self.page);
        }
    }

    /**
     * Stores page as given; 0 and negative values are accepted without change.
     */
    public MusicRequest(int page) {
        this.page = page;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicRequest)) {
            return false;
        }
        return this.page == ((MusicRequest) other).page;
    }

    public int hashCode() {
        // Equal pages give equal hashes, which matches equals comparing page alone.
        return Integer.hashCode(this.page);
    }

    public String toString() {
        int page = this.page;
        return "MusicRequest(page=" + page + ")";
    }

    public static final class Companion {

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return MusicRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    public static final class Serializer implements N_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABLE = 8;
        private static final f_2 descriptor;

        private Serializer() {
        }

        static {
            I0_2 serialDescriptor = new I0_2("model.music.MusicRequest", INSTANCE, 1);
            serialDescriptor.q("page", true);
            descriptor = serialDescriptor;
        }

        // Descriptor of the serialized form.
        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return N_2.super.b();
        }

        // Serializers of the fields, in declaration order.
        @Override
        public final b_2[] c() {
            // Y_2.a is the only field serializer, used for page at index 0.
            return new b_2[]{Y_2.a};
        }

        // Untyped entry point for serialization.
        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (MusicRequest) value);
        }

        // Decodes either the field in order or field by field until the end index.
        @Override
        public final MusicRequest d(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 beginStructure = decoder.b(serialDesc);
            int seen = 0;
            // page starts at 0, but the constructor ignores it while seen stays 0, so input with
            // no page field yields page 1.
            int page = 0;
            // When y() is true, page is read directly with e and seen is 1. Otherwise the loop
            // accepts only index 0, stops at -1 and throws B_2 for anything else.
            if (beginStructure.y()) {
                page = beginStructure.e(serialDesc, 0);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new B_2(index);
                    } else {
                        page = beginStructure.e(serialDesc, 0);
                        seen |= 1;
                    }
                }
            }
            beginStructure.d(serialDesc);
            return new MusicRequest(seen, page, (T0_2) null);
        }

        public final void serialize(p8.f_2 encoder, MusicRequest value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            d_2 beginStructure = encoder.b(serialDesc);
            MusicRequest.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }
}

/*
 * Carries a required page number and an optional perPage count, and its nested Serializer encodes
 * and decodes it. Serializer.d records which fields it read in the bits of seen and hands them to
 * the four-argument marker constructor, which sets perPage to 15 when it is absent. Encoding goes
 * through serialize: it opens the output, lets writeSelf write the fields and then closes the
 * output. The value 15 appears in both defaulting constructors and in writeSelf, so changing the
 * default means changing all three.
 */
package repository.trending;

import D7.t_2;

import m8.B_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y_2;

@m8.n_2
public final class PostRequestBody {
    private final int page;
    private final Integer perPage;
    public static final Companion Companion = new Companion();

    public PostRequestBody(int page, Integer perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    public PostRequestBody(int page, Integer perPage, int defaultsMask, D7.k_2 marker) {
        // Bit 1 of defaultsMask picks the default. Mask 2 yields perPage 15 whatever was passed,
        // and mask 0 keeps the given value, null included.
        this(page, (defaultsMask & 2) != 0 ? Integer.valueOf(15) : perPage);
    }

    // Used by the deserializer: bit 0 of seen marks page (required), bit 1 perPage (defaults to 15).
    public PostRequestBody(int seen, int page, Integer perPage, T0_2 marker) {
        // 1 is the mask of required fields. When page was not read, seen, that mask and the
        // descriptor are passed to E0_2.a.
        if (1 != (seen & 1)) {
            E0_2.a(seen, 1, Serializer.INSTANCE.a());
        }
        this.page = page;
        // A perPage that was read as null stays null here; only an absent one becomes 15.
        if ((seen & 2) == 0) {
            this.perPage = 15;
        } else {
            this.perPage = perPage;
        }
    }

    public static final class Serializer implements N_2 {
        public static final int stableVersion = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final o8.f_2 descriptor;

        private Serializer() {
        }

        @Override
        public m8.b_2[] b() {
            return N_2.super.b();
        }

        static {
            // Element order fixes the indices that d and writeSelf use: page is 0 and perPage is
            // 1. The flag is false for page, which has no default, and true for perPage, which has
            // one.
            I0_2 generatedDescriptor = new I0_2("repository.trending.PostRequestBody", INSTANCE, 2);
            generatedDescriptor.q("page", false);
            generatedDescriptor.q("perPage", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final o8.f_2 a() {
            return descriptor;
        }

        @Override
        public final m8.b_2[] c() {
            Y_2 intSerializer = Y_2.a;
            return new m8.b_2[]{intSerializer, n8.a_2.u(intSerializer)};
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (PostRequestBody) value);
        }

        public final void serialize(p8.f_2 encoder, PostRequestBody value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            o8.f_2 desc = descriptor;
            p8.d_2 output = encoder.b(desc);
            PostRequestBody.writeSelf(value, output, desc);
            output.d(desc);
        }

        @Override
        public final PostRequestBody d(p8.e_2 decoder) {
            t_2.f(decoder, "decoder");
            o8.f_2 desc = descriptor;
            p8.c_2 input = decoder.b(desc);
            int page;
            Integer perPage;
            int seen;
            // When input.y() holds, both elements are read in index order and seen is set to 3, so
            // no default applies.
            if (input.y()) {
                page = input.e(desc, 0);
                perPage = (Integer) input.v(desc, 1, Y_2.a, null);
                seen = 3;
            } else {
                boolean reading = true;
                page = 0;
                seen = 0;
                perPage = null;
                while (reading) {
                    // Indices may arrive in any order until -1 ends the loop. An index other than
                    // 0 or 1 throws B_2.
                    int index = input.D(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        page = input.e(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        perPage = (Integer) input.v(desc, 1, Y_2.a, perPage);
                        seen |= 2;
                    } else {
                        throw new B_2(index);
                    }
                }
            }
            input.d(desc);
            // For example, input containing only page 4 gives seen 1, so the result has page 4 and
            // perPage 15.
            return new PostRequestBody(seen, page, perPage, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(D7.k_2 marker) {
            this();
        }

        public final m8.b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final void writeSelf(PostRequestBody self, p8.d_2 output, o8.f_2 serialDesc) {
        int writePerPage = 1;
        output.t(serialDesc, 0, self.page);
        // perPage is skipped only when output.e(serialDesc, 1) is false and perPage equals 15. A
        // null perPage is still written, so it decodes back as null rather than 15.
        if (!output.e(serialDesc, 1) && self.perPage != null && self.perPage.intValue() == 15) {
            writePerPage = 0;
        }
        if (writePerPage != 0) {
            output.p(serialDesc, 1, Y_2.a, self.perPage);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostRequestBody)) {
            return false;
        }
        PostRequestBody that = (PostRequestBody) other;
        if (this.page != that.page) {
            return false;
        }
        return t_2.b(this.perPage, that.perPage);
    }

    public int hashCode() {
        // Combines page and perPage with multiplier 31, and a null perPage adds 0; it uses the
        // same two fields as equals.
        int result = Integer.hashCode(this.page) * 31;
        Integer perPage = this.perPage;
        return result + (perPage == null ? 0 : perPage.hashCode());
    }

    public String toString() {
        int page = this.page;
        Integer perPage = this.perPage;
        return "PostRequestBody(page=" + page + ", perPage=" + perPage + ")";
    }
}

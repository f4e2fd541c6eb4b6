/*
 * Describes paging state for a music result: a hasMore flag plus four optional integers, nextPage,
 * page, perPage and totalCount. There are three constructors. A plain one stores all five values,
 * one takes a defaults bit mask that replaces chosen arguments with false or null, and a
 * deserialization one does the same replacement for fields missing from the input. Its Serializer
 * writes indices 0 to 4 through writeSelf, which skips any field still at its default unless
 * output.e returns true for it, and reads them back with a matching seen mask. MusicData builds
 * its default pager with mask 31.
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
import q8.i_2;

@n_2
public final class MusicPager {
    public static final Companion Companion = new Companion(null);
    /**
     * Only hasMore has a getter; the other four fields are used only by equals, hashCode, toString
     * and serialization.
     */
    private final boolean hasMore;
    private final Integer nextPage;
    private final Integer page;
    private final Integer perPage;
    private final Integer totalCount;

    // Deserialization constructor; each bit of seen marks a field present in the input.
    public MusicPager(int seen, boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, T0_2 serializationConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 stand for hasMore, nextPage, page, perPage and totalCount.
        // Example: seen = 5 (1 | 4) keeps hasMore and page and sets nextPage, perPage and
        // totalCount to null.
        if ((seen & 1) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seen & 2) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = nextPage;
        }
        if ((seen & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen & 8) == 0) {
            this.perPage = null;
        } else {
            this.perPage = perPage;
        }
        if ((seen & 16) == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = totalCount;
        }
    }

    public static final void writeSelf(MusicPager self, d_2 output, f_2 serialDesc) {
        // hasMore is a primitive, so its default test is the value itself: true is always written
        // with r, and false only when output.e(serialDesc, 0) is true.
        if (output.e(serialDesc, 0) || self.hasMore) {
            output.r(serialDesc, 0, self.hasMore);
        }
        // The four Integer fields are written with p and Y_2.a when non-null; null ones are left
        // out and rebuilt as null from the seen mask.
        if (output.e(serialDesc, 1) || self.nextPage != null) {
            output.p(serialDesc, 1, Y_2.a, self.nextPage);
        }
        if (output.e(serialDesc, 2) || self.page != null) {
            output.p(serialDesc, 2, Y_2.a, self.page);
        }
        if (output.e(serialDesc, 3) || self.perPage != null) {
            output.p(serialDesc, 3, Y_2.a, self.perPage);
        }
        if (output.e(serialDesc, 4) || self.totalCount != null) {
            output.p(serialDesc, 4, Y_2.a, self.totalCount);
        }
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicPager)) {
            return false;
        }

        MusicPager musicPager = (MusicPager) other;
        // hasMore is compared with != as a primitive, while the Integer fields go through t_2.b.
        if (this.hasMore != musicPager.hasMore) {
            return false;
        }
        if (!t_2.b(this.nextPage, musicPager.nextPage)) {
            return false;
        }
        if (!t_2.b(this.page, musicPager.page)) {
            return false;
        }
        if (!t_2.b(this.perPage, musicPager.perPage)) {
            return false;
        }
        return t_2.b(this.totalCount, musicPager.totalCount);
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: hasMore false with all
        // Integers null gives 1237 * 31 = 38347, then 1188757, then 36851467, then 1142395477, and
        // the result is 1142395477. Larger values wrap under int arithmetic.
        int h1 = Boolean.hashCode(this.hasMore) * 31;
        Integer nextPage = this.nextPage;
        int h2 = (h1 + (nextPage == null ? 0 : nextPage.hashCode())) * 31;
        Integer page = this.page;
        int h3 = (h2 + (page == null ? 0 : page.hashCode())) * 31;
        Integer perPage = this.perPage;
        int h4 = (h3 + (perPage == null ? 0 : perPage.hashCode())) * 31;
        Integer totalCount = this.totalCount;
        return h4 + (totalCount != null ? totalCount.hashCode() : 0);
    }

    public String toString() {
        boolean hasMore = this.hasMore;
        Integer nextPage = this.nextPage;
        Integer page = this.page;
        Integer perPage = this.perPage;
        Integer totalCount = this.totalCount;
        return "MusicPager(hasMore=" + hasMore + ", nextPage=" + nextPage + ", page=" + page + ", perPage=" + perPage + ", totalCount=" + totalCount + ")";
    }

    public static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return MusicPager.Serializer.INSTANCE;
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
            // Five names in index order 0 to 4; writeSelf, c and d all rely on this order.
            I0_2 serialDescriptor = new I0_2("model.music.MusicPager", INSTANCE, 5);
            serialDescriptor.q("hasMore", true);
            serialDescriptor.q("nextPage", true);
            serialDescriptor.q("page", true);
            serialDescriptor.q("perPage", true);
            serialDescriptor.q("totalCount", true);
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
            // i_2.a serves hasMore at index 0, and the four Integer fields each get Y_2.a passed
            // through n8.a_2.u.
            return new b_2[]{i_2.a, n8.a_2.u(Y_2.a), n8.a_2.u(Y_2.a), n8.a_2.u(Y_2.a), n8.a_2.u(Y_2.a)};
        }

        // Untyped entry point for serialization.
        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (MusicPager) value);
        }

        // Decodes either all fields in order or field by field until the end index.
        @Override
        public final MusicPager d(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 beginStructure = decoder.b(serialDesc);
            // The locals start at the values the constructor gives missing fields, but the
            // constructor ignores them anyway whenever their bit is unset.
            Integer nextPage = null;
            boolean hasMore = false;
            int seen = 0;
            Integer page = null;
            Integer perPage = null;
            Integer totalCount = null;
            // When y() is true, all five fields are read in order, hasMore through z, and seen
            // becomes 31.
            if (beginStructure.y()) {
                hasMore = beginStructure.z(serialDesc, 0);
                nextPage = (Integer) beginStructure.v(serialDesc, 1, Y_2.a, null);
                page = (Integer) beginStructure.v(serialDesc, 2, Y_2.a, null);
                perPage = (Integer) beginStructure.v(serialDesc, 3, Y_2.a, null);
                totalCount = (Integer) beginStructure.v(serialDesc, 4, Y_2.a, null);
                seen = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // Each index 0 to 4 stores its field and sets its bit, -1 ends the loop, and
                    // any other index throws B_2. Example: the indices 2, 4, -1 give seen = 4 | 16
                    // = 20.
                    int index = beginStructure.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        hasMore = beginStructure.z(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        nextPage = (Integer) beginStructure.v(serialDesc, 1, Y_2.a, nextPage);
                        seen |= 2;
                    } else if (index == 2) {
                        page = (Integer) beginStructure.v(serialDesc, 2, Y_2.a, page);
                        seen |= 4;
                    } else if (index == 3) {
                        perPage = (Integer) beginStructure.v(serialDesc, 3, Y_2.a, perPage);
                        seen |= 8;
                    } else if (index != 4) {
                        throw new B_2(index);
                    } else {
                        totalCount = (Integer) beginStructure.v(serialDesc, 4, Y_2.a, totalCount);
                        seen |= 16;
                    }
                }
            }
            beginStructure.d(serialDesc);
            // The seen mask, not the locals, decides which values the constructor keeps.
            return new MusicPager(seen, hasMore, nextPage, page, perPage, totalCount, (T0_2) null);
        }

        public final void serialize(p8.f_2 encoder, MusicPager value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            // writeSelf runs between opening the structure and the d call that closes it.
            d_2 beginStructure = encoder.b(serialDesc);
            MusicPager.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public MusicPager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, int defaults, k_2 defaultConstructorMarker) {
        // Example: defaults = 31 replaces every argument, giving MusicPager(false, null, null,
        // null, null) as MusicData uses; defaults = 6 (2 | 4) resets only nextPage and page.
        this((defaults & 1) != 0 ? false : hasMore, (defaults & 2) != 0 ? null : nextPage, (defaults & 4) != 0 ? null : page, (defaults & 8) != 0 ? null : perPage, (defaults & 16) != 0 ? null : totalCount);
    }

    public MusicPager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount) {
        // Assigns all five values as passed; any of the Integers may be null.
        this.hasMore = hasMore;
        this.nextPage = nextPage;
        this.page = page;
        this.perPage = perPage;
        this.totalCount = totalCount;
    }
}

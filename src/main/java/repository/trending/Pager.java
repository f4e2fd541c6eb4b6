/*
 * Describes paging state, made of a hasMore flag and four nullable Integers (nextPage, page,
 * perPage and totalCount), with value equality, a hash and a text form, and serializes it through
 * the nested Serializer. Decoding reads elements by index 0–4, marks each index it sees as bit
 * 1<<index, and passes the mask to a constructor that makes an absent hasMore false and absent
 * numbers null. write$Self$app_prodRelease writes a property only when it differs from those
 * defaults or output.e asks for it. Nothing here checks the numbers against each other: nextPage
 * need not follow page, hasMore need not agree with nextPage, and any int value, negative
 * included, is kept.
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
import q8.Y_2;

@m8.n_2
public final class Pager {

    /**
     * Null when the element was absent on decode or null was passed in; this class never turns
     * null into 0.
     */
    private final Integer nextPage;

    private final Integer page;

    private final Integer perPage;
    /**
     * A primitive, unlike the four counters, so it has no null state and a missing hasMore reads
     * as false.
     */
    private final boolean hasMore;

    private final Integer totalCount;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(D7.k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public Pager(int seenFields, boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, T0_2 serializationConstructorMarker) {
        // Bits follow descriptor order: 1 hasMore, 2 nextPage, 4 page, 8 perPage, 16 totalCount.
        // seenFields 20 (4 + 16), for example, keeps page and totalCount and sets the rest to
        // false or null.
        if ((seenFields & 1) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seenFields & 2) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = nextPage;
        }
        if ((seenFields & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seenFields & 8) == 0) {
            this.perPage = null;
        } else {
            this.perPage = perPage;
        }
        if ((seenFields & 16) == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = totalCount;
        }
    }

    // Properties still at their default value are written only when the format asks for defaults.
    public static final void write$Self$app_prodRelease(Pager self, d_2 output, f_2 serialDesc) {
        // hasMore is written when true and each Integer when non-null; a false flag or a null
        // number is left out unless output.e returns true for its index.
        if (output.e(serialDesc, 0) || self.hasMore) {
            output.r(serialDesc, 0, self.hasMore);
        }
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

    /**
     * The only getter declared; the four Integer fields are read back in this class only through
     * equals, hashCode, toString and the serializer.
     */
    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 and counting null as 0. For
        // example, hasMore true with all numbers null gives 1231*31 = 38161, then 1182991,
        // 36672721 and finally 1136854351; larger values wrap around silently in int arithmetic.
        int hasMoreHash = Boolean.hashCode(this.hasMore) * 31;
        Integer nextPage = this.nextPage;
        Integer page = this.page;
        Integer perPage = this.perPage;
        Integer totalCount = this.totalCount;
        int partialHash = hasMoreHash + (nextPage == null ? 0 : nextPage.hashCode());
        return (((((partialHash * 31) + (page == null ? 0 : page.hashCode())) * 31) + (perPage == null ? 0 : perPage.hashCode())) * 31) + (totalCount == null ? 0 : totalCount.hashCode());
    }

    @Override
    public String toString() {
        boolean hasMore = this.hasMore;
        Integer nextPage = this.nextPage;
        Integer page = this.page;
        Integer perPage = this.perPage;
        Integer totalCount = this.totalCount;
        return "Pager(hasMore=" + hasMore + ", nextPage=" + nextPage + ", page=" + page + ", perPage=" + perPage + ", totalCount=" + totalCount + ")";
    }

    public static final class Serializer implements N_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final f_2 descriptor;
        public static final int $stable = 8;

        static {
            // The order hasMore, nextPage, page, perPage, totalCount fixes indexes 0–4 used by c,
            // d, the write method and the seenFields bits.
            I0_2 serialDescriptor = new I0_2("repository.trending.Pager", INSTANCE, 5);
            serialDescriptor.q("hasMore", true);
            serialDescriptor.q("nextPage", true);
            serialDescriptor.q("page", true);
            serialDescriptor.q("perPage", true);
            serialDescriptor.q("totalCount", true);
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
            // Array order matches the descriptor: q8.i_2.a for hasMore, then four n8.a_2.u
            // wrappers around Y_2.a for the Integers.
            Y_2 intSerializer = Y_2.a;
            b_2 nextPageSerializer = n8.a_2.u(intSerializer);
            b_2 pageSerializer = n8.a_2.u(intSerializer);
            b_2 perPageSerializer = n8.a_2.u(intSerializer);
            return new b_2[]{q8.i_2.a, nextPageSerializer, pageSerializer, perPageSerializer, n8.a_2.u(intSerializer)};
        }

        @Override
        public final Pager d(p8.e_2 decoder) {
            Integer nextPage;
            Integer page;
            Integer perPage;
            Integer totalCount;
            int seenFields;
            boolean hasMore;
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 input = decoder.b(serialDesc);
            // When input.y() is true each index is read once in order and seenFields is 31 (all
            // five bits), so null numbers read here stay null and no default is applied.
            if (input.y()) {
                boolean hasMoreValue = input.z(serialDesc, 0);
                Y_2 intSerializer = Y_2.a;
                Integer nextPageValue = (Integer) input.v(serialDesc, 1, intSerializer, null);
                Integer pageValue = (Integer) input.v(serialDesc, 2, intSerializer, null);
                Integer perPageValue = (Integer) input.v(serialDesc, 3, intSerializer, null);
                Integer totalCountValue = (Integer) input.v(serialDesc, 4, intSerializer, null);
                nextPage = nextPageValue;
                hasMore = hasMoreValue;
                seenFields = 31;
                totalCount = totalCountValue;
                perPage = perPageValue;
                page = pageValue;
            } else {
                boolean reading = true;
                boolean hasMoreRead = false;
                Integer nextPageRead = null;
                Integer pageRead = null;
                Integer perPageRead = null;
                Integer totalCountRead = null;
                int seenFieldsRead = 0;
                // Otherwise indexes are read until input.D returns -1; indexes 2, 4, -1, for
                // example, give seenFields 20. Each Integer's previous value is passed back to
                // input.v.
                while (reading) {
                    int index = input.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        hasMoreRead = input.z(serialDesc, 0);
                        seenFieldsRead |= 1;
                    } else if (index == 1) {
                        nextPageRead = (Integer) input.v(serialDesc, 1, Y_2.a, nextPageRead);
                        seenFieldsRead |= 2;
                    } else if (index == 2) {
                        pageRead = (Integer) input.v(serialDesc, 2, Y_2.a, pageRead);
                        seenFieldsRead |= 4;
                    } else if (index == 3) {
                        perPageRead = (Integer) input.v(serialDesc, 3, Y_2.a, perPageRead);
                        seenFieldsRead |= 8;
                    } else {
                        // An index beyond 4 throws B_2 with that index, and the values read so far
                        // are dropped.
                        if (index != 4) {
                            throw new B_2(index);
                        }
                        totalCountRead = (Integer) input.v(serialDesc, 4, Y_2.a, totalCountRead);
                        seenFieldsRead |= 16;
                    }
                }
                nextPage = nextPageRead;
                page = pageRead;
                perPage = perPageRead;
                totalCount = totalCountRead;
                seenFields = seenFieldsRead;
                hasMore = hasMoreRead;
            }
            // Runs once after either branch and before the Pager is built.
            input.d(serialDesc);
            return new Pager(seenFields, hasMore, nextPage, page, perPage, totalCount, (T0_2) null);
        }

        public final void serialize(p8.f_2 encoder, Pager value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            d_2 output = encoder.b(serialDesc);
            Pager.write$Self$app_prodRelease(value, output, serialDesc);
            output.d(serialDesc);
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            // Unchecked cast; a value of another type throws ClassCastException.
            serialize(encoder, (Pager) value);
        }
    }

    /**
     * Stores the arguments without checks; any Integer may be null or negative.
     */
    public Pager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount) {
        this.hasMore = hasMore;
        this.nextPage = nextPage;
        this.page = page;
        this.perPage = perPage;
        this.totalCount = totalCount;
    }

    /**
     * defaultsMask shares seenFields' bit layout, but a set bit selects the default. Mask 6 (2 +
     * 4), for example, forces nextPage and page to null and keeps the other three arguments.
     */
    public Pager(boolean hasMore, Integer nextPage, Integer page, Integer perPage, Integer totalCount, int defaultsMask, D7.k_2 defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? false : hasMore, (defaultsMask & 2) != 0 ? null : nextPage, (defaultsMask & 4) != 0 ? null : page, (defaultsMask & 8) != 0 ? null : perPage, (defaultsMask & 16) != 0 ? null : totalCount);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares hasMore directly and the four Integers through t_2.b, stopping at the first
        // mismatch; null fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pager)) {
            return false;
        }
        Pager pager = (Pager) obj;
        if (this.hasMore != pager.hasMore) {
            return false;
        }
        if (!t_2.b(this.nextPage, pager.nextPage)) {
            return false;
        }
        if (!t_2.b(this.page, pager.page)) {
            return false;
        }
        if (!t_2.b(this.perPage, pager.perPage)) {
            return false;
        }
        if (!t_2.b(this.totalCount, pager.totalCount)) {
            return false;
        }
        return true;
    }
}

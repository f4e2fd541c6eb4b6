/*
 * Holds paging state: a hasMore flag, nextPage and page strings, and perPage and totalCount
 * integers. It converts this to and from a five-element serialized form. Decoding sets bit k of a
 * mask for each element k found, and the mask constructor gives absent elements their defaults,
 * false for hasMore and null for the rest. writeSelf leaves out values equal to those defaults
 * unless the encoder requires them. A separate defaulting constructor builds the all-default
 * instance that SearchData uses as its default pager.
 */
package app.model.search;

import D7.k_2;
import D7.t_2;

import m8.B_2;
import m8.n_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;
import q8.Y_2;
import q8.i_2;

@n_2
public final class SearchPager {
    public static final SearchPagerCompanion Companion = new SearchPagerCompanion(null);
    private final boolean hasMore;
    private final String nextPage;
    private final String page;
    private final Integer perPage;
    private final Integer totalCount;

    public static final class SearchPagerSerializer implements N_2 {
        public static final SearchPagerSerializer INSTANCE = new SearchPagerSerializer();
        private static final o8.f_2 descriptor;

        static {
            // The element order sets indices 0 to 4 for hasMore, nextPage, page, perPage and
            // totalCount, and decode, c() and writeSelf all assume those indices.
            I0_2 pluginDescriptor = new I0_2("model.search.SearchPager", INSTANCE, 5);
            pluginDescriptor.q("hasMore", true);
            pluginDescriptor.q("nextPage", true);
            pluginDescriptor.q("page", true);
            pluginDescriptor.q("perPage", true);
            pluginDescriptor.q("totalCount", true);
            descriptor = pluginDescriptor;
        }

        private SearchPagerSerializer() {
        }

        @Override
        public final o8.f_2 a() {
            return descriptor;
        }

        @Override
        public m8.b_2[] b() {
            return N_2.super.b();
        }

        @Override
        public final m8.b_2[] c() {
            // Index 0 uses the plain boolean serializer i_2.a. The four other fields use n8.a_2.u
            // around the string or int serializer, in descriptor order.
            Y0_2 stringSerializer = Y0_2.a;
            m8.b_2 nextPageSerializer = n8.a_2.u(stringSerializer);
            m8.b_2 pageSerializer = n8.a_2.u(stringSerializer);
            Y_2 intSerializer = Y_2.a;
            m8.b_2 perPageSerializer = n8.a_2.u(intSerializer);
            m8.b_2 totalCountSerializer = n8.a_2.u(intSerializer);
            return new m8.b_2[]{i_2.a, nextPageSerializer, pageSerializer, perPageSerializer, totalCountSerializer};
        }

        @Override
        public void e(p8.f_2 encoder, Object obj) {
            encode(encoder, (SearchPager) obj);
        }

        @Override
        public final SearchPager d(p8.e_2 decoder) {
            int i;
            boolean z;
            String str;
            String str2;
            Integer num;
            Integer num2;
            t_2.f(decoder, "decoder");
            o8.f_2 serialDescriptor = descriptor;
            p8.c_2 composite = decoder.b(serialDescriptor);
            int i2 = 0;
            // When y() is true every element is read in order, hasMore through z() and the rest
            // through v(), and the mask is 31, so nothing is defaulted.
            if (composite.y()) {
                z = composite.z(serialDescriptor, 0);
                Y0_2 stringSerializer = Y0_2.a;
                String str3 = (String) composite.v(serialDescriptor, 1, stringSerializer, null);
                String str4 = (String) composite.v(serialDescriptor, 2, stringSerializer, null);
                Integer num3 = (Integer) composite.v(serialDescriptor, 3, Y_2.a, null);
                i = 31;
                num2 = (Integer) composite.v(serialDescriptor, 4, Y_2.a, null);
                num = num3;
                str = str3;
                str2 = str4;
            } else {
                z = false;
                str = null;
                str2 = null;
                Integer num4 = null;
                num = null;
                boolean z2 = true;
                // Elements arrive in input order. Each known index stores its value, passing the
                // earlier one for that index, and sets its bit in i2; -1 ends the loop.
                while (z2) {
                    int index = composite.D(serialDescriptor);
                    if (index == -1) {
                        z2 = false;
                    } else if (index == 0) {
                        z = composite.z(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (index == 1) {
                        str = (String) composite.v(serialDescriptor, 1, Y0_2.a, str);
                        i2 |= 2;
                    } else if (index == 2) {
                        str2 = (String) composite.v(serialDescriptor, 2, Y0_2.a, str2);
                        i2 |= 4;
                    } else if (index == 3) {
                        num = (Integer) composite.v(serialDescriptor, 3, Y_2.a, num);
                        i2 |= 8;
                    } else if (index == 4) {
                        num4 = (Integer) composite.v(serialDescriptor, 4, Y_2.a, num4);
                        i2 |= 16;
                    } else {
                        // Any index outside 0 to 4 throws B_2 with that index.
                        throw new B_2(index);
                    }
                }
                num2 = num4;
                i = i2;
            }
            // The composite is ended before the instance is built, in both branches.
            composite.d(serialDescriptor);
            // For input with only hasMore and page present the mask is 5 (1 + 4), so nextPage,
            // perPage and totalCount stay null.
            return new SearchPager(i, z, str, str2, num, num2, null);
        }

        public final void encode(p8.f_2 encoder, SearchPager searchPager) {
            t_2.f(encoder, "encoder");
            t_2.f(searchPager, "value");
            o8.f_2 serialDescriptor = descriptor;
            p8.d_2 composite = encoder.b(serialDescriptor);
            SearchPager.writeSelf(searchPager, composite, serialDescriptor);
            composite.d(serialDescriptor);
        }
    }

    /**
     * Here a set bit in i means "use the default for this argument", which is the opposite of the
     * decoding constructor's mask. SearchData passes 31 with placeholder arguments to get hasMore
     * false and every other field null. The marker is unused.
     */
    public SearchPager(boolean _hasMore, String _nextPage, String _page, Integer _perPage, Integer _totalCount, int i, k_2 marker) {
        this((i & 1) != 0 ? false : _hasMore, (i & 2) != 0 ? null : _nextPage, (i & 4) != 0 ? null : _page, (i & 8) != 0 ? null : _perPage, (i & 16) != 0 ? null : _totalCount);
    }

    /**
     * A clear bit means the element was absent, so that field takes its default, false or null.
     * The marker parameter is unused.
     */
    public SearchPager(int i, boolean z, String str, String str2, Integer num, Integer num2, T0_2 marker) {
        if ((i & 1) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = z;
        }
        if ((i & 2) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = str;
        }
        if ((i & 4) == 0) {
            this.page = null;
        } else {
            this.page = str2;
        }
        if ((i & 8) == 0) {
            this.perPage = null;
        } else {
            this.perPage = num;
        }
        if ((i & 16) == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = num2;
        }
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getNextPage() {
        return this.nextPage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPager)) {
            return false;
        }
        SearchPager searchPager = (SearchPager)obj;
        if (this.hasMore != searchPager.hasMore) {
            return false;
        }
        if (!t_2.b(this.nextPage, searchPager.nextPage)) {
            return false;
        }
        if (!t_2.b(this.page, searchPager.page)) {
            return false;
        }
        if (!t_2.b(this.perPage, searchPager.perPage)) {
            return false;
        }
        if (!t_2.b(this.totalCount, searchPager.totalCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each null field then adds 0
        // before the next multiply by 31.
        int hash = Boolean.hashCode(this.hasMore) * 31;
        String str = this.nextPage;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.page;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.perPage;
        int hash4 = (hash3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.totalCount;
        return hash4 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchPager(hasMore=" + this.hasMore + ", nextPage=" + this.nextPage + ", page=" + this.page + ", perPage=" + this.perPage + ", totalCount=" + this.totalCount + ")";
    }

    /**
     * Stores every value exactly as given, with no checks; the defaulting constructor delegates
     * here after it resolves its mask.
     */
    public SearchPager(boolean z, String str, String str2, Integer num, Integer num2) {
        this.hasMore = z;
        this.nextPage = str;
        this.page = str2;
        this.perPage = num;
        this.totalCount = num2;
    }

    public static final class SearchPagerCompanion {
        public SearchPagerCompanion(k_2 marker) {
            this();
        }

        public final m8.b_2 serializer() {
            return SearchPagerSerializer.INSTANCE;
        }

        private SearchPagerCompanion() {
        }
    }

    public static final void writeSelf(SearchPager SearchPager, p8.d_2 output, o8.f_2 serialDescriptor) {
        // hasMore is written only when it is true, since false is its default, unless output.e
        // requires the element. Each nullable field below is likewise written only when it is
        // non-null.
        if (output.e(serialDescriptor, 0) || SearchPager.hasMore) {
            output.r(serialDescriptor, 0, SearchPager.hasMore);
        }
        if (output.e(serialDescriptor, 1) || SearchPager.nextPage != null) {
            output.p(serialDescriptor, 1, Y0_2.a, SearchPager.nextPage);
        }
        if (output.e(serialDescriptor, 2) || SearchPager.page != null) {
            output.p(serialDescriptor, 2, Y0_2.a, SearchPager.page);
        }
        if (output.e(serialDescriptor, 3) || SearchPager.perPage != null) {
            output.p(serialDescriptor, 3, Y_2.a, SearchPager.perPage);
        }
        if (output.e(serialDescriptor, 4) || SearchPager.totalCount != null) {
            output.p(serialDescriptor, 4, Y_2.a, SearchPager.totalCount);
        }
    }
}

/*
 * Holds a pager, a list of Subject items, a list of SearchCount entries, and an optional url and
 * referer, and converts them to and from a five-element serialized form. Decoding sets bit k of a
 * mask for each element k found, and the mask constructor fills each missing element with its
 * default: an all-default SearchPager, the list from v_2.o(), or null. writeSelf leaves out values
 * equal to those same defaults unless the encoder asks for them, so a round trip gives an equal
 * object.
 */
package app.model.search;

import D7.k_2;
import D7.t_2;

import java.util.List;

import m8.B_2;
import m8.n_2;
import m8.p_2;

import n7.m_2;
import n7.q_2;

import o7.v_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;

import model.Subject;

@n_2
public final class SearchData {
    public static final SearchDataCompanion Companion = new SearchDataCompanion(null);
    /**
     * Slots 1 and 2 give the list serializers from createItemsSerializer and
     * createCountsSerializer through getValue(). The other slots stay null because c() and the
     * decoder use fixed serializers for those indices.
     */
    private static final m_2[] childSerializers = {null, n7.n_2.b(q_2.PUBLICATION, () -> createItemsSerializer()), n7.n_2.b(q_2.PUBLICATION, () -> createCountsSerializer()), null, null};
    private final SearchPager pager;
    private final List items;
    private final List counts;
    private final String url;
    private final String referer;

    public static final class SearchDataSerializer implements N_2 {
        public static final SearchDataSerializer INSTANCE = new SearchDataSerializer();
        private static final o8.f_2 descriptor;

        static {
            // The element order here fixes indices 0 to 4 for pager, items, counts, url and
            // referer, and decode, c() and writeSelf all rely on those indices. Each element is
            // flagged true, which matches that each one has a default.
            I0_2 pluginDescriptor = new I0_2("model.search.SearchData", INSTANCE, 5);
            pluginDescriptor.q("pager", true);
            pluginDescriptor.q("items", true);
            pluginDescriptor.q("counts", true);
            pluginDescriptor.q("url", true);
            pluginDescriptor.q("referer", true);
            descriptor = pluginDescriptor;
        }

        private SearchDataSerializer() {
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
            // Serializers must come in descriptor order, and the two list serializers come from
            // the shared childSerializers holders.
            m_2[] lazyArr = SearchData.childSerializers;
            return new m8.b_2[]{SearchPager.SearchPagerSerializer.INSTANCE, (m8.b_2) lazyArr[1].getValue(), (m8.b_2) lazyArr[2].getValue(), n8.a_2.u(Y0_2.a), n8.a_2.u(Y0_2.a)};
        }

        @Override
        public final SearchData d(p8.e_2 decoder) {
            SearchPager searchPager;
            int i;
            List list;
            List list2;
            String str;
            String str2;
            t_2.f(decoder, "decoder");
            o8.f_2 serialDescriptor = descriptor;
            p8.c_2 composite = decoder.b(serialDescriptor);
            m_2[] lazyArr = SearchData.childSerializers;
            String str3 = null;
            // When y() is true the elements are read straight through in index order with no index
            // lookups, so all five count as present and the mask is 31 (binary 11111).
            if (composite.y()) {
                searchPager = (SearchPager) composite.x(serialDescriptor, 0, SearchPager.SearchPagerSerializer.INSTANCE, null);
                List list3 = (List) composite.x(serialDescriptor, 1, (m8.a_2) lazyArr[1].getValue(), null);
                List list4 = (List) composite.x(serialDescriptor, 2, (m8.a_2) lazyArr[2].getValue(), null);
                String str4 = (String) composite.v(serialDescriptor, 3, Y0_2.a, null);
                str2 = (String) composite.v(serialDescriptor, 4, Y0_2.a, null);
                list2 = list4;
                list = list3;
                str = str4;
                i = 31;
            } else {
                List list5 = null;
                List list6 = null;
                SearchPager searchPager2 = null;
                String str5 = null;
                boolean z = true;
                int i2 = 0;
                while (z) {
                    // D() gives the next element index in the order the input holds them, or -1 at
                    // the end. Each branch passes the value read so far for that index and sets
                    // that element's bit in i2.
                    int index = composite.D(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        searchPager2 = (SearchPager) composite.x(serialDescriptor, 0, SearchPager.SearchPagerSerializer.INSTANCE, searchPager2);
                        i2 |= 1;
                    } else if (index == 1) {
                        list6 = (List) composite.x(serialDescriptor, 1, (m8.a_2) lazyArr[1].getValue(), list6);
                        i2 |= 2;
                    } else if (index == 2) {
                        list5 = (List) composite.x(serialDescriptor, 2, (m8.a_2) lazyArr[2].getValue(), list5);
                        i2 |= 4;
                    } else if (index == 3) {
                        str5 = (String) composite.v(serialDescriptor, 3, Y0_2.a, str5);
                        i2 |= 8;
                    } else if (index == 4) {
                        str3 = (String) composite.v(serialDescriptor, 4, Y0_2.a, str3);
                        i2 |= 16;
                    } else {
                        // An index outside 0 to 4 throws B_2 with that index.
                        throw new B_2(index);
                    }
                }
                searchPager = searchPager2;
                str = str5;
                list2 = list5;
                i = i2;
                list = list6;
                str2 = str3;
            }
            // The composite is ended with d() after the last element, in both branches.
            composite.d(serialDescriptor);
            // For input with only items present the mask is 2. The constructor then gives the
            // default pager, the v_2.o() list for counts, and null url and referer.
            return new SearchData(i, searchPager, list, list2, str, str2, null);
        }

        @Override
        public void e(p8.f_2 encoder, Object obj) {
            encode(encoder, (SearchData) obj);
        }

        public final void encode(p8.f_2 encoder, SearchData searchData) {
            t_2.f(encoder, "encoder");
            t_2.f(searchData, "value");
            o8.f_2 serialDescriptor = descriptor;
            p8.d_2 composite = encoder.b(serialDescriptor);
            SearchData.writeSelf(searchData, composite, serialDescriptor);
            composite.d(serialDescriptor);
        }
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of i tell whether pager, items, counts, url and referer were present,
     * and a clear bit picks the default instead of the argument. The marker parameter is unused.
     */
    public SearchData(int i, SearchPager searchPager, List list, List list2, String str, String str2, T0_2 marker) {
        List list3;
        if ((i & 1) == 0) {
            // Mask 31 in SearchPager's defaulting constructor replaces all five arguments, which
            // gives hasMore false and every other field null.
            this.pager = new SearchPager(false, null, null, null, null, 31, null);
        } else {
            this.pager = searchPager;
        }
        if ((i & 2) == 0) {
            list3 = v_2.o();
            this.items = list3;
        } else {
            this.items = list;
        }
        if ((i & 4) == 0) {
            list3 = v_2.o();
            this.counts = list3;
        } else {
            this.counts = list2;
        }
        if ((i & 8) == 0) {
            this.url = null;
        } else {
            this.url = str;
        }
        if ((i & 16) == 0) {
            this.referer = null;
        } else {
            this.referer = str2;
        }
    }

    /**
     * Builds a list serializer whose elements use Subject's serializer; createCountsSerializer
     * does the same with SearchCount.
     */
    private static final m8.b_2 createItemsSerializer() {
        return new q8.f_2(Subject.SubjectSerializer.INSTANCE);
    }

    private static final m8.b_2 createCountsSerializer() {
        return new q8.f_2(SearchCount.SearchCountSerializer.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchData)) {
            return false;
        }
        SearchData searchData = (SearchData)obj;
        if (!t_2.b(this.pager, searchData.pager)) {
            return false;
        }
        if (!t_2.b(this.items, searchData.items)) {
            return false;
        }
        if (!t_2.b(this.counts, searchData.counts)) {
            return false;
        }
        if (!t_2.b(this.url, searchData.url)) {
            return false;
        }
        if (!t_2.b(this.referer, searchData.referer)) {
            return false;
        }
        return true;
    }

    public final List<Subject> getItems() {
        return this.items;
    }

    public final SearchPager getPager() {
        return this.pager;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. A null url or referer adds
        // 0, while pager, items and counts are hashed directly.
        int hash = ((this.pager.hashCode() * 31 + this.items.hashCode()) * 31 + this.counts.hashCode()) * 31;
        String str = this.url;
        int hashWithUrl = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.referer;
        return hashWithUrl + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchData(pager=" + this.pager + ", items=" + this.items + ", counts=" + this.counts + ", url=" + this.url + ", referer=" + this.referer + ")";
    }

    public static final class SearchDataCompanion {
        public SearchDataCompanion(k_2 marker) {
            this();
        }

        public final m8.b_2 serializer() {
            return SearchDataSerializer.INSTANCE;
        }

        private SearchDataCompanion() {
        }
    }

    /**
     * Each element is written when output.e(descriptor, index) is true or when its value differs
     * from the default the mask constructor would fill in. For example, an instance with a default
     * pager, both lists equal to v_2.o() and only url set writes just element 3.
     */
    public static final void writeSelf(SearchData SearchData, p8.d_2 output, o8.f_2 serialDescriptor) {
        m_2[] lazyArr = childSerializers;
        // The pager is compared by equals against a fresh all-default SearchPager, the same value
        // the mask constructor uses.
        if (output.e(serialDescriptor, 0) || !t_2.b(SearchData.pager, new SearchPager(false, (String)null, (String)null, (Integer)null, (Integer)null, 31, (k_2)null))) {
            output.D(serialDescriptor, 0, SearchPager.SearchPagerSerializer.INSTANCE, SearchData.pager);
        }
        if (output.e(serialDescriptor, 1) || !t_2.b(SearchData.items, v_2.o())) {
            output.D(serialDescriptor, 1, (p_2)lazyArr[1].getValue(), SearchData.items);
        }
        if (output.e(serialDescriptor, 2) || !t_2.b(SearchData.counts, v_2.o())) {
            output.D(serialDescriptor, 2, (p_2)lazyArr[2].getValue(), SearchData.counts);
        }
        // Null is the default for url and referer, so only non-null values are written unless
        // output.e forces them.
        if (output.e(serialDescriptor, 3) || SearchData.url != null) {
            output.p(serialDescriptor, 3, Y0_2.a, SearchData.url);
        }
        if (output.e(serialDescriptor, 4) || SearchData.referer != null) {
            output.p(serialDescriptor, 4, Y0_2.a, SearchData.referer);
        }
    }
}

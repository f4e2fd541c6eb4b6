/*
 * Describes a search query: a required keyword plus perPage, page and subjectType integers, and
 * converts it to and from a four-element serialized form. Decoded elements set bits in a mask, and
 * the mask constructor reads that mask to choose between the input value and a default. The three
 * ints fall back to 15, 1 and 0, and writeSelf leaves them out when they hold those values.
 */
package app.model.search;

import D7.k_2;
import D7.t_2;

import m8.B_2;
import m8.n_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;
import q8.Y_2;

@n_2
public final class SearchRequest {
    public static final SearchRequestCompanion Companion = new SearchRequestCompanion(null);
    private final String keyword;
    private final int page;
    private final int perPage;
    private final int subjectType;

    public static final class SearchRequestSerializer implements N_2 {
        public static final SearchRequestSerializer INSTANCE = new SearchRequestSerializer();
        private static final o8.f_2 descriptor;

        static {
            // Only keyword is flagged false; the other three are flagged true. Element order is
            // keyword, perPage, page, subjectType, which differs from the field declaration order,
            // and the indices follow this list.
            I0_2 pluginDescriptor = new I0_2("model.search.SearchRequest", INSTANCE, 4);
            pluginDescriptor.q("keyword", false);
            pluginDescriptor.q("perPage", true);
            pluginDescriptor.q("page", true);
            pluginDescriptor.q("subjectType", true);
            descriptor = pluginDescriptor;
        }

        private SearchRequestSerializer() {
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
            // The string serializer is for keyword and the int serializer is shared by the three
            // ints, in descriptor order.
            m8.b_2[] serializers = new m8.b_2[4];
            serializers[0] = Y0_2.a;
            Y_2 intSerializer = Y_2.a;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            return serializers;
        }

        @Override
        public void e(p8.f_2 encoder, Object obj) {
            encode(encoder, (SearchRequest) obj);
        }

        @Override
        public final SearchRequest d(p8.e_2 decoder) {
            String keyword;
            int i;
            int i2;
            int i3;
            int i4;
            t_2.f(decoder, "decoder");
            o8.f_2 serialDescriptor = descriptor;
            p8.c_2 composite = decoder.b(serialDescriptor);
            // When y() is true all four elements are read in order with l() and e(), and the mask
            // is 15 (binary 1111).
            if (composite.y()) {
                String decodedKeyword = composite.l(serialDescriptor, 0);
                int decodedPerPage = composite.e(serialDescriptor, 1);
                int decodedPage = composite.e(serialDescriptor, 2);
                i = 15;
                i3 = decodedPerPage;
                keyword = decodedKeyword;
                i2 = decodedPage;
                i4 = composite.e(serialDescriptor, 3);
            } else {
                keyword = null;
                int i5 = 0;
                i = 0;
                boolean z2 = true;
                int subjectTypeValue = 0;
                int perPageValue = 0;
                // Each index read sets its bit: 1 for keyword, 2 for perPage, 4 for page and 8 for
                // subjectType. -1 stops the loop.
                while (z2) {
                    int index = composite.D(serialDescriptor);
                    if (index == -1) {
                        z2 = false;
                    } else if (index == 0) {
                        keyword = composite.l(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        perPageValue = composite.e(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        i5 = composite.e(serialDescriptor, 2);
                        i |= 4;
                    } else if (index == 3) {
                        subjectTypeValue = composite.e(serialDescriptor, 3);
                        i |= 8;
                    } else {
                        throw new B_2(index);
                    }
                }
                i2 = i5;
                i3 = perPageValue;
                i4 = subjectTypeValue;
            }
            composite.d(serialDescriptor);
            // perPage is passed before page, which matches the mask constructor's parameter order.
            // For input with only keyword present, mask 1 gives perPage 15, page 1 and subjectType
            // 0.
            return new SearchRequest(i, keyword, i3, i2, i4, null);
        }

        public final void encode(p8.f_2 encoder, SearchRequest searchRequest) {
            t_2.f(encoder, "encoder");
            t_2.f(searchRequest, "value");
            o8.f_2 serialDescriptor = descriptor;
            p8.d_2 composite = encoder.b(serialDescriptor);
            SearchRequest.writeSelf(searchRequest, composite, serialDescriptor);
            composite.d(serialDescriptor);
        }
    }

    /**
     * The parameters after keyword are perPage, page and subjectType, in that order.
     */
    public SearchRequest(String keyword, int i, int i2, int i3) {
        t_2.f(keyword, "keyword");
        this.keyword = keyword;
        this.perPage = i;
        this.page = i2;
        this.subjectType = i3;
    }

    public static final class SearchRequestCompanion {
        public SearchRequestCompanion(k_2 marker) {
            this();
        }

        public final m8.b_2 serializer() {
            return SearchRequestSerializer.INSTANCE;
        }

        private SearchRequestCompanion() {
        }
    }

    public SearchRequest(int i, String str, int i2, int i3, int i4, T0_2 marker) {
        // Bit 1 marks keyword as present. Without it, the mask, the required mask 1 and the
        // descriptor are passed to E0_2.a.
        if (1 != (i & 1)) {
            E0_2.a(i, 1, SearchRequestSerializer.INSTANCE.a());
        }
        this.keyword = str;
        // Clear bits fall back to perPage 15, page 1 and subjectType 0, the same values writeSelf
        // treats as defaults.
        if ((i & 2) == 0) {
            this.perPage = 15;
        } else {
            this.perPage = i2;
        }
        if ((i & 4) == 0) {
            this.page = 1;
        } else {
            this.page = i3;
        }
        if ((i & 8) == 0) {
            this.subjectType = 0;
        } else {
            this.subjectType = i4;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return false;
        }
        SearchRequest searchRequest = (SearchRequest)obj;
        if (!t_2.b(this.keyword, searchRequest.keyword)) {
            return false;
        }
        if (this.perPage != searchRequest.perPage) {
            return false;
        }
        if (this.page != searchRequest.page) {
            return false;
        }
        if (this.subjectType != searchRequest.subjectType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is the usual 31-multiplier combination
        // starting from keyword's hash.
        return (((((this.keyword.hashCode() * 31) + Integer.hashCode(this.perPage)) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.subjectType);
    }

    @Override
    public String toString() {
        return "SearchRequest(keyword=" + this.keyword + ", perPage=" + this.perPage + ", page=" + this.page + ", subjectType=" + this.subjectType + ")";
    }

    public static final void writeSelf(SearchRequest SearchRequest, p8.d_2 output, o8.f_2 serialDescriptor) {
        // keyword is written on every call because it has no default.
        output.w(serialDescriptor, 0, SearchRequest.keyword);
        // Each int is written only when it differs from its default or output.e requires the
        // element. For example, perPage 20, page 1 and subjectType 0 write only keyword and
        // perPage.
        if (output.e(serialDescriptor, 1) || SearchRequest.perPage != 15) {
            output.t(serialDescriptor, 1, SearchRequest.perPage);
        }
        if (output.e(serialDescriptor, 2) || SearchRequest.page != 1) {
            output.t(serialDescriptor, 2, SearchRequest.page);
        }
        if (output.e(serialDescriptor, 3) || SearchRequest.subjectType != 0) {
            output.t(serialDescriptor, 3, SearchRequest.subjectType);
        }
    }
}

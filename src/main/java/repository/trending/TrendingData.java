/*
 * Holds two Subject lists and a Pager, with a nested Serializer that decodes and encodes them.
 * Serializer.d records which of the three fields it read in the bits of seen. The marker
 * constructor then fills each missing field with a default: v_2.o() for the lists and a Pager
 * built with mask 31. writeSelf mirrors those defaults and writes a field only when it differs
 * from its default or the output asks for it. c, d and writeSelf all take the list serializers
 * from the shared childSerializers array at slots 0 and 1.
 */
package repository.trending;

import D7.t_2;

import java.util.List;

import m8.B_2;
import m8.p_2;

import n7.m_2;
import n7.q_2;

import o7.v_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;

import model.Subject;

@m8.n_2
public final class TrendingData {
    private final Pager pager;
    public static final int stableVersion = 8;
    // Lazily created list serializers for subjectList and items; pager has no entry.
    private static final m_2[] childSerializers = new m_2[]{
            n7.n_2.b(q_2.PUBLICATION, () -> new q8.f_2(Subject.SubjectSerializer.INSTANCE)),
            n7.n_2.b(q_2.PUBLICATION, () -> new q8.f_2(Subject.SubjectSerializer.INSTANCE)),
            null};
    private final List<Subject> items;
    private final List<Subject> subjectList;
    public static final Companion Companion = new Companion();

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
            // The indices are subjectList 0, items 1 and pager 2, matching the seen bits 1, 2 and
            // 4. Every element is flagged true, and each one gets a default in the marker
            // constructor.
            I0_2 generatedDescriptor = new I0_2("repository.trending.TrendingData", INSTANCE, 3);
            generatedDescriptor.q("subjectList", true);
            generatedDescriptor.q("items", true);
            generatedDescriptor.q("pager", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final o8.f_2 a() {
            return descriptor;
        }

        @Override
        public final m8.b_2[] c() {
            m_2[] serializers = TrendingData.getChildSerializers();
            // pager uses Pager.Serializer directly, which is why its childSerializers
            // slot is null.
            return new m8.b_2[]{(m8.b_2) serializers[0].getValue(), (m8.b_2) serializers[1].getValue(), Pager.Serializer.INSTANCE};
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (TrendingData) value);
        }

        public final void serialize(p8.f_2 encoder, TrendingData value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            o8.f_2 desc = descriptor;
            p8.d_2 output = encoder.b(desc);
            TrendingData.writeSelf(value, output, desc);
            output.d(desc);
        }

        @Override
        public final TrendingData d(p8.e_2 decoder) {
            t_2.f(decoder, "decoder");
            o8.f_2 desc = descriptor;
            p8.c_2 input = decoder.b(desc);
            m_2[] serializers = TrendingData.getChildSerializers();
            List subjectList = null;
            List items;
            Pager pager;
            int seen;
            // In this sequential branch all three elements are read in order and seen is 7, so no
            // default is used.
            if (input.y()) {
                subjectList = (List) input.x(desc, 0, (m8.a_2) serializers[0].getValue(), null);
                items = (List) input.x(desc, 1, (m8.a_2) serializers[1].getValue(), null);
                pager = (Pager) input.x(desc, 2, Pager.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                items = null;
                pager = null;
                while (reading) {
                    // The loop reads indices until -1, and each index sets its bit in seen. The
                    // value read earlier for that index is passed back to input.x, and an unknown
                    // index throws B_2.
                    int index = input.D(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        subjectList = (List) input.x(desc, 0, (m8.a_2) serializers[0].getValue(), subjectList);
                        seen |= 1;
                    } else if (index == 1) {
                        items = (List) input.x(desc, 1, (m8.a_2) serializers[1].getValue(), items);
                        seen |= 2;
                    } else if (index == 2) {
                        pager = (Pager) input.x(desc, 2, Pager.Serializer.INSTANCE, pager);
                        seen |= 4;
                    } else {
                        throw new B_2(index);
                    }
                }
            }
            input.d(desc);
            // For example, seen 5 means subjectList and pager were read, so items becomes v_2.o().
            return new TrendingData(seen, subjectList, items, pager, null);
        }
    }

    // Used by the deserializer: each bit of seen marks a field read from the input, the rest get defaults.
    public TrendingData(int seen, List subjectList, List items, Pager pager, T0_2 marker) {
        if ((seen & 1) == 0) {
            subjectList = v_2.o();
        }
        this.subjectList = subjectList;
        if ((seen & 2) == 0) {
            this.items = v_2.o();
        } else {
            this.items = items;
        }
        if ((seen & 4) == 0) {
            // A missing pager becomes Pager built with mask 31. writeSelf compares with
            // an identically built instance, so any change here must be made there too.
            this.pager = new Pager(false, null, null, null, null, 31, null);
        } else {
            this.pager = pager;
        }
    }

    /**
     * Returns the shared array itself. Callers use only slots 0 and 1, because slot 2 is null.
     */
    public static final m_2[] getChildSerializers() {
        return childSerializers;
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

    public static final void writeSelf(TrendingData self, p8.d_2 output, o8.f_2 serialDesc) {
        m_2[] serializers = childSerializers;
        // Skipping a field that equals its default loses nothing on a round trip, because the
        // marker constructor restores that same default when the field is absent.
        boolean shouldEncodeElementDefault = output.e(serialDesc, 0);
        // Each field is written only when the output wants defaults or the value differs from its
        // default. This relies on the lists' and Pager' equals.
        if (shouldEncodeElementDefault || !t_2.b(self.subjectList, v_2.o())) {
            output.D(serialDesc, 0, (p_2) serializers[0].getValue(), (Object) self.subjectList);
        }
        boolean shouldEncodeElementDefault2 = output.e(serialDesc, 1);
        if (shouldEncodeElementDefault2 || !t_2.b(self.items, v_2.o())) {
            output.D(serialDesc, 1, (p_2) serializers[1].getValue(), (Object) self.items);
        }
        boolean shouldEncodeElementDefault3 = output.e(serialDesc, 2);
        // A fresh default Pager is built on every call, just for this comparison.
        if (shouldEncodeElementDefault3 || !t_2.b(self.pager, new Pager(false, null, null, null, null, 31, null))) {
            output.D(serialDesc, 2, Pager.Serializer.INSTANCE, self.pager);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendingData)) {
            return false;
        }
        TrendingData that = (TrendingData) other;
        // equals compares the same three fields that hashCode combines, so equal instances share a
        // hash.
        if (!t_2.b(this.subjectList, that.subjectList)) {
            return false;
        }
        if (!t_2.b(this.items, that.items)) {
            return false;
        }
        return t_2.b(this.pager, that.pager);
    }

    public final Pager getPager() {
        return this.pager;
    }

    public final List<Subject> getItems() {
        return this.items;
    }

    /**
     * Returns items when it has at least one entry, otherwise subjectList. For example, empty
     * items with two subjects in subjectList returns those two, while items holding one subject
     * wins even over a longer subjectList. The field list itself is returned.
     */
    public final List<Subject> getDisplayList() {
        return !this.items.isEmpty() ? this.items : this.subjectList;
    }

    public int hashCode() {
        // Calls hashCode on each field directly, so it relies on all three being non-null. The
        // marker constructor ensures this for any missing field.
        int result = ((this.subjectList.hashCode() * 31) + this.items.hashCode()) * 31;
        return result + this.pager.hashCode();
    }

    public String toString() {
        List<Subject> subjectList = this.subjectList;
        List<Subject> items = this.items;
        Pager pager = this.pager;
        return "TrendingData(subjectList=" + subjectList + ", items=" + items + ", pager=" + pager + ")";
    }
}

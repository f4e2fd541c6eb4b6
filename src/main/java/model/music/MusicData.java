/*
 * Holds one page of music results: a list of Subject items and a MusicPager describing paging. Its
 * Serializer writes these at indices 0 and 1 and reads them back into a bit mask for the
 * deserialization constructor. That constructor substitutes v_2.o() for missing items and an
 * all-default MusicPager for a missing pager. writeSelf leaves out a field whose value matches
 * that same default unless output.e returns true for it, so a field omitted on writing comes back
 * as the same default on reading. The items serializer is reached through the lazySerializers
 * array rather than a direct field.
 */
package model.music;

import D7.k_2;
import D7.t_2;

import java.util.List;

import m8.B_2;
import m8.b_2;
import m8.n_2;
import m8.p_2;

import n7.m_2;
import n7.q_2;

import o7.v_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import model.Subject;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;

@n_2
public final class MusicData {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * Slot 0 holds an m_2 whose getValue() supplies the items serializer made by
     * createItemSerializer. Slot 1 is null because the pager is handled with
     * MusicPager.Serializer.INSTANCE directly in writeSelf, c and d. The slots line up with the
     * descriptor indices.
     */
    private static final m_2[] lazySerializers = new m_2[]{n7.n_2.b(q_2.PUBLICATION, () -> createItemSerializer()), null};
    private final List<Subject> items;
    private final MusicPager pager;

    // Deserialization constructor; each bit of seen marks a field present in the input.
    public MusicData(int seen, List items, MusicPager pager, T0_2 serializationConstructorMarker) {

        // Bit 1 is items and bit 2 is pager. Example: input with only a pager gives seen = 2, so
        // items becomes v_2.o().
        if ((seen & 1) == 0) {
            this.items = v_2.o();
        } else {
            this.items = items;
        }

        if ((seen & 2) == 0) {
            // The argument 31 sets all five default bits of MusicPager's defaults constructor,
            // producing hasMore false and every Integer field null.
            this.pager = new MusicPager(false, null, null, null, null, 31, null);
        } else {
            this.pager = pager;
        }
    }

    private static final b_2 createItemSerializer() {
        // Wraps the Subject serializer in q8.f_2 to form the serializer used for the items field.
        return new q8.f_2(Subject.SubjectSerializer.INSTANCE);
    }

    public static final m_2[] getLazySerializers() {
        return lazySerializers;
    }


    public static final void writeSelf(MusicData self, d_2 output, f_2 serialDesc) {
        m_2[] lazyArr = lazySerializers;
        // Items are skipped only when output.e is false and t_2.b finds them equal to v_2.o(), the
        // same value the constructor restores when the field is absent.
        if (output.e(serialDesc, 0) || !t_2.b(self.items, v_2.o())) {
            output.D(serialDesc, 0, (p_2) lazyArr[0].getValue(), self.items);
        }
        // A new all-default MusicPager is built on every call for this comparison. It must use the
        // same arguments as the one in the deserialization constructor, or an omitted pager would
        // decode to a different value than the one written.
        if (output.e(serialDesc, 1) || !t_2.b(self.pager, new MusicPager(false, null, null, null, null, 31, null))) {
            output.D(serialDesc, 1, MusicPager.Serializer.INSTANCE, self.pager);
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final MusicPager getPager() {
        return this.pager;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicData)) {
            return false;
        }

        MusicData musicData = (MusicData) other;
        if (!t_2.b(this.items, musicData.items)) {
            return false;
        }
        return t_2.b(this.pager, musicData.pager);
    }

    public int hashCode() {
        return (this.items.hashCode() * 31) + this.pager.hashCode();
    }

    public String toString() {
        List list = this.items;
        MusicPager musicPager = this.pager;
        return "MusicData(items=" + list + ", pager=" + musicPager + ")";
    }

    public static final class Companion {

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return MusicData.Serializer.INSTANCE;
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
            I0_2 serialDescriptor = new I0_2("model.music.MusicData", INSTANCE, 2);
            serialDescriptor.q("items", true);
            serialDescriptor.q("pager", true);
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
            // Index 0 uses the serializer from lazySerializers[0] and index 1 uses MusicPager's;
            // the order must match the descriptor.
            return new b_2[]{(b_2) MusicData.getLazySerializers()[0].getValue(), MusicPager.Serializer.INSTANCE};
        }

        // Untyped entry point for serialization.
        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (MusicData) value);
        }

        // Decodes either all fields in order or field by field until the end index.
        @Override
        public final MusicData d(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 beginStructure = decoder.b(serialDesc);
            // Fetched once so that both decoding branches use the same items serializer.
            m_2[] serializers = MusicData.getLazySerializers();
            int seen = 0;
            List items = null;
            MusicPager pager = null;
            // When y() is true, both fields are read in order and seen becomes 3 (1 | 2).
            if (beginStructure.y()) {
                items = (List) beginStructure.x(serialDesc, 0, (m8.a_2) serializers[0].getValue(), null);
                pager = (MusicPager) beginStructure.x(serialDesc, 1, MusicPager.Serializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, 0 and 1 store their field and set bits 1 and 2, and any
                    // other index throws B_2. Fields here are read with x, not the v that
                    // InnerMusicData uses.
                    int index = beginStructure.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        items = (List) beginStructure.x(serialDesc, 0, (m8.a_2) serializers[0].getValue(), items);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new B_2(index);
                    } else {
                        pager = (MusicPager) beginStructure.x(serialDesc, 1, MusicPager.Serializer.INSTANCE, pager);
                        seen |= 2;
                    }
                }
            }
            beginStructure.d(serialDesc);
            // Missing fields get their defaults in the constructor, not here, so items and pager
            // may still hold their initial null at this point.
            return new MusicData(seen, items, pager, null);
        }

        public final void serialize(p8.f_2 encoder, MusicData value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            // writeSelf runs between opening the structure and the d call that closes it.
            d_2 beginStructure = encoder.b(serialDesc);
            MusicData.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }
}

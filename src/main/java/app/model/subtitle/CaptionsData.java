/*
 * Wraps the list of captions found in subtitle JSON, with a generated serializer. The list
 * serializer is built lazily once, stored in a shared array, and used by both writeSelf and
 * CaptionsDataSerializer. Decoding marks the single field in a mask, and the constructor reports
 * it as missing when the bit is absent.
 */
package app.model.subtitle;

import D7.k_2;
import D7.t_2;

import java.util.List;

import m8.B_2;
import m8.n_2;
import m8.p_2;

import n7.m_2;
import n7.q_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;

@n_2
public final class CaptionsData {
    public static final CaptionsDataCompanion Companion = new CaptionsDataCompanion(null);
    public static final int stableBits = 8;
    /**
     * Holds lazily created serializers by field index; index 0 is the captions list serializer.
     */
    private static final m_2[] serializers;
    private final List captions;

    /**
     * Bit 1 of seen1 records that captions was decoded; any mask without it is passed to E0_2.a
     * with the descriptor.
     */
    public CaptionsData(int seen1, List list, T0_2 serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            E0_2.a(seen1, 1, CaptionsDataSerializer.INSTANCE.a());
        }
        this.captions = list;
    }

    /**
     * This builds the list serializer whose element serializer is CaptionSerializer, so each entry
     * is decoded as a Caption.
     */
    private static final m8.b_2 captionsSerializer() {
        return new q8.f_2(Caption.CaptionSerializer.INSTANCE);
    }

    public static final m_2[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(CaptionsData self, p8.d_2 output, o8.f_2 serialDesc) {
        // Field 0 is written with the same lazily created list serializer that decoding uses.
        output.D(serialDesc, 0, (p_2) serializers[0].getValue(), self.captions);
    }

    public final List<Caption> getCaptions() {
        return this.captions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionsData)) {
            return false;
        }
        CaptionsData captionsData = (CaptionsData) other;
        // Equality and hashing depend only on the captions list.
        return t_2.b(this.captions, captionsData.captions);
    }

    @Override
    public int hashCode() {
        return this.captions.hashCode();
    }

    @Override
    public String toString() {
        return "CaptionsData(captions=" + this.captions + ")";
    }

    static {
        // n7.n_2.b with PUBLICATION and a lambda defers building the list serializer until
        // getValue is first called.
        serializers = new m_2[]{n7.n_2.b(q_2.PUBLICATION, () -> captionsSerializer())};
    }

    public static final class CaptionsDataSerializer
    implements N_2 {
        private static final o8.f_2 descriptor;
        public static final int stableBits = 8;
        public static final CaptionsDataSerializer INSTANCE;

        /**
         * On the sequential path y() reads index 0 once and keeps seen at 1. Otherwise seen is
         * reset to 0 and D is looped until -1, setting bit 1 when captions arrives.
         */
        @Override
        public final CaptionsData d(p8.e_2 decoder) {
            t_2.f(decoder, "decoder");
            o8.f_2 $this$deserialize$iv = descriptor;
            p8.c_2 composite$iv = decoder.b($this$deserialize$iv);
            m_2[] lazyArray = CaptionsData.getSerializers();
            List list = null;
            int seen = 1;
            if (composite$iv.y()) {
                list = (List) composite$iv.x($this$deserialize$iv, 0, (m8.a_2) lazyArray[0].getValue(), null);
            } else {
                boolean done$iv = false;
                seen = 0;
                while (!done$iv) {
                    int index$iv = composite$iv.D($this$deserialize$iv);
                    switch (index$iv) {
                        case -1: {
                            done$iv = true;
                            continue;
                        }
                        case 0: {
                            // The previously read list is passed as the old value, so a repeated
                            // captions key is decoded with the earlier result available to x.
                            list = (List) composite$iv.x($this$deserialize$iv, 0, (m8.a_2) lazyArray[0].getValue(), list);
                            seen |= 1;
                            continue;
                        }
                    }
                    // Any index other than 0 or -1 aborts decoding with B_2.
                    throw new B_2(index$iv);
                }
            }
            // The reader is ended before the constructor checks that captions was present.
            composite$iv.d($this$deserialize$iv);
            return new CaptionsData(seen, list, null);
        }

        /**
         * Opens a structure for the descriptor, delegates the field to writeSelf, then ends it.
         */
        public final void write(p8.f_2 encoder, CaptionsData value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            o8.f_2 serialDesc$iv = descriptor;
            p8.d_2 output$iv = encoder.b(serialDesc$iv);
            CaptionsData.writeSelf(value, output$iv, serialDesc$iv);
            output$iv.d(serialDesc$iv);
        }

        @Override
        public final m8.b_2[] c() {
            return new m8.b_2[]{(m8.b_2) CaptionsData.getSerializers()[0].getValue()};
        }

        @Override
        public final o8.f_2 a() {
            return descriptor;
        }

        static {
            CaptionsDataSerializer captionsDataSerializer;
            INSTANCE = captionsDataSerializer = new CaptionsDataSerializer();
            I0_2 pluginGeneratedSerialDescriptor = new I0_2("model.subtitle.CaptionsData", captionsDataSerializer, 1);
            pluginGeneratedSerialDescriptor.q("captions", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private CaptionsDataSerializer() {
        }

        @Override
        public m8.b_2[] b() {
            return N_2.super.b();
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            this.write(encoder, (CaptionsData) value);
        }
    }

    /**
     * Gives access to the single CaptionsDataSerializer instance.
     */
    public static final class CaptionsDataCompanion {
        public final m8.b_2 serializer() {
            return CaptionsDataSerializer.INSTANCE;
        }

        private CaptionsDataCompanion() {
        }

        public CaptionsDataCompanion(k_2 $constructor_marker) {
            this();
        }
    }
}

/*
 * Holds one subtitle track's metadata as six required fields and carries a generated serializer
 * for it. CaptionSerializer decodes fields in any order, tracking each one in a bit mask, and
 * passes that mask to a constructor that reports missing fields. Encoding goes through writeSelf
 * in descriptor index order. The Companion hands out the single serializer instance, and equality
 * and hashing cover all six fields.
 */
package app.model.subtitle;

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

/**
 * Instances are built either directly with non-null strings or by CaptionSerializer through the
 * mask-checking constructor.
 */
@n_2
public final class Caption {
    public static final CaptionCompanion Companion = new CaptionCompanion(null);
    private final String id;
    private final String lan;
    private final String lanName;
    private final String url;
    private final String size;
    /**
     * This is the only non-string field, and it is encoded and decoded as an int at index 5.
     */
    private final int delay;

    public Caption(String id, String lan, String lanName, String url, String size, int delay) {
        t_2.f(id, "id");
        t_2.f(lan, "lan");
        t_2.f(lanName, "lanName");
        t_2.f(url, "url");
        t_2.f(size, "size");
        this.id = id;
        this.lan = lan;
        this.lanName = lanName;
        this.url = url;
        this.size = size;
        this.delay = delay;
    }

    /**
     * Bit i of seen1 is set when field i was decoded; 63 is all six bits. For example, a document
     * missing delay gives 31, 31 & 63 is not 63, and E0_2.a receives the mask and descriptor.
     */
    public Caption(int seen1, String id, String lan, String lanName, String url, String size, int delay, T0_2 serializationConstructorMarker) {
        if (63 != (seen1 & 63)) {
            E0_2.a(seen1, 63, CaptionSerializer.INSTANCE.a());
        }
        this.id = id;
        this.lan = lan;
        this.lanName = lanName;
        this.url = url;
        this.size = size;
        this.delay = delay;
    }

    /**
     * Field indexes 0 to 5 must match the order registered on the descriptor; w writes the five
     * strings and t writes the int.
     */
    public static final void writeSelf(Caption self, p8.d_2 output, o8.f_2 serialDesc) {
        output.w(serialDesc, 0, self.id);
        output.w(serialDesc, 1, self.lan);
        output.w(serialDesc, 2, self.lanName);
        output.w(serialDesc, 3, self.url);
        output.w(serialDesc, 4, self.size);
        output.t(serialDesc, 5, self.delay);
    }

    public final String getLan() {
        return this.lan;
    }

    public final String getLanName() {
        return this.lanName;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Caption)) {
            return false;
        }
        Caption caption = (Caption) other;
        if (!t_2.b(this.id, caption.id)) {
            return false;
        }
        if (!t_2.b(this.lan, caption.lan)) {
            return false;
        }
        if (!t_2.b(this.lanName, caption.lanName)) {
            return false;
        }
        if (!t_2.b(this.url, caption.url)) {
            return false;
        }
        if (!t_2.b(this.size, caption.size)) {
            return false;
        }
        return this.delay == caption.delay;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, so fields equal under equals give equal
        // hashes.
        int n = this.id.hashCode();
        n = n * 31 + this.lan.hashCode();
        n = n * 31 + this.lanName.hashCode();
        n = n * 31 + this.url.hashCode();
        n = n * 31 + this.size.hashCode();
        n = n * 31 + Integer.hashCode(this.delay);
        return n;
    }

    @Override
    public String toString() {
        return "Caption(id=" + this.id + ", lan=" + this.lan + ", lanName=" + this.lanName + ", url=" + this.url + ", size=" + this.size + ", delay=" + this.delay + ")";
    }

    /**
     * Converts Caption to and from the serial format using a single shared descriptor that lists
     * the six fields in index order.
     */
    public static final class CaptionSerializer
    implements N_2 {
        private static final o8.f_2 descriptor;
        public static final int stableBits = 8;
        public static final CaptionSerializer INSTANCE;

        /**
         * If y() reports that the format supplies elements in order, all six are read by index and
         * the mask is set to 63. Otherwise D returns each next index until -1, and each case sets
         * that field's bit. For example, size sets 0x10 and delay sets 0x20.
         */
        @Override
        public final Caption d(p8.e_2 decoder) {
            t_2.f(decoder, "decoder");
            o8.f_2 $this$deserialize$iv = descriptor;
            p8.c_2 composite$iv = decoder.b($this$deserialize$iv);
            String id = null;
            String lan = null;
            String lanName = null;
            String url = null;
            String size = null;
            int seen = 0;
            int delay = 0;
            if (composite$iv.y()) {
                id = composite$iv.l($this$deserialize$iv, 0);
                lan = composite$iv.l($this$deserialize$iv, 1);
                lanName = composite$iv.l($this$deserialize$iv, 2);
                url = composite$iv.l($this$deserialize$iv, 3);
                size = composite$iv.l($this$deserialize$iv, 4);
                delay = composite$iv.e($this$deserialize$iv, 5);
                seen = 63;
            } else {
                boolean done$iv = false;
                while (!done$iv) {
                    int index$iv = composite$iv.D($this$deserialize$iv);
                    switch (index$iv) {
                        case -1: {
                            done$iv = true;
                            continue;
                        }
                        case 0: {
                            id = composite$iv.l($this$deserialize$iv, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            lan = composite$iv.l($this$deserialize$iv, 1);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            lanName = composite$iv.l($this$deserialize$iv, 2);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            url = composite$iv.l($this$deserialize$iv, 3);
                            seen |= 8;
                            continue;
                        }
                        case 4: {
                            size = composite$iv.l($this$deserialize$iv, 4);
                            seen |= 0x10;
                            continue;
                        }
                        case 5: {
                            delay = composite$iv.e($this$deserialize$iv, 5);
                            seen |= 0x20;
                            continue;
                        }
                    }
                    // An index outside 0 to 5 aborts decoding with B_2.
                    throw new B_2(index$iv);
                }
            }
            // The composite reader is ended before construction, and the constructor then checks
            // the mask for missing fields.
            composite$iv.d($this$deserialize$iv);
            return new Caption(seen, id, lan, lanName, url, size, delay, null);
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf emit the fields, then ends it.
         */
        public final void write(p8.f_2 encoder, Caption value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            o8.f_2 serialDesc$iv = descriptor;
            p8.d_2 output$iv = encoder.b(serialDesc$iv);
            Caption.writeSelf(value, output$iv, serialDesc$iv);
            output$iv.d(serialDesc$iv);
        }

        @Override
        public final m8.b_2[] c() {
            m8.b_2[] serializers = new m8.b_2[]{Y0_2.a, Y0_2.a, Y0_2.a, Y0_2.a, Y0_2.a, Y_2.a};
            return serializers;
        }

        @Override
        public final o8.f_2 a() {
            return descriptor;
        }

        static {
            CaptionSerializer captionSerializer;
            INSTANCE = captionSerializer = new CaptionSerializer();
            I0_2 pluginGeneratedSerialDescriptor = new I0_2("model.subtitle.Caption", captionSerializer, 6);
            pluginGeneratedSerialDescriptor.q("id", false);
            pluginGeneratedSerialDescriptor.q("lan", false);
            pluginGeneratedSerialDescriptor.q("lanName", false);
            pluginGeneratedSerialDescriptor.q("url", false);
            pluginGeneratedSerialDescriptor.q("size", false);
            pluginGeneratedSerialDescriptor.q("delay", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private CaptionSerializer() {
        }

        /**
         * This uses the interface's default, since no type parameters are involved.
         */
        @Override
        public m8.b_2[] b() {
            return N_2.super.b();
        }

        /**
         * This is the untyped entry point that casts and forwards to write.
         */
        @Override
        public void e(p8.f_2 encoder, Object value) {
            this.write(encoder, (Caption) value);
        }
    }

    /**
     * Gives access to the single CaptionSerializer instance.
     */
    public static final class CaptionCompanion {
        public final m8.b_2 serializer() {
            return CaptionSerializer.INSTANCE;
        }

        private CaptionCompanion() {
        }

        public CaptionCompanion(k_2 $constructor_marker) {
            this();
        }
    }
}

/*
 * Holds a response envelope made of an optional integer code, an optional message and an optional
 * MusicData payload, and carries its own serializer for those three fields at indices 0, 1 and 2.
 * Serializer.serialize opens a structure, lets writeSelf emit the fields, then closes it.
 * Serializer.d reads the fields back, records which ones arrived in a bit mask, and passes that
 * mask to the deserialization constructor. writeSelf leaves out null fields unless output.e
 * returns true for their index, and the constructor turns each missing bit into null, so an
 * omitted field and a null field decode alike.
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
import q8.Y0_2;
import q8.Y_2;

@n_2
public final class InnerMusicData {
    /**
     * Single shared Companion; in the code shown its only job is handing out Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final Integer code;
    private final String message;
    private final MusicData data;

    // Deserialization constructor; each bit of seen marks a field present in the input.
    public InnerMusicData(int seen, Integer code, String message, MusicData data, T0_2 serializationConstructorMarker) {
        // Bit 1 is code, bit 2 is message and bit 4 is data. Example: input carrying only message
        // and data gives seen = 2 | 4 = 6, so code becomes null whatever argument was passed.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(InnerMusicData self, d_2 output, f_2 serialDesc) {
        // Index 0 is written when output.e(serialDesc, 0) is true or code is non-null; a null code
        // is left out, and the constructor rebuilds it as null from the missing bit.
        if (output.e(serialDesc, 0) || self.code != null) {
            output.p(serialDesc, 0, Y_2.a, self.code);
        }
        if (output.e(serialDesc, 1) || self.message != null) {
            output.p(serialDesc, 1, Y0_2.a, self.message);
        }
        // data is handed MusicData.Serializer.INSTANCE, so the nested object's format is the one
        // defined in MusicData.
        if (output.e(serialDesc, 2) || self.data != null) {
            output.p(serialDesc, 2, MusicData.Serializer.INSTANCE, self.data);
        }
    }

    public final MusicData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnerMusicData)) {
            return false;
        }

        InnerMusicData musicData = (InnerMusicData) other;
        // Fields are compared in the order code, message, data, and the method returns false at
        // the first mismatch.
        if (!t_2.b(this.code, musicData.code)) {
            return false;
        }
        if (!t_2.b(this.message, musicData.message)) {
            return false;
        }
        return t_2.b(this.data, musicData.data);
    }

    public int hashCode() {
        Integer code = this.code;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field. Example: code = 1 with message and data null gives h1 = 31, h2 = (31 +
        // 0) * 31 = 961, result 961.
        int h1 = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        int h2 = (h1 + (message == null ? 0 : message.hashCode())) * 31;
        MusicData data = this.data;
        return h2 + (data != null ? data.hashCode() : 0);
    }

    public String toString() {
        Integer code = this.code;
        String message = this.message;
        MusicData data = this.data;
        return "InnerMusicData(code=" + code + ", message=" + message + ", data=" + data + ")";
    }

    public static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        public final b_2 serializer() {
            return InnerMusicData.Serializer.INSTANCE;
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
            // The names must stay in the order of indices 0, 1 and 2 used by writeSelf, c and d,
            // and the count 3 must match the number of q calls.
            I0_2 serialDescriptor = new I0_2("model.music.InnerMusicData", INSTANCE, 3);
            serialDescriptor.q("code", true);
            serialDescriptor.q("message", true);
            serialDescriptor.q("data", true);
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
            // The order must match the descriptor indices: Y_2.a for code, Y0_2.a for message and
            // MusicData's serializer for data, each passed through n8.a_2.u.
            return new b_2[]{n8.a_2.u(Y_2.a), n8.a_2.u(Y0_2.a), n8.a_2.u(MusicData.Serializer.INSTANCE)};
        }

        // Untyped entry point for serialization.
        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (InnerMusicData) value);
        }

        // Decodes either all fields in order or field by field until the end index.
        @Override
        public final InnerMusicData d(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 beginStructure = decoder.b(serialDesc);
            // seen collects one bit per decoded field; the constructor later uses it to choose
            // between the decoded value and null.
            int seen = 0;
            Integer code = null;
            String message = null;
            MusicData data = null;
            // When y() is true, the three fields are read in index order with no index lookups,
            // and seen is set to 7 (1 | 2 | 4), which marks all of them present.
            if (beginStructure.y()) {
                code = (Integer) beginStructure.v(serialDesc, 0, Y_2.a, null);
                message = (String) beginStructure.v(serialDesc, 1, Y0_2.a, null);
                data = (MusicData) beginStructure.v(serialDesc, 2, MusicData.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // D supplies the next field index. -1 ends the loop, 0 to 2 store a field and
                    // set its bit, and any other index throws B_2 with that index. A repeated
                    // index passes the earlier value as the last argument of v, and the variable
                    // keeps the latest result.
                    int index = beginStructure.D(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        code = (Integer) beginStructure.v(serialDesc, 0, Y_2.a, code);
                        seen |= 1;
                    } else if (index == 1) {
                        message = (String) beginStructure.v(serialDesc, 1, Y0_2.a, message);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new B_2(index);
                    } else {
                        data = (MusicData) beginStructure.v(serialDesc, 2, MusicData.Serializer.INSTANCE, data);
                        seen |= 4;
                    }
                }
            }
            // The structure is closed only after the loop ends normally; a B_2 thrown above skips
            // this call.
            beginStructure.d(serialDesc);
            // Passing seen instead of assuming every field arrived lets missing ones fall back to
            // null.
            return new InnerMusicData(seen, code, message, data, (T0_2) null);
        }

        public final void serialize(p8.f_2 encoder, InnerMusicData value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            // writeSelf must run between opening the structure here and the d call that closes it.
            d_2 beginStructure = encoder.b(serialDesc);
            InnerMusicData.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }
}

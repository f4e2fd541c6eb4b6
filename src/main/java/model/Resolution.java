/*
 * Holds a pair of ints, epNum and resolution, and converts it to and from an encoded structure
 * with two required elements. The decoder d sets one bit in a $seen mask per element read, and the
 * constructor checks both bits before storing the values. writeSelf always writes both elements,
 * since neither has a default.
 */
package model;

import D7.k_2;
import D7.t_2;

import m8.B_2;
import m8.b_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y_2;

@m8.n_2
public final class Resolution {
    /**
     * Companion whose serializer() returns the single ResolutionSerializer instance.
     */
    public static final ResolutionCompanion Companion = new ResolutionCompanion(null);
    private final int epNum;
    private final int resolution;

    /**
     * Bit 0 of $seen stands for epNum and bit 1 for resolution. If only epNum was decoded, $seen
     * is 1, and 1 & 3 is not 3, so E0_2.a is called with the mask, the required mask 3 and the
     * descriptor.
     */
    public Resolution(int $seen, int epNum, int resolution, T0_2 serializationConstructorMarker) {
        if (3 != ($seen & 3)) {
            E0_2.a($seen, 3, ResolutionSerializer.INSTANCE.a());
        }
        this.epNum = epNum;
        this.resolution = resolution;
    }

    public static final class ResolutionCompanion {
        public ResolutionCompanion(k_2 defaultConstructorMarker) {
            this();
        }

        private ResolutionCompanion() {
        }

        public final b_2 serializer() {
            return ResolutionSerializer.INSTANCE;
        }
    }

    /**
     * Writes index 0 then index 1 with t; this order must match the names registered in the
     * descriptor.
     */
    public static final void writeSelf(Resolution self, d_2 output, f_2 serialDesc) {
        output.t(serialDesc, 0, self.epNum);
        output.t(serialDesc, 1, self.resolution);
    }

    public static final class ResolutionSerializer implements N_2 {
        public static final ResolutionSerializer INSTANCE;
        public static final int STABLE = 8;
        private static final f_2 descriptor;

        private ResolutionSerializer() {
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return N_2.super.b();
        }

        static {
            // INSTANCE is set before I0_2 receives it; both elements are registered in index order
            // with false as the second argument.
            ResolutionSerializer obj = new ResolutionSerializer();
            INSTANCE = obj;
            I0_2 serialDesc = new I0_2("model.Resolution", obj, 2);
            serialDesc.q("epNum", false);
            serialDesc.q("resolution", false);
            descriptor = serialDesc;
        }

        @Override
        public final b_2[] c() {
            // Uses one Y_2.a per element, matching the int reads and writes.
            return new b_2[]{Y_2.a, Y_2.a};
        }

        @Override
        public void e(p8.f_2 encoder, Object obj) {
            write(encoder, (Resolution) obj);
        }

        @Override
        public final Resolution d(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 serialDesc = a();
            c_2 beginStructure = decoder.b(serialDesc);
            int $seen = 0;
            int epNum = 0;
            int resolution = 0;
            // With all elements in order, both bits are known to be present, so $seen becomes 3.
            if (beginStructure.y()) {
                // Elements arrive in declaration order, so both are read directly
                epNum = beginStructure.e(serialDesc, 0);
                resolution = beginStructure.e(serialDesc, 1);
                $seen = 3;
            } else {
                // Otherwise indices are read until -1, and any index other than 0 or 1 raises B_2.
                boolean decoding = true;
                while (decoding) {
                    int index = beginStructure.D(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            epNum = beginStructure.e(serialDesc, 0);
                            $seen |= 1;
                            break;
                        case 1:
                            resolution = beginStructure.e(serialDesc, 1);
                            $seen |= 2;
                            break;
                        default:
                            throw new B_2(index);
                    }
                }
            }
            // Closes the structure before building the object.
            beginStructure.d(serialDesc);
            return new Resolution($seen, epNum, resolution, null);
        }

        public final void write(p8.f_2 encoder, Resolution value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = a();
            d_2 beginStructure = encoder.b(serialDesc);
            Resolution.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        if (this.epNum != resolution.epNum) {
            return false;
        }
        if (this.resolution != resolution.resolution) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two values as epNum's hash × 31 + resolution's hash, consistent with equals
        // comparing both.
        return (Integer.hashCode(this.epNum) * 31) + Integer.hashCode(this.resolution);
    }

    public String toString() {
        return "Resolution(epNum=" + this.epNum + ", resolution=" + this.resolution + ")";
    }
}

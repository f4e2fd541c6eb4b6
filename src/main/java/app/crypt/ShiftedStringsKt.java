/*
 * Rebuilds strings from int arrays whose codes were raised by a fixed shift. buildNames runs
 * decodeShifted over several such arrays and gathers the results into a three-element list.
 * decodeShifted maps each code through shiftChar and joins the one-character results with no
 * separator. The class keeps no state, so calls can happen in any order.
 */
package app.crypt;

import D7.t_2;

import java.util.List;

import o7.n_2;
import o7.v_2;

public abstract class ShiftedStringsKt {
    /**
     * Each value is a char code raised by {@code shift}; lowers them back and joins them.
     */
    public static final String decodeShifted(int[] values, final int shift) {
        t_2.f(values, "values");
        // Each element is handed to shiftChar with the same shift, and the pieces are joined with
        // an empty separator, so an empty array yields an empty string.
        return n_2.z0(values, "", null, null, 0, null, code -> shiftChar(shift, (Integer) code), 30, null);
    }

    private static final CharSequence shiftChar(int shift, int code) {
        // The char cast keeps only the low 16 bits, so for example code 66 with shift 1 gives
        // (char) 65, 'A'; a negative difference wraps to a high char value instead of failing.
        return String.valueOf((char) (code - shift));
    }

    /**
     * The first element comes from one array lowered by 9. The second concatenates four eight-code
     * parts lowered by 6, in order. The third joins four segments lowered by 8 with "_" between
     * them.
     */
    public static final List buildNames() {
        int[] codes0 = new int[]{118, 120, 127, 114, 110, 124, 125, 123, 110, 106, 118, 104, 123, 110, 117, 110, 106, 124, 110, 104, 59, 57, 59, 63, 104, 121, 106, 130, 117, 120, 106, 109, 104, 123, 60};
        String first = decodeShifted(codes0, 9);
        int[] codes1 = new int[]{55, 56, 57, 58, 59, 60, 61, 62};
        String part1 = decodeShifted(codes1, 6);
        int[] codes2 = new int[]{63, 54, 55, 56, 57, 58, 59, 60};
        String part2 = decodeShifted(codes2, 6);
        int[] codes3 = new int[]{61, 62, 63, 54, 55, 56, 57, 58};
        String part3 = decodeShifted(codes3, 6);
        int[] codes4 = new int[]{59, 60, 61, 62, 63, 54, 55, 56};
        String part4 = decodeShifted(codes4, 6);
        int[] codes5 = new int[]{108, 109, 110, 104, 120, 117, 113};
        String segment1 = decodeShifted(codes5, 8);
        int[] codes6 = new int[]{108, 106, 117, 117, 106, 105, 104};
        String segment2 = decodeShifted(codes6, 8);
        int[] codes7 = new int[]{103, 112, 119, 100, 116, 106, 104};
        String segment3 = decodeShifted(codes7, 8);
        int[] codes8 = new int[]{122};
        String segment4 = decodeShifted(codes8, 8);
        // The order of the three entries is fixed here, so callers that index the list depend on
        // it.
        List list = v_2.r(new String[]{first, part1 + part2 + part3 + part4, v_2.q0(v_2.r(new String[]{segment1, segment2, segment3, segment4}), "_", null, null, 0, null, null, 62, null)});
        return list;
    }
}

package v7;

import D7.t_2;

/**
 * Returns a new list of enum entries backed by the given entries array.
 *
 * The entries are expected to be in declaration order.
 */
public abstract class b_2 {
    /**
     * The array goes to c_2 as given; c_2 keeps it without copying.
     */
    public static final a_2 a(Enum[] entries) {
        t_2.f(entries, "entries");
        return new c_2(entries);
    }
}

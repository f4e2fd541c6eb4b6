/*
 * Presents an enum array as a list whose membership and position queries work by ordinal instead
 * of scanning: an element matches only when the array slot at its ordinal holds that same
 * instance. contains, indexOf and lastIndexOf first answer false or -1 for non-Enum arguments,
 * then route to o and s.
 */
package v7;

import D7.t_2;

import java.io.Serializable;

import o7.d_2;
import o7.n_2;

// Read-only list over an enum entries array; entries are looked up by ordinal.
final class c_2 extends d_2 implements a_2, Serializable {

    private final Enum[] q;

    public c_2(Enum[] entries) {
        super();
        t_2.f(entries, "entries");
        this.q = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        return o((Enum) element);
    }

    // Number of entries.
    @Override
    public int f() {
        return q.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        return s((Enum) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        return t((Enum) element);
    }

    public boolean o(Enum element) {
        t_2.f(element, "element");
        return ((Enum) n_2.l0(q, element.ordinal())) == element;
    }

    @Override
    public Enum get(int index) {
        d_2.p.b(index, q.length);
        return q[index];
    }

    public int s(Enum element) {
        t_2.f(element, "element");
        int ordinal = element.ordinal();
        // Example: a constant with ordinal 2 stored at q[2] gives 2; if q[2] holds a different
        // constant, the result is -1.
        return (Enum) n_2.l0(q, ordinal) == element
                ? ordinal
                : -1;
    }

    public int t(Enum element) {
        t_2.f(element, "element");
        // Only one slot is checked, so the last index always equals the first.
        return s(element);
    }

}

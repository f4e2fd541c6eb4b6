/*
 * Turns a list index into a value by fetching the item at that index and passing it to the wrapped
 * l_2 function, so a lazy list can ask for per-item values by position alone.
 */
package ui.components;

import C7.l_2;

import java.util.List;

public final class ItemKeyMapper implements l_2 {
    final l_2 keyMapper;
    final List items;

    public ItemKeyMapper(l_2 function1, List list) {
        this.keyMapper = function1;
        this.items = list;
    }

    @Override
    public Object b(Object i) {
        // The index arrives boxed as a Number and is unboxed to an int before lookup.
        int index = ((Number) i).intValue();
        return keyAt(index);
    }

    /**
     * An index outside the list makes List.get throw IndexOutOfBoundsException, so callers must
     * pass a count that matches the list size.
     */
    public final Object keyAt(int i) {
        return this.keyMapper.b(this.items.get(i));
    }
}

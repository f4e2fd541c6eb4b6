/*
 * Maps a boxed list index to keyMapper applied to the element at that index; the section supplies
 * NullResultFunction, so every result is null.
 */
package ui.components;

import C7.Function1;

import java.util.List;

public final class IndexedItemMapper implements Function1 {
    final Function1 keyMapper;
    final List items;

    public IndexedItemMapper(Function1 keyMapper, List items) {
        this.keyMapper = keyMapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object it) {
        return itemAt(((Number) it).intValue());
    }

    public final Object itemAt(int index) {
        return keyMapper.invoke(items.get(index));
    }
}

/*
 * Stateless singleton that returns null for every argument; the section passes it to
 * IndexedItemMapper.
 */
package ui.components;

import C7.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}

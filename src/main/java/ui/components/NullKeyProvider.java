/*
 * Answers null for any input, through one shared instance, so each value an ItemKeyMapper derives
 * with it is null.
 */
package ui.components;

import C7.l_2;

public final class NullKeyProvider implements l_2 {
    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    @Override
    public final Void b(Object it) {
        return null;
    }
}

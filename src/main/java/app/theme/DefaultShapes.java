/*
 * Keeps one shared AppShapes built from g_2.c applied to h_2.l of 8, 16 and 28.
 */
package app.theme;

import J.g_2;
import q1.h_2;

public abstract class DefaultShapes {
    private static final AppShapes defaultShapes = new AppShapes(g_2.c(h_2.l(8)), g_2.c(h_2.l(16)), g_2.c(h_2.l(28)));

    public static final AppShapes getDefaultShapes() {
        return defaultShapes;
    }
}

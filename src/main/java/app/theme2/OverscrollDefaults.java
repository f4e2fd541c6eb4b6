/*
 * Holds a single G_2 built with false and returns that same instance on every call.
 */
package app.theme2;

import e1.G_2;

public abstract class OverscrollDefaults {
    private static final G_2 DefaultOverscroll = new G_2(false);

    public static final G_2 getDefaultOverscroll() {
        return DefaultOverscroll;
    }
}

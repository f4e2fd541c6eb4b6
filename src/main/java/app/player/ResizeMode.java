/*
 * Two resize mode constants, FIT and FILL; entries is built from values().
 */
package app.player;

public enum ResizeMode {
    FIT, FILL;

    private static final v7.a_2 entries = v7.b_2.a(values());
}

/*
 * Four playback speed constants, X0_5 to X2; entries is built from values().
 */
package app.player;

public enum PlaybackSpeed {
    X0_5, X1, X1_5, X2;

    private static final v7.a_2 entries = v7.b_2.a(values());
}

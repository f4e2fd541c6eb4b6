/*
 * Four platform constants; entries is built from values() by v7.b_2.a.
 */
package app.player;

public enum Platform {
    Ios, Android, Desktop, Wasm;

    private static final v7.a_2 entries = v7.b_2.a(values());
}

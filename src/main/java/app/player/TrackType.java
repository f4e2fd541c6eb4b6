/*
 * Five track selection kinds, starting with NONE; entries is built from values().
 */
package app.player;

public enum TrackType {
    NONE, SPEED, QUALITY, AUDIO_TRACK, SUBTITLES;

    private static final v7.a_2 entries = v7.b_2.a(values());
}

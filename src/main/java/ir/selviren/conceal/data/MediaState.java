/*
 * Two playback states, STOP and PLAY, with no extra data.
 */
package ir.selviren.conceal.data;

public enum MediaState {
    STOP,
    PLAY;

    MediaState() {
    }
}

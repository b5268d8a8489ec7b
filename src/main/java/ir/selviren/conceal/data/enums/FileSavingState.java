/*
 * Enumerates three saving states, SAVING, IDLE and DONE, with no extra data.
 */
package ir.selviren.conceal.data.enums;

public enum FileSavingState {
    SAVING,
    IDLE,
    DONE
}

/*
 * Enumerates three reveal states, IDLE, REVEALING and DONE, with no extra data.
 */
package ir.selviren.conceal.data.enums;

public enum RevealState {
    IDLE,
    REVEALING,
    DONE
}

/*
 * Builds a new RevealPercentage with fixed zero, null and false defaults, ignoring the receiver.
 */
package ir.selviren.conceal.data.capsules;

public final class RevealPercentageKt {
    public static final RevealPercentage emptyRevealPercentage(Object receiver) {
        return new RevealPercentage(2, 0.0f, null, null, 0, 0, false);
    }
}

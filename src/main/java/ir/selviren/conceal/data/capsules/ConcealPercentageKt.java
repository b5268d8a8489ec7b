/*
 * Supplies a fresh ConcealPercentage with fixed zero, null and false defaults, ignoring the
 * receiver.
 */
package ir.selviren.conceal.data.capsules;

import androidx.lifecycle.ViewModel;

public final class ConcealPercentageKt {
    public static final ConcealPercentage empty(ViewModel receiver) {
        return new ConcealPercentage(1, 0.0f, null, 0, 0, false);
    }
}

package ir.selviren.conceal.data.capsules;

import h.n.h0;

public final class ConcealPercentageKt {
    /**
     * Returns a fixed value with zero progress, whatever the receiver.
     */
    public static final ConcealPercentage empty(h0 receiver) {
        return new ConcealPercentage(1, 0.0f, null, 0, 0, false);
    }
}

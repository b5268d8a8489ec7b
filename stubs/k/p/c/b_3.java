package k.p.c;

import kotlin.random.RandomKt;

/**
 * Stand-in for the Kotlin standard library's seeded random numbers under its shrunk name.
 */
public final class b_3 {
    private b_3() {
    }

    /** The first number in [0, until) of the generator seeded with seed. */
    public static int a(int seed, int until) {
        return RandomKt.Random(seed).nextInt(until);
    }
}

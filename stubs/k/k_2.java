package k;

/**
 * Stand-in for the Kotlin standard library's unit value under its shrunk name: the one value that
 * a function with no result hands back.
 */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}

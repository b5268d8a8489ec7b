package k.o.b;

/**
 * Stand-in for the Kotlin standard library's function of two arguments under its shrunk name;
 * implementations write a(p1, p2), and invoke hands on to it.
 */
public interface c<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}

package k.o.b;

/**
 * Stand-in for the Kotlin standard library's function of one argument under its shrunk name;
 * implementations write a(p1), and invoke hands on to it.
 */
public interface b<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}

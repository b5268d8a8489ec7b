package h.c.a.c;

/**
 * Stand-in for androidx.arch.core.util.Function under its shrunk name: a applies it.
 */
public interface a<I, O> {
    O a(I input);
}

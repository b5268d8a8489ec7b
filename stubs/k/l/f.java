package k.l;

import java.util.Iterator;

/**
 * Stand-in for the Kotlin standard library's int iterator under its shrunk name: a() gives the
 * next value unboxed.
 */
public abstract class f implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}

package k.l;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the Kotlin standard library's empty list under its shrunk name; e is its only
 * instance.
 */
@SuppressWarnings("rawtypes")
public final class d extends AbstractList implements RandomAccess {
    public static final d e = new d();

    private d() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

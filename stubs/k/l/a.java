package k.l;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the Kotlin standard library's read-only list view of an array under its shrunk
 * name.
 */
public final class a<T> extends AbstractList<T> implements RandomAccess {
    private final T[] values;

    public a(T[] values) {
        this.values = values;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

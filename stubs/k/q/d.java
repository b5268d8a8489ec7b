package k.q;

import java.util.NoSuchElementException;

import k.l.f;

/**
 * Stand-in for the Kotlin standard library's int range under its shrunk name: first..last, both
 * included, walked by a k.l.f iterator.
 */
public final class d implements Iterable<Integer> {
    public final int first;
    public final int last;

    public d(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public f iterator() {
        return new f() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int a() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }
}

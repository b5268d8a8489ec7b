package k.l;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the Kotlin standard library's collection functions under their shrunk name.
 */
public final class b {
    private b() {
    }

    /** A read-only list copy of the collection. */
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }
}

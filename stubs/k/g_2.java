package k;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Kotlin standard library's synchronized lazy value under its shrunk name: the
 * initializer runs once, on the first a().
 */
public final class g_2<T> implements c<T> {
    private final kotlin.Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

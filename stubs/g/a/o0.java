package g.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx.coroutines' Dispatchers under its shrunk name: b is the default dispatcher
 * for work that keeps the CPU busy.
 */
public final class o0 {
    public static final CoroutineDispatcher b = Dispatchers.getDefault();

    private o0() {
    }
}

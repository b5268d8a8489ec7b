package k.m;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the Kotlin standard library's coroutine context under its shrunk name: it holds a
 * real CoroutineContext and adds to it with plus.
 */
public final class e_2 {
    public final CoroutineContext a;

    public e_2(CoroutineContext context) {
        this.a = context;
    }

    public e_2 plus(CoroutineContext other) {
        return new e_2(a.plus(other));
    }
}

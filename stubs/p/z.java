package p;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit's Platform under its shrunk name. The served Retrofit adds its own
 * platform's callback executor, call adapters and converters when p.d0 builds it, so this one
 * gives none of its own: no executor and empty lists.
 */
public final class z {
    public static final z a = new z();

    private z() {
    }

    /** The callback executor: none, the served Retrofit uses its platform's. */
    public Executor a() {
        // Retrofit on Android gives a main-thread executor; here, null.
        return null;
    }

    /** The default call adapter factories (the served Retrofit adds its own). */
    public List<Object> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** The default converter factories (the served Retrofit adds its own). */
    public List<Object> b() {
        return Collections.emptyList();
    }

    /** The number of default converter factories. */
    public int c() {
        return b().size();
    }
}

package n.a.c.l;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Stand-in for the DI container's bean registry under its shrunk name: the definitions of one
 * scope, found by type and qualifier; a(bean) saves one, a_3 holds them all.
 */
public final class a {
    public final Set<n.a.c.e.b<?>> a_3 = new LinkedHashSet<>();
    private final Map<String, n.a.c.e.b<?>> byKey = new HashMap<>();

    public synchronized void a(n.a.c.e.b<?> bean) {
        String key = bean.key();
        n.a.c.e.b<?> existing = byKey.get(key);
        if (existing != null && existing != bean && !bean.options.override) {
            throw new n.a.c.f.b("Definition " + bean + " would override " + existing
                    + "; allow overriding to replace it");
        }
        if (existing != null) {
            a_3.remove(existing);
        }
        byKey.put(key, bean);
        a_3.add(bean);
    }

    /** The definition for the type and qualifier, or null when there is none. */
    public synchronized n.a.c.e.b<?> find(KClass<?> type, n.a.c.k.a qualifier) {
        return byKey.get(n.a.c.e.b.key(type, qualifier));
    }
}

package n.a.c.m;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the DI container's scope definition under its shrunk name: the definitions a_3
 * declared for one named scope (the app declares none, so the registry of these stays empty).
 */
public final class c {
    public final Set<n.a.c.e.b<?>> a_3 = new LinkedHashSet<>();
}

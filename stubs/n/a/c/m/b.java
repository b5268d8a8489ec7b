package n.a.c.m;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the DI container's scope registry under its shrunk name: the scope definitions a,
 * by scope name.
 */
public final class b {
    public final Map<String, c> a = new HashMap<>();
}

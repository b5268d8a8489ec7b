package i.a.a.a;

/**
 * Stand-in for the DI container's module-building helper under its shrunk name: a(bean, kind,
 * createdAtStart, override, mask) sets the definition's kind and gives the options to declare it
 * with. The mask marks the arguments left at their defaults; those defaults are false, as are
 * the values the callers pass.
 */
public final class a {
    private a() {
    }

    public static n.a.c.e.d a(n.a.c.e.b<?> bean, n.a.c.e.c kind, boolean createdAtStart, boolean override, int mask) {
        bean.a(kind);
        return new n.a.c.e.d(createdAtStart, override);
    }
}

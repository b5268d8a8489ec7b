package n.a.c;

/**
 * Stand-in for the DI container itself under its shrunk name: its scope registry a, its root scope
 * b (where the modules' definitions go), and a() to make the instances that are made at start.
 */
public final class a {
    public final n.a.c.m.b a = new n.a.c.m.b();
    public final n.a.c.m.a b = new n.a.c.m.a();

    /** Makes every Single that is to be made at start. */
    public void a() {
        for (n.a.c.e.b<?> bean : new java.util.ArrayList<>(b.a_3.a_3)) {
            if (bean.options.createdAtStart && bean.kind == n.a.c.e.c.Single) {
                b.instance(bean, null);
            }
        }
    }

    /** Puts the modules' definitions into the root scope. */
    public void load(Iterable<n.a.c.i.a> modules) {
        for (n.a.c.i.a module : modules) {
            for (n.a.c.e.b<?> bean : module.definitions) {
                b.a_3.a(bean);
            }
        }
    }
}

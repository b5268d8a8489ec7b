package n.a.c.d;

/**
 * Stand-in for the DI container's global context under its shrunk name: a is the started
 * application (null until ConcealApplication starts one; set it back to null to start again).
 */
public final class a {
    public static n.a.c.b a;

    private a() {
    }
}

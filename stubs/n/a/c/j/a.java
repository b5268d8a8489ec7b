package n.a.c.j;

/**
 * Stand-in for the DI container's definition parameters under their shrunk name: the values a
 * lookup hands to a definition (none when the lookup gives no parameters).
 */
public final class a {
    public final Object[] values;

    public a(Object... values) {
        this.values = values;
    }
}

package n.a.c.f;

/**
 * Stand-in for the DI container's "no definition found" exception under its shrunk name: thrown
 * when a lookup names a type and qualifier that no loaded definition has.
 */
public final class e extends RuntimeException {
    public e(String message) {
        super(message);
    }
}

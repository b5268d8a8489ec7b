package n.a.c.f;

/**
 * Stand-in for the DI container's "definition override" exception under its shrunk name: thrown
 * when a definition would replace another one with the same type and qualifier although neither
 * it nor its module allows overriding.
 */
public final class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}

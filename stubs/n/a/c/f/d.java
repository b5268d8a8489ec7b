package n.a.c.f;

/**
 * Stand-in for the DI container's "already started" exception under its shrunk name: thrown when a
 * second container would be started in the same process.
 */
public final class d extends RuntimeException {
    public d(String message) {
        super(message);
    }
}

package n.a.a.a;

/**
 * Stand-in for the DI container's Android "missing context" exception under its shrunk name:
 * thrown when the Android Context or Application can't be found in the container.
 */
public final class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}

package app.util;

/**
 * A one-shot event: its content is handed out once.
 */
public final class Resource<T> {
    private final T content;
    private boolean handled;

    public Resource(T content) {
        this.content = content;
    }

    /** The content the first time, null after that. */
    public synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}

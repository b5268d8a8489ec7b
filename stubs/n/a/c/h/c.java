package n.a.c.h;

/**
 * Stand-in for the DI container's logger under its shrunk name: a(level) tells whether messages
 * of that level are written, a(msg) writes at DEBUG, c(msg) at INFO, b(msg) at ERROR.
 */
public abstract class c {
    public final b level;

    public c(b level) {
        this.level = level;
    }

    /** Writes one message; called only for levels this logger is at. */
    public abstract void log(b messageLevel, String message);

    public boolean a(b messageLevel) {
        return level.compareTo(messageLevel) <= 0;
    }

    public void a(String message) {
        write(b.DEBUG, message);
    }

    public void c(String message) {
        write(b.INFO, message);
    }

    public void b(String message) {
        write(b.ERROR, message);
    }

    private void write(b messageLevel, String message) {
        if (a(messageLevel)) {
            log(messageLevel, message);
        }
    }
}

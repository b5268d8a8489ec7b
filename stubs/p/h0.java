package p;

import java.util.Objects;

/**
 * Stand-in for Retrofit's internal null check under its shrunk name.
 */
public final class h0 {
    private h0() {
    }

    /** Throws a NullPointerException with the message when the object is null. */
    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}

package app.util.wave;

/**
 * A wave file that can't be read or written; the code tells which check failed (1001-1004 from
 * saving, 2001-2008 from reading, 3001 from writing in the wrong state).
 */
public class WavFileException extends Exception {
    /**
     * Public and final so a handler can branch on which check failed without reading the message.
     */
    public final int code;

    public WavFileException(String message, int code) {
        super(message);
        this.code = code;
    }
}

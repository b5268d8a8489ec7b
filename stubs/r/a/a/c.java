package r.a.a;

import android.util.Log;

/**
 * Stand-in for the app's logging library under its shrunk name: debug lines to android.util.Log.
 */
public final class c {
    private static final String TAG = "Conceal";

    private c() {
    }

    /** Logs the message, formatted with the arguments when there are any. */
    public static void a(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}

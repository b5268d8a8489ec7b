package n.a.a.c;

import android.util.Log;

/**
 * Stand-in for the DI container's Android logger under its shrunk name: it writes the container's
 * messages of its level and above to android.util.Log.
 */
public final class b extends n.a.c.h.c {
    private static final String TAG = "[DI]";

    public b(n.a.c.h.b level) {
        super(level);
    }

    @Override
    public void log(n.a.c.h.b messageLevel, String message) {
        switch (messageLevel) {
            case DEBUG:
                Log.d(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            default:
                Log.e(TAG, message);
                break;
        }
    }
}

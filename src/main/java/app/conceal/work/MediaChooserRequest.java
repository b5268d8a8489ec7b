/*
 * Keeps the arguments of a media chooser launch that waits for storage permission. When run, it
 * replays the launch on the activity, but only if that activity can still be reached.
 */
package app.conceal.work;

import ir.selviren.conceal.data.enums.ChooserType;
import ir.selviren.conceal.ui.home.MainActivity;

import java.lang.ref.WeakReference;

public final class MediaChooserRequest implements o.a.a {
    public final ChooserType type;
    public final String title;
    public final int requestCode;
    /**
     * This is a weak reference because the request sits in a static field, and a strong one would
     * keep a finished activity alive.
     */
    public final WeakReference<MainActivity> weakTarget;

    public MediaChooserRequest(MainActivity target, ChooserType type, String title, int requestCode) {
        this.type = type;
        this.title = title;
        this.requestCode = requestCode;
        weakTarget = new WeakReference<>(target);
    }

    @Override
    public void a() {
        // If the activity has been garbage collected, the launch is dropped silently.
        MainActivity activity = weakTarget.get();
        if (activity != null) {
            activity.launchChooser(type, title, requestCode);
        }
    }
}

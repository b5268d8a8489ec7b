/*
 * Keeps the arguments of a ParseActivity chooser launch that waits for storage permission. When
 * run, it replays the launch only if the activity can still be reached.
 */
package app.parse;

import ir.selviren.conceal.data.enums.ChooserType;
import ir.selviren.conceal.ui.parse.ParseActivity;

import java.lang.ref.WeakReference;

public final class ParseChooserRequest implements o.a.a {
    public final ChooserType type;
    public final String title;
    public final int requestCode;
    /**
     * This is a weak reference so that the static pending-request field does not keep a finished
     * ParseActivity alive.
     */
    public final WeakReference<ParseActivity> weakTarget;

    public ParseChooserRequest(ParseActivity target, ChooserType type, String title, int requestCode) {
        this.type = type;
        this.title = title;
        this.requestCode = requestCode;
        weakTarget = new WeakReference<>(target);
    }

    @Override
    public void a() {
        // If the activity has already been collected, the launch is dropped without notice.
        ParseActivity activity = weakTarget.get();
        if (activity != null) {
            activity.launchChooser(type, title, requestCode);
        }
    }
}

package app.main.core.databinding.listener;

import android.view.View;

/**
 * A click listener that reports the click to its handler together with the id it was made with,
 * so one handler can serve several views.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    /**
     * Fixed at creation; the handler tells the views apart by this id.
     */
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view is passed along with the id.
        handler.handleClick(sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }
}

/*
 * Routes a tap on a recording row's stop, play or delete button to the adapter's matching
 * listener. It passes the recording at the holder's current position and the tapped view.
 */
package app.conceal.work;

import android.view.View;

import app.conceal.core.base.SimpleBindingAdapter;

import ir.selviren.conceal.data.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click handler for a recording row: 0 = stop, 1 = play, 2 = delete.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast in onClick, so an adapter other than RecordingAdapter, or a holder
     * other than BindingViewHolder, fails only when the button is tapped.
     */
    public final Object adapter;
    public final Object holder;

    public ButtonClickListener(int action, Object adapter, Object holder) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Function2<? super Recording, ? super View, Unit> listener;
        // The listener is read from the adapter at click time rather than at bind time, so a
        // listener assigned after the rows were bound still takes effect.
        switch (action) {
            case 0:
                listener = ((RecordingAdapter) adapter).stopListener;
                break;
            case 1:
                listener = ((RecordingAdapter) adapter).playListener;
                break;
            case 2:
                listener = ((RecordingAdapter) adapter).deleteListener;
                break;
            default:
                throw null;
        }
        // A listener left null makes the tap do nothing.
        if (listener != null) {
            // The position is taken from the holder when the click happens, so a row moved by a
            // later list update still resolves to the recording it now shows.
            Recording recording = RecordingAdapter.getRecordingAt((RecordingAdapter) adapter,
                    ((SimpleBindingAdapter.BindingViewHolder) holder).getAdapterPosition());
            listener.invoke(recording, view);
        }
    }
}

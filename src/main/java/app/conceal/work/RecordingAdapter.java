/*
 * List adapter for recordings built on SimpleBindingAdapter. Its DiffUtil callback matches items
 * by id and compares their contents by equality. Each bound row uses the item_recording layout and
 * gets click handlers on its stop, play and delete images, and a tap on the row itself goes to
 * viewListener. The four listener fields are public and may be null; a null listener makes the
 * matching tap do nothing, and clients assign them after construction.
 */
package app.conceal.work;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewIds;
import app.conceal.core.base.SimpleBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import ir.selviren.conceal.R;
import ir.selviren.conceal.data.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingAdapter extends SimpleBindingAdapter<Recording> {

    /**
     * A recording whose id is unchanged but whose data differs counts as the same item changed in
     * place, so DiffUtil issues a change rather than a removal plus an insertion.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        // Same contents: the recordings are equal
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Recording oldRecording = (Recording) oldItem;
            Recording newRecording = (Recording) newItem;
            return Intrinsics.areEqual(oldRecording, newRecording);
        }

        // Same item: the recordings share an id
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Recording oldRecording = (Recording) oldItem;
            Recording newRecording = (Recording) newItem;
            return oldRecording.getId() == newRecording.getId();
        }
    };

    public Function2<? super Recording, ? super View, Unit> stopListener;
    public Function2<? super Recording, ? super View, Unit> playListener;
    public Function2<? super Recording, ? super View, Unit> deleteListener;
    public Function2<? super Recording, ? super View, Unit> viewListener;

    public RecordingAdapter() {
        super(DIFF_CALLBACK);
        // A row's own click reaches viewListener through the base item-click path.
        onItemClick = (recording, view) -> {
            if (viewListener != null) {
                viewListener.invoke(recording, view);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_recording;
    }

    @Override
    public void bindItem(SimpleBindingAdapter<Recording>.BindingViewHolder holder, int position) {
        // The base binding runs first, then the button handlers are attached. Handlers are set
        // again on every bind, so a recycled view always points at its current holder.
        super.bindItem(holder, position);
        ImageView stop = (ImageView) holder.itemView.findViewById(ViewIds.stop);
        // A layout that lacks one of the button ids simply gets no handler for that button.
        if (stop != null) {
            stop.setOnClickListener(new ButtonClickListener(0, this, holder));
        }
        ImageView play = (ImageView) holder.itemView.findViewById(ViewIds.play);
        if (play != null) {
            play.setOnClickListener(new ButtonClickListener(1, this, holder));
        }
        ImageView delete = (ImageView) holder.itemView.findViewById(ViewIds.delete);
        if (delete != null) {
            delete.setOnClickListener(new ButtonClickListener(2, this, holder));
        }
    }

    /**
     * Static helper that ButtonClickListener uses to read the item at an adapter position.
     */
    public static final Recording getRecordingAt(RecordingAdapter adapter, int position) {
        return adapter.getItem(position);
    }
}

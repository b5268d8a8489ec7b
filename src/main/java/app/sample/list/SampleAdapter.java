/*
 * List adapter for Sample rows: every row uses the item_sample layout, which BindingAdapter
 * inflates and binds. diffCallback lets ListAdapter match rows by id and redraw a row only when
 * its Sample is no longer equal.
 */
package app.sample.list;

import app.ui.base.BindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import ir.selviren.conceal.R;
import ir.selviren.conceal.data.Sample;

import kotlin.jvm.internal.Intrinsics;

public final class SampleAdapter extends BindingAdapter<Sample> {

    /**
     * The value is a layout id, returned for every position, because onCreateViewHolder inflates
     * whatever id it receives.
     */
    @Override
    public int getItemViewType(int viewType) {
        return R.layout.item_sample;
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object o, Object t) {
            Sample oldItem = (Sample) o;
            Sample newItem = (Sample) t;
            if (oldItem == null) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                throw null;
            }
            if (newItem == null) {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                throw null;
            }
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object t) {
            Sample oldItem = (Sample) o;
            Sample newItem = (Sample) t;
            if (oldItem == null) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                throw null;
            }
            if (newItem == null) {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                throw null;
            }
            // Same id means the same row even if the name changed; areContentsTheSame then
            // compares the whole objects with equals.
            return oldItem.getId() == newItem.getId();
        }
    };

    public SampleAdapter() {
        super(diffCallback);
    }
}

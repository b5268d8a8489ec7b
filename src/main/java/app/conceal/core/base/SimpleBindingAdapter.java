package app.conceal.core.base;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingAdapter;

/**
 * BindingAdapter under the names that RecordingAdapter uses: getItemLayout gives each row's
 * layout (the view type that the base inflates) and bindItem binds a row.
 */
public abstract class SimpleBindingAdapter<T> extends BindingAdapter<T> {

    public SimpleBindingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract int getItemLayout(int position);

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so rows with the same layout share view holders.
        return getItemLayout(position);
    }

    @Override
    public void bind(BindingViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Binds the row's item; subclasses call this first and then add their own listeners.
     */
    public void bindItem(BindingViewHolder holder, int position) {
        // Calls the base bind directly; calling bind here would loop back through this class's
        // override.
        super.bind(holder, position);
    }
}

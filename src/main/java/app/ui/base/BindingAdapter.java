/*
 * Generic ListAdapter that turns each item into a data-bound row. onCreateViewHolder inflates the
 * layout whose id is the view type and wraps its binding in a BindingViewHolder. onBindViewHolder
 * sets the item as binding variable 1, binds at once and installs click listeners that forward to
 * onItemClick and onItemLongClick. Each holder is its own LifecycleOwner: attach moves it to
 * STARTED and detach back to CREATED, so LiveData in a row is observed only while the row is on
 * screen.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Optional handlers, read at click time; when null, a click is ignored and a long click is
     * consumed.
     */
    public Function2<? super T, ? super View, Unit> onItemClick;
    public Function2<? super T, ? super View, Boolean> onItemLongClick;

    public void bind(BindingViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        T item = (T) getItem(position);
        ViewDataBinding binding = holder.binding;
        // Using the holder as owner ties the row's LiveData observers to its attach and detach
        // state.
        binding.setLifecycleOwner(holder);
        // The item layout's variable must have id 1, or the item is not bound.
        binding.setVariable(1, item);
        // Binding now instead of on the next frame keeps a recycled row from briefly showing its
        // previous item.
        binding.executePendingBindings();
        View root = binding.getRoot();
        // Fresh listeners on every bind capture the item at this position, so a recycled row
        // reports its current item.
        root.setOnClickListener(new ItemClickListener(root, holder, item));
        root.setOnLongClickListener(new ItemLongClickListener(root, holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is used as the layout resource id, matching what subclasses return from
        // getItemViewType(int).
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new BindingViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        super.onViewAttachedToWindow(holder);
        // Steps through CREATED to STARTED, the state in which LiveData observers receive updates.
        holder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        holder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        super.onViewDetachedFromWindow(holder);
        // Back to CREATED, not DESTROYED: a detached holder may be attached and started again.
        holder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        this.bind(holder, position);
    }

    public BindingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        if (diffCallback == null) {
            Intrinsics.checkNotNullParameter(diffCallback, "diff");
            throw null;
        }
    }

    /**
     * Holder that is its own lifecycle owner, so bound data stops updating a row while it is
     * detached.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
        public final ViewDataBinding binding;
        public final LifecycleRegistry lifecycleRegistry;
        // Owning adapter, read by the item click listeners
        final BindingAdapter<T> adapter = BindingAdapter.this;

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycleRegistry;
        }

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                throw null;
            }
            this.binding = binding;
            // Starts INITIALIZED; onViewAttachedToWindow later moves it forward.
            this.lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        }
    }
}

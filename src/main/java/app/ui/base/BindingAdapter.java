package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import h.n.n_2;
import h.n.s;
import h.p.d.m_2;
import h.p.d.t;

import k.k_2;
import k.o.c.h_2;

/**
 * Base list adapter that inflates each row through data binding and gives every holder its own
 * lifecycle.
 */
public abstract class BindingAdapter<T> extends t {

    public k.o.b.c<? super T, ? super View, k_2> onItemClick;
    public k.o.b.c<? super T, ? super View, Boolean> onItemLongClick;

    public void b(BindingViewHolder holder, int position) {
        if (holder == null) {
            h_2.a("holder");
            throw null;
        }

        T item = (T) c(position);
        ViewDataBinding binding = holder.binding;
        // The holder is given to the binding before the item so bound data can be observed against
        // the row's lifecycle.
        binding.a(holder);
        // The item goes into binding variable 1, so every row layout must declare its item under
        // that id.
        binding.a(1, item);
        // Applies the pending bindings now, so the row shows the new item before it is drawn.
        binding.b();
        View root = binding.f;
        // Listeners are replaced on every bind so a clicked row always reports the item bound to
        // it last.
        root.setOnClickListener(new ItemClickListener(root, holder, item));
        root.setOnLongClickListener(new ItemLongClickListener(root, holder, item));
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.d0 b(ViewGroup parent,
            int viewType) {
        if (parent == null) {
            h_2.a("parent");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is used as the layout resource id, matching what subclasses return from
        // b(int).
        ViewDataBinding binding = h.k.f.a(h.k.f.b, inflater.inflate(viewType, parent, false), viewType);
        h_2.a(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new BindingViewHolder(binding);
    }

    @Override
    public void a(RecyclerView.d0 viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (holder == null) {
            h_2.a("holder");
            throw null;
        }

        super.a(holder);
        // Moved to CREATED and then STARTED in that order; a lifecycle cannot jump straight to
        // STARTED from INITIALIZED.
        holder.lifecycleRegistry.a(n_2.b.CREATED);
        holder.lifecycleRegistry.a(n_2.b.STARTED);
    }

    @Override
    public void b(RecyclerView.d0 viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (holder == null) {
            h_2.a("holder");
            throw null;
        }

        super.b(holder);
        // Once a holder reaches DESTROYED it cannot be started again.
        holder.lifecycleRegistry.a(n_2.b.DESTROYED);
    }

    @Override
    public void b(RecyclerView.d0 viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        this.b(holder, position);
    }

    public BindingAdapter(m_2.d diffCallback) {
        super(diffCallback);
        if (diffCallback == null) {
            h_2.a("diff");
            throw null;
        }
    }

    /**
     * Holder that is its own lifecycle owner, so bound data stops updating a row once it is
     * destroyed.
     */
    public final class BindingViewHolder extends RecyclerView.d0 implements s {
        public final ViewDataBinding binding;
        public final h.n.t lifecycleRegistry;
        // Owning adapter, read by the item click listeners
        final BindingAdapter<T> adapter = BindingAdapter.this;

        @Override
        public n_2 a() {
            return this.lifecycleRegistry;
        }

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.f);
            if (binding == null) {
                h_2.a("binding");
                throw null;
            }
            this.binding = binding;
            this.lifecycleRegistry = new h.n.t(this);
            // Starts in INITIALIZED; attaching the holder later advances it.
            this.lifecycleRegistry.a(n_2.b.INITIALIZED);
        }
    }
}

package app.ui.base;

import android.view.View;

import k.k_2;
import k.o.c.h_2;

public final class ItemClickListener implements View.OnClickListener {
    public final View view;
    public final BindingAdapter.BindingViewHolder holder;
    public final Object item;

    @Override
    public final void onClick(View it) {
        // The adapter's click handler is read when the click happens, so a handler set after
        // binding still applies.
        k.o.b.c clickHandler = holder.adapter.onItemClick;
        if (clickHandler != null) {
            Object item = this.item;
            View view = this.view;
            h_2.a(view, "this");
            // The handler receives the bound item and the row root view; its result is unused.
            k_2 result = (k_2) clickHandler.a(item, view);
        }

    }

    public ItemClickListener(View view, BindingAdapter.BindingViewHolder holder, Object item) {
        this.view = view;
        this.holder = holder;
        this.item = item;
    }
}

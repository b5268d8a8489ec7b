/*
 * Click listener for a bound row. On click it reads the adapter's onItemClick handler through the
 * holder and calls it with the item captured at bind time and the row view, or does nothing when
 * no handler is set.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final View view;
    public final BindingAdapter.BindingViewHolder holder;
    public final Object item;

    @Override
    public final void onClick(View it) {
        Function2 clickHandler = holder.adapter.onItemClick;
        if (clickHandler != null) {
            Object item = this.item;
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "this");
            clickHandler.invoke(item, view);
        }

    }

    public ItemClickListener(View view, BindingAdapter.BindingViewHolder holder, Object item) {
        this.view = view;
        this.holder = holder;
        this.item = item;
    }
}

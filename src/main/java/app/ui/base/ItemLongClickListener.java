/*
 * Long-click listener for a bound row: it calls the adapter's onItemLongClick handler with the
 * captured item and row view and returns the handler's answer.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final View view;
    public final BindingAdapter.BindingViewHolder holder;
    public final Object item;

    @Override
    public final boolean onLongClick(View it) {
        Function2 clickHandler = holder.adapter.onItemLongClick;
        if (clickHandler != null) {
            Object item = this.item;
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "this");
            Boolean result = (Boolean) clickHandler.invoke(item, view);
            if (result != null) {
                return result;
            }
        }
        // With no handler or a null answer, the long click is still reported as handled, so no
        // plain click follows it.
        return true;
    }

    public ItemLongClickListener(View view, BindingAdapter.BindingViewHolder holder, Object item) {
        this.view = view;
        this.holder = holder;
        this.item = item;
    }
}

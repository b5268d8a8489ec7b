/*
 * Displays a Sample's text in a single TextView inside a LinearLayout. setSample (flag 1) and
 * invalidateAll (flag 2) mark the binding dirty and request a rebind, and executeBindings clears
 * the flags and writes the text through BindingAdapter.bindText. Nothing is observed, so a later
 * change inside the same sample shows only after one of those calls runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapter;

import ir.selviren.conceal.data.Sample;

public class SampleBindingImpl extends SampleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout root;
    public final TextView textView;
    public long dirtyFlags = -1;

    public SampleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the LinearLayout and 1 is the TextView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        // Here root is the constructor parameter, which shadows the root field, so the binding is
        // stored on the view that was passed in.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Sample sample = this.sample;
        String text = null;
        // A null sample leaves text null, and that null is still passed to bindText.
        if ((dirtyFlags & 3) != 0) {
            if (sample != null) {
                text = sample.getText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapter.bindText(this.textView, text);
        }
    }

    /**
     * Variable id 1 matches what the dispatcher in setVariable checks. The flag is set before
     * the rebind is requested so the new sample is read.
     */
    public void setSample(Sample sample) {
        this.sample = sample;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 1 is the variable id of the sample
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSample((Sample) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever routed here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The value 2 passes the mask 3 in executeBindings, which forces the text to be rewritten from
     * the current sample.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}

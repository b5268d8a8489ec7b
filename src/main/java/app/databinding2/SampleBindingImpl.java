package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import h.b.k.v;
import h.k.e_2;

import ir.selviren.conceal.data.Sample;

/**
 * Flag bits: 1 means the sample changed and 2 marks the first pass.
 */
public class SampleBindingImpl extends SampleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout root;
    public final TextView textView;
    public long dirtyFlags = -1;

    public SampleBindingImpl(e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 is the text view.
        Object[] bindings = ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(h.k.j.a.dataBinding, this);
        initialize();
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Sample sample = this.sample;
        String text = null;
        // Mask 3 covers both a new sample and the first pass.
        if ((dirtyFlags & 3) != 0) {
            if (sample != null) {
                text = sample.getText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // With no sample the text is set to null.
            v.a(this.textView, text);
        }
    }

    /**
     * Variable id 1 matches what the dispatcher in a(int, Object) checks. The flag is set before
     * the rebind is requested so the new sample is read.
     */
    public void setSample(Sample sample) {
        this.sample = sample;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 1 is the variable id of the sample
        a(1);
        super.d();
    }

    @Override
    public boolean a(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSample((Sample) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        d();
    }
}

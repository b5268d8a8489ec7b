/*
 * Abstract base for a binding that shows one Sample. It holds only the current sample, and the
 * subclass fills the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.selviren.conceal.data.Sample;

public abstract class SampleBinding extends ViewDataBinding {
    public Sample sample;

    public SampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

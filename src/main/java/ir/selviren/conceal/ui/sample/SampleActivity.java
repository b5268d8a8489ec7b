/*
 * Sets up the sample list screen around a ListViewModel and a SampleAdapter. The constructor only
 * wraps both in lazies, so neither object exists until getViewModel or getAdapter first asks for
 * it. Of the BaseActivity hooks overridden here, only injectDependencies does work: it gives the
 * RecyclerView a vertical LinearLayoutManager, sets the adapter and then binds the view model.
 */
package ir.selviren.conceal.ui.sample;

import android.content.ComponentCallbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ActionListBinding;
import app.sample.list.ListViewModel;
import app.sample.list.SampleAdapter;
import app.ui.base.BaseActivity;

import h.b.k.v;

import ir.selviren.conceal.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The sample screen: the list of samples and its three buttons, bound to ListViewModel.
 */
public final class SampleActivity extends BaseActivity<ListViewModel, ActionListBinding> {
    public final Lazy viewModelLazy;
    public final Lazy adapterLazy;
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies() {
        // The adapter is on the list before the view model is bound, so the first pass already
        // hands the items to it.
        RecyclerView list = getBinding().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getAdapter());
        bindViewModel();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void onSetupComplete() {
    }

    /**
     * The Lazy caches its value, so the first call builds the adapter and every later call returns
     * that same instance.
     */
    public final SampleAdapter getAdapter() {
        return (SampleAdapter) this.adapterLazy.getValue();
    }

    @Override
    public ListViewModel getViewModel() {
        return (ListViewModel) this.viewModelLazy.getValue();
    }

    public SampleActivity() {
        this.layoutId = R.layout.activity_sample;
        // getViewModel reads this Lazy and casts its value to ListViewModel.
        this.viewModelLazy = viewModelOf(ListViewModel.class);
        // The factory runs only on the first getAdapter call. It passes this activity, the
        // SampleAdapter Kotlin class and a null qualifier and parameters to v.a(...).b.a. The cast
        // to SampleAdapter happens in getAdapter, not here.
        this.adapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                ComponentCallbacks callbacks = SampleActivity.this;
                n.a.c.k.a qualifier = null;
                Function0 parameters = null;
                return v.a(callbacks).b.a(Reflection.getOrCreateKotlinClass(SampleAdapter.class), qualifier, parameters);
            }
        });
    }
}

package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import h.b.k.v;

import ir.selviren.conceal.data.enums.ChooserType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Base for the screens: inflates the layout through data binding, then lets the screen inject its
 * dependencies, set up its views, observe its view model and finish its setup, in that order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends AppCompatActivity implements LifecycleOwner {
    /**
     * Null until onCreate sets the content view; getBinding and bindViewModel need onCreate to
     * have run.
     */
    private B binding;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void injectDependencies();

    public abstract void initViews();

    public abstract void observeViewModel();

    public abstract void onSetupComplete();

    public B getBinding() {
        return binding;
    }

    /**
     * The screen's view model of the given type, made by the DI container on first use and kept in
     * this screen's ViewModelStore.
     */
    protected final Lazy viewModelOf(final Class<VM> type) {
        final LifecycleOwner owner = this;
        return LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return v.a(v.a(owner), new n.a.b.a.a(Reflection.getOrCreateKotlinClass(type), owner, null, null, null, 8));
            }
        });
    }

    /** A chooser, under the given title, for an image or an audio file. */
    public final Intent createChooserIntent(ChooserType type, String title) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any type other than Image asks for audio.
        intent.setType(type == ChooserType.Image ? "image/*" : "audio/*");
        // The system chooser shows under title each time, even when a default app is set.
        return Intent.createChooser(intent, title);
    }

    /** Binds the view model to the layout's viewModel variable (2), with this screen as owner. */
    protected final void bindViewModel() {
        // The lifecycle owner first, so LiveData bound in the layout updates while this screen is
        // started.
        binding.setLifecycleOwner(this);
        binding.setVariable(2, getViewModel());
        // Applies the bindings now rather than on the next frame, so the views show the model's
        // values at once.
        binding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the hooks run, so each of them can use getBinding().
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        injectDependencies();
        initViews();
        observeViewModel();
        onSetupComplete();
    }
}

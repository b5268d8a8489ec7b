package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the screens: inflates the layout through data binding, then lets the screen inject its
 * dependencies, set up its views, observe its view model and finish its setup, in that order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends AppCompatActivity implements h.n.s {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        injectDependencies();
        initViews();
        observeViewModel();
        onSetupComplete();
    }
}

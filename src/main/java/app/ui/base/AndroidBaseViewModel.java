package app.ui.base;

import android.app.Application;

import ir.selviren.conceal.app.ConcealApplication;

/**
 * Base for view models that need the application, kept beside the model they are built on.
 */
public abstract class AndroidBaseViewModel<M extends BaseModel> extends BaseViewModel {
    private final Application application;

    public AndroidBaseViewModel(Application application, M model) {
        super(model);
        this.application = application;
    }

    public final ConcealApplication getApplication() {
        // Throws ClassCastException when the given application isn't a ConcealApplication.
        return (ConcealApplication) application;
    }
}

package app.conceal.work;

import ir.selviren.conceal.ui.home.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * An event listener of the home screen that knows its activity, so the observers it sets up can
 * reach the activity's view model.
 */
public abstract class ObserverSetup implements Function1 {
    /**
     * Set once at construction, so every observer this listener sets up reaches the same activity.
     */
    public final MainActivity activity;

    public ObserverSetup(MainActivity activity) {
        this.activity = activity;
    }
}

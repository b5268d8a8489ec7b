package app.conceal.work;

import ir.selviren.conceal.ui.home.MainActivity;

/**
 * An event listener of the home screen that knows its activity, so the observers it sets up can
 * reach the activity's view model.
 */
public abstract class ObserverSetup implements k.o.b.b {
    public final MainActivity activity;

    public ObserverSetup(MainActivity activity) {
        this.activity = activity;
    }
}

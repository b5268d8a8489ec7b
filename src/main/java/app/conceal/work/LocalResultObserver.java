/*
 * Forwards each LocalResult emitted by the observed LiveData to the view model of the activity
 * held by the given ObserverSetup.
 */
package app.conceal.work;

import androidx.lifecycle.Observer;

import ir.selviren.conceal.data.LocalResult;

public final class LocalResultObserver<T> implements Observer<LocalResult> {
    public final ObserverSetup observer;

    public LocalResultObserver(ObserverSetup observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(LocalResult it) {
        observer.activity.getViewModel().onLocalResult(it);
    }
}

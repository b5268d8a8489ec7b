/*
 * Passes each Resource event's content, taken through getContentIfNotHandled, to the stored
 * function; a null event returns early and a null content is skipped, so neither one invokes the
 * function.
 */
package app.conceal.core.util.event;

import androidx.lifecycle.Observer;

import app.util.Resource;

import kotlin.jvm.functions.Function1;

/**
 * Observer of one-shot events: runs its function once for each event's content.
 */
public final class LiveDataObserver<T> implements Observer<Resource<T>> {
    private final Function1<? super T, ?> onEvent;

    public LiveDataObserver(Function1<? super T, ?> onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public void onChanged(Resource<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        if (content != null) {
            onEvent.invoke(content);
        }
    }
}

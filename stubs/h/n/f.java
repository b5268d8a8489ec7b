package h.n;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the lifecycle liveData builder under its shrunk name: the block runs in the given
 * context while the result is observed, and is cancelled after the timeout without observers.
 */
public final class f<T> {
    public final LiveData<T> liveData;

    public f(CoroutineContext context, long timeoutInMs,
             Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block) {
        this.liveData = CoroutineLiveDataKt.liveData(context, timeoutInMs, block);
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }
}

package h.n;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name: a(value) sets (posted
 * when called off the main thread), a() gets, a(owner, observer) observes.
 */
public class b0<T> extends MutableLiveData<T> {
    public b0() {
        super();
    }

    public b0(T value) {
        super(value);
    }

    public void a(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public T a() {
        return getValue();
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}

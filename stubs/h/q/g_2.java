// Stand-in for Room's InvalidationLiveDataContainer under its shrunk name h.q.g_2:
// a(tables, inTransaction, callable) makes a LiveData that, while it has active observers, runs
// the callable on the database's query executor (transaction executor when inTransaction) and
// posts the result, and runs it again whenever the tracker says one of the tables changed.
package h.q;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class g_2 {
    private final j_2 database;

    public g_2(j_2 database) {
        this.database = database;
    }

    public <T> LiveData<T> a(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new TrackingLiveData<>(database, tableNames, inTransaction, computeFunction);
    }

    static final class TrackingLiveData<T> extends LiveData<T> {
        private final j_2 database;
        private final boolean inTransaction;
        private final Callable<T> computeFunction;
        private final h_2.Observer observer;
        private final AtomicBoolean invalid = new AtomicBoolean(true);
        private final AtomicBoolean computing = new AtomicBoolean(false);
        private final AtomicBoolean registered = new AtomicBoolean(false);

        private final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                if (registered.compareAndSet(false, true)) {
                    database.h().addObserver(observer);
                }
                boolean computed;
                do {
                    computed = false;
                    if (computing.compareAndSet(false, true)) {
                        try {
                            T value = null;
                            while (invalid.compareAndSet(true, false)) {
                                computed = true;
                                try {
                                    value = computeFunction.call();
                                } catch (Exception e) {
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (computed) {
                                postValue(value);
                            }
                        } finally {
                            computing.set(false);
                        }
                    }
                    // a change that came in while computing is picked up here
                } while (computed && invalid.get());
            }
        };

        TrackingLiveData(j_2 database, String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            this.database = database;
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
            this.observer = new h_2.Observer(tableNames) {
                @Override
                public void onInvalidated() {
                    invalid.set(true);
                    // This stub reads hasActiveObservers on the tracker's thread; Room moves to
                    // the main thread first.
                    if (hasActiveObservers()) {
                        executor().execute(refresh);
                    }
                }
            };
        }

        private Executor executor() {
            return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        }

        @Override
        protected void onActive() {
            if (invalid.get()) {
                executor().execute(refresh);
            }
        }
    }
}

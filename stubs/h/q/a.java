// Stand-in for Room's CoroutinesRoom.execute under its shrunk name h.q.a.a: a suspend call (the
// Continuation comes last) that runs the callable off the calling thread, on the database's
// transaction executor (query executor when not in a transaction), and resumes the caller with
// its result. Java, so that callers may pass any Continuation (RecordingInsertTask is a
// Callable<Object> while its caller's continuation is a Continuation<? super Unit>).
package h.q;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

public final class a {
    private a() {
    }

    @SuppressWarnings("unchecked")
    public static <R> Object a(j_2 db, boolean inTransaction, final Callable<R> callable, Continuation<?> continuation) {
        // This always switches executor; Room runs the callable directly when already in a
        // transaction.
        Executor executor = inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor();
        return BuildersKt.withContext(ExecutorsKt.from(executor),
                new Function2<CoroutineScope, Continuation<? super R>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super R> completion) {
                        try {
                            return callable.call();
                        } catch (Exception e) {
                            return a.<RuntimeException>rethrow(e);
                        }
                    }
                }, (Continuation<? super R>) continuation);
    }

    /** Throws a checked exception unchanged. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable e) throws E {
        throw (E) e;
    }
}

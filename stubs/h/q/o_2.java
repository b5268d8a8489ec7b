// Stand-in for Room's SharedSQLiteStatement under its shrunk name h.q.o_2: one compiled statement
// (c()'s SQL) that callers share. a() acquires it: the cached statement c while the lock a is
// free, else a fresh one; a(stmt) releases it.
package h.q;

import h.s.a.f;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class o_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final j_2 b;
    public volatile f c;

    public o_2(j_2 database) {
        this.b = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Acquires the statement. */
    public f a() {
        // Room's acquire throws on the main thread unless main-thread queries are allowed; this
        // stub never checks the thread.
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = b.compileStatement(c());
            }
            return c;
        }
        return b.compileStatement(c());
    }

    /** Releases a statement got from a(). */
    public void a(f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}

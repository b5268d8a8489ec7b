// Stand-in for Room's RoomDatabase under its shrunk name h.q.j_2: the database base class.
// b(config) opens it (the subclass's a(config) makes the open helper, d() the invalidation
// tracker), h() is the tracker, c()/n()/e() begin, mark successful and end a transaction (the end
// of a successful write transaction tells the tracker, so live queries run again), a(query,
// signal) runs a query. Nested: a the callback, b the journal mode, c the migration container.
package h.q;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public abstract class j_2 {
    public List<j_2.a> h_3;
    private volatile h.s.a.c openHelper;
    private h_2 tracker;
    private Executor queryExecutor;
    private Executor transactionExecutor;
    private final ThreadLocal<Boolean> markedSuccessful = new ThreadLocal<>();

    public abstract h.s.a.c a(h.q.b config);

    public abstract h_2 d();

    /** Opens the database with the configuration. */
    public void b(h.q.b config) {
        openHelper = a(config);
        openHelper.setWriteAheadLoggingEnabled(config.journalMode == b.WRITE_AHEAD_LOGGING);
        h_3 = config.callbacks;
        queryExecutor = config.queryExecutor;
        transactionExecutor = config.transactionExecutor;
        tracker = d();
    }

    /** The invalidation tracker. */
    public h_2 h() {
        return tracker;
    }

    public h.s.a.c getOpenHelper() {
        return openHelper;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public h.s.a.f compileStatement(String sql) {
        // No thread check here; Room's compileStatement asserts it is off the main thread.
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** Runs a query and returns its cursor. */
    public Cursor a(l_2 query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query.sql, null, signal);
    }

    /** Begins a transaction. */
    public void c() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void n() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
        markedSuccessful.set(Boolean.TRUE);
    }

    /** Ends the current transaction; when the outermost one ends after success, tells the tracker. */
    public void e() {
        h.s.a.b database = openHelper.getWritableDatabase();
        database.endTransaction();
        // Room refreshes its tracker asynchronously after any outermost end. This stub tells
        // observers synchronously, and only after n().
        if (!database.inTransaction()) {
            boolean successful = Boolean.TRUE.equals(markedSuccessful.get());
            markedSuccessful.remove();
            if (successful) {
                tracker.notifyTablesChanged();
            }
        }
    }

    /** Callback of the database; b() is called when the tables are dropped to be rebuilt. */
    public abstract static class a {
        public void b() {
        }
    }

    /** Journal mode; a(context) resolves AUTOMATIC to write-ahead logging unless on a low-RAM device. */
    public enum b {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING;

        public b a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && !manager.isLowRamDevice()) {
                return WRITE_AHEAD_LOGGING;
            }
            return TRUNCATE;
        }
    }

    /** The registered migrations, by start version then end version. */
    public static class c {
        private final Map<Integer, TreeMap<Integer, h.q.r.a>> migrations = new HashMap<>();

        public void a(h.q.r.a[] added) {
            for (h.q.r.a migration : added) {
                TreeMap<Integer, h.q.r.a> byEnd = migrations.get(migration.a);
                if (byEnd == null) {
                    byEnd = new TreeMap<>();
                    migrations.put(migration.a, byEnd);
                }
                byEnd.put(migration.b, migration);
            }
        }

        /**
         * The migrations that lead from start to end, taking the longest step each time; null when
         * there is no such path.
         */
        public List<h.q.r.a> findMigrationPath(int start, int end) {
            List<h.q.r.a> path = new ArrayList<>();
            boolean upgrade = end > start;
            int current = start;
            while (current != end) {
                TreeMap<Integer, h.q.r.a> byEnd = migrations.get(current);
                if (byEnd == null) {
                    return null;
                }
                Map.Entry<Integer, h.q.r.a> step = upgrade
                        ? byEnd.floorEntry(end)
                        : byEnd.ceilingEntry(end);
                if (step == null || (upgrade ? step.getKey() <= current : step.getKey() >= current)) {
                    return null;
                }
                path.add(step.getValue());
                current = step.getKey();
            }
            return path;
        }
    }
}

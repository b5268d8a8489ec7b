/*
 * Deletes one Recording by id. call() runs between the shared database's c() and e(), binds the id
 * into the delete adapter's statement and executes it, calling n() only after both steps succeed.
 */
package app.cache.dao;

import h.q.o_2;
import h.s.a.f;

import ir.selviren.conceal.data.Recording;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class RecordingDeleteTask implements Callable<Object> {
    public final RecordingDaoImpl dao;
    public final Recording recording;

    public RecordingDeleteTask(RecordingDaoImpl dao, Recording recording) {
        this.dao = dao;
        this.recording = recording;
    }

    @Override
    public Object call() throws Exception {
        dao.__db.c();
        try {
            o_2 adapter = dao.__deletionAdapterOfRecording;
            // The bind and the execute each have their own catch, and both pass stmt to adapter.a
            // before the exception leaves.
            f stmt = adapter.a();
            try {
                stmt.a(1, recording.getId());
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            h.s.a.g.f frameworkStmt = (h.s.a.g.f) stmt;
            try {
                frameworkStmt.a();
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            // hand the cached statement back for reuse
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            // A rethrown exception skips n() but still reaches e() in finally.
            dao.__db.n();
            return Unit.INSTANCE;
        } finally {
            dao.__db.e();
        }
    }

}

/*
 * Inserts or replaces one Recording. call() brackets the write with the shared database's c() and
 * e() and calls n() only when binding and execution both succeed.
 */
package app.cache.dao;

import h.s.a.f;

import ir.selviren.conceal.data.Recording;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class RecordingInsertTask implements Callable<Object> {
    public final RecordingDaoImpl dao;
    public final Recording recording;
    public RecordingInsertTask(RecordingDaoImpl dao, Recording recording) {
        this.dao = dao;
        this.recording = recording;
    }

    @Override
    public Object call() throws Exception {
        dao.__db.c();
        try {
            h.q.d adapter = dao.__insertionAdapterOfRecording;
            f stmt = adapter.a();
            try {
                // Binds all six columns through the override in RecordingDaoImpl; one catch covers
                // both binding and executeInsert, whose returned row id is discarded.
                adapter.a(stmt, recording);
                ((h.s.a.g.f) stmt).f.executeInsert();
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            // hand the cached statement back for reuse
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            dao.__db.n();
            return Unit.INSTANCE;
        } finally {
            dao.__db.e();
        }
    }

}

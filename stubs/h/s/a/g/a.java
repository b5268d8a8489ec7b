// Stand-in for Room's FrameworkSQLiteDatabase under its shrunk name h.s.a.g.a: wraps the
// framework SQLiteDatabase (field e).
package h.s.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class a implements h.s.a.b {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase database) {
        this.e = database;
    }

    @Override
    public Cursor a(String sql) {
        return e.rawQuery(sql, null);
    }

    @Override
    public Cursor query(String sql, String[] bindArgs, CancellationSignal signal) {
        return e.rawQuery(sql, bindArgs, signal);
    }

    @Override
    public void execSQL(String sql) {
        e.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        e.execSQL(sql, bindArgs);
    }

    @Override
    public h.s.a.f compileStatement(String sql) {
        return new f(e.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        e.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        e.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        e.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return e.inTransaction();
    }
}

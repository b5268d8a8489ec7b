// Stand-in for Room's SupportSQLiteDatabase under its shrunk name h.s.a.b: the database the
// layer works on (implemented over android.database.sqlite by h.s.a.g.a).
package h.s.a;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface b {
    /** Runs a query without arguments. */
    Cursor a(String sql);

    Cursor query(String sql, String[] bindArgs, CancellationSignal signal);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    f compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}

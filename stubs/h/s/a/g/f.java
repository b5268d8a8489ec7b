// Stand-in for Room's FrameworkSQLiteStatement under its shrunk name h.s.a.g.f: wraps the
// framework SQLiteStatement (field f); a() runs it as an UPDATE/DELETE.
package h.s.a.g;

import android.database.sqlite.SQLiteStatement;

public final class f implements h.s.a.f {
    public final SQLiteStatement f;

    public f(SQLiteStatement statement) {
        this.f = statement;
    }

    /** Executes an UPDATE or DELETE and returns the number of rows it changed. */
    public int a() {
        return f.executeUpdateDelete();
    }

    @Override
    public void a(int index) {
        f.bindNull(index);
    }

    @Override
    public void a(int index, long value) {
        f.bindLong(index, value);
    }

    @Override
    public void a(int index, String value) {
        f.bindString(index, value);
    }
}

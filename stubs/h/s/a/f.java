// Stand-in for Room's SupportSQLiteStatement under its shrunk name h.s.a.f: a compiled
// statement with its bind calls (implemented by h.s.a.g.f over SQLiteStatement).
package h.s.a;

public interface f {
    /** Binds NULL. */
    void a(int index);

    void a(int index, long value);

    void a(int index, String value);
}

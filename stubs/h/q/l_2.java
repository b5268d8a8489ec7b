// Stand-in for Room's RoomSQLiteQuery under its shrunk name h.q.l_2: a query's SQL and its number
// of arguments; a(sql, argCount) makes one, b() releases it.
package h.q;

public class l_2 {
    public final String sql;
    public final int argCount;

    private l_2(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public static l_2 a(String sql, int argCount) {
        return new l_2(sql, argCount);
    }

    /** Releases the query (nothing is pooled here). */
    public void b() {
    }
}
